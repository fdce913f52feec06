/*
 * Reads and writes boolean flags in the application's default shared preferences. Each getInstance
 * call builds a new wrapper, but every wrapper uses the same preference file.
 */
package app.core.util.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** Flags kept in the app's default shared preferences. */
public class PrefsStore {
    private final SharedPreferences preferences;

    private PrefsStore(Context context) {
        // Using the application context keeps the wrapper from holding on to an activity.
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static PrefsStore getInstance(Context context) {
        return new PrefsStore(context);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right afterwards already sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }
}
