// Replacement for the networking library (not served): a failed request, carrying the cause or
// the HTTP code and body in its message.
package com.androidnetworking.error;

public class ANError extends Exception {
    /**
     * The library's ANError also exposes the error code and body on their own.
     */
    public ANError(String message, Throwable cause) {
        super(message, cause);
    }
}
