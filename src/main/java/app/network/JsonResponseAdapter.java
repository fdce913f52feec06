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
        // An exception thrown by the callback's success handling goes to its error path.
        try {
            callback.onSuccess(response);
        } catch (Exception e) {
            callback.onError(e.toString());
        }
    }
}
