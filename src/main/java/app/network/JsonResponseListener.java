/*
 * Volley success handler that closes the call's progress dialog under the same conditions as the
 * error handler, then passes the parsed JSONObject on.
 */
package app.network;

import com.android.volley.Response;

import org.json.JSONObject;

public class JsonResponseListener implements Response.Listener<JSONObject> {
    private ApiCallState owner;

    public JsonResponseListener(ApiCallState apiCallState) {
        this.owner = apiCallState;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (owner.showProgress && AppUtils.isActivityActive(owner.context))
            if (owner.progressDialog != null && owner.progressDialog.isShowing())
                owner.dialogHelper.dismissDialog(owner.progressDialog);
        // responseCallback must be non-null here; unlike the error path, there is no
        // stringCallback alternative.
        owner.responseCallback.onSuccess(response);
    }
}
