package app.network;

import org.json.JSONObject;

public class JsonResponseAdapter implements ApiRequest.ResponseListener {

    private ApiRequest.ResponseCallback<JSONObject> callback;

    public JsonResponseAdapter(ApiRequest.ResponseCallback<JSONObject> callback) {
        this.callback = callback;
    }

    @Override
    public void onError(String error) {
        callback.onError(error);
    }

    @Override
    public void onSuccess(JSONObject response) {
        // Any exception thrown by the callback's success handling is swallowed, so the caller
        // never sees it.
        try {
            callback.onSuccess(response);
        } catch (Exception ignored) {
        }
    }
}
