/*
 * Drives the RTO exam screens under Robolectric. The main path runs from the state and language
 * pickers, through the rules page and the 15 timed questions, to the result screen and the score
 * card. The score adapter and the question tables are also tested on their own. Each step follows
 * the Intent the previous activity started and builds the next activity from it, so extras carry
 * over as in the app. Answers are picked by looking up the shown question in the correct map,
 * which must be filled from a JSON asset before answer runs. The language comes from the
 * "stateANDLanguage" preferences, and time limits pass by advancing the main looper's clock.
 */
package com.renridor.fastagapp.RtoExam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renridor.fastagapp.AppTest;
import com.renridor.fastagapp.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.i18n.BengaliStrings;
import app.i18n.DrivingExamText;
import app.rto.model.RegionRecord;
import app.rto.quiz.QuizDatabase;
import app.rto.quiz.QuizScoreAdapter;

/** The RTO exam: start, rules, 15 timed questions, result and score card. */
@RunWith(RobolectricTestRunner.class)
public class RtoExamTest extends AppTest {
    /**
     * Robolectric's application; the preferences, assets and quiz database used below all go
     * through it.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Maps question text to correct option text and is filled by answers(). Each test loads it
     * before its first answer, because a question missing from it makes answer() throw.
     */
    private Map<String, String> correct;

    @Test
    public void englishExamFromStartPassesAndScoreCardListsFifteenRight() throws Exception {
        ActRtoStart start = Robolectric.buildActivity(ActRtoStart.class).setup().get();
        // Both choices go through the pickers' dialog lists rather than saved preferences; this is
        // the only test that starts from ActRtoStart.
        choose(start, R.id.chooseState, R.id.lvState, "Delhi");
        choose(start, R.id.chooseLanguage, R.id.lvLanguage, "English");
        start.findViewById(R.id.ivnext).performClick();
        ActRtoExam rules = next(start, ActRtoExam.class);
        rules.findViewById(R.id.btnStartExam).performClick();
        ActRtoExamStart exam = next(rules, ActRtoExamStart.class);
        // All 15 answered rightly gives the passed title.
        ActRtoScoreCard card = scoreCard(finish(exam, 15, "questions_en.json"), R.string.result_passed_title);
        assertEquals("15", text(card, R.id.tvRightCount));
        assertEquals("0", text(card, R.id.tvWrongCount));
        // shown() lays out the whole list first. So "Right Answer" is checked against every row,
        // and the child count below counts all 15 bound rows.
        assertFalse(shown(card).contains("Right Answer"));
        assertEquals(15, ((RecyclerView) card.findViewById(R.id.itemDisplay)).getChildCount());
    }

    @Test
    public void moreThanTenWrongFails() throws Exception {
        // 4 right leaves 11 wrong, which the result screen reports as failed.
        scoreCard(finish(exam("English"), 4, "questions_en.json"), R.string.result_failed_title);
    }

    @Test
    public void resultAndScoreCardReadCountsFinishSaved() throws Exception {
        // 5 right and 10 wrong still passes, so failing takes more than 10 wrong. The counts read
        // here are the ones the finished exam passed on.
        ActRtoScoreCard card = scoreCard(finish(exam("English"), 5, "questions_en.json"), R.string.result_passed_title);
        assertEquals("5", text(card, R.id.tvRightCount));
        assertEquals("10", text(card, R.id.tvWrongCount));
    }

    @Test
    public void timedOutQuestionShowsNotAnsweredAndExamGoesOn() throws Exception {
        ActRtoExamStart exam = exam("English");
        // exam() does not load the answer map, so it is filled here.
        correct = answers("questions_en.json");
        // No option is chosen on question 1; after 31 seconds the exam has moved on to question 2.
        timeOut();
        assertEquals("Ques - 2", exam.headerText.getText().toString());
        while (exam.questionIndex < 14) answer(exam, true);
        // The loop stops at questionIndex 14, the last question, without answering it, and letting
        // that one time out ends the exam. Questions 2 to 14 were right, giving 13; questions 1
        // and 15 each show Not Answered.
        timeOut();
        ActRtoScoreCard card = scoreCard(exam, R.string.result_passed_title);
        assertEquals("13", text(card, R.id.tvRightCount));
        // Splitting with limit -1 keeps trailing empty pieces, so pieces minus one counts every
        // match, even one at the very end of the text.
        assertEquals(2, shown(card).split("Not Answered\\.", -1).length - 1);
    }

    @Test
    public void finishOnLastQuestionStopsTheCountdown() throws Exception {
        ActRtoExamStart exam = exam("English");
        correct = answers("questions_en.json");
        while (exam.questionIndex < 14) answer(exam, true);
        // Finish is tapped on the last question with no option chosen.
        exam.finishButton.performClick();
        // next() removes the result Intent from the queue, so the null check below sees only an
        // activity started after the 31-second wait.
        next(exam, ActRtoExamResult.class);
        timeOut();
        assertNull(shadowOf(exam).getNextStartedActivity());
    }

    @Test
    public void examWithNoLanguageSavedRunsInEnglish() throws Exception {
        // Built without setLanguage, so no language is saved for this run.
        ActRtoExamStart exam = Robolectric.buildActivity(ActRtoExamStart.class).setup().get();
        assertEquals(ctx.getString(R.string.rto_exam), text(exam, R.id.txt_ownername));
        scoreCard(finish(exam, 15, "questions_en.json"), R.string.result_passed_title);
    }

    @Test
    public void notAnsweredCardOnRecycledRightCardShowsTheRightAnswer() {
        QuizScoreAdapter adapter = new QuizScoreAdapter(ctx, Arrays.asList(new RegionRecord(1, "A", "Q1", "A", "B", "C", "nophoto", 1),
                new RegionRecord(2, "B", "Q2", "A", "B", "C", "nophoto", 4)));
        QuizScoreAdapter.ScoreViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(ctx), 0);
        // One holder is bound to position 0 and then to position 1, as when a view is recycled.
        // Whatever the first bind set on its views must be reset by the second, and the checks
        // read the views after the second bind.
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.rightAnswerLayout.getVisibility());
        assertEquals(Color.BLACK, holder.yourAnswerText.getCurrentTextColor());
        assertEquals("B", holder.rightAnswerText.getText().toString());
    }

    @Test
    public void hindiSeedsItsOwnTableAndShowsItsLabels() throws Exception {
        setLanguage("हिन्दी");
        ActRtoExam rules = Robolectric.buildActivity(ActRtoExam.class).setup().get();
        assertEquals(DrivingExamText.startExam, text(rules, R.id.btnStartExam));
        rules.findViewById(R.id.btnStartExam).performClick();
        ActRtoExamStart exam = next(rules, ActRtoExamStart.class);
        assertEquals(DrivingExamText.examTitle, text(exam, R.id.txt_ownername));
        assertEquals(DrivingExamText.nextQuestion, text(exam, R.id.tvNext));
        correct = answers("questions_hi.json");
        // Hindi seeds only the Hindi table, with one row per question in questions_hi.json, and
        // leaves the English table empty.
        assertEquals(correct.size(), rows(QuizDatabase.HINDI_QUESTION_TABLE));
        assertEquals(0, rows(QuizDatabase.ENGLISH_QUESTION_TABLE));
        answer(exam, true);
        assertEquals("1", text(exam, R.id.tvRightAns));
    }

    @Test
    public void bengaliPathShowsItsOwnLabels() throws Exception {
        setLanguage("বাংলা");
        ActRtoExam rules = Robolectric.buildActivity(ActRtoExam.class).setup().get();
        assertEquals(BengaliStrings.testTitle, text(rules, R.id.txt_ownername));
        assertEquals(BengaliStrings.startTest, text(rules, R.id.btnStartExam));
        rules.findViewById(R.id.btnStartExam).performClick();
        ActRtoExamStart exam = next(rules, ActRtoExamStart.class);
        assertEquals(BengaliStrings.next, text(exam, R.id.tvNext));
        // finish loads its answer map from questions_en.json on this path too.
        ActRtoExamResult result = next(finish(exam, 15, "questions_en.json"), ActRtoExamResult.class);
        assertEquals(BengaliStrings.congratulations, text(result, R.id.tvTitle));
        result.findViewById(R.id.btnScoreCard).performClick();
        ActRtoScoreCard card = next(result, ActRtoScoreCard.class);
        assertEquals(BengaliStrings.scorecard, text(card, R.id.tvToolbarTitle));
        assertEquals(BengaliStrings.home, text(card, R.id.btnHome));
        assertEquals(BengaliStrings.retry, text(card, R.id.btnTry));
    }

    @Test
    public void questionsTableIsSeededOnlyOnce() throws Exception {
        // The first exam seeds the English table. Building a second must add no rows, so the count
        // still equals the asset's question count.
        exam("English").finish();
        exam("English");
        assertEquals(answers("questions_en.json").size(), rows(QuizDatabase.ENGLISH_QUESTION_TABLE));
    }

    /**
     * Skips the start and rules screens by saving the language and building the exam activity
     * directly; loading the answer map is left to the caller.
     */
    private ActRtoExamStart exam(String language) {
        setLanguage(language);
        return Robolectric.buildActivity(ActRtoExamStart.class).setup().get();
    }

    /**
     * The state is always Delhi. commit writes the values before the activity built next reads the
     * preferences.
     */
    private void setLanguage(String language) {
        ctx.getSharedPreferences("stateANDLanguage", Context.MODE_PRIVATE).edit()
                .putString("state", "Delhi").putString("language", language).commit();
    }

    /** Answers every question, the first {@code right} of them rightly, then taps Finish. */
    private ActRtoExamStart finish(ActRtoExamStart exam, int right, String asset) throws Exception {
        correct = answers(asset);
        for (int q = 0; q < 15; q++) answer(exam, q < right);
        return exam;
    }

    private void answer(ActRtoExamStart exam, boolean right) {
        // want is null when the shown question is not in the map.
        String want = correct.get(exam.questionText.getText().toString());
        TextView[] options = {exam.op1Text, exam.op2Text, exam.op3Text};
        // The loop stops at the first option whose match with want equals right. With options A,
        // B, C and want B, right picks index 1 and wrong picks index 0. If no option fits, i runs
        // past 2 and the array access throws.
        int i = 0;
        while (options[i].getText().toString().equals(want) != right) i++;
        // Clicks the option's layout, not its text, then taps Finish on the last question (index
        // 14) and Next on every earlier one.
        new View[]{exam.option1Layout, exam.option2Layout, exam.option3Layout}[i].performClick();
        (exam.questionIndex == 14 ? exam.finishButton : exam.nextButton).performClick();
    }

    private ActRtoScoreCard scoreCard(ActRtoExamStart exam, int title) {
        // Checks the result title before opening the score card, so every caller also asserts pass
        // or fail.
        ActRtoExamResult result = next(exam, ActRtoExamResult.class);
        assertEquals(ctx.getString(title), text(result, R.id.tvTitle));
        result.findViewById(R.id.btnScoreCard).performClick();
        return next(result, ActRtoScoreCard.class);
    }

    private Map<String, String> answers(String asset) throws Exception {
        // Reads the whole asset as UTF-8 and takes its "Questions" array; each item gives its
        // "question" and "correctans" strings.
        JSONArray all = new JSONObject(new String(ctx.getAssets().open(asset).readAllBytes(), "UTF-8")).getJSONArray("Questions");
        Map<String, String> map = new HashMap<>();
        // A repeated question text keeps the answer of its last entry.
        for (int i = 0; i < all.length(); i++) map.put(all.getJSONObject(i).getString("question"), all.getJSONObject(i).getString("correctans"));
        return map;
    }

    private void choose(Activity start, int field, int list, String item) {
        // Clicking the field opens a dialog; the list is taken from the latest dialog shown.
        start.findViewById(field).performClick();
        ListView view = ShadowDialog.getLatestDialog().findViewById(list);
        // populateItems makes the ListView create its rows, so performItemClick has a view to
        // click.
        shadowOf(view).populateItems();
        // Items are compared with equals against the given string, and every matching position is
        // clicked, not only the first.
        for (int i = 0; i < view.getCount(); i++) if (item.equals(view.getItemAtPosition(i))) shadowOf(view).performItemClick(i);
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the Intent it returns, so each started activity can be
        // followed only once. If nothing was started, the null Intent fails this line.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the started Intent hands its extras to the new activity, as the app's own
        // launch would.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private long rows(String table) {
        // Opens a new helper on each call and counts the rows of the named table.
        return DatabaseUtils.queryNumEntries(new QuizDatabase(ctx).getReadableDatabase(), table);
    }

    private static String shown(ActRtoScoreCard card) {
        RecyclerView list = card.findViewById(R.id.itemDisplay);
        // A RecyclerView binds only the rows that fit. Measuring it and laying it out 100000
        // pixels tall brings every row into the collected screen text.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 100000);
        return screenText(card);
    }

    private static void timeOut() {
        // Moves the main looper's clock 31 seconds ahead and runs every callback due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
    }
}
