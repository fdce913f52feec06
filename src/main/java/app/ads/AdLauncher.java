/*
 * Gates interstitial ads behind a shared launch counter and runs a follow-up action after the ad:
 * nothing, finishing the activity, starting an intent, or both. Each method increments
 * AppConfig.launchCount, and only the call that brings it to 1 asks InterstitialAds to show an ad.
 * Once the count reaches AppConfig.adsPerCycle it is reset to 0, so the next call shows an ad
 * again. When an ad is shown, a Timer polls the adPending and adClosed flags that InterstitialAds
 * sets, runs the follow-up once the ad is closed, and clears both flags for the next ad.
 */
package app.ads;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.util.AppConfig;

import java.util.Timer;
import java.util.TimerTask;

public class AdLauncher {

    /**
     * Shows an ad on the first call of each cycle and has no follow-up, so its timer only clears
     * the flags. With adsPerCycle = 3, calls 1, 2 and 3 take the count to 1 (ad), 2 (nothing) and
     * 3 (reset to 0), so call 4 shows an ad again.
     */
    public static void showInterstitialAd(AppCompatActivity activity) {
        AppConfig.launchCount++;
        if (AppConfig.launchCount == 1) {
            InterstitialAds.showInterstitial(activity);
            // Polls until the ad has been closed or was not shown at all
            final Timer timer = new Timer();
            // Ticks every 5 ms from the start. showInterstitial sets adPending before it returns,
            // so the first tick already knows whether an ad is coming. While the ad is pending and
            // not closed, ticks do nothing.
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    if (InterstitialAds.adPending) {
                        if (InterstitialAds.adClosed) {
                            InterstitialAds.adClosed = false;
                            InterstitialAds.adPending = false;
                            timer.cancel();
                        }
                    } else {
                        // No ad was pending, so the flags are cleared and polling stops on the
                        // first tick.
                        InterstitialAds.adClosed = false;
                        InterstitialAds.adPending = false;
                        timer.cancel();
                    }

                }
            }, 0, 5);
        } else if (AppConfig.launchCount == AppConfig.adsPerCycle) {
            AppConfig.launchCount = 0;
        }
    }


    /**
     * Finishes the activity after the ad closes, or at once when no ad is shown or the call is not
     * the ad's turn in the cycle.
     */
    public static void showAdThenFinish(AppCompatActivity activity) {

        AppConfig.launchCount++;

        if (AppConfig.launchCount == 1) {
            InterstitialAds.showInterstitial(activity);
            // With no ad pending there is nothing to wait for, so finish at once.
            if (!InterstitialAds.adPending) activity.finish();
            final Timer timer = new Timer();
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    if (InterstitialAds.adPending) {
                        if (InterstitialAds.adClosed) {
                            InterstitialAds.adClosed = false;
                            InterstitialAds.adPending = false;
                            timer.cancel();
                            // Reached only after adPending was set and adClosed then turned true,
                            // which happens when the ad is dismissed or fails to show.
                            activity.finish();
                        }
                    } else {
                        InterstitialAds.adClosed = false;
                        InterstitialAds.adPending = false;
                        timer.cancel();
                    }
                }
            }, 0, 5);
        } else {
            // Calls that are not the ad's turn finish at once, and the counter is reset afterwards
            // if it has reached adsPerCycle.
            int adRotation = AppConfig.adsPerCycle;
            activity.finish();
            if (AppConfig.launchCount == adRotation) {
                AppConfig.launchCount = 0;
            }
        }
    }

    /**
     * Launches the intent after the ad closes, or at once when no ad is shown.
     */
    public static void showAdThenLaunch(AppCompatActivity activity, Intent intent) {
        AppConfig.launchCount++;
        if (AppConfig.launchCount == 1) {
            InterstitialAds.showInterstitial(activity);
            // With no ad pending there is nothing to wait for, so launch at once.
            if (!InterstitialAds.adPending) launchIntent(activity, intent);
            final Timer timer = new Timer();
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    if (InterstitialAds.adPending) {
                        if (InterstitialAds.adClosed) {
                            InterstitialAds.adClosed = false;
                            InterstitialAds.adPending = false;
                            timer.cancel();
                            // The intent starts from the poll only after the close is seen and the
                            // flags are reset.
                            launchIntent(activity, intent);
                        }
                    } else {
                        InterstitialAds.adClosed = false;
                        InterstitialAds.adPending = false;
                        timer.cancel();
                    }
                }
            }, 0, 5);
        } else {
            // Calls that are not the ad's turn launch straight away, with the same reset at
            // adsPerCycle.
            int adRotation = AppConfig.adsPerCycle;
            launchIntent(activity, intent);
            if (AppConfig.launchCount == adRotation) {
                AppConfig.launchCount = 0;
            }
        }
    }

    /**
     * On every path the intent is started before the activity finishes, whether that happens at
     * once or after the ad closes.
     */
    public static void showAdThenLaunchAndFinish(AppCompatActivity activity, Intent intent) {
        AppConfig.launchCount++;
        if (AppConfig.launchCount == 1) {
            InterstitialAds.showInterstitial(activity);
            // With no ad pending, both steps happen here and the timer stops on its first tick
            // without repeating them.
            if (!InterstitialAds.adPending) {
                launchIntent(activity, intent);
                activity.finish();
            }
            final Timer timer = new Timer();
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    if (InterstitialAds.adPending) {
                        if (InterstitialAds.adClosed) {
                            InterstitialAds.adClosed = false;
                            InterstitialAds.adPending = false;
                            timer.cancel();
                            launchIntent(activity, intent);
                            activity.finish();
                        }
                    } else {
                        InterstitialAds.adClosed = false;
                        InterstitialAds.adPending = false;
                        timer.cancel();
                    }
                }
            }, 0, 5);
        } else {
            int adRotation = AppConfig.adsPerCycle;
            launchIntent(activity, intent);
            activity.finish();
            if (AppConfig.launchCount == adRotation) {
                AppConfig.launchCount = 0;
            }
        }
    }

    /**
     * A null intent is skipped, so showAdThenLaunchAndFinish with a null intent only finishes the
     * activity.
     */
    public static void launchIntent(AppCompatActivity activity, Intent intent) {
        if (null != intent) activity.startActivity(intent);
    }

}
