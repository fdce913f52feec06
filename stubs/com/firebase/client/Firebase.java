// Stand-in for the realtime database client (its server cannot be had): reads the database's JSON
// over HTTP (GET <url>/.json) on a background thread and answers on the main looper.
package com.firebase.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Firebase {
    private static Context androidContext;
    private final String url;

    public Firebase(String url) {
        this.url = url.replaceAll("/+$", "");
    }

    public static void setAndroidContext(Context context) {
        androidContext = context.getApplicationContext();
    }

    /** Reads the value once; the listener hears onDataChange, or onCancelled on any failure. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                // Each call makes one plain REST GET of the whole path and keeps no connection,
                // cache or auth. The library client reads over its persistent connection and can
                // serve cached data.
                Object value = toValue(new JSONTokener(read(url + "/.json")).nextValue());
                mainHandler.post(() -> listener.onDataChange(new DataSnapshot(value)));
            } catch (Exception e) {
                mainHandler.post(() -> listener.onCancelled(new FirebaseError(e.toString())));
            }
        }).start();
    }

    private static String read(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " from " + address);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static Object toValue(Object json) throws JSONException {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toValue(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }
}
