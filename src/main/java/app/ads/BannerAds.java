/*
 * Builds an adaptive banner that spans the full screen width, picks its ad unit from a rotation of
 * three ids, starts loading it and adds it to the caller's LinearLayout. The rotation counter is
 * static and shared by every call. A single instance is created lazily through getInstance.
 */
package app.ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.util.AppConfig;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

public class BannerAds {
    public static int showCount = 0;
    private static BannerAds instance;

    public static BannerAds getInstance() {
        if (instance == null) instance = new BannerAds();
        return instance;
    }

    /**
     * Each call creates and adds a new AdView, so calling it twice on one layout adds two banners.
     */
    public void showBanner(AppCompatActivity baseActivity, LinearLayout linearLayout) {
        showCount++;
        BaseAdView mAdView;
        mAdView = new AdView(baseActivity);
        mAdView.setAdSize(computeAdSize(baseActivity));
        // Rotates through three ad unit ids, starting over after the third
        if (showCount == 1) mAdView.setAdUnitId(AppConfig.bannerIdFirst);
        else if (showCount == 2) mAdView.setAdUnitId(AppConfig.bannerIdSecond);
        else if (showCount == 3) {
            mAdView.setAdUnitId(AppConfig.bannerIdThird);
            // Resetting on the third call makes the fourth call use the first id again.
            showCount = 0;
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The listener is attached after loadAd and every callback is empty, so load results
        // trigger nothing here.
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

            }

            @Override
            public void onAdImpression() {

            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdOpened() {

            }
        });

        linearLayout.addView(mAdView);
    }

    private AdSize computeAdSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts the width from pixels to density-independent units, which the adaptive size
        // expects. For example, 1080 px at density 2.75 gives 392.7, and the cast truncates it to
        // 392.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }
}
