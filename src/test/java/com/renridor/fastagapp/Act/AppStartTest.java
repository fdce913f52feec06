/*
 * Drives the app's startup path under Robolectric: the splash screen reading its config from the
 * replacement server into the static AppConfig fields, then the start screen and the main menu. A
 * second test shows the splash still moves on when the database answers with an empty node or a
 * failing path. A third keeps the device offline and checks that the retry dialog stays up until
 * the network returns. Every wait goes through waitUntil, which pumps the main looper until the
 * splash has started its next screen.
 */
package com.renridor.fastagapp.Act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.renridor.fastagapp.AppTest;
import com.sun.net.httpserver.HttpServer;
import com.renridor.fastagapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;

import app.util.AppConfig;

/** The app starts: splash (config into AppConfig, or the offline dialog), start screen, main menu. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppTest {

    @Test
    public void splashReachesStartThenMain() {
        // Blanks the fields the splash is expected to fill, so the asserts below can only pass if
        // this run of the splash wrote them.
        AppConfig.splashOn = AppConfig.adsPerCycle = 0;
        AppConfig.interstitialIdThird = AppConfig.bannerIdSecond = AppConfig.nativeIdFirst = AppConfig.openAd = "";
        ActSplash splash = Robolectric.buildActivity(ActSplash.class).setup().get();
        System.out.println("== ActSplash\n" + screenText(splash));
        // A one-slot array lets the lambda store the intent it finds, since a captured local must
        // be effectively final.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the loop keeps polling until
        // the splash has started a screen.
        waitUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(ActStart.class.getName(), next[0].getComponent().getClassName());
        // Both links are built on server.baseUrl(), so the served config points back at the same
        // local server.
        assertEquals(server.baseUrl() + "/privacy", AppConfig.privacyPolicy);
        assertEquals(server.baseUrl() + "/config.json", AppConfig.fireLink);
        assertEquals(1, AppConfig.splashOn);
        assertEquals(3, AppConfig.adsPerCycle);
        assertEquals("open-ad-unit", AppConfig.openAd);
        assertEquals("adm-native-unit", AppConfig.nativeIdFirst);
        assertEquals("adx1-banner-unit", AppConfig.bannerIdSecond);
        assertEquals("adx2-interstitial-unit", AppConfig.interstitialIdThird);

        // Starts the start screen from the splash's own intent, so whatever the splash put in it
        // is seen.
        ActivityController<ActStart> startController = Robolectric.buildActivity(ActStart.class, next[0]).setup();
        ActStart start = startController.get();
        System.out.println("== ActStart\n" + screenText(start));
        start.findViewById(R.id.btnStart).performClick();
        Intent main = shadowOf(start).getNextStartedActivity();
        assertNotNull(main);
        assertEquals(ActMain.class.getName(), main.getComponent().getClassName());

        // The menu is only printed, so this step checks just that its setup completes without
        // throwing.
        ActMain menu = Robolectric.buildActivity(ActMain.class, main).setup().get();
        System.out.println("== ActMain\n" + screenText(menu));
    }

    @Test
    public void splashGoesOnWhenDatabaseNodeIsEmptyOrReadFails() throws IOException {
        // Port 0 lets the system pick a free port. The handler answers every path with the 4-byte
        // body null, the declared length matching those 4 bytes, standing for a database node with
        // no value.
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        empty.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 4);
            exchange.getResponseBody().write("null".getBytes());
            exchange.close();
        });
        empty.start();
        try {
            // Runs two cases: the always-null server, and the /missing path on the replacement
            // server as the failing read.
            for (String database : new String[]{"http://127.0.0.1:" + empty.getAddress().getPort(), server.baseUrl() + "/missing"}) {
                AppConfig.databaseUrl = database;
                // fireLink is cleared for each case so a value written in one case cannot satisfy
                // the next.
                AppConfig.fireLink = null;
                AppConfig.splashOn = 0;
                ActSplash splash = Robolectric.buildActivity(ActSplash.class).setup().get();
                Intent[] next = new Intent[1];
                waitUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
                // The database URL is the assert message, so a failure names which case broke.
                assertEquals(database, ActStart.class.getName(), next[0].getComponent().getClassName());
            }
        } finally {
            // Stopped in finally so the extra server is shut down even when an assert fails.
            empty.stop(0);
        }
    }

    @Test
    public void offlineDialogRetriesUntilOnline() {
        // Keeps the current network info so it can be restored at step 102.
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = manager.getActiveNetworkInfo();
        // A null active network is how the splash sees the device as offline, which makes it show
        // the retry dialog during setup.
        shadowOf(manager).setActiveNetworkInfo(null);
        ActSplash splash = Robolectric.buildActivity(ActSplash.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Retrying while still offline must only toast and leave the dialog up.
        dialog.findViewById(R.id.ivTry).performClick();
        assertEquals("Turn On Internet Connection", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        shadowOf(manager).setActiveNetworkInfo(online);
        dialog.findViewById(R.id.ivTry).performClick();
        // Once online again, a retry must dismiss the dialog and carry on to the start screen.
        assertFalse(dialog.isShowing());
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(ActStart.class.getName(), next[0].getComponent().getClassName());
    }
}
