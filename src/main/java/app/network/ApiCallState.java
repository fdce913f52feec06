package app.network;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * What the response and error listeners of one request share: the screen it runs for, its
 * progress dialog and the callbacks to answer.
 */
public class ApiCallState {
    /**
     * postJson makes one of these per request and passes the same instance to both listeners.
     */
    public Context context;
    public boolean showProgress;
    /**
     * Null unless showProgress is set.
     */
    public ProgressDialog progressDialog;
    public DialogHelper dialogHelper;
    public ApiRequest.ResponseListener responseCallback;
    public ApiRequest.ResponseCallback<String> stringCallback;
}
