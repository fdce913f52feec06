/*
 * Runs a timed exam of 15 multiple-choice questions, each with three options. onCreate picks the
 * question table and button texts from the stored language, fills the table from a JSON asset when
 * it is empty, draws 15 random rows into questions and shows the first. A tap on an option scores
 * only the first pick for that question. Next, or the 31-second countdown built by startTimer
 * running out, advances to the next question and restarts the countdown. On the fifteenth
 * question, Finish (tapped, or clicked by the timer) stores the questions as JSON with the counts
 * in the "AnsArray" preferences and hands an Intent for ActRtoExamResult to AdLauncher. The
 * listeners and the timer share questionIndex, questionNumber, answered, currentQuestion, the two
 * counts and countDownTimer, so each of them must update these fields the same way.
 */
package com.renridor.fastagapp.RtoExam;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AdLauncher;
import app.ads.BannerAds;
import app.rto.quiz.QuizDatabase;
import app.i18n.BengaliStrings;
import app.i18n.DrivingExamText;
import app.i18n.LocalizedStrings;
import app.i18n.LocaleStrings;
import app.i18n.StringResources;
import app.i18n.StringResources2;
import app.i18n.StringTable;
import app.i18n.TextResources;
import app.rto.model.RegionRecord;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import com.renridor.fastagapp.R;
import com.google.gson.Gson;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All exam state sits in instance fields, which the anonymous listeners reach through
 * ActRtoExamStart.this and the timer reaches directly, so every handler sees the same values.
 */
public class ActRtoExamStart extends AppCompatActivity {
    /**
     * Inside the anonymous listeners and the timer, this is the listener, so they use this field
     * to get colors and preferences from the activity.
     */
    public final Context context = this;
    /**
     * The views are looked up once in onCreate. op1Text to op3Text hold the option texts that are
     * compared with the correct answer, and optionOneCard to optionThreeCard are recoloured along
     * with their rows.
     */
    public TextView titleText, questionNoText, op2Text, questionText, op3Text;
    public TextView op1Text, headerText, rightAnsText;
    public TextView clockText, wrongAnsText, optionOneCard, optionTwoCard, optionThreeCard;
    public Button finishButton, nextButton;
    public ImageView backImage, questionImage;
    public LinearLayout option1Layout, option2Layout, option3Layout;
    /**
     * The value read from the stateANDLanguage preferences. It is compared exactly with the
     * escaped literals in onCreate to choose a branch.
     */
    public String language;
    /**
     * Zero-based position in questions. Index 14 is the last question. It advances with
     * questionNumber, so it always equals questionNumber - 1.
     */
    public int questionIndex = 0;
    /**
     * The record on screen. It is the same object as the entry in questions, so the level that the
     * option handlers and the timeout write into it is part of the JSON that Finish saves.
     */
    public RegionRecord currentQuestion;
    /**
     * One-based number shown in questionNoText and in the header.
     */
    public int questionNumber = 1;
    /**
     * Opened only by the Finish handlers, which write the results into it.
     */
    public SharedPreferences answerPrefs;
    /**
     * The rows drawn for this run, in the order they are asked. The code reads indices up to 14,
     * so it expects 15 of them.
     */
    public List<RegionRecord> questions;
    /**
     * Records parsed from an asset. They are used only to fill an empty table and are not read
     * again after the insert loop.
     */
    public ArrayList<RegionRecord> questionList;
    /**
     * Preference key for the serialized questions list.
     */
    public String answerKey = "Key";
    /**
     * A question that times out adds to neither count, so rightAnswers + wrongAnswers can be less
     * than 15.
     */
    public int rightAnswers = 0;
    public int wrongAnswers = 0;
    // 0 until an option has been picked for the current question
    public int answered = 0;
    /**
     * Provides the readable database and the per-language insert methods used to fill the tables.
     */
    public QuizDatabase dbHelper;
    /**
     * Replaced with a new instance by each startTimer call, and null before the first one.
     */
    public CountDownTimer countDownTimer;
    /**
     * Reset to 31 in every startTimer call, which gives 31 × 1000 = 31,000 ms per question.
     */
    public int timeLimitSeconds = 31;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Window features must be requested before setContentView; Android rejects a request made
        // after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_rto_exam_start);

        // Places a banner in the ll_banner_rto_exam_start container.
        BannerAds.getInstance().showBanner(this, findViewById(R.id.ll_banner_rto_exam_start));

        // A missing language comes back as "", which takes the English branch.
        SharedPreferences sharedPref = getSharedPreferences("stateANDLanguage", MODE_PRIVATE);
        language = sharedPref.getString("language", "");
        clockText = (TextView) findViewById(R.id.tvClock);
        questionNoText = (TextView) findViewById(R.id.tvQuestionNo);
        TextView tvtot = (TextView) findViewById(R.id.tvTotalQuestion);
        // The total shown is fixed at 15, which matches LIMIT 15 in the queries and the last
        // index, 14.
        tvtot.setText(" / 15");

        titleText = findViewById(R.id.txt_ownername);
        // Default title. Every branch except the last one replaces it with its own text.
        titleText.setText(R.string.rto_exam);
        backImage = (ImageView) findViewById(R.id.ivBack);
        // The back arrow goes through onBackPressed, so it behaves the same as the system back
        // key.
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        headerText = (TextView) findViewById(R.id.tvId);
        questionImage = (ImageView) findViewById(R.id.imgSign);
        questionText = (TextView) findViewById(R.id.tvQuestion);
        option1Layout = (LinearLayout) findViewById(R.id.linerOp1);
        op1Text = (TextView) findViewById(R.id.tvOp1);
        option2Layout = (LinearLayout) findViewById(R.id.linerOp2);
        op2Text = (TextView) findViewById(R.id.tvOp2);
        option3Layout = (LinearLayout) findViewById(R.id.linerOp3);
        op3Text = (TextView) findViewById(R.id.tvOp3);
        nextButton = (Button) findViewById(R.id.tvNext);
        rightAnsText = (TextView) findViewById(R.id.tvRightAns);
        wrongAnsText = (TextView) findViewById(R.id.tvWrongAns);
        finishButton = (Button) findViewById(R.id.tvFinish);
        optionOneCard = (TextView) findViewById(R.id.tvOne);
        optionTwoCard = (TextView) findViewById(R.id.tvTwo);
        optionThreeCard = (TextView) findViewById(R.id.tvThree);
        // Created before any branch queries it.
        this.dbHelper = new QuizDatabase(this);
        // Starts empty, so a loader that appends without clearing still leaves only the records of
        // one asset.
        this.questionList = new ArrayList<>();

        // Each language seeds its question table on first use, then draws 15 random questions from it
        if (this.language.equals("\u0939\u093f\u0928\u094d\u0926\u0940")) {
            this.titleText.setText(DrivingExamText.examTitle);
            this.nextButton.setText(DrivingExamText.nextQuestion);
            this.finishButton.setText(DrivingExamText.finished);
            // The row count from select * decides whether to fill the table. Only an empty table
            // is filled, so later launches reuse the stored rows instead of inserting them again.
            SQLiteDatabase db = this.dbHelper.getReadableDatabase();
            String counquery = "select * from tblHindiQuestion1";
            Cursor cursor = db.rawQuery(counquery, null);
            int count = cursor.getCount();
            cursor.close();

            if (count == 0) {
                loadHindiQuestions();

                for (int i = 0; i < this.questionList.size(); i++) {
                    RegionRecord items = this.questionList.get(i);
                    // The getters are passed in the same order as the record's constructor
                    // arguments, and the level is 0. The read-back loop below rebuilds records
                    // from columns 0 to 7 in this same order.
                    this.dbHelper.insertHindiQuestion(items.getRank(), items.getName(), items.getTitle(), items.getLabel(), items.getRegion(), items.getZone(), items.getNote(), 0);
                }
            }

            this.questionNoText.setText(String.valueOf(this.questionNumber));
            // Rows come back in random order and at most 15 of them, so each time the screen is
            // created it gets a new draw.
            Cursor c = db.rawQuery("SELECT * FROM tblHindiQuestion1 ORDER BY random() LIMIT 15", null);
            if (c != null) {
                this.questions = new ArrayList<>();
                c.moveToFirst();
                do {
                    // Column 7 is the level stored with the row, 0 for rows inserted above.
                    this.questions.add(new RegionRecord(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5), c.getString(6), c.getInt(7)));
                } while (c.moveToNext());
                c.close();

                // startTimer must run before start, because countDownTimer is null until
                // startTimer assigns it.
                startTimer();
                this.countDownTimer.start();
                this.headerText.setText("Ques - " + String.valueOf(this.questionNumber));
                // questionIndex is still 0, so the first drawn row is shown.
                this.currentQuestion = this.questions.get(this.questionIndex);
                // A photo value of "nophoto" marks a question without an image. Any other value is
                // used as a drawable name.
                if (this.currentQuestion.getNote().equals("nophoto")) {
                    // Text-only questions hide the image so it takes no space.
                    this.questionImage.setVisibility(View.GONE);
                    this.questionText.setText(this.currentQuestion.getName());
                    this.op1Text.setText(this.currentQuestion.getLabel());
                    this.op2Text.setText(this.currentQuestion.getRegion());
                    this.op3Text.setText(this.currentQuestion.getZone());
                } else {
                    this.questionImage.setVisibility(View.VISIBLE);
                    this.questionText.setText(this.currentQuestion.getName());
                    this.op1Text.setText(this.currentQuestion.getLabel());
                    this.op2Text.setText(this.currentQuestion.getRegion());
                    this.op3Text.setText(this.currentQuestion.getZone());
                    // The drawable is looked up by name when the question is shown. getIdentifier
                    // returns 0 when no drawable has that name.
                    this.questionImage.setImageResource(getResources().getIdentifier("com.renridor.fastagapp:drawable/" + this.currentQuestion.getNote(), null, null));
                }
            }

        } else if (this.language.equals("\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41")) {
            this.titleText.setText(LocalizedStrings.examTitle);
            this.nextButton.setText(LocalizedStrings.nextQuestion);
            this.finishButton.setText(LocalizedStrings.finished);

            SQLiteDatabase db = this.dbHelper.getReadableDatabase();
            String counquery = "select * from tblEnglishQuestion";
            Cursor cursor = db.rawQuery(counquery, null);
            int count = cursor.getCount();
            cursor.close();

            if (count == 0) {
                try {
                    // readQuestionsJson gives the text of questions_en.json. Its top-level object
                    // must hold a "Questions" array.
                    JSONArray jsonarray = new JSONObject(readQuestionsJson(this)).getJSONArray("Questions");
                    this.questionList.clear();

                    for (int i = 0; i < jsonarray.length(); i++) {
                        JSONObject jsonobject = jsonarray.getJSONObject(i);
                        int id = jsonobject.getInt("id");
                        String question = jsonobject.getString("question");
                        String correctans = jsonobject.getString("correctans");
                        String option1 = jsonobject.getString("option1");
                        String option2 = jsonobject.getString("option2");
                        String option3 = jsonobject.getString("option3");
                        // Each element needs id, question, correctans, option1, option2, option3
                        // and photo. A missing key throws JSONException, which ends the loop. For
                        // example, if element 3 has no "photo", elements 0 to 2 stay in
                        // questionList and are the only ones inserted.
                        this.questionList.add(new RegionRecord(id, question, correctans, option1, option2, option3, (jsonobject.getString("photo")), 0));
                    }
                } catch (JSONException e) {
                    // A parse failure is printed and the method goes on; whatever was parsed
                    // before it is still inserted.
                    e.printStackTrace();
                }

                for (int i = 0; i < this.questionList.size(); ++i) {
                    RegionRecord item = this.questionList.get(i);
                    this.dbHelper.insertEnglishQuestion(item.getRank(), item.getName(), item.getTitle(), item.getLabel(), item.getRegion(), item.getZone(), item.getNote(), 0);
                }
            }

            this.questionNoText.setText(String.valueOf(this.questionNumber));

            // Same draw of 15 random rows as in the first branch, here from the shared table.
            Cursor c = db.rawQuery("SELECT * FROM tblEnglishQuestion ORDER BY random() LIMIT 15", null);
            if (c != null) {
                this.questions = new ArrayList<>();
                c.moveToFirst();
                do {
                    this.questions.add(new RegionRecord(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5), c.getString(6), c.getInt(7)));
                } while (c.moveToNext());
                c.close();

                startTimer();
                this.countDownTimer.start();
                this.headerText.setText("Ques - " + String.valueOf(this.questionNumber));
                this.currentQuestion = this.questions.get(this.questionIndex);
                if (this.currentQuestion.getNote().equals("nophoto")) {
                    this.questionImage.setVisibility(View.GONE);
                    this.questionText.setText(this.currentQuestion.getName());
                    this.op1Text.setText(this.currentQuestion.getLabel());
                    this.op2Text.setText(this.currentQuestion.getRegion());
                    this.op3Text.setText(this.currentQuestion.getZone());
                } else {
                    this.questionImage.setVisibility(View.VISIBLE);
                    this.questionText.setText(this.currentQuestion.getName());
                    this.op1Text.setText(this.currentQuestion.getLabel());
                    this.op2Text.setText(this.currentQuestion.getRegion());
                    this.op3Text.setText(this.currentQuestion.getZone());
                    this.questionImage.setImageResource(getResources().getIdentifier("com.renridor.fastagapp:drawable/" + this.currentQuestion.getNote(), null, null));
                }
            }

        } else if (this.language.equals("\u0c95\u0ca8\u0ccd\u0ca8\u0ca1")) {
            this.titleText.setText(StringResources.examTitle);
            this.nextButton.setText(StringResources.nextQuestion);
            this.finishButton.setText(StringResources.finished);
            SQLiteDatabase db = this.dbHelper.getReadableDatabase();
            String counquery = "select * from tblEnglishQuestion";
            Cursor cursor = db.rawQuery(counquery, null);
            int count = cursor.getCount();
            cursor.close();
            if (count == 0) {
                try {
                    // Same parsing as the previous branch: the first element without one of the
                    // keys ends the loop.
                    JSONArray ja = new JSONObject(readQuestionsJson(this)).getJSONArray("Questions");

                    for (int i2 = 0; i2 < ja.length(); i2++) {
                        JSONObject jo = ja.getJSONObject(i2);
                        int id = jo.getInt("id");
                        String question = jo.getString("question");
                        String correctans = jo.getString("correctans");
                        String option1 = jo.getString("option1");
                        String option2 = jo.getString("option2");
                        String option3 = jo.getString("option3");
                        this.questionList.add(new RegionRecord(id, question, correctans, option1, option2, option3, (jo.getString("photo")), 0));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                for (int i3 = 0; i3 < this.questionList.size(); i3++) {
                    RegionRecord item = this.questionList.get(i3);
                    this.dbHelper.insertEnglishQuestion(item.getRank(), item.getName(), item.getTitle(), item.getLabel(), item.getRegion(), item.getZone(), item.getNote(), 0);
                }
            }

            this.questionNoText.setText(String.valueOf(this.questionNumber));

            // Random draw of up to 15 rows, read back in insert column order.
            Cursor c = db.rawQuery("SELECT * FROM tblEnglishQuestion ORDER BY random() LIMIT 15", null);
            if (c != null) {
                this.questions = new ArrayList<>();
                c.moveToFirst();
                do {
                    this.questions.add(new RegionRecord(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5), c.getString(6), c.getInt(7)));
                } while (c.moveToNext());
                c.close();

                // Starts the first 31-second countdown. The option and Next listeners attached
                // later cancel it or restart it.
                startTimer();
                this.countDownTimer.start();
                this.headerText.setText("Ques - " + String.valueOf(this.questionNumber));
                this.currentQuestion = this.questions.get(this.questionIndex);
                if (this.currentQuestion.getNote().equals("nophoto")) {
                    this.questionImage.setVisibility(View.GONE);
                    this.questionText.setText(this.currentQuestion.getName());
                    this.op1Text.setText(this.currentQuestion.getLabel());
                    this.op2Text.setText(this.currentQuestion.getRegion());
                    this.op3Text.setText(this.currentQuestion.getZone());
                } else {
                    this.questionImage.setVisibility(View.VISIBLE);
                    this.questionText.setText(this.currentQuestion.getName());
                    this.op1Text.setText(this.currentQuestion.getLabel());
                    this.op2Text.setText(this.currentQuestion.getRegion());
                    this.op3Text.setText(this.currentQuestion.getZone());
                    this.questionImage.setImageResource(getResources().getIdentifier("com.renridor.fastagapp:drawable/" + this.currentQuestion.getNote(), null, null));
                }
            }

        } else if (this.language.equals("\u09ac\u09be\u0982\u09b2\u09be")) {
            this.titleText.setText(BengaliStrings.testTitle);
            this.nextButton.setText(BengaliStrings.next);
            this.finishButton.setText(BengaliStrings.end);
            SQLiteDatabase db = this.dbHelper.getReadableDatabase();
            String counquery = "select * from tblEnglishQuestion";
            Cursor cursor = db.rawQuery(counquery, null);
            int count = cursor.getCount();
            cursor.close();
            if (count == 0) {
                try {
                    JSONArray ja = new JSONObject(readQuestionsJson(this)).getJSONArray("Questions");
                    // The list is cleared before parsing, so only records from this asset are
                    // inserted.
                    this.questionList.clear();

                    for (int i5 = 0; i5 < ja.length(); i5++) {
                        JSONObject jo = ja.getJSONObject(i5);
                        int id = jo.getInt("id");
                        String question = jo.getString("question");
                        String correctans = jo.getString("correctans");
                        String option1 = jo.getString("option1");
                        String option2 = jo.getString("option2");
                        String option3 = jo.getString("option3");
                        this.questionList.add(new RegionRecord(id, question, correctans, option1, option2, option3, (jo.getString("photo")), 0));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                for (int i6 = 0; i6 < this.questionList.size(); i6++) {
                    RegionRecord item = this.questionList.get(i6);
                    this.dbHelper.insertEnglishQuestion(item.getRank(), item.getName(), item.getTitle(), item.getLabel(), item.getRegion(), item.getZone(), item.getNote(), 0);
                }
            }

            this.questionNoText.setText(String.valueOf(this.questionNumber));

            // Same draw as the other branches that use tblEnglishQuestion.
            Cursor c = db.rawQuery("SELECT * FROM tblEnglishQuestion ORDER BY random() LIMIT 15", null);
            if (c != null) {
                this.questions = new ArrayList<>();
                c.moveToFirst();
                do {
                    this.questions.add(new RegionRecord(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5), c.getString(6), c.getInt(7)));
                } while (c.moveToNext());
                c.close();

                startTimer();
                this.countDownTimer.start();
                this.headerText.setText("Ques - " + String.valueOf(this.questionNumber));
                this.currentQuestion = this.questions.get(this.questionIndex);
                if (this.currentQuestion.getNote().equals("nophoto")) {
                    this.questionImage.setVisibility(View.GONE);
                    this.questionText.setText(this.currentQuestion.getName());
                    this.op1Text.setText(this.currentQuestion.getLabel());
                    this.op2Text.setText(this.currentQuestion.getRegion());
                    this.op3Text.setText(this.currentQuestion.getZone());
                } else {
                    this.questionImage.setVisibility(View.VISIBLE);
                    this.questionText.setText(this.currentQuestion.getName());
                    this.op1Text.setText(this.currentQuestion.getLabel());
                    this.op2Text.setText(this.currentQuestion.getRegion());
                    this.op3Text.setText(this.currentQuestion.getZone());
                    this.questionImage.setImageResource(getResources().getIdentifier("com.renridor.fastagapp:drawable/" + this.currentQuestion.getNote(), null, null));
                }
            }

        } else if (this.language.equals("\u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02")) {
            this.titleText.setText(StringResources2.examTitle);
            this.nextButton.setText(StringResources2.nextQuestion);
            this.finishButton.setText(StringResources2.finished);
            SQLiteDatabase db = this.dbHelper.getReadableDatabase();
            String counquery = "select * from tblEnglishQuestion";
            Cursor cursor = db.rawQuery(counquery, null);
            int count = cursor.getCount();
            cursor.close();
            if (count == 0) {
                try {
                    JSONArray ja = new JSONObject(readQuestionsJson(this)).getJSONArray("Questions");
                    this.questionList.clear();

                    for (int i8 = 0; i8 < ja.length(); i8++) {
                        JSONObject jo = ja.getJSONObject(i8);
                        int id = jo.getInt("id");
                        String question = jo.getString("question");
                        String correctans = jo.getString("correctans");
                        String option1 = jo.getString("option1");
                        String option2 = jo.getString("option2");
                        String option3 = jo.getString("option3");
                        this.questionList.add(new RegionRecord(id, question, correctans, option1, option2, option3, (jo.getString("photo")), 0));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                for (int i9 = 0; i9 < this.questionList.size(); i9++) {
                    RegionRecord item = this.questionList.get(i9);
                    this.dbHelper.insertEnglishQuestion(item.getRank(), item.getName(), item.getTitle(), item.getLabel(), item.getRegion(), item.getZone(), item.getNote(), 0);
                }
            }

            this.questionNoText.setText(String.valueOf(this.questionNumber));

            // Random draw of up to 15 rows from the shared table.
            Cursor c = db.rawQuery("SELECT * FROM tblEnglishQuestion ORDER BY random() LIMIT 15", null);
            if (c != null) {
                this.questions = new ArrayList<>();
                c.moveToFirst();
                do {
                    this.questions.add(new RegionRecord(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5), c.getString(6), c.getInt(7)));
                } while (c.moveToNext());
                c.close();

                startTimer();
                this.countDownTimer.start();
                this.headerText.setText("Ques - " + String.valueOf(this.questionNumber));
                this.currentQuestion = this.questions.get(this.questionIndex);
                if (this.currentQuestion.getNote().equals("nophoto")) {
                    this.questionImage.setVisibility(View.GONE);
                    this.questionText.setText(this.currentQuestion.getName());
                    this.op1Text.setText(this.currentQuestion.getLabel());
                    this.op2Text.setText(this.currentQuestion.getRegion());
                    this.op3Text.setText(this.currentQuestion.getZone());
                } else {
                    this.questionImage.setVisibility(View.VISIBLE);
                    this.questionText.setText(this.currentQuestion.getName());
                    this.op1Text.setText(this.currentQuestion.getLabel());
                    this.op2Text.setText(this.currentQuestion.getRegion());
                    this.op3Text.setText(this.currentQuestion.getZone());
                    this.questionImage.setImageResource(getResources().getIdentifier("com.renridor.fastagapp:drawable/" + this.currentQuestion.getNote(), null, null));
                }
            }

        } else if (this.language.equals("\u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0")) {
            this.titleText.setText(StringTable.examTitle);
            this.nextButton.setText(StringTable.nextQuestion);
            this.finishButton.setText(StringTable.finished);

            SQLiteDatabase db = this.dbHelper.getReadableDatabase();
            String counquery = "select * from tblGujaratiQuestion1";
            Cursor cursor = db.rawQuery(counquery, null);
            int count = cursor.getCount();
            cursor.close();
            if (count == 0) {
                // Cleared so that loadGujaratiQuestions, which only appends, fills the list from
                // its asset alone.
                this.questionList.clear();
                loadGujaratiQuestions();

                for (int i11 = 0; i11 < this.questionList.size(); i11++) {
                    RegionRecord item = this.questionList.get(i11);
                    this.dbHelper.insertGujaratiQuestion(item.getRank(), item.getName(), item.getTitle(), item.getLabel(), item.getRegion(), item.getZone(), item.getNote(), 0);
                }
            }

            this.questionNoText.setText(String.valueOf(this.questionNumber));

            // Draws from the table that belongs to this branch.
            Cursor c = db.rawQuery("SELECT * FROM tblGujaratiQuestion1 ORDER BY random() LIMIT 15", null);
            if (c != null) {
                this.questions = new ArrayList<>();
                c.moveToFirst();
                do {
                    this.questions.add(new RegionRecord(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5), c.getString(6), c.getInt(7)));
                } while (c.moveToNext());
                c.close();

                startTimer();
                this.countDownTimer.start();
                this.headerText.setText("Ques - " + String.valueOf(this.questionNumber));
                this.currentQuestion = this.questions.get(this.questionIndex);
                if (this.currentQuestion.getNote().equals("nophoto")) {
                    this.questionImage.setVisibility(View.GONE);
                    this.questionText.setText(this.currentQuestion.getName());
                    this.op1Text.setText(this.currentQuestion.getLabel());
                    this.op2Text.setText(this.currentQuestion.getRegion());
                    this.op3Text.setText(this.currentQuestion.getZone());
                } else {
                    this.questionImage.setVisibility(View.VISIBLE);
                    this.questionText.setText(this.currentQuestion.getName());
                    this.op1Text.setText(this.currentQuestion.getLabel());
                    this.op2Text.setText(this.currentQuestion.getRegion());
                    this.op3Text.setText(this.currentQuestion.getZone());
                    this.questionImage.setImageResource(getResources().getIdentifier("com.renridor.fastagapp:drawable/" + this.currentQuestion.getNote(), null, null));
                }
            }

        } else if (this.language.equals("\u092e\u0930\u093e\u0920\u0940")) {
            this.titleText.setText(LocaleStrings.examTitle);
            this.nextButton.setText(LocaleStrings.nextQuestion);
            this.finishButton.setText(LocaleStrings.finished);
            SQLiteDatabase db = this.dbHelper.getReadableDatabase();
            String counquery = "select * from tblMarathiQuestion1";
            Cursor cursor = db.rawQuery(counquery, null);
            int count = cursor.getCount();
            cursor.close();
            if (count == 0) {
                this.loadMarathiQuestions();

                for (int i13 = 0; i13 < this.questionList.size(); i13++) {
                    RegionRecord item = this.questionList.get(i13);
                    this.dbHelper.insertMarathiQuestion(item.getRank(), item.getName(), item.getTitle(), item.getLabel(), item.getRegion(), item.getZone(), item.getNote(), 0);
                }
            }

            this.questionNoText.setText(String.valueOf(this.questionNumber));

            // Random draw of up to 15 rows from the table of this branch.
            Cursor c = db.rawQuery("SELECT * FROM tblMarathiQuestion1 ORDER BY random() LIMIT 15", null);
            if (c != null) {
                this.questions = new ArrayList<>();
                c.moveToFirst();
                do {
                    this.questions.add(new RegionRecord(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5), c.getString(6), c.getInt(7)));
                } while (c.moveToNext());
                c.close();

                startTimer();
                this.countDownTimer.start();
                this.headerText.setText("Ques - " + String.valueOf(this.questionNumber));
                this.currentQuestion = this.questions.get(this.questionIndex);
                if (this.currentQuestion.getNote().equals("nophoto")) {
                    this.questionImage.setVisibility(View.GONE);
                    this.questionText.setText(this.currentQuestion.getName());
                    this.op1Text.setText(this.currentQuestion.getLabel());
                    this.op2Text.setText(this.currentQuestion.getRegion());
                    this.op3Text.setText(this.currentQuestion.getZone());
                } else {
                    this.questionImage.setVisibility(View.VISIBLE);
                    this.questionText.setText(this.currentQuestion.getName());
                    this.op1Text.setText(this.currentQuestion.getLabel());
                    this.op2Text.setText(this.currentQuestion.getRegion());
                    this.op3Text.setText(this.currentQuestion.getZone());
                    this.questionImage.setImageResource(getResources().getIdentifier("com.renridor.fastagapp:drawable/" + this.currentQuestion.getNote(), null, null));
                }
            }

        } else if (this.language.equals("\u0ba4\u0bae\u0bbf\u0bb4\u0bcd")) {
            this.titleText.setText(TextResources.examTitle);
            this.nextButton.setText(TextResources.nextQuestion);
            this.finishButton.setText(TextResources.finished);
            SQLiteDatabase db = this.dbHelper.getReadableDatabase();
            String counquery = "select * from tblTamilQuestion1";
            Cursor cursor = db.rawQuery(counquery, null);
            int count = cursor.getCount();
            cursor.close();

            if (count == 0) {
                this.questionList.clear();
                this.loadTamilQuestions();

                for (int i15 = 0; i15 < this.questionList.size(); i15++) {
                    RegionRecord item = this.questionList.get(i15);
                    this.dbHelper.insertTamilQuestion(item.getRank(), item.getName(), item.getTitle(), item.getLabel(), item.getRegion(), item.getZone(), item.getNote(), 0);
                }
            }

            this.questionNoText.setText(String.valueOf(this.questionNumber));

            // Random draw of up to 15 rows from the table of this branch.
            Cursor c = db.rawQuery("SELECT * FROM tblTamilQuestion1 ORDER BY random() LIMIT 15", null);
            if (c != null) {
                this.questions = new ArrayList<>();
                c.moveToFirst();

                do {
                    this.questions.add(new RegionRecord(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5), c.getString(6), c.getInt(7)));
                } while (c.moveToNext());
                c.close();

                startTimer();
                this.countDownTimer.start();
                this.headerText.setText("Ques - " + String.valueOf(this.questionNumber));
                this.currentQuestion = this.questions.get(this.questionIndex);
                if (this.currentQuestion.getNote().equals("nophoto")) {
                    this.questionImage.setVisibility(View.GONE);
                    this.questionText.setText(this.currentQuestion.getName());
                    this.op1Text.setText(this.currentQuestion.getLabel());
                    this.op2Text.setText(this.currentQuestion.getRegion());
                    this.op3Text.setText(this.currentQuestion.getZone());
                } else {
                    this.questionImage.setVisibility(View.VISIBLE);
                    this.questionText.setText(this.currentQuestion.getName());
                    this.op1Text.setText(this.currentQuestion.getLabel());
                    this.op2Text.setText(this.currentQuestion.getRegion());
                    this.op3Text.setText(this.currentQuestion.getZone());
                    this.questionImage.setImageResource(getResources().getIdentifier("com.renridor.fastagapp:drawable/" + this.currentQuestion.getNote(), null, null));
                }
            }

        } else {
            // Any other language keeps the default texts and uses the English questions
            SQLiteDatabase db = this.dbHelper.getReadableDatabase();
            // The title keeps R.string.rto_exam, and the buttons keep whatever text the layout
            // gives them.
            String counquery = "select * from tblEnglishQuestion";
            Cursor cursor = db.rawQuery(counquery, null);
            int count = cursor.getCount();
            cursor.close();
            if (count == 0) {
                try {
                    JSONArray ja = new JSONObject(readQuestionsJson(this)).getJSONArray("Questions");
                    this.questionList.clear();

                    for (int i17 = 0; i17 < ja.length(); i17++) {
                        JSONObject jo = ja.getJSONObject(i17);
                        int id = jo.getInt("id");
                        String question = jo.getString("question");
                        String correctans = jo.getString("correctans");
                        String option1 = jo.getString("option1");
                        String option2 = jo.getString("option2");
                        // Builds the record with the same fields in the same order as the other
                        // branches that parse questions_en.json.
                        this.questionList.add(new RegionRecord(id, question, correctans, option1, option2, jo.getString("option3"), (jo.getString("photo")), 0));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                for (int i18 = 0; i18 < this.questionList.size(); i18++) {
                    RegionRecord item = this.questionList.get(i18);
                    this.dbHelper.insertEnglishQuestion(item.getRank(), item.getName(), item.getTitle(), item.getLabel(), item.getRegion(), item.getZone(), item.getNote(), 0);
                }
            }

            this.questionNoText.setText(String.valueOf(this.questionNumber));

            // Random draw of up to 15 rows from tblEnglishQuestion.
            Cursor c = db.rawQuery("SELECT * FROM tblEnglishQuestion ORDER BY random() LIMIT 15", null);
            if (c != null) {
                this.questions = new ArrayList<>();
                c.moveToFirst();
                do {
                    this.questions.add(new RegionRecord(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5), c.getString(6), c.getInt(7)));
                } while (c.moveToNext());
                c.close();

                startTimer();
                this.countDownTimer.start();
                this.headerText.setText("Ques - " + String.valueOf(this.questionNumber));
                this.currentQuestion = this.questions.get(this.questionIndex);
                if (this.currentQuestion.getNote().equals("nophoto")) {
                    this.questionImage.setVisibility(View.GONE);
                    this.questionText.setText(this.currentQuestion.getName());
                    this.op1Text.setText(this.currentQuestion.getLabel());
                    this.op2Text.setText(this.currentQuestion.getRegion());
                    this.op3Text.setText(this.currentQuestion.getZone());
                } else {
                    this.questionImage.setVisibility(View.VISIBLE);
                    this.questionText.setText(this.currentQuestion.getName());
                    this.op1Text.setText(this.currentQuestion.getLabel());
                    this.op2Text.setText(this.currentQuestion.getRegion());
                    this.op3Text.setText(this.currentQuestion.getZone());
                    this.questionImage.setImageResource(getResources().getIdentifier("com.renridor.fastagapp:drawable/" + this.currentQuestion.getNote(), null, null));
                }
            }
        }

        // The three option handlers differ only in the row, the text they read and the level they
        // write (1, 2 or 3).
        this.option1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v2) {
                // The countdown stops on any tap, even a repeated one, so a question that has been
                // answered waits for Next instead of timing out.
                ActRtoExamStart.this.countDownTimer.cancel();
                // Only the first pick is scored. For example, a wrong tap on option 1 raises
                // wrongAnswers from 0 to 1 and turns that row red; a later tap on option 2 then
                // only calls cancel again and changes nothing.
                if (ActRtoExamStart.this.answered == 0) {
                    ActRtoExamStart.this.answered = 1;
                    // Records which row was picked: 1, 2 or 3. The timeout writes 4 instead, so
                    // each question in the saved JSON holds either the pick or 4.
                    ActRtoExamStart.this.currentQuestion.setLevel(1);
                    // Correctness is an exact text match between the shown option and getTitle,
                    // the "correctans" value. The correct answer must therefore equal one option's
                    // text character for character.
                    if (ActRtoExamStart.this.op1Text.getText().toString().equals(ActRtoExamStart.this.currentQuestion.getTitle())) {
                        ActRtoExamStart.this.rightAnswers++;
                        ActRtoExamStart.this.option1Layout.setBackgroundResource(R.drawable.round_right_background);
                        ActRtoExamStart.this.optionOneCard.setBackgroundResource(R.drawable.round_right_background);
                        ActRtoExamStart.this.rightAnsText.setText(String.valueOf(ActRtoExamStart.this.rightAnswers));
                        // Returns so that a correct pick skips the wrong-answer steps below.
                        return;
                    }
                    ActRtoExamStart.this.wrongAnswers++;
                    ActRtoExamStart.this.option1Layout.setBackgroundResource(R.drawable.round_worng_background);
                    ActRtoExamStart.this.optionOneCard.setBackgroundResource(R.drawable.round_worng_background);
                    ActRtoExamStart.this.wrongAnsText.setText(String.valueOf(ActRtoExamStart.this.wrongAnswers));
                }
            }
        });
        // Same steps as option 1, for the second row, writing level 2.
        option2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v2) {
                ActRtoExamStart.this.countDownTimer.cancel();
                if (ActRtoExamStart.this.answered == 0) {
                    ActRtoExamStart.this.answered = 1;
                    ActRtoExamStart.this.currentQuestion.setLevel(2);
                    // The same exact text match against getTitle, here for the second option.
                    if (ActRtoExamStart.this.op2Text.getText().toString().equals(ActRtoExamStart.this.currentQuestion.getTitle())) {
                        ActRtoExamStart.this.rightAnswers++;
                        ActRtoExamStart.this.option2Layout.setBackgroundResource(R.drawable.round_right_background);
                        ActRtoExamStart.this.optionTwoCard.setBackgroundResource(R.drawable.round_right_background);
                        ActRtoExamStart.this.rightAnsText.setText(String.valueOf(ActRtoExamStart.this.rightAnswers));
                        return;
                    }
                    ActRtoExamStart.this.wrongAnswers++;
                    ActRtoExamStart.this.option2Layout.setBackgroundResource(R.drawable.round_worng_background);
                    ActRtoExamStart.this.optionTwoCard.setBackgroundResource(R.drawable.round_worng_background);
                    ActRtoExamStart.this.wrongAnsText.setText(String.valueOf(ActRtoExamStart.this.wrongAnswers));
                }
            }
        });
        // Same steps as option 1, for the third row, writing level 3.
        option3Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v2) {
                ActRtoExamStart.this.countDownTimer.cancel();
                if (ActRtoExamStart.this.answered == 0) {
                    ActRtoExamStart.this.answered = 1;
                    ActRtoExamStart.this.currentQuestion.setLevel(3);
                    // The same exact text match against getTitle, here for the third option.
                    if (ActRtoExamStart.this.op3Text.getText().toString().equals(ActRtoExamStart.this.currentQuestion.getTitle())) {
                        ActRtoExamStart.this.rightAnswers++;
                        ActRtoExamStart.this.option3Layout.setBackgroundResource(R.drawable.round_right_background);
                        ActRtoExamStart.this.optionThreeCard.setBackgroundResource(R.drawable.round_right_background);
                        ActRtoExamStart.this.rightAnsText.setText(String.valueOf(ActRtoExamStart.this.rightAnswers));
                        return;
                    }
                    ActRtoExamStart.this.wrongAnswers++;
                    ActRtoExamStart.this.option3Layout.setBackgroundResource(R.drawable.round_worng_background);
                    ActRtoExamStart.this.optionThreeCard.setBackgroundResource(R.drawable.round_worng_background);
                    ActRtoExamStart.this.wrongAnsText.setText(String.valueOf(ActRtoExamStart.this.wrongAnswers));
                }
            }
        });
        // Advances only after a pick. The timer's onFinish repeats these steps without the check,
        // for a question that timed out.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v2) {
                // With no pick yet, the toast is the only effect. The countdown keeps running and
                // can still end the question.
                if (ActRtoExamStart.this.answered == 0) {
                    Toast.makeText(ActRtoExamStart.this.getApplicationContext(), "Select Any One Option", Toast.LENGTH_SHORT).show();
                    return;
                }
                // questionNumber and questionIndex (a few steps below) both go up by one, which
                // keeps questionNumber equal to questionIndex + 1.
                ActRtoExamStart.this.questionNumber++;
                ActRtoExamStart.this.headerText.setText("Ques - " + String.valueOf(ActRtoExamStart.this.questionNumber));
                // Builds a fresh timer, cancelling the old one, before start is called on the
                // field.
                ActRtoExamStart.this.startTimer();
                ActRtoExamStart.this.questionNoText.setText(String.valueOf(ActRtoExamStart.this.questionNumber));
                ActRtoExamStart.this.countDownTimer.start();
                // Undoes the right and wrong colors of the previous pick on all three rows and
                // cards, because any of them may have been colored.
                ActRtoExamStart.this.option1Layout.setBackgroundColor(ContextCompat.getColor(ActRtoExamStart.this.context, R.color.white));
                ActRtoExamStart.this.option2Layout.setBackgroundColor(ContextCompat.getColor(ActRtoExamStart.this.context, R.color.white));
                ActRtoExamStart.this.option3Layout.setBackgroundColor(ContextCompat.getColor(ActRtoExamStart.this.context, R.color.white));
                ActRtoExamStart.this.optionOneCard.setBackgroundResource(R.drawable.bg_card_white);
                ActRtoExamStart.this.optionTwoCard.setBackgroundResource(R.drawable.bg_card_white);
                ActRtoExamStart.this.optionThreeCard.setBackgroundResource(R.drawable.bg_card_white);
                // Opens the next question to exactly one scored pick.
                ActRtoExamStart.this.answered = 0;
                ActRtoExamStart.this.questionIndex++;
                // Overwrites the header with the same text set above, because index + 1 equals
                // questionNumber. Going from index 0 to 1, both writes give "Ques - 2".
                ActRtoExamStart.this.headerText.setText("Ques - " + String.valueOf(ActRtoExamStart.this.questionIndex + 1));

                // Last of the 15 questions: swap Next for Finish
                if (ActRtoExamStart.this.questionIndex == 14) {
                    ActRtoExamStart.this.finishButton.setVisibility(View.VISIBLE);
                    ActRtoExamStart.this.nextButton.setVisibility(View.INVISIBLE);
                    ActRtoExamStart.this.currentQuestion = ActRtoExamStart.this.questions.get(ActRtoExamStart.this.questionIndex);

                    if (ActRtoExamStart.this.currentQuestion.getNote().equals("nophoto")) {
                        ActRtoExamStart.this.questionImage.setVisibility(View.GONE);
                        ActRtoExamStart.this.questionText.setText(ActRtoExamStart.this.currentQuestion.getName());
                        ActRtoExamStart.this.op1Text.setText(ActRtoExamStart.this.currentQuestion.getLabel());
                        ActRtoExamStart.this.op2Text.setText(ActRtoExamStart.this.currentQuestion.getRegion());
                        ActRtoExamStart.this.op3Text.setText(ActRtoExamStart.this.currentQuestion.getZone());
                    } else {
                        ActRtoExamStart.this.questionImage.setVisibility(View.VISIBLE);
                        ActRtoExamStart.this.questionText.setText(ActRtoExamStart.this.currentQuestion.getName());
                        ActRtoExamStart.this.op1Text.setText(ActRtoExamStart.this.currentQuestion.getLabel());
                        ActRtoExamStart.this.op2Text.setText(ActRtoExamStart.this.currentQuestion.getRegion());
                        ActRtoExamStart.this.op3Text.setText(ActRtoExamStart.this.currentQuestion.getZone());
                        ActRtoExamStart.this.questionImage.setImageResource(ActRtoExamStart.this.getResources().getIdentifier("com.renridor.fastagapp:drawable/" + ActRtoExamStart.this.currentQuestion.getNote(), null, null));
                    }

                    // The Finish listener is attached only when the last question is reached, here
                    // or in the timer's onFinish.
                    ActRtoExamStart.this.finishButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v2) {
                            // The countdown stops here, or it would end the exam a second time.
                            ActRtoExamStart.this.countDownTimer.cancel();
                            ActRtoExamStart.this.answerPrefs = ActRtoExamStart.this.context.getSharedPreferences("AnsArray", Context.MODE_PRIVATE);
                            // Gson serializes the whole list, including the level of every
                            // question, so the stored JSON holds all 15 questions with their
                            // picks.
                            String json = new Gson().toJson(ActRtoExamStart.this.questions);
                            SharedPreferences.Editor editor = ActRtoExamStart.this.answerPrefs.edit();
                            // The removal is committed on its own first. The new JSON and the
                            // counts are then written by the second commit on the same editor.
                            editor.remove(ActRtoExamStart.this.answerKey).commit();
                            editor.putString(ActRtoExamStart.this.answerKey, json);
                            // countValue is questionIndex, which is 14 here. Like the counts, it
                            // is stored as a string.
                            editor.putString("countValue", String.valueOf(ActRtoExamStart.this.questionIndex));
                            editor.putString("wrongAns", String.valueOf(ActRtoExamStart.this.wrongAnswers));
                            editor.putString("rightAns", String.valueOf(ActRtoExamStart.this.rightAnswers));
                            editor.commit();

                            Intent intent = new Intent(ActRtoExamStart.this, ActRtoExamResult.class);
                            // AdLauncher.showAdThenLaunchAndFinish receives this activity and the
                            // Intent for ActRtoExamResult.
                            AdLauncher.showAdThenLaunchAndFinish(ActRtoExamStart.this, intent);
                        }
                    });
                } else {
                    // Indices 1 to 13 only show the next record. The Finish listener stays as it
                    // was.
                    ActRtoExamStart.this.currentQuestion = ActRtoExamStart.this.questions.get(ActRtoExamStart.this.questionIndex);

                    if (ActRtoExamStart.this.currentQuestion.getNote().equals("nophoto")) {
                        ActRtoExamStart.this.questionImage.setVisibility(View.GONE);
                        ActRtoExamStart.this.questionText.setText(ActRtoExamStart.this.currentQuestion.getName());
                        ActRtoExamStart.this.op1Text.setText(ActRtoExamStart.this.currentQuestion.getLabel());
                        ActRtoExamStart.this.op2Text.setText(ActRtoExamStart.this.currentQuestion.getRegion());
                        ActRtoExamStart.this.op3Text.setText(ActRtoExamStart.this.currentQuestion.getZone());
                        // Returns for a text-only question, which skips the image steps below.
                        return;
                    }
                    ActRtoExamStart.this.questionImage.setVisibility(View.VISIBLE);
                    ActRtoExamStart.this.questionText.setText(ActRtoExamStart.this.currentQuestion.getName());
                    ActRtoExamStart.this.op1Text.setText(ActRtoExamStart.this.currentQuestion.getLabel());
                    ActRtoExamStart.this.op2Text.setText(ActRtoExamStart.this.currentQuestion.getRegion());
                    ActRtoExamStart.this.op3Text.setText(ActRtoExamStart.this.currentQuestion.getZone());
                    // Looks up the drawable named by the photo value, as in onCreate.
                    ActRtoExamStart.this.questionImage.setImageResource(ActRtoExamStart.this.getResources().getIdentifier("com.renridor.fastagapp:drawable/" + ActRtoExamStart.this.currentQuestion.getNote(), null, null));
                }
            }
        });
    }

    // Restarts the per-question countdown; when it runs out the question is marked not answered and
    // the quiz moves to the next question, or after the last one to the result.
    public void startTimer() {
        // On the first call countDownTimer is null, and the resulting exception is swallowed. On
        // later calls this stops the previous countdown, so a new timer never runs alongside the
        // one it replaces.
        try {
            countDownTimer.cancel();
        } catch (Exception ignored) {}
        timeLimitSeconds = 31;
        // The countdown lasts 31,000 ms and ticks every 1,000 ms. Calling start is left to the
        // caller.
        countDownTimer = new CountDownTimer(timeLimitSeconds * 1000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Whole seconds left: 12,700 ms becomes 12 and shows "12s". The % 60 never changes
                // a value of 31 or less.
                int inSeconds = (int) (millisUntilFinished / 1000) % 60;

                clockText.setText(inSeconds + "s" );
            }

            @Override
            public void onFinish() {
                // Level 4 shows as "Not Answered." on the score card.
                currentQuestion.setLevel(4);
                // The level is written before the click, so the JSON that Finish saves holds 4 for
                // this question. performClick runs the listener attached when index 14 was
                // reached.
                if (questionIndex == 14) {
                    // The fifteenth question timed out: end the exam as Finish does.
                    finishButton.performClick();
                    return;
                }
                // Same advance as Next, but without the answered check. The timed-out question is
                // counted as neither right nor wrong.
                questionNumber++;
                headerText.setText("Ques - " + questionNumber);

                // This must run before start() below: startTimer swaps in a fresh timer, so
                // start() launches the new countdown for the next question, not the one that just
                // finished.
                startTimer();

                questionNoText.setText(String.valueOf(questionNumber));
                countDownTimer.start();
                // Clears any colors left on the rows and cards, matching the reset done by Next.
                option1Layout.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
                option2Layout.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
                option3Layout.setBackgroundColor(ContextCompat.getColor(context,R.color.white));

                optionOneCard.setBackgroundResource(R.drawable.bg_card_white);
                optionTwoCard.setBackgroundResource(R.drawable.bg_card_white);
                optionThreeCard.setBackgroundResource(R.drawable.bg_card_white);
                // Already 0 after a timeout, since an option tap would have cancelled the timer.
                // It is reset anyway so the two advance paths match.
                answered = 0;

                questionIndex++;
                // Rewrites the header from the index, giving the same text as the write a few
                // lines above.
                headerText.setText("Ques - " + (questionIndex + 1));
                // Reaching the last index by timeout swaps the buttons and attaches Finish, as
                // Next does.
                if (questionIndex == 14) {
                    finishButton.setVisibility(View.VISIBLE);
                    nextButton.setVisibility(View.INVISIBLE);
                    currentQuestion = questions.get(questionIndex);
                    if (currentQuestion.getNote().equals("nophoto")) {
                        questionImage.setVisibility(View.GONE);
                        questionText.setText(currentQuestion.getName());
                        op1Text.setText(currentQuestion.getLabel());
                        op2Text.setText(currentQuestion.getRegion());
                        op3Text.setText(currentQuestion.getZone());
                    } else {
                        questionImage.setVisibility(View.VISIBLE);

                        questionText.setText(currentQuestion.getName());
                        op1Text.setText(currentQuestion.getLabel());
                        op2Text.setText(currentQuestion.getRegion());
                        op3Text.setText(currentQuestion.getZone());
                        // Looks up the image for the last question by its photo name.
                        questionImage.setImageResource(getResources().getIdentifier("com.renridor.fastagapp:drawable/" + currentQuestion.getNote(), null, null));
                    }
                    // Same saving steps as the Finish listener attached by Next. When tapped, it
                    // cancels the countdown started just above.
                    finishButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            countDownTimer.cancel();
                            answerPrefs = context.getSharedPreferences("AnsArray", Context.MODE_PRIVATE);
                            Gson gson = new Gson();
                            String json = gson.toJson(questions);
                            SharedPreferences.Editor ed = answerPrefs.edit();
                            // The removal is committed first; the puts below are committed by the
                            // second commit.
                            ed.remove(answerKey).commit();

                            ed.putString(answerKey, json);
                            // countValue is 14 here as well, stored as a string.
                            ed.putString("countValue", String.valueOf(questionIndex));
                            ed.putString("wrongAns", String.valueOf(wrongAnswers));
                            ed.putString("rightAns", String.valueOf(rightAnswers));
                            ed.commit();

                            // Passes the same Intent for ActRtoExamResult to AdLauncher as the
                            // other Finish listener.
                            AdLauncher.showAdThenLaunchAndFinish(ActRtoExamStart.this, new Intent(ActRtoExamStart.this, ActRtoExamResult.class));
                        }
                    });
                } else {
                    // Indices 1 to 13 only show the next record, and the new countdown is already
                    // running.
                    currentQuestion = questions.get(questionIndex);
                    if (currentQuestion.getNote().equals("nophoto")) {
                        questionImage.setVisibility(View.GONE);
                        questionText.setText(currentQuestion.getName());
                        op1Text.setText(currentQuestion.getLabel());
                        op2Text.setText(currentQuestion.getRegion());
                        op3Text.setText(currentQuestion.getZone());
                    } else {

                        questionImage.setVisibility(View.VISIBLE);
                        questionText.setText(currentQuestion.getName());
                        op1Text.setText(currentQuestion.getLabel());
                        op2Text.setText(currentQuestion.getRegion());
                        op3Text.setText(currentQuestion.getZone());
                        // Drawable lookup by the photo name, as on every other path that shows a
                        // question.
                        questionImage.setImageResource(getResources().getIdentifier("com.renridor.fastagapp:drawable/" + currentQuestion.getNote(), null, null));
                    }
                }
            }
        };


    }

    // The countdown would otherwise keep running, and moving through the questions, after the
    // screen is gone.
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after the activity's own teardown; it stops whichever timer startTimer created
        // last.
        countDownTimer.cancel();
    }

    /**
     * Reads assets/questions_en.json, the English questions, into one UTF-8 string. Returns null
     * on any IOException.
     */
    public String readQuestionsJson(Context context) {
        // Every branch that parses in onCreate uses this fixed asset name. The other languages go
        // through loadQuestions instead.
        return readAssetJson(context, "questions_en.json");
    }

    /**
     * Copies the asset in 4,096-byte chunks until read returns -1, writing only the count each
     * read reports. A 10,000-byte file would take 4,096, 4,096 and 1,808 bytes. All the bytes are
     * decoded as UTF-8 only at the end, so a multi-byte character split across two chunks is still
     * decoded whole.
     */
    public String readAssetJson(Context context, String name) {
        try {
            InputStream is = context.getAssets().open(name);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = is.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            is.close();
            return out.toString("UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            // Returns null after printing the stack trace, so callers get null instead of text
            // whenever the asset cannot be opened or read.
            return null;
        }
    }

    /**
     * Thin wrappers that pass a fixed asset name to loadQuestions. They are used by the branches
     * that have their own question tables.
     */
    public void loadHindiQuestions() {
        loadQuestions("questions_hi.json");
    }

    public void loadGujaratiQuestions() {
        loadQuestions("questions_gu.json");
    }

    public void loadMarathiQuestions() {
        loadQuestions("questions_mr.json");
    }

    public void loadTamilQuestions() {
        loadQuestions("questions_ta.json");
    }

    // Adds the asset's "Questions" to questionList, each record built as the English branch builds
    // it (question first, then the correct answer), since the insert and the read back swap the two.
    public void loadQuestions(String asset) {
        // Appends to questionList and does not clear it first; callers either clear it or rely on
        // the empty list created in onCreate.
        try {
            JSONArray ja = new JSONObject(readAssetJson(this, asset)).getJSONArray("Questions");
            for (int i = 0; i < ja.length(); i++) {
                JSONObject jo = ja.getJSONObject(i);
                // Builds each record with the same arguments, in the same order, as the records
                // built in onCreate, so the insert methods and the read-back loop see the same
                // layout.
                this.questionList.add(new RegionRecord(jo.getInt("id"), jo.getString("question"), jo.getString("correctans"), jo.getString("option1"), jo.getString("option2"), jo.getString("option3"), jo.getString("photo"), 0));
            }
        } catch (JSONException e) {
            // The first element missing a key ends the loop, and the records added before it stay
            // in the list to be inserted.
            e.printStackTrace();
        }
    }
}
