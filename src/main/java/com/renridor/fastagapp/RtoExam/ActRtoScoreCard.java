/*
 * Lists each saved answer along with the right and wrong totals after an exam. It reads the
 * language from "stateANDLanguage" to relabel the toolbar and two buttons. It then loads the JSON
 * answer list and both counts from "AnsArray", the same file the result screen reads. The list
 * feeds a QuizScoreAdapter on a vertical RecyclerView, and the counts are shown as the saved
 * strings without parsing. Both buttons clear "AnsArray" before leaving, one to ActMain and the
 * other back to the instructions screen ActRtoExam.
 */
package com.renridor.fastagapp.RtoExam;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdLauncher;
import app.ads.BannerAds;
import app.rto.quiz.QuizScoreAdapter;
import app.i18n.BengaliStrings;
import app.i18n.DrivingExamText;
import app.i18n.LocaleStrings;
import app.i18n.LocalizedStrings;
import app.i18n.StringResources2;
import app.i18n.StringResources;
import app.i18n.StringTable;
import app.i18n.TextResources;
import app.rto.model.RegionRecord;

import com.renridor.fastagapp.Act.ActMain;
import com.renridor.fastagapp.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ActRtoScoreCard extends AppCompatActivity {
    /**
     * context is the activity itself and is used only to open "AnsArray".
     */
    public final Context context = this;
    /**
     * The counts stay strings as stored, so unlike the result screen no parsing happens and a
     * missing key gives null here rather than a NumberFormatException.
     */
    public String rightAns;
    public String wrongAns;
    public String currentLanguage;
    public TextView wrongCountText;
    public TextView rightCountText;
    public RecyclerView itemDisplay;
    public TextView toolbarTitle;
    public QuizScoreAdapter answersAdapter;
    public ArrayList<RegionRecord> answers;
    public Button homeButton;
    public Button tryButton;
    public SharedPreferences answersPrefs;
    /**
     * This must match the answersKey of ActRtoExamResult, since both read the same entry.
     */
    public String answersKey = "Key";

    @Override
    public void onBackPressed() {
        // Back leaves "AnsArray" untouched, so the saved answers remain after this screen closes.
        AdLauncher.showAdThenFinish(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_rto_score_card);

        // This screen uses the shared BannerAds instance, where the other two screens create a
        // medium native ad.
        BannerAds.getInstance().showBanner(this, findViewById(R.id.ll_banner_rto_score_card));

        SharedPreferences prefs = getSharedPreferences("stateANDLanguage", MODE_PRIVATE);
        currentLanguage = prefs.getString("language", "");
        itemDisplay = (RecyclerView) findViewById(R.id.itemDisplay);
        rightCountText = (TextView) findViewById(R.id.tvRightCount);
        wrongCountText = (TextView) findViewById(R.id.tvWrongCount);
        homeButton = (Button) findViewById(R.id.btnHome);
        tryButton = (Button) findViewById(R.id.btnTry);
        toolbarTitle  = (TextView) findViewById(R.id.tvToolbarTitle);

        // If the language is missing or unknown, the layout's default labels stay.
        if(currentLanguage.equals("हिन्दी"))
        {
            toolbarTitle .setText(DrivingExamText.result);
            homeButton.setText(DrivingExamText.mainMenu);
            tryButton.setText(DrivingExamText.retryExam);
        }
        else if(currentLanguage.equals("मराठी"))
        {
            toolbarTitle .setText(LocaleStrings.result);
            homeButton.setText(LocaleStrings.mainMenu);
            tryButton.setText(LocaleStrings.retryExam);
        }
        else if(currentLanguage.equals("తెలుగు"))
        {
            toolbarTitle.setText(LocalizedStrings.result);
            homeButton.setText(LocalizedStrings.mainMenu);
            tryButton.setText(LocalizedStrings.retryExam);
        }
        else if(currentLanguage.equals("বাংলা"))
        {
            // BengaliStrings again uses its own names: scorecard, home and retry stand where the
            // other classes use result, mainMenu and retryExam.
            toolbarTitle.setText(BengaliStrings.scorecard);
            homeButton.setText(BengaliStrings.home);
            tryButton.setText(BengaliStrings.retry);
        }
        else if(currentLanguage.equals("தமிழ்"))
        {
            toolbarTitle .setText(TextResources.result);
            homeButton.setText(TextResources.mainMenu);
            tryButton.setText(TextResources.retryExam);
        }
        else if(currentLanguage.equals("ಕನ್ನಡ"))
        {
            toolbarTitle.setText(StringResources.result);
            homeButton.setText(StringResources.mainMenu);
            tryButton.setText(StringResources.retryExam);

        }
        else if(currentLanguage.equals("മലയാളം"))
        {
            toolbarTitle.setText(StringResources2.result);
            homeButton.setText(StringResources2.mainMenu);
            tryButton.setText(StringResources2.retryExam);
        }
        else if(currentLanguage.equals("ગુજરાતી"))
        {
           toolbarTitle .setText(StringTable.result);
           homeButton.setText(StringTable.mainMenu);
           tryButton.setText(StringTable.retryExam);
        }
        // This opens the same file the result screen reads.
        answersPrefs = context.getSharedPreferences("AnsArray",MODE_PRIVATE);
        // The TypeToken keeps RegionRecord as the element type, as on the result screen, so the
        // adapter receives typed records rather than maps.
        answers = new Gson()
                .fromJson(answersPrefs.getString(answersKey, ""), new TypeToken<List<RegionRecord>>() {}.getType());
        wrongAns = answersPrefs.getString("wrongAns",null);
        rightAns = answersPrefs.getString("rightAns",null);
        //set text score
        wrongCountText.setText(wrongAns);
        // The saved strings go to the views unchanged, so they read exactly as they were stored.
        rightCountText.setText(rightAns);

        // The adapter keeps the parsed list object. Clearing the preferences later does not touch
        // this in-memory list.
        answersAdapter = new QuizScoreAdapter(getApplicationContext(),answers);

        // A LinearLayoutManager built without an orientation lays the rows out vertically.
        itemDisplay.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        itemDisplay.setItemAnimator(new DefaultItemAnimator());
        itemDisplay.setAdapter(answersAdapter);


        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The file is cleared before leaving, so the next screen to open "AnsArray" finds
                // no list and no counts.
                answersPrefs.edit().clear().apply();
                AdLauncher.showAdThenLaunchAndFinish(ActRtoScoreCard.this, new Intent(ActRtoScoreCard.this, ActMain.class));
            }
        });

        tryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retrying also clears "AnsArray". It returns to ActRtoExam, the instructions
                // screen, rather than straight to the questions, and the new run starts from that
                // screen's start button.
                answersPrefs.edit().clear().apply();
                AdLauncher.showAdThenLaunchAndFinish(ActRtoScoreCard.this, new Intent(ActRtoScoreCard.this, ActRtoExam.class));
            }
        });
    }
}
