// Stand-in for the data-binding runtime (not served): inflates a data-bound layout and asks the
// app's mappers for its binding.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static final DataBinderMapper mapper = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    /** When attached, the layout's root is the parent's last child. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (parent != null && attachToParent) {
            // Unlike the library, when several roots are attached only the last one is bound.
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return (T) mapper.getDataBinder(null, view, layoutId);
    }

    /** Binds a view inflated elsewhere, found by its layout tag. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        Object tag = root.getTag();
        int layoutId = tag instanceof String ? mapper.getLayoutId((String) tag) : 0;
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return (T) mapper.getDataBinder(null, root, layoutId);
    }
}
