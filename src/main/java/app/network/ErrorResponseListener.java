/*
 * Volley error handler tied to one ApiCallState. It first closes that call's progress dialog, but
 * only when progress was requested, the activity is still active and the dialog is showing. It
 * then sends the no_info string to responseCallback, or to stringCallback when responseCallback is
 * null.
 */
package app.network;

import android.util.Log;

import com.android.volley.Response;

import com.android.volley.VolleyError;
import com.renridor.fastagapp.R;

public class ErrorResponseListener implements Response.ErrorListener {
    private ApiCallState owner;

    public ErrorResponseListener(ApiCallState apiCallState) {
        this.owner = apiCallState;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (owner.showProgress && AppUtils.isActivityActive(owner.context))
            if (owner.progressDialog != null && owner.progressDialog.isShowing())
                owner.dialogHelper.dismissDialog(owner.progressDialog);
        // Only errors that carry an HTTP response are logged. Timeouts and connection failures
        // have no networkResponse, so they skip the log but still reach the same callback.
        if (error.networkResponse != null) {
            try {
                Log.e(owner.getClass().getSimpleName(), "onErrorResponse: ");
            } catch (Exception e) {
            }
            if (owner.responseCallback != null)
                owner.responseCallback.onError(owner.context.getString(R.string.no_info));
            else if (owner.stringCallback != null)
                owner.stringCallback.onError(owner.context.getString(R.string.no_info));
        } else if (owner.responseCallback != null)
            owner.responseCallback.onError(owner.context.getString(R.string.no_info));
        else if (owner.stringCallback != null)
            owner.stringCallback.onError(owner.context.getString(R.string.no_info));
    }
}
