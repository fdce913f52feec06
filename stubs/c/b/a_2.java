// Replacement for the networking library (not served): posts form fields with HttpURLConnection
// on a background thread and hands the parsed JSON answer to the listener on the main thread.
package c.b;

import android.os.Handler;
import android.os.Looper;

import c.b.i.g_2;

import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class a_2 {

    /** Starts a POST request to url. */
    public static Builder t(String url) {
        return new Builder(url);
    }

    public static class Builder {
        private final String url;
        private final StringBuilder form = new StringBuilder();
        private Priority priority;

        Builder(String url) {
            this.url = url;
        }

        /** Adds a form body field. */
        public Builder N(String name, String value) {
            try {
                form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(name, "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            return this;
        }

        public Builder t(Priority priority) {
            this.priority = priority;
            return this;
        }

        public Request g0() {
            return new Request(url, form.toString(), priority);
        }
    }

    public static class Request {
        private final String url;
        private final String form;
        private final Priority priority;

        Request(String url, String form, Priority priority) {
            this.url = url;
            this.form = form;
            this.priority = priority;
        }

        /** Sends the request; the answer or the error reaches the listener on the main thread. */
        public void B(g_2 listener) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            Thread thread = new Thread(() -> {
                try {
                    JSONObject response = post();
                    mainHandler.post(() -> listener.b(response));
                } catch (ANError error) {
                    mainHandler.post(() -> listener.a(error));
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
}
