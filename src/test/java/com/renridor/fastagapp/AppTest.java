/*
 * Base class for the app's Robolectric tests. Before each test it starts a fresh replacement
 * server on a free port, points every remote URL held in AppConfig at it and resets the launch
 * count; after the test it stops the server. It also provides waitUntil, for waits on background
 * work that posts back to the main thread, and screenText, which turns a screen into checkable
 * text.
 */
package com.renridor.fastagapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.util.AppConfig;
import replacement.ReplacementServer;

/** Starts the replacement server for each test and points the app's remote hosts at it. */
public abstract class AppTest {
    /**
     * One server per test, created in startServer and stopped in stopServer.
     */
    protected ReplacementServer server;

    @Before
    public void startServer() {
        // Port 0 asks for any free port, and baseUrl() then reports the one chosen.
        server = ReplacementServer.start(0);
        String base = server.baseUrl();
        AppConfig.databaseUrl = base;
        AppConfig.vehicleApiUrl = base + "/rto_application/api/new_vehicle_info";
        AppConfig.licenceApiUrl = base + "/api/dl_info";
        AppConfig.priceSiteUrl = base;
        // Resets the launch counter so each test starts as a first launch, whatever ran before it.
        AppConfig.launchCount = 0;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper, letting background work post back, until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        // Gives up after 20 seconds of wall time and fails the test with an AssertionError.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            // Each pass advances the paused main looper's clock by 100 ms and runs whatever falls
            // due. The 20 ms real sleep gives background threads time to finish their work and
            // post results back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupted wait fails the test rather than being ignored.
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the shown text views of a screen, one per line. */
    public static String screenText(Activity activity) {
        StringBuilder text = new StringBuilder();
        // Starting from the decor view takes in everything in the window, including toolbars.
        collectText(activity.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collectText(View view, StringBuilder text) {
        // A view that isn't visible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts add no line. Buttons extend TextView, so their labels count as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        // Children are walked depth-first in their own order, so lines follow the layout from top
        // to bottom.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
