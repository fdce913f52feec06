// Stand-in for the Google Mobile Ads SDK (not served): banner and native ad events, under the names
// the app overrides; only the load failure g is ever called, as no ad is served.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void f() {
    }

    public void g(LoadAdError loadAdError) {
    }

    public void l() {
    }

    public void p() {
    }

    public void B() {
    }
}
