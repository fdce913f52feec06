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
import app.i18n.DrivingExamText;
import app.i18n.LocaleStrings;
import app.i18n.LocalizedStrings;
import app.i18n.StringResources2;
import app.i18n.StringResources;
import app.i18n.StringTable;
import app.i18n.TextResources;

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
            ownername.setText(DrivingExamText.examTitle);
            intro.setText(DrivingExamText.instructions);
            item1.setText(DrivingExamText.trafficRulesNote);
            item2.setText(DrivingExamText.passRuleNote);
            item3.setText(DrivingExamText.timeLimitNote);
            item4.setText(DrivingExamText.languageNote);
            startExam.setText(DrivingExamText.startExam);
        }
        else if(currentLanguage.equals("मराठी"))
        {
            ownername.setText(LocaleStrings.examTitle);
            intro.setText(LocaleStrings.instructions);
            item1.setText(LocaleStrings.trafficRulesNote);
            item2.setText(LocaleStrings.passRuleNote);
            item3.setText(LocaleStrings.timeLimitNote);
            item4.setText(LocaleStrings.languageNote);
            startExam.setText(LocaleStrings.startExam);
        }
        else if(currentLanguage.equals("తెలుగు"))
        {
            ownername.setText(LocalizedStrings.examTitle);
            intro.setText(LocalizedStrings.instructions);
            item1.setText(LocalizedStrings.trafficRulesNote);
            item2.setText(LocalizedStrings.passRuleNote);
            item3.setText(LocalizedStrings.timeLimitNote);
            item4.setText(LocalizedStrings.languageNote);
            startExam.setText(LocalizedStrings.startExam);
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
            ownername.setText(TextResources.examTitle);
            intro.setText(TextResources.instructions);
            item1.setText(TextResources.trafficRulesNote);
            item2.setText(TextResources.passRuleNote);
            item3.setText(TextResources.timeLimitNote);
            item4.setText(TextResources.languageNote);
            startExam.setText(TextResources.startExam);
        }
        else if(currentLanguage.equals("ಕನ್ನಡ"))
        {
            ownername.setText(StringResources.examTitle);
            intro.setText(StringResources.instructions);
            item1.setText(StringResources.trafficRulesNote);
            item2.setText(StringResources.passRuleNote);
            item3.setText(StringResources.timeLimitNote);
            item4.setText(StringResources.languageNote);
            startExam.setText(StringResources.startExam);

        }
        else if(currentLanguage.equals("മലയാളം"))
        {
            ownername.setText(StringResources2.examTitle);
            intro.setText(StringResources2.instructions);
            item1.setText(StringResources2.trafficRulesNote);
            item2.setText(StringResources2.passRuleNote);
            item3.setText(StringResources2.timeLimitNote);
            item4.setText(StringResources2.languageNote);
            startExam.setText(StringResources2.startExam);
        }
        else if(currentLanguage.equals("ગુજરાતી"))
        {
            ownername.setText(StringTable.examTitle);
            intro.setText(StringTable.instructions);
            item1.setText(StringTable.trafficRulesNote);
            item2.setText(StringTable.passRuleNote);
            item3.setText(StringTable.timeLimitNote);
            item4.setText(StringTable.languageNote);
            startExam.setText(StringTable.startExam);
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
