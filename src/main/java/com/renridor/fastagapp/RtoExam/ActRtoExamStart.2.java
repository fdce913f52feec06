package com.renridor.fastagapp.RtoExam;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import app.ads.AdLauncher;
import app.rto.model.RegionRecord;
import com.renridor.fastagapp.R;
import com.google.gson.Gson;
import java.util.List;

public class ActRtoExamStart extends b.c.b.e_2 {

    public final Context context = this;
    public RegionRecord currentQuestion;
    public List<RegionRecord> questions;

    public SharedPreferences answerPrefs;

    public LinearLayout option1Layout, option2Layout, option3Layout;
    public TextView questionText, op1Text, op2Text, op3Text, headerText;
    public TextView clockText;
    public TextView questionNoText;
    public ImageView questionImage;
    public Button finishButton, nextButton;

    public TextView optionOneCard, optionTwoCard, optionThreeCard;

    public int questionIndex = 0;
    public int timeLimitSeconds = 31;
    public int questionNumber = 1;

    public int answered = 0;

    public CountDownTimer countDownTimer;

    public String answerKey = "Key";

    public int rightAnswers = 0, wrongAnswers = 0;

    // Restarts the per-question countdown; when it runs out the quiz moves to the next question.
    public void resetTimer() {
        try {
            // On the first call countDownTimer is still null, so this cancel throws and the empty
            // catch absorbs it; later calls stop the running timer before it is replaced.
            countDownTimer.cancel();
        } catch (Exception ignored) {}
        timeLimitSeconds = Integer.parseInt("31");
        // 31 × 1000 = 31000 ms in total, ticking once per second.
        countDownTimer = new CountDownTimer(timeLimitSeconds * 1000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {

                long inHours = (millisUntilFinished / (1000 * 60 * 60)) % 24;
                long inMinutes = (millisUntilFinished / (1000 * 60)) % 60;
                // The cast applies before the modulo, so 30500 ms gives (int) 30 % 60 = 30 and
                // shows "30s".
                int inSeconds = (int) (millisUntilFinished / 1000) % 60;

                clockText.setText(inSeconds + "s" );
            }

            @Override
            public void onFinish() {
                questionNumber++;
                headerText.setText("Ques - " + questionNumber);

                // This must run before start() below: resetTimer swaps in a fresh timer, so
                // start() launches the new countdown for the next question, not the one that just
                // finished.
                resetTimer();

                questionNoText.setText(String.valueOf(questionNumber));
                countDownTimer.start();
                option1Layout.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
                option2Layout.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
                option3Layout.setBackgroundColor(ContextCompat.getColor(context,R.color.white));

                optionOneCard.setBackgroundResource(R.drawable.bg_card_white);
                optionTwoCard.setBackgroundResource(R.drawable.bg_card_white);
                optionThreeCard.setBackgroundResource(R.drawable.bg_card_white);
                // Clearing this lets the newly shown question take an answer again.
                answered = 0;

                questionIndex++;
                // This overwrites the header set above, so the label always shows questionIndex +
                // 1.
                headerText.setText("Ques - " + (questionIndex + 1));
                // Index 14 is the fifteenth question. Here the finish button replaces the next
                // button, so questions must hold at least 15 entries.
                if (questionIndex == 14) {
                    finishButton.setVisibility(View.VISIBLE);
                    nextButton.setVisibility(View.INVISIBLE);
                    currentQuestion = questions.get(questionIndex);
                    // The note "nophoto" means no image. Any other note is taken as a drawable
                    // name in this package; getIdentifier returns 0 if no such drawable exists.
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
                        questionImage.setImageResource(getResources().getIdentifier("com.renridor.fastagapp:drawable/" + currentQuestion.getNote(), null, null));
                    }
                    finishButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The whole question list is stored as one Gson JSON string, together
                            // with the counters as strings.
                            answerPrefs = context.getSharedPreferences("AnsArray", Context.MODE_PRIVATE);
                            Gson gson = new Gson();
                            String json = gson.toJson(questions);
                            SharedPreferences.Editor ed;

                            ed = answerPrefs.edit();
                            // The old entry is removed and committed on its own, and then the new
                            // values are written in a second commit.
                            ed.remove(answerKey).commit();

                            ed.putString(answerKey, json);
                            // When finishing from this branch, the stored value is the zero-based
                            // index, 14.
                            ed.putString("countValue", String.valueOf(questionIndex));
                            ed.putString("wrongAns", String.valueOf(wrongAnswers));
                            ed.putString("rightAns", String.valueOf(rightAnswers));
                            ed.commit();

                            // The result screen starts only after the ad step, and this screen is
                            // finished.
                            AdLauncher.showAdThenLaunchAndFinish(ActRtoExamStart.this, new Intent(ActRtoExamStart.this, ActRtoExamResult.class));
                        }
                    });
                } else {
                    // From here on, every non-final question index is read straight from the list,
                    // so the list order fixes the question order.
                    currentQuestion = questions.get(questionIndex);
                    int finalQuestionIndex = questionIndex % 7;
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
                        questionImage.setImageResource(getResources().getIdentifier("com.renridor.fastagapp:drawable/" + currentQuestion.getNote(), null, null));
                    }
                }
            }
        };


    }

}
