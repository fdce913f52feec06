// Stand-in for the realtime database client (its server cannot be had): why a read failed.
package com.firebase.client;

public class FirebaseError {
    private final String message;

    public FirebaseError(String message) {
        this.message = message;
    }

    /**
     * The client's FirebaseError also has a code; only the message is kept here.
     */
    @Override
    public String toString() {
        return message;
    }
}
