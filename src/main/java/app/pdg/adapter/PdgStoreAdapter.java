/*
 * Binds a list of PdgStore rows into RecyclerView items inflated from list_pdg_city, showing each
 * row's city value in one text view. The caller passes the list at construction and may swap it
 * later with setStores, which rebinds every item. Clicks reach the listener set through
 * setListener, which is read only when a click happens, so it may be set or changed after items
 * are bound.
 */
package app.pdg.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renridor.fastagapp.PdgPrice.PdgStore;
import com.renridor.fastagapp.R;

import java.util.ArrayList;

/**
 * Lists PdgStore rows. A row whose price path is "State" is a header; other rows report clicks to
 * the listener.
 */
public class PdgStoreAdapter extends RecyclerView.Adapter<PdgStoreAdapter.PdgStoreViewHolder> {
    /**
     * Used only to resolve colors while binding.
     */
    private Context context;
    public OnCityClickListener listener;

    public static class PdgStoreViewHolder extends RecyclerView.ViewHolder {
        public TextView cityNameView;
        public TextView underlineView;

        public PdgStoreViewHolder(View view) {
            super(view);
            cityNameView = view.findViewById(R.id.tvNameOfCityState);
            underlineView = view.findViewById(R.id.tvUnderLine);
        }
    }

    /**
     * Held by reference, not copied, and must be non-null because getItemCount reads its size.
     */
    private ArrayList<PdgStore> stores;

    public void setStores(ArrayList<PdgStore> stores){
        this.stores = stores;
        notifyDataSetChanged();
    }

    public PdgStoreAdapter(Activity activity, ArrayList<PdgStore> stores){
        this.context = activity;
        this.stores = stores;
    }

    public void setListener(OnCityClickListener listener){
        this.listener = listener;
    }

    @Override
    public PdgStoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself, while the parent
        // still supplies layout params.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_pdg_city, parent, false);

        return new PdgStoreViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(PdgStoreViewHolder holder, int position) {
        // Final copy so the anonymous click listener can capture it, holding the position at bind
        // time.
        final int innerPosition = position;
        // getPricePath() must not be null, or the equals calls below throw.
        final PdgStore store = stores.get(position);

        TextView cityViewHolder = holder.cityNameView;

        // "State" rows are shown as highlighted headers and ignore clicks
        boolean isStateVal = store.getPricePath().equals("State");
        // Holders are recycled, so size, color, gravity and background are all set on every bind
        // to drop the previous row's style.
        cityViewHolder.setTextSize(16);
        if(isStateVal){
            cityViewHolder.setTextColor(ContextCompat.getColor(context, R.color.white));
            cityViewHolder.setText(store.getCityVal());
            cityViewHolder.setGravity(18);
            cityViewHolder.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
        }else{
            cityViewHolder.setTextColor(ContextCompat.getColor(context, R.color.black));
            cityViewHolder.setText(store.getCityVal());
            cityViewHolder.setGravity(18);
            cityViewHolder.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        }

        // Replaced on every bind so the closure holds this row's store and position.
        holder.cityNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!store.getPricePath().equals("State")){
                    if(listener != null) {
                        listener.onCityClicked(innerPosition, store.getPricePath(), store.getCityVal());
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() { return this.stores.size(); }

    public interface OnCityClickListener{
        void onCityClicked(int position, String pricePath, String cityName);
    }
}
