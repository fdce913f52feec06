/*
 * Process-wide holder for one Volley RequestQueue. The queue is created lazily, on the first
 * enqueue, from the context given to the first getInstance call; context arguments to later calls
 * are ignored.
 */
package app.network;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.android.volley.Request;

public class RequestManager {

    private static RequestManager instance;
    private RequestQueue requestQueue;
    private Context context;

    private RequestManager(Context context) {
        this.context = context;

    }

    public static synchronized RequestManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestManager(context);

        }
        return instance;
    }

    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }

        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // A null or empty tag falls back to "RequestManager", so all untagged requests share one
        // tag for Volley's cancelAll(tag).
        req.setTag(TextUtils.isEmpty(tag) ? RequestManager.class.getSimpleName() : tag);
        getRequestQueue().add(req);
    }
}
