// Stand-in for the ads SDK's obfuscated open ad (not served), as ActSplash calls it: every load
// e(...) fails through a_3.a on the main looper, so no instance ever exists.
package c.e.b.c.b.e0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.e.b.c.b.f_2;
import c.e.b.c.b.m;
import c.e.b.c.b.n;

public abstract class a_2 {
    public static void e(Context context, String adUnitId, f_2 adRequest, int orientation, a_3 callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.a(new n("No ad for " + adUnitId + ": ads are not served")));
    }

    /** Sets the full-screen callback. */
    public abstract void g(m callback);

    /** Shows the ad. */
    public abstract void j(Activity activity);

    /** Load result: failure a or loaded b. */
    public abstract static class a_3 {
        public void a(n loadAdError) {
        }

        public void b(a_2 ad) {
        }
    }
}
