// Stand-in for the Google Mobile Ads SDK (not served): a native ad's assets, under the names the
// app calls; no instance ever exists, as no ad is served.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    /** Advertiser. */
    public abstract String e();

    /** Body. */
    public abstract String f();

    /** Call to action. */
    public abstract String g();

    /** Headline. */
    public abstract String i();

    /** Icon. */
    public abstract Image j();

    /** Price. */
    public abstract String n();

    /** Star rating. */
    public abstract Double p();

    /** Store. */
    public abstract String q();

    public abstract static class Image {
        public abstract Drawable a();
    }

    public interface OnNativeAdLoadedListener {
        void a(NativeAd nativeAd);
    }
}
