// Stand-in for the Google Mobile Ads SDK (not served): interstitial load result, failure a or
// loaded b, under the names the app overrides.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void a(LoadAdError loadAdError) {
    }

    public void b(InterstitialAd interstitialAd) {
    }
}
