/*
 * Loads and shows full-screen interstitial ads and exposes their state through static fields that
 * AdLauncher polls. loadInterstitial requests an ad from one of three rotating unit ids and stores
 * it in interstitialAd when it arrives. showInterstitial shows the stored ad behind a short
 * loading dialog and marks it pending. When no ad is stored, it only starts a load so that a later
 * call may have one. When a shown ad is dismissed or fails to show, adClosed is set and the next
 * ad starts loading.
 */
package app.ads;

import android.app.Dialog;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.util.AppConfig;

import com.renridor.fastagapp.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialAds extends AppCompatActivity {

    public static InterstitialAd interstitialAd;
    // Volatile: set on the main thread, polled by AdLauncher's timer thread.
    public static volatile boolean adPending;
    /**
     * Set true by the dismiss or show-failure callback. AdLauncher's poll acts on it only while
     * adPending is true, and then clears both flags.
     */
    public static volatile boolean adClosed;
    /**
     * Rotation position for the interstitial ids. The first call uses the first id and the third
     * uses the third and resets the count, so the fourth starts over with the first.
     */
    public static int showCount;
    /**
     * Created anew on every showInterstitial call and dismissed from the load-failure callback and
     * the show callbacks.
     */
    public static Dialog loadingDialog;
    public static InterstitialAdLoadCallback loadCallback;

    public static void loadInterstitial(AppCompatActivity baseActivity) {

        showCount++;
        String id = "";
        AdRequest adRequest = new AdRequest.Builder().build();
        loadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                super.onAdLoaded(ad);
                interstitialAd = ad;
                AppConfig.adLoaded = true;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                interstitialAd = null;
                // The catch also absorbs a null loadingDialog when a load fails before
                // showInterstitial has ever run.
                try {
                    loadingDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // Rotates through three ad unit ids, starting over after the third
        if (showCount == 1) {
            id = AppConfig.interstitialIdFirst;
            InterstitialAd.load(baseActivity, id, adRequest, loadCallback);
        } else if (showCount == 2) {
            id = AppConfig.interstitialIdSecond;
            InterstitialAd.load(baseActivity, id, adRequest, loadCallback);
        } else if (showCount == 3) {
            id = AppConfig.interstitialIdThird;
            InterstitialAd.load(baseActivity, id, adRequest, loadCallback);
            showCount = 0;
        }
    }

    public static void showInterstitial(AppCompatActivity activity) {


        loadingDialog = new Dialog(activity, R.style.TransparentBackground);
        loadingDialog.setContentView(R.layout.dg_ad);
        // Reset on every call, so when no ad is stored AdLauncher sees nothing pending and goes
        // ahead at once.
        adPending = false;

        // Without a stored ad, the else branch only starts a load and adPending stays false, so no
        // caller waits.
        if (interstitialAd != null) {

            try {
                loadingDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Handler() binds to the calling thread's Looper. After 500 ms, the dialog is
            // dismissed and the ad is shown on that thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        loadingDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    interstitialAd.show(activity);
                }
            }, 500);

            // Set before the delayed show runs, so a poll started right after this method returns
            // already sees a pending ad.
            adPending = true;
            adClosed = false;

            // The callback is installed before the 500 ms show fires, so the ad's dismissal or
            // failure reaches it.
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    try {
                        loadingDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    adClosed = true;
                    // Loading here starts preparing the next ad as soon as the current one is
                    // closed.
                    loadInterstitial(activity);
                    super.onAdDismissedFullScreenContent();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                loadingDialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 100);

                    // Marks the ad as closed so waiting callers run their follow-up even though
                    // nothing was shown.
                    adClosed = true;
                    // The ad that failed is dropped and the next one loaded, as after a close.
                    interstitialAd = null;
                    loadInterstitial(activity);
                    super.onAdFailedToShowFullScreenContent(adError);
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                }
            });

        } else loadInterstitial(activity);
    }

}
