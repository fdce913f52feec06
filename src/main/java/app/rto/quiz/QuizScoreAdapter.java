/*
 * Shows a quiz result list in a RecyclerView, one card per RegionRecord. onCreateViewHolder
 * inflates list_item_score_card and ScoreViewHolder caches its views. onBindViewHolder then fills
 * those views from the record at that position, picking which record field holds the user's answer
 * by getLevel and comparing it with getTitle. The adapter keeps the caller's list itself, so
 * getItemCount follows that list's current size.
 */
package app.rto.quiz;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.rto.model.RegionRecord;

import com.renridor.fastagapp.R;

import java.util.List;

public class QuizScoreAdapter extends RecyclerView.Adapter<QuizScoreAdapter.ScoreViewHolder> {

    /**
     * Used to resolve drawables by name in onBindViewHolder and getDrawableId.
     */
    public Context context;

    /**
     * Looks up a drawable by name in this app's package; for example "abc" becomes "drawable/abc".
     * getIdentifier returns 0 when no such drawable exists.
     */
    public int getDrawableId(String value){
       return context.getResources().getIdentifier(
                "drawable/" + value, null, context.getPackageName());
    }

    @Override
    public ScoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_score_card, parent, false);

        return new ScoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ScoreViewHolder holder, int position) {
        // Holders are reused, so every branch below sets the visibility, text and colors it
        // depends on instead of relying on defaults.
        RegionRecord question = questions.get(position);
        holder.questionText.setText(question.getName());
        String note = question.getNote();
        // A note of "nophoto" hides the picture; any other note is used as a drawable name under
        // the fixed package prefix. getNote must not return null here, or equals throws.
        if (note.equals("nophoto")) {
            holder.photoImage.setVisibility(View.GONE);
        } else {
            holder.photoImage.setVisibility(View.VISIBLE);
            Resources res = context.getResources();
            String photoName = "com.renridor.fastagapp:drawable/" + question.getNote();
            holder.photoImage.setImageResource(res.getIdentifier(photoName, null, null));
        }
        // Title holds the correct answer; levels 1, 2 and 3 take the user's answer from label,
        // region and zone respectively. A match shows the right-answer icon in the highlight color
        // and hides the right-answer row, while a mismatch shows black text and both answers.
        // Level 1 hides with GONE, which collapses the space, whereas 2 and 3 use INVISIBLE, which
        // keeps it. Any other level matches no case and leaves the views as the recycled holder
        // last set them.
        switch (question.getLevel()) {
            case 1:
                if (question.getTitle().equals(question.getLabel())) {
                    holder.signImage.setImageResource(R.drawable.ic_right_answer);
                    holder.rightAnswerLayout.setVisibility(View.GONE);
                    holder.yourAnswerText.setText(question.getTitle());
                    holder.yourAnswerText.setTextColor(Color.parseColor("#00980d"));
                    holder.yourAnswerLabel.setTextColor(Color.parseColor("#00980d"));
                } else {
                    holder.signImage.setImageResource(R.drawable.ic_wrong_answer);
                    holder.rightAnswerLayout.setVisibility(View.VISIBLE);
                    holder.yourAnswerText.setText(question.getLabel());
                    holder.rightAnswerText.setText(question.getTitle());
                    holder.yourAnswerText.setTextColor(Color.parseColor("#000000"));
                    holder.yourAnswerLabel.setTextColor(Color.parseColor("#000000"));
                }
                break;
            case 2:
                if (question.getTitle().equals(question.getRegion())) {
                    holder.signImage.setImageResource(R.drawable.ic_right_answer);
                    holder.rightAnswerLayout.setVisibility(View.INVISIBLE);
                    holder.yourAnswerText.setText(question.getTitle());
                    holder.yourAnswerText.setTextColor(Color.parseColor("#00980d"));
                    holder.yourAnswerLabel.setTextColor(Color.parseColor("#00980d"));
                } else {
                    holder.signImage.setImageResource(R.drawable.ic_wrong_answer);
                    holder.rightAnswerLayout.setVisibility(View.VISIBLE);
                    holder.yourAnswerText.setText(question.getRegion());
                    holder.rightAnswerText.setText(question.getTitle());
                    holder.yourAnswerText.setTextColor(Color.parseColor("#000000"));
                    holder.yourAnswerLabel.setTextColor(Color.parseColor("#000000"));
                }
                break;
            case 3:
                if (question.getTitle().equals(question.getZone())) {
                    holder.signImage.setImageResource(R.drawable.ic_right_answer);
                    holder.rightAnswerLayout.setVisibility(View.INVISIBLE);
                    holder.yourAnswerText.setText(question.getTitle());
                    holder.yourAnswerText.setTextColor(Color.parseColor("#00980d"));
                    holder.yourAnswerLabel.setTextColor(Color.parseColor("#00980d"));
                } else {
                    holder.signImage.setImageResource(R.drawable.ic_wrong_answer);
                    holder.rightAnswerLayout.setVisibility(View.VISIBLE);
                    holder.yourAnswerText.setText(question.getZone());
                    holder.rightAnswerText.setText(question.getTitle());
                    holder.yourAnswerText.setTextColor(Color.parseColor("#000000"));
                    holder.yourAnswerLabel.setTextColor(Color.parseColor("#000000"));
                }
                break;
            // Level 4 has no user answer, so the placeholder text and the correct title are both
            // shown.
            case 4:
                holder.signImage.setImageResource(R.drawable.ic_not_answered);
                holder.rightAnswerLayout.setVisibility(View.VISIBLE);
                holder.yourAnswerText.setTextColor(Color.parseColor("#000000"));
                holder.yourAnswerLabel.setTextColor(Color.parseColor("#000000"));
                holder.yourAnswerText.setText("Not Answered.");
                holder.rightAnswerText.setText(question.getTitle());
                break;
        }
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    /**
     * Held by reference, not copied, so changes the caller makes to the list appear after the
     * usual notify calls.
     */
    private List<RegionRecord> questions;

    public QuizScoreAdapter(Context context, List<RegionRecord> list) {
        this.questions = list;
        this.context = context;

    }

    /**
     * Looks up each row view once, when the card is inflated, so binding does not repeat
     * findViewById calls.
     */
    public class ScoreViewHolder extends RecyclerView.ViewHolder {
        public TextView questionText;
        public TextView yourAnswerText;
        public TextView rightAnswerText;
        public ImageView photoImage;
        public ImageView signImage;
        public LinearLayout rightAnswerLayout;
        public TextView yourAnswerLabel;

        public ScoreViewHolder(View view){
            super(view);

            questionText = (TextView)view.findViewById(R.id.tvQuestion);
            yourAnswerText = (TextView)view.findViewById(R.id.tvYourAns);
            rightAnswerText = (TextView)view.findViewById(R.id.tvRightAns);
            photoImage = (ImageView)view.findViewById(R.id.img);
            signImage = (ImageView)view.findViewById(R.id.imgSign);

            rightAnswerLayout = (LinearLayout)view.findViewById(R.id.linerRight);

            yourAnswerLabel = (TextView)view.findViewById(R.id.yourAns);
        }
    }
}
