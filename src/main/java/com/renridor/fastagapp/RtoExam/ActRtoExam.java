/*
 * Shows the instructions screen that comes before the exam. It builds a full-screen layout with a
 * medium native ad and wires the back, settings and start buttons. It then replaces the title,
 * intro, four notes and start label with texts from one per-language class. The language is the
 * "language" entry of the "stateANDLanguage" preferences, which the result and score card screens
 * read the same way. A matched name picks a class of static strings, and an empty or unmatched
 * value leaves the layout's own texts. The start button hands an intent for ActRtoExamStart to
 * AdLauncher.
 */
package com.renridor.fastagapp.RtoExam;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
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
 * The fields hold the views found in onCreate and the language read there. The language is read
 * only in onCreate, so a change made in settings while this screen stays alive shows up only once
 * the screen is created again.
 */
public class ActRtoExam extends AppCompatActivity {
    public TextView trafficRulesText;
    public TextView passRuleText;
    public TextView timeLimitText;
    public TextView settingsNoteText;
    public TextView intro;
    public TextView titleText;
    public Button startExam;
    public String currentLanguage;
    public ImageView backbtn;
    public ImageView settingbtn;

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true tells the support toolbar that the Up event is handled. Instead of a
        // parent lookup, an intent for ActMain goes to the same ...AndFinish call that the start
        // button uses.
        AdLauncher.showAdThenLaunchAndFinish(this, new Intent(this, ActMain.class));
        return true;
    }

    @Override public void onBackPressed() {
        // Back is routed through AdLauncher.showAdThenFinish instead of super.onBackPressed, so
        // the default back handling is not called here. The toolbar's back icon below reuses this
        // method.
        AdLauncher.showAdThenFinish(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android accepts a window feature request only before content is added, so this call has
        // to stay above setContentView. setFlags then hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_rto_exam);
        // The ad frame is looked up only after setContentView, because findViewById returns null
        // before the layout is inflated.
        new NativeAds().showMediumNativeAd(this, findViewById(R.id.fl_native_rto_exam));

        titleText = findViewById(R.id.txt_ownername);
        // The title starts from string resources, and a language branch below may overwrite it.
        // This text is therefore what the empty or unknown language case shows.
        titleText.setText(R.string.rto_exam);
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
                // Settings uses showAdThenLaunch, not the ...AndFinish variant that the start and
                // Up actions use.
                AdLauncher.showAdThenLaunch(ActRtoExam.this, new Intent(ActRtoExam.this, ActSetting.class));
            }
        });
        SharedPreferences prefs = getSharedPreferences("stateANDLanguage", MODE_PRIVATE);
        // With no language saved yet the default "" keeps the English texts.
        currentLanguage = prefs.getString("language", "");
        startExam =  (Button) findViewById(R.id.btnStartExam);

        /*Instructions*/
        trafficRulesText = findViewById(R.id.textView1);
        // The four numbered text views hold, in order, the traffic rules, pass rule, time limit
        // and settings notes. Every branch below fills them in that same order.
        passRuleText = findViewById(R.id.textView2);
        timeLimitText = findViewById(R.id.textView3);
        settingsNoteText = findViewById(R.id.textView4);
        intro = (TextView) findViewById(R.id.intr);
        /*Translate text according to language*/

        if(currentLanguage.equals("हिन्दी"))
        {
            // Each branch compares the stored name exactly with equals, so any other casing,
            // spacing or spelling falls through all eight branches and keeps the default texts.
            // Every branch sets the same seven views.
            titleText.setText(DrivingExamText.examTitle);
            intro.setText(DrivingExamText.instructions);
            trafficRulesText.setText(DrivingExamText.trafficRulesNote);
            passRuleText.setText(DrivingExamText.passRuleNote);
            timeLimitText.setText(DrivingExamText.timeLimitNote);
            settingsNoteText.setText(DrivingExamText.languageNote);
            startExam.setText(DrivingExamText.startExam);
        }
        else if(currentLanguage.equals("मराठी"))
        {
            titleText.setText(LocaleStrings.examTitle);
            intro.setText(LocaleStrings.instructions);
            trafficRulesText.setText(LocaleStrings.trafficRulesNote);
            passRuleText.setText(LocaleStrings.passRuleNote);
            timeLimitText.setText(LocaleStrings.timeLimitNote);
            settingsNoteText.setText(LocaleStrings.languageNote);
            startExam.setText(LocaleStrings.startExam);
        }
        else if(currentLanguage.equals("తెలుగు"))
        {
            titleText.setText(LocalizedStrings.examTitle);
            intro.setText(LocalizedStrings.instructions);
            trafficRulesText.setText(LocalizedStrings.trafficRulesNote);
            passRuleText.setText(LocalizedStrings.passRuleNote);
            timeLimitText.setText(LocalizedStrings.timeLimitNote);
            settingsNoteText.setText(LocalizedStrings.languageNote);
            startExam.setText(LocalizedStrings.startExam);
        }
        else if(currentLanguage.equals("বাংলা"))
        {
            // BengaliStrings names its fields differently (testTitle, passMarkNote, settingsNote,
            // startTest), so a field renamed in the other string classes needs a matching change
            // here.
            titleText.setText(BengaliStrings.testTitle);
            intro.setText(BengaliStrings.instructions);
            trafficRulesText.setText(BengaliStrings.trafficRulesNote);
            passRuleText.setText(BengaliStrings.passMarkNote);
            timeLimitText.setText(BengaliStrings.timeLimitNote);
            settingsNoteText.setText(BengaliStrings.settingsNote);
            startExam.setText(BengaliStrings.startTest);

        }
        else if(currentLanguage.equals("தமிழ்"))
        {
            titleText.setText(TextResources.examTitle);
            intro.setText(TextResources.instructions);
            trafficRulesText.setText(TextResources.trafficRulesNote);
            passRuleText.setText(TextResources.passRuleNote);
            timeLimitText.setText(TextResources.timeLimitNote);
            settingsNoteText.setText(TextResources.languageNote);
            startExam.setText(TextResources.startExam);
        }
        else if(currentLanguage.equals("ಕನ್ನಡ"))
        {
            titleText.setText(StringResources.examTitle);
            intro.setText(StringResources.instructions);
            trafficRulesText.setText(StringResources.trafficRulesNote);
            passRuleText.setText(StringResources.passRuleNote);
            timeLimitText.setText(StringResources.timeLimitNote);
            settingsNoteText.setText(StringResources.languageNote);
            startExam.setText(StringResources.startExam);

        }
        else if(currentLanguage.equals("മലയാളം"))
        {
            titleText.setText(StringResources2.examTitle);
            intro.setText(StringResources2.instructions);
            trafficRulesText.setText(StringResources2.trafficRulesNote);
            passRuleText.setText(StringResources2.passRuleNote);
            timeLimitText.setText(StringResources2.timeLimitNote);
            settingsNoteText.setText(StringResources2.languageNote);
            startExam.setText(StringResources2.startExam);
        }
        else if(currentLanguage.equals("ગુજરાતી"))
        {
            titleText.setText(StringTable.examTitle);
            intro.setText(StringTable.instructions);
            trafficRulesText.setText(StringTable.trafficRulesNote);
            passRuleText.setText(StringTable.passRuleNote);
            timeLimitText.setText(StringTable.timeLimitNote);
            settingsNoteText.setText(StringTable.languageNote);
            startExam.setText(StringTable.startExam);
        }


        // The listener is set after the branches, so it is attached whatever language matched.
        // Starting uses the ...AndFinish call, like Up, rather than the plain launch that settings
        // uses.
        startExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdLauncher.showAdThenLaunchAndFinish(ActRtoExam.this, new Intent(ActRtoExam.this, ActRtoExamStart.class));
            }
        });
    }

}
