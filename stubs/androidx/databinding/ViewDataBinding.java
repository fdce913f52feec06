// Stand-in for the data-binding runtime (not served): base of the bindings; a rebind runs on the
// root view's next frame, or at once through executePendingBindings.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View root;
    private boolean pendingRebind;
    private final Runnable rebind = () -> {
        if (pendingRebind) {
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract void executeBindings();

    public void executePendingBindings() {
        pendingRebind = false;
        executeBindings();
    }

    protected void requestRebind() {
        if (!pendingRebind) {
            pendingRebind = true;
            // This posts to the view; the library waits on Choreographer.
            root.post(rebind);
        }
    }
}
