// Stand-in for the Google Mobile Ads SDK (not served): banner and native ad events, under the names
// the app overrides; only the load failure is ever called, as no ad is served.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
