package app.network;

import android.app.ProgressDialog;
import android.content.Context;

import org.json.JSONObject;

public class ApiRequest {

    public interface ResponseListener {
        void onSuccess(JSONObject response);

        void onError(String error);
    }

    public interface ResponseCallback<T> {
        void onSuccess(T response);

        void onError(String error);
    }

    /**
     * Posts the body as JSON and answers the callback on the main thread; with showProgress a
     * "Please Wait..." dialog stays up until the answer comes.
     */
    public static void postJson(Context context, String url, JSONObject body, boolean showProgress, ResponseCallback<JSONObject> callback) {
        ApiCallState state = new ApiCallState();
        state.context = context;
        state.showProgress = showProgress;
        state.dialogHelper = new DialogHelper();
        state.responseCallback = new JsonResponseAdapter(callback);
        if (showProgress)
            state.progressDialog = ProgressDialog.show(context, "", "Please Wait...", true, false);
        // Volley sends this as a POST because the body is non-null. A null body would send a GET.
        JsonObjectRequest request = new JsonObjectRequest(url, body, new JsonResponseListener(state), new ErrorResponseListener(state));
        // Volley keys its cache by method and url only, so posts with different bodies must not share it.
        request.setShouldCache(false);
        // The application context keeps the queue from holding the screen. Every call here shares
        // one tag.
        RequestManager.getInstance(context.getApplicationContext()).addToRequestQueue(request, ApiRequest.class.getSimpleName());
    }
}
