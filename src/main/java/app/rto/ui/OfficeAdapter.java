/*
 * Binds a list of OfficeDetails to RecyclerView rows, using an inflated row layout with a name,
 * code and underline view. Rows whose getMyState equals "State" hide the name and underline and
 * blank the code. All other rows show the district and code and send taps on the name to an
 * optional OnOfficeClickListener.
 */
package app.rto.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import com.renridor.fastagapp.R;
import com.renridor.fastagapp.RtoOffice.OfficeDetails;

import java.util.ArrayList;

public class OfficeAdapter extends RecyclerView.Adapter<OfficeAdapter.OfficeViewHolder> {
    /**
     * Optional; while it is null, taps on rows are ignored.
     */
    public OnOfficeClickListener listener;
    private Context context;
    private ArrayList<OfficeDetails> offices;


    public OfficeAdapter(Activity context, ArrayList<OfficeDetails> offices) {
        this.context = context;
        this.offices = offices;
    }

    public void setListener(OnOfficeClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list reference and triggers a full refresh of every row.
     */
    public void setOffices(ArrayList<OfficeDetails> offices) {
        this.offices = offices;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final OfficeViewHolder holder, final int i) {
        final TextView cityNameView = holder.cityNameView;
        final TextView cityCodeView = holder.cityCodeView;
        final OfficeDetails office = offices.get(i);
        cityNameView.setText(offices.get(i).getDistrict());
        // Holders are recycled, so each branch sets visibility, text and styling explicitly.
        // Otherwise a reused row would keep the look of whatever row it showed before.
        if (office.getMyState().equals("State")) {
            cityNameView.setVisibility(View.GONE);
            holder.underlineView.setVisibility(View.GONE);
            cityCodeView.setText("");
        } else {
            cityNameView.setVisibility(View.VISIBLE);
            holder.underlineView.setVisibility(View.VISIBLE);
            cityNameView.setTextSize(16);
            cityNameView.setTextColor(ContextCompat.getColor(context, R.color.black));
            cityNameView.setText(office.getDistrict());
            cityNameView.setGravity(18);
            cityNameView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
            cityCodeView.setTextColor(ContextCompat.getColor(context, R.color.black));
            cityCodeView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
            cityCodeView.setText(office.getCode());
            cityCodeView.setTextSize(16);
        }
        // A new click handler is attached on every bind and captures this row's office. It
        // re-checks the "State" case at tap time, so those rows never reach the listener.
        cityNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!office.getMyState().equals("State") && listener != null) {
                    listener.onOfficeClick(office);
                }
            }
        });
    }

    @Override
    public OfficeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with attachToRoot false is required, because RecyclerView attaches the row
        // view itself.
        return new OfficeViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_pdg_city, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, both from the constructor and from setOffices, or this call
        // fails.
        return offices.size();
    }

    public interface OnOfficeClickListener {
        void onOfficeClick(OfficeDetails office);
    }


    public static class OfficeViewHolder extends RecyclerView.ViewHolder {
        public TextView cityNameView;
        public TextView cityCodeView;
        public TextView underlineView;

        /**
         * Looks up the three views once per holder so binding does not search the layout again.
         */
        public OfficeViewHolder(View v) {
            super(v);
            cityNameView = v.findViewById(R.id.tvNameOfCityState);
            cityCodeView = v.findViewById(R.id.tvCityCode);
            underlineView = v.findViewById(R.id.tvUnderLine);
        }
    }
}
