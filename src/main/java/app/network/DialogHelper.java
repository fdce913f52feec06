/*
 * Dismisses the dialog it is given; a null dialog throws NullPointerException.
 */
package app.network;

import android.app.Dialog;

public class DialogHelper {
    public void dismissDialog(Dialog dialog) {
        dialog.dismiss();
    }
}
