package app.network;

import android.util.Log;

import c.a.b.p;

import com.android.volley.VolleyError;
import com.renridor.fastagapp.R;

public class ErrorResponseListener implements p.a_2 {
    private ApiCallState owner;

    public ErrorResponseListener(ApiCallState apiCallState) {
        this.owner = apiCallState;
    }

    @Override
    public void c(VolleyError error) {
        if (owner.showProgress && AppUtils.isActivityActive(owner.context))
            if (owner.progressDialog != null && owner.progressDialog.isShowing())
                owner.dialogHelper.dismissDialog(owner.progressDialog);
        if (error.networkResponse != null) {
            try {
                Log.e(owner.getClass().getSimpleName(), "onErrorResponse: ");
            } catch (Exception e) {
            }
            owner.getClass().getSimpleName();
            if (owner.responseCallback != null)
                owner.responseCallback.onError(owner.context.getString(R.string.no_info));
            else if (owner.stringCallback != null)
                owner.stringCallback.onResult(owner.context.getString(R.string.no_info));
        } else if (owner.responseCallback != null)
            owner.responseCallback.onError(owner.context.getString(R.string.no_info));
        else if (owner.stringCallback != null)
            owner.stringCallback.onResult(owner.context.getString(R.string.no_info));
    }
}
