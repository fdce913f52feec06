/*
 * Turns a layout resource id into a binding object: internalIdsByLayoutId maps the layout to a
 * small internal id, the root view's tag is checked, and only a matching tag yields a
 * ListItemOwnerBinding. LayoutTagIds maps the tag string back to the layout id, and BindingKeys
 * names the variable ids. Both tables are filled once in static initializers and then only read.
 */
package com.renridor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renridor.fastagapp.R;
import app.core.databinding.ListItemOwnerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Starts at 1 because SparseIntArray.get returns 0 for a missing key, so 0 marks an unknown
     * layout.
     */
    private static final int LAYOUT_LIST_ITEM_OWNER = 1;
    private static final SparseIntArray internalIdsByLayoutId = new SparseIntArray(1);

    static {
        internalIdsByLayoutId.put(R.layout.list_item_owner, LAYOUT_LIST_ITEM_OWNER);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int i) {
        // Ids other than 0, 1 and 2 give null.
        return BindingKeys.keyNames.get(i);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int i) {
        // Unknown layouts read as 0 and fall through to the null at the end.
        int internalId = internalIdsByLayoutId.get(i);
        if (internalId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else if (internalId == LAYOUT_LIST_ITEM_OWNER) {
                // Any other tag on a known layout throws instead of binding the wrong views.
                if ("layout/list_item_owner_0".equals(tag)) {
                    return new ListItemOwnerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_owner is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int i) {
        // Never yields a binding: it returns null unless a known layout's first view lacks a tag,
        // and in that case it throws.
        if (views == null || views.length == 0 || internalIdsByLayoutId.get(i) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        Integer num;
        if (tag == null) {
            return 0;
        }
        // Example: "layout/list_item_owner_0" gives R.layout.list_item_owner; an unknown or null
        // tag gives 0.
        if (LayoutTagIds.tagToLayoutId.containsKey(tag) && (num = LayoutTagIds.tagToLayoutId.get(tag)) != null) {
            return num.intValue();
        }
        return 0;
    }

    public static class BindingKeys {
        public static final SparseArray<String> keyNames = new SparseArray<>(3);

        private BindingKeys() {
        }

        static {
            keyNames.put(0, "_all");
            keyNames.put(1, "key");
            keyNames.put(2, "value");
        }
    }

    public static class LayoutTagIds {
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(1);

        private LayoutTagIds() {
        }

        static {
            tagToLayoutId.put("layout/list_item_owner_0", Integer.valueOf((int) R.layout.list_item_owner));
        }
    }
}
