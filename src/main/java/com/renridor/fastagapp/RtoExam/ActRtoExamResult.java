/*
 * Shows the pass or fail outcome of an exam. It reads the language from "stateANDLanguage", and
 * the saved answer list and the right and wrong counts from the "AnsArray" preferences. It then
 * sets a title, a message and a pass or fail image. The verdict rests only on the right count,
 * where more than four right is a pass. The texts come from the same per-language classes as the
 * instructions screen, with string resources as the fallback. The home button clears "AnsArray"
 * before going to ActMain, while the score card button leaves the file intact because
 * ActRtoScoreCard reads the same list and counts from it.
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
import app.rto.model.RegionRecord;

import com.renridor.fastagapp.Act.ActMain;
import com.renridor.fastagapp.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ActRtoExamResult extends AppCompatActivity {
    /**
     * context is the activity itself and is used only to open the "AnsArray" preferences.
     */
    public final Context context = this;
    public ImageView backbtn;
    public ImageView imageView;
    public String currentLanguage;
    public int rightAnswers;
    public int wrongAnswers;
    public ArrayList<RegionRecord> answers;
    public SharedPreferences answersPrefs;
    public Button homeButton;
    public Button scoreCardButton;
    public TextView titleText;
    public TextView messageText;
    /**
     * answersKey holds the same "Key" value as the field in ActRtoScoreCard, so both screens read
     * one JSON entry.
     */
    public String answersKey = "Key";

    @Override
    public void onBackPressed() {
        // Leaving by back does not clear "AnsArray", unlike the home button below.
        AdLauncher.showAdThenFinish(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // As on the instructions screen, the no-title request has to come before setContentView.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_rto_exam_result);
        new NativeAds().showMediumNativeAd(this, findViewById(R.id.fl_native_rto_exam_result));


        backbtn = (ImageView) findViewById(R.id.ivBack);
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        /*Set pass or fail image*/
        imageView = (ImageView) findViewById(R.id.ivPassFail);
        /*Set Text according to language*/
        titleText = (TextView) findViewById(R.id.tvTitle);
        messageText = (TextView) findViewById(R.id.tvMessage);
        homeButton =  (Button) findViewById(R.id.btnHome);
        scoreCardButton = (Button) findViewById(R.id.btnScoreCard);

        // The language is read with a "" default, so with none saved the English texts stay.
        SharedPreferences prefs = getSharedPreferences("stateANDLanguage", MODE_PRIVATE);
        currentLanguage = prefs.getString("language", "");

        answersPrefs = context.getSharedPreferences("AnsArray", MODE_PRIVATE);
        // The TypeToken carries the element type List<RegionRecord> to Gson. Passing a plain
        // List.class would parse each element into a generic map rather than a RegionRecord.
        answers = new Gson().fromJson(answersPrefs.getString(answersKey, ""), new TypeToken<List<RegionRecord>>() {}.getType());
        // Both counts are stored as strings and parsed here. With a key absent, the null default
        // makes Integer.parseInt throw NumberFormatException, so both counts must be saved before
        // this screen opens.
        wrongAnswers  = Integer.parseInt(answersPrefs.getString("wrongAns",null));
        rightAnswers  = Integer.parseInt(answersPrefs.getString("rightAns",null));

        // Every branch decides on rightAnswers, saved by Finish. With the cutoff "more than 4
        // passes", 5 right is a pass and 4 right is a fail.
        if(currentLanguage.equals("हिन्दी"))
        {
            // The language branches test the fail case first. Zero right, like 4, takes this path
            // and shows ic_failed.
            if(rightAnswers <= 4) {
                titleText.setText(DrivingExamText.unfortunateMessage);
                messageText.setText(DrivingExamText.failureMessage);
                imageView.setImageResource(R.drawable.ic_failed);
            } else {
                titleText.setText(DrivingExamText.congratulations);
                messageText.setText(DrivingExamText.passMessage);
                imageView.setImageResource(R.drawable.ic_passed);
            }
        }
        else if(currentLanguage.equals("मराठी"))
        {
            if(rightAnswers <= 4) {
                titleText.setText(LocaleStrings.unfortunateMessage);
                messageText.setText(LocaleStrings.failureMessage);
                imageView.setImageResource(R.drawable.ic_failed);
            } else {
                titleText.setText(LocaleStrings.congratulations);
                messageText.setText(LocaleStrings.passMessage);
                imageView.setImageResource(R.drawable.ic_passed);
            }
        }
        else if(currentLanguage.equals("తెలుగు"))
        {

            if(rightAnswers <= 4) {
                titleText.setText(LocalizedStrings.unfortunateMessage);
                messageText.setText(LocalizedStrings.failureMessage);
                imageView.setImageResource(R.drawable.ic_failed);
            } else {
                titleText.setText(LocalizedStrings.congratulations);
                messageText.setText(LocalizedStrings.passMessage);
                imageView.setImageResource(R.drawable.ic_passed);
            }

        }
        else if(currentLanguage.equals("বাংলা"))
        {
            if(rightAnswers <= 4) {
                // BengaliStrings uses its own field names here (failedMessage, testNotice,
                // testCompleteMessage) where the other classes use unfortunateMessage,
                // failureMessage and passMessage.
                titleText.setText(BengaliStrings.failedMessage);
                messageText.setText(BengaliStrings.testNotice);
                imageView.setImageResource(R.drawable.ic_failed);
            } else {
                titleText.setText(BengaliStrings.congratulations);
                messageText.setText(BengaliStrings.testCompleteMessage);
                imageView.setImageResource(R.drawable.ic_passed);
            }
        }
        else if(currentLanguage.equals("தமிழ்"))
        {
            if(rightAnswers <= 4) {
                titleText.setText(TextResources.unfortunateMessage);
                messageText.setText(TextResources.failureMessage);
                imageView.setImageResource(R.drawable.ic_failed);
            } else {
                titleText.setText(TextResources.congratulations);
                messageText.setText(TextResources.passMessage);
                imageView.setImageResource(R.drawable.ic_passed);
            }
        }
        else if(currentLanguage.equals("ಕನ್ನಡ"))
        {
            if(rightAnswers <= 4) {
                titleText.setText(StringResources.unfortunateMessage);
                messageText.setText(StringResources.failureMessage);
                imageView.setImageResource(R.drawable.ic_failed);
            } else {
                titleText.setText(StringResources.congratulations);
                messageText.setText(StringResources.passMessage);
                imageView.setImageResource(R.drawable.ic_passed);
            }

        }
        else if(currentLanguage.equals("മലയാളം"))
        {

            if(rightAnswers <= 4) {
                titleText.setText(StringResources2.unfortunateMessage);
                messageText.setText(StringResources2.failureMessage);
                imageView.setImageResource(R.drawable.ic_failed);
            } else {
                titleText.setText(StringResources2.congratulations);
                messageText.setText(StringResources2.passMessage);
                imageView.setImageResource(R.drawable.ic_passed);
            }
        }
        else if(currentLanguage.equals("ગુજરાતી"))
        {
            if(rightAnswers <= 4) {
                titleText.setText(StringTable.unfortunateMessage);
                messageText.setText(StringTable.failureMessage);
                imageView.setImageResource(R.drawable.ic_failed);
            } else {
                titleText.setText(StringTable.congratulations);
                messageText.setText(StringTable.passMessage);
                imageView.setImageResource(R.drawable.ic_passed);
            }
        }
        else
        {
            // The fallback tests the same cutoff from the other side, with the pass case first. 5
            // right still passes and 4 still fails, and the texts come from string resources
            // rather than a static class.
            if(rightAnswers > 4) {
                titleText.setText(R.string.result_passed_title);
                messageText.setText(R.string.result_passed_message);
                imageView.setImageResource(R.drawable.ic_passed);
            } else {
                titleText.setText(R.string.result_failed_title);
                messageText.setText(R.string.result_failed_message);
                imageView.setImageResource(R.drawable.ic_failed);
            }

        }

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // clear drops every key in "AnsArray": the list and both counts. apply writes to
                // disk in the background, but the in-memory values are removed at once, so a read
                // in this process right after sees them gone.
                answersPrefs.edit().clear().apply();
                AdLauncher.showAdThenLaunchAndFinish(ActRtoExamResult.this, new Intent(ActRtoExamResult.this, ActMain.class));
            }
        });

        scoreCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No clear happens here, because the score card reads the list and both counts
                // from "AnsArray" again.
                AdLauncher.showAdThenLaunchAndFinish(ActRtoExamResult.this, new Intent(ActRtoExamResult.this, ActRtoScoreCard.class));
            }
        });
    }

}
