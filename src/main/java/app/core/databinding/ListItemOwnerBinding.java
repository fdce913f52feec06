/*
 * Holds the key and value of one list_item_owner row and puts them into the row's two text views.
 * The setters only store a value and request a rebind, and setVariable sends the generic ids 1 and
 * 2 to those setters. The text views change only when executeBindings runs, for example after
 * executePendingBindings.
 */
package app.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renridor.fastagapp.R;

/** Binding of list_item_owner: the variables key and value show in its two text views. */
public class ListItemOwnerBinding extends ViewDataBinding {
    /**
     * These are the only variable ids setVariable accepts; it returns false for any other id and
     * changes nothing.
     */
    private static final int BR_KEY = 1;
    private static final int BR_VALUE = 2;

    public final TextView tvKey;
    public final TextView tvValue;
    private String key;
    private String value;

    public ListItemOwnerBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observable fields the binding watches; this binding watches none.
        super(bindingComponent, root, 0);
        tvKey = root.findViewById(R.id.tvKey);
        tvValue = root.findViewById(R.id.tvValue);
    }

    public static ListItemOwnerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_owner, parent, attachToParent);
    }

    public void setKey(String key) {
        this.key = key;
        requestRebind();
    }

    public void setValue(String value) {
        this.value = value;
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR_KEY) {
            setKey((String) variable);
        } else if (variableId == BR_VALUE) {
            setValue((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        tvKey.setText(key);
        tvValue.setText(value);
    }
}
