/*
 * Pairs a fixed array of labels with a list of display strings by position and shows each pair in
 * a list_item_owner row. The number of rows follows the values list, not the labels.
 */
package app.owner.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.databinding.ListItemOwnerBinding;

import java.util.List;

/**
 * Rows of ActOwnerInfo: the i-th value of ActOwner's list under the i-th label (nine vehicle
 * fields, the note, then the closing "---").
 */
public class VehicleDetailAdapter extends RecyclerView.Adapter<VehicleDetailAdapter.RowHolder> {
    /**
     * There are eleven labels. The last one is empty, so the final row shows only its value.
     */
    private static final String[] LABELS = {"Registration No", "Owner Name", "Registration Date",
            "Maker Model", "Vehicle Class", "Fuel Type", "Chassis No", "Engine No",
            "Registration Authority", "Note", ""};

    private final Context context;
    private final List<String> values;

    public VehicleDetailAdapter(Context context, List<String> values) {
        this.context = context;
        this.values = values;
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(ListItemOwnerBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        // A position past the last label gets an empty label, so a values list longer than eleven
        // entries still binds without an index error.
        holder.binding.setKey(position < LABELS.length ? LABELS[position] : "");
        // A null list never reaches this call, because getItemCount returns 0 for it and no rows
        // are bound.
        holder.binding.setValue(values.get(position));
        // Runs the pending binding now, so the row has its new text before layout instead of
        // waiting for a later frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return values == null ? 0 : values.size();
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        final ListItemOwnerBinding binding;

        RowHolder(ListItemOwnerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
