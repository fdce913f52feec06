// Replacement for the networking library (not served): the request priority the app sets.
package com.androidnetworking.common;

public enum Priority {
    /**
     * The library also has LOW, MEDIUM and HIGH.
     */
    IMMEDIATE
}
