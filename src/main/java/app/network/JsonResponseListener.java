package app.network;

import c.a.b.p;

import org.json.JSONObject;

public class JsonResponseListener implements p.b_2<JSONObject> {
    private ApiCallState owner;

    public JsonResponseListener(ApiCallState apiCallState) {
        this.owner = apiCallState;
    }

    @Override
    public void b(JSONObject response) {
        if (owner.showProgress && AppUtils.isActivityActive(owner.context))
            if (owner.progressDialog != null && owner.progressDialog.isShowing())
                owner.dialogHelper.dismissDialog(owner.progressDialog);
        owner.responseCallback.onResponse(response);
    }
}
