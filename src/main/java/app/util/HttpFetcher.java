/*
 * Performs an HTTP GET on a URL string and returns the whole response body as text. If anything
 * fails, it logs the error and returns null. fetch opens the connection and hands the buffered
 * stream to readStream, which reads it line by line and closes it.
 */
package app.util;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

public class HttpFetcher {

    private static final String TAG = "HttpFetcher";

    /**
     * Adds a newline after every line, so CRLF endings become '\n' and non-empty output ends with
     * '\n'. The reader uses the platform default charset. If reading fails partway, the error is
     * printed and the text read so far is returned.
     */
    private String readStream(InputStream is) {
        BufferedReader br = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line;
        try {
            while ((line = br.readLine()) != null) {
                sb.append(line)
                        .append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    public String fetch(String requestUrl) {
        try {
            URL url = new URL(requestUrl);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            // HttpURLConnection throws an IOException from getInputStream for error statuses such
            // as 404, so those responses return null instead of the error body.
            return readStream(new BufferedInputStream(urlConnection.getInputStream()));
        } catch (MalformedURLException e) {
            Log.e(TAG, "MalformedURLException: " + e.getMessage());
        } catch (ProtocolException e) {
            Log.e(TAG, "ProtocolException: " + e.getMessage());
        } catch (IOException e) {
            Log.e(TAG, "IOException: " + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }
        return null;
    }
}
