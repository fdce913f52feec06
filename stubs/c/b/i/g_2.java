// Replacement for the networking library (not served): receives a request's JSON answer, or its
// error, on the main thread.
package c.b.i;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

public interface g_2 {
    void a(ANError error);

    void b(JSONObject response);
}
