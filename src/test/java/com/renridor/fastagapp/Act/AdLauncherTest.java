/*
 * Robolectric tests of the ad launcher as ActSetting and ActStart use it. The first test makes
 * four back clicks and four start clicks with a cycle of three, and checks that each click
 * finishes its screen and that start opens ActMain. The second sets an interstitial whose show
 * reports a failure at once, then checks that the shared ad reference is cleared.
 */
package com.renridor.fastagapp.Act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.renridor.fastagapp.AppTest;
import com.renridor.fastagapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.ads.InterstitialAds;
import app.util.AppConfig;

/** With no ad loaded, every call of an ad cycle (and of the next) still finishes or navigates. */
@RunWith(RobolectricTestRunner.class)
public class AdLauncherTest extends AppTest {

    @Test
    public void everyCallOfCycleActsWithNoAd() {
        // Fixes the cycle length so that four calls in a loop cover one full cycle plus the first
        // call of the next.
        AppConfig.adsPerCycle = 3;
        for (int call = 1; call <= 4; call++) {
            // Builds a fresh activity for each call, because a finishing one cannot be clicked
            // again.
            ActSetting setting = Robolectric.buildActivity(ActSetting.class).setup().get();
            setting.findViewById(R.id.ivBack).performClick();
            assertTrue("back, call " + call, setting.isFinishing());
        }
        for (int call = 1; call <= 4; call++) {
            ActStart start = Robolectric.buildActivity(ActStart.class).setup().get();
            start.findViewById(R.id.btnStart).performClick();
            assertTrue("start, call " + call, start.isFinishing());
            assertEquals(ActMain.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void adThatFailsToShowIsDropped() {
        ActStart start = Robolectric.buildActivity(ActStart.class).setup().get();
        // Runs the main-looper tasks left over from setup before the test puts in its own ad.
        shadowOf(Looper.getMainLooper()).idle();
        // A one-slot array lets the anonymous class store the callback and read it back, since
        // captured locals must be effectively final.
        FullScreenContentCallback[] events = new FullScreenContentCallback[1];
        InterstitialAds.interstitialAd = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                // Fires the failure callback straight from show, so the failure path runs during
                // showInterstitial.
                events[0].onAdFailedToShowFullScreenContent(new AdError("could not show"));
            }

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                events[0] = callback;
            }
        };
        InterstitialAds.showInterstitial(start);
        // Moves the main-looper clock on by one second so any posted work runs before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(InterstitialAds.interstitialAd);
    }
}
