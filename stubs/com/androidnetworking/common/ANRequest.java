// Replacement for the networking library (not served): posts form fields with HttpURLConnection
// on a background thread and hands the parsed JSON answer to the listener on the main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class ANRequest {
    private final String url;
    private final String form;
    private final Priority priority;

    ANRequest(String url, String form, Priority priority) {
        this.url = url;
        this.form = form;
        this.priority = priority;
    }

    public static class PostRequestBuilder {
        private final String url;
        private final StringBuilder form = new StringBuilder();
        private Priority priority;

        public PostRequestBuilder(String url) {
            this.url = url;
        }

        /** Adds a form body field. */
        public PostRequestBuilder addBodyParameter(String name, String value) {
            try {
                // Fields are appended in call order, so a repeated name is sent twice; the library
                // keeps body parameters in a map keyed by name.
                form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(name, "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            return this;
        }

        public PostRequestBuilder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(url, form.toString(), priority);
        }
    }

    /** Sends the request; the answer or the error reaches the listener on the main thread. */
    public void getAsJSONObject(JSONObjectRequestListener listener) {
        // Each call starts its own new thread. The library queues requests on its executors by
        // priority; here, IMMEDIATE only raises this thread's priority.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            try {
                JSONObject response = post();
                mainHandler.post(() -> listener.onResponse(response));
            } catch (ANError error) {
                mainHandler.post(() -> listener.onError(error));
            }
        });
        if (priority == Priority.IMMEDIATE) {
            thread.setPriority(Thread.MAX_PRIORITY);
        }
        thread.start();
    }

    private JSONObject post() throws ANError {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            String body = "";
            if (in != null) {
                try (InputStream stream = in) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; (n = stream.read(buffer)) != -1; ) {
                        bytes.write(buffer, 0, n);
                    }
                    body = bytes.toString("UTF-8");
                }
            }
            // Any status outside 2xx fails with the code and body folded into the message. The
            // library's ANError carries them as a separate error code and error body.
            if (code < 200 || code >= 300) {
                throw new ANError("HTTP " + code + ": " + body, null);
            }
            return new JSONObject(body);
        } catch (ANError e) {
            throw e;
        } catch (Exception e) {
            throw new ANError(String.valueOf(e), e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
