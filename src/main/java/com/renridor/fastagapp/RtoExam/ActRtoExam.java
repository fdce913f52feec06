package com.renridor.fastagapp.RtoExam;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdLauncher;
import app.ads.NativeAds;
import app.i18n.BengaliStrings;
import app.i18n.HindiStrings;
import app.i18n.MarathiStrings;
import app.i18n.TeluguStrings;
import app.i18n.MalayalamStrings;
import app.i18n.KannadaStrings;
import app.i18n.GujaratiStrings;
import app.i18n.TamilStrings;

import com.renridor.fastagapp.Act.ActMain;
import com.renridor.fastagapp.Act.ActSetting;
import com.renridor.fastagapp.R;

/**
 * Intro screen of the exam flow, showing the rules and a start button. Labels follow the language
 * saved in the "stateANDLanguage" preferences; eight languages are matched by their native-script
 * names.
 */
public class ActRtoExam extends AppCompatActivity {
    public TextView item1;
    public TextView item2;
    public TextView item3;
    public TextView item4;
    public TextView intro;
    public TextView ownername;
    public Button startExam;
    public String registeredState;
    public String currentLanguage;
    public ImageView backbtn;
    public ImageView settingbtn;

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow goes to ActMain and finishes this screen, but the back key only
        // finishes it, so the two exits can land on different screens.
        AdLauncher.showAdThenLaunchAndFinish(this, new Intent(this, ActMain.class));
        return true;
    }

    @Override public void onBackPressed() {
        AdLauncher.showAdThenFinish(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, otherwise Android throws when the
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_rto_exam);
        NativeAds ads = new NativeAds();
        ads.showMediumNativeAd(this, (ViewGroup) findViewById(R.id.fl_native_rto_exam));

        ownername = (TextView) findViewById(R.id.txt_ownername);
        // This is the English title, and it stays only when the saved language matches none of the
        // branches below.
        ownername.setText(R.string.rto_exam);
        backbtn = (ImageView) findViewById(R.id.ivBack);
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        settingbtn = (ImageView) findViewById(R.id.ivSetting);
        settingbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdLauncher.showAdThenLaunch(ActRtoExam.this, new Intent(ActRtoExam.this, ActSetting.class));
            }
        });
        // The preferences file and the "state"/"language" keys must match the ones the other exam
        // screens read, or each screen would show a different language.
        SharedPreferences prefs = getSharedPreferences("stateANDLanguage", MODE_PRIVATE);
        registeredState = prefs.getString("state", null);
        // With no language saved yet the default "" keeps the English texts.
        currentLanguage = prefs.getString("language", "");
        startExam =  (Button) findViewById(R.id.btnStartExam);

        /*Instructions*/
        item1 = (TextView) findViewById(R.id.textView1);
        item2 = (TextView) findViewById(R.id.textView2);
        item3 = (TextView) findViewById(R.id.textView3);
        item4 = (TextView) findViewById(R.id.textView4);
        // All five instruction views and the start button are looked up before the language
        // branch, because every branch sets all of them.
        intro = (TextView) findViewById(R.id.intr);
        /*Translate text according to language*/

        if(currentLanguage.equals("हिन्दी"))
        {
            ownername.setText(HindiStrings.examTitle);
            intro.setText(HindiStrings.instructions);
            item1.setText(HindiStrings.trafficRulesNote);
            item2.setText(HindiStrings.passRuleNote);
            item3.setText(HindiStrings.timeLimitNote);
            item4.setText(HindiStrings.languageNote);
            startExam.setText(HindiStrings.startExam);
        }
        else if(currentLanguage.equals("मराठी"))
        {
            ownername.setText(MarathiStrings.examTitle);
            intro.setText(MarathiStrings.instructions);
            item1.setText(MarathiStrings.trafficRulesNote);
            item2.setText(MarathiStrings.passRuleNote);
            item3.setText(MarathiStrings.timeLimitNote);
            item4.setText(MarathiStrings.languageNote);
            startExam.setText(MarathiStrings.startExam);
        }
        else if(currentLanguage.equals("తెలుగు"))
        {
            ownername.setText(TeluguStrings.examTitle);
            intro.setText(TeluguStrings.instructions);
            item1.setText(TeluguStrings.trafficRulesNote);
            item2.setText(TeluguStrings.passRuleNote);
            item3.setText(TeluguStrings.timeLimitNote);
            item4.setText(TeluguStrings.languageNote);
            startExam.setText(TeluguStrings.startExam);
        }
        else if(currentLanguage.equals("বাংলা"))
        {
            // The Bengali table names its fields differently (testTitle, passMarkNote,
            // settingsNote, startTest), so it can't be swapped for the other tables by name.
            ownername.setText(BengaliStrings.testTitle);
            intro.setText(BengaliStrings.instructions);
            item1.setText(BengaliStrings.trafficRulesNote);
            item2.setText(BengaliStrings.passMarkNote);
            item3.setText(BengaliStrings.timeLimitNote);
            item4.setText(BengaliStrings.settingsNote);
            startExam.setText(BengaliStrings.startTest);

        }
        else if(currentLanguage.equals("தமிழ்"))
        {
            ownername.setText(TamilStrings.examTitle);
            intro.setText(TamilStrings.instructions);
            item1.setText(TamilStrings.trafficRulesNote);
            item2.setText(TamilStrings.passRuleNote);
            item3.setText(TamilStrings.timeLimitNote);
            item4.setText(TamilStrings.languageNote);
            startExam.setText(TamilStrings.startExam);
        }
        else if(currentLanguage.equals("ಕನ್ನಡ"))
        {
            ownername.setText(KannadaStrings.examTitle);
            intro.setText(KannadaStrings.instructions);
            item1.setText(KannadaStrings.trafficRulesNote);
            item2.setText(KannadaStrings.passRuleNote);
            item3.setText(KannadaStrings.timeLimitNote);
            item4.setText(KannadaStrings.languageNote);
            startExam.setText(KannadaStrings.startExam);

        }
        else if(currentLanguage.equals("മലയാളം"))
        {
            ownername.setText(MalayalamStrings.examTitle);
            intro.setText(MalayalamStrings.instructions);
            item1.setText(MalayalamStrings.trafficRulesNote);
            item2.setText(MalayalamStrings.passRuleNote);
            item3.setText(MalayalamStrings.timeLimitNote);
            item4.setText(MalayalamStrings.languageNote);
            startExam.setText(MalayalamStrings.startExam);
        }
        else if(currentLanguage.equals("ગુજરાતી"))
        {
            ownername.setText(GujaratiStrings.examTitle);
            intro.setText(GujaratiStrings.instructions);
            item1.setText(GujaratiStrings.trafficRulesNote);
            item2.setText(GujaratiStrings.passRuleNote);
            item3.setText(GujaratiStrings.timeLimitNote);
            item4.setText(GujaratiStrings.languageNote);
            startExam.setText(GujaratiStrings.startExam);
        }


        startExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting the exam finishes this screen, so going back from the exam does not
                // return here.
                AdLauncher.showAdThenLaunchAndFinish(ActRtoExam.this, new Intent(ActRtoExam.this, ActRtoExamStart.class));
            }
        });
    }

}
