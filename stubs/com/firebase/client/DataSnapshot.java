// Stand-in for the realtime database client (its server cannot be had): the value read, with JSON
// objects as Maps, arrays as Lists and null as null.
package com.firebase.client;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public <T> T getValue(Class<T> type) {
        // This only casts; the client maps into bean classes, which throw here.
        return type.cast(value);
    }
}
