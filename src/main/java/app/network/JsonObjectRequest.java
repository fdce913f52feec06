package app.network;

import c.a.b.l;
import c.a.b.p;
import c.a.b.u.m;
import c.a.b.u.u;

import com.android.volley.ParseError;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonObjectRequest extends u<JSONObject> {
    public JsonObjectRequest(String url, JSONObject jsonRequest, p.b_2<JSONObject> listener, p.a_2 errorListener) {
        this(jsonRequest == null ? 0 : 1, url, jsonRequest, listener, errorListener);
    }

    public JsonObjectRequest(int method, String url, JSONObject jsonRequest, p.b_2<JSONObject> listener, p.a_2 errorListener) {
        super(method, url, jsonRequest == null ? null : jsonRequest.toString(), listener, errorListener);
    }

    @Override
    public p<JSONObject> L(l response) {
        try {
            return p.c(new JSONObject(new String(response.b, m.g(response.c, "utf-8"))), m.e(response));
        } catch (UnsupportedEncodingException e) {
            return p.a(new ParseError(e));
        } catch (JSONException je) {
            return p.a(new ParseError(je));
        }
    }
}
