package app.network;

import android.content.Context;
import android.text.TextUtils;

import c.a.b.n;
import c.a.b.u.e0;

import com.android.volley.Request;

public class RequestManager {

    private static RequestManager instance;
    private n requestQueue;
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

    private n getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = e0.a(context);
        }

        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        req.V(TextUtils.isEmpty(tag) ? RequestManager.class.getSimpleName() : tag);
        getRequestQueue().a(req);
    }
}
