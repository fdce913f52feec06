/*
 * Implements a two-method callback in which only G0 acts: under the lock from kt.b it consults
 * kt.f, calls kt.d, fetches a service via kt.a, and when one exists passes an ft to wm0.a.d and
 * registers a gt on the bn0 with wm0.f.
 */
package c.e.b.c.l.a;

import android.os.Bundle;

import b.b.j0;

public final class it implements c.e.b.c.i.a0.e_2.a_2 {

    public static final int y = 0;
    public final kt B;
    public final zs z;
    public final bn0 A;

    public it(kt owner, zs configSource, bn0 taskQueue) {
        B = owner;
        z = configSource;
        A = taskQueue;
    }

    @Override
    public final void G0(@j0 Bundle hints) {
        synchronized (kt.b(B)) {
            kt owner = B;
            if (kt.f(owner)) {
                return;
            }
            // kt.d is called with true before the null check on the service, so it runs even when
            // nothing gets scheduled.
            kt.d(owner, true);
            ys service = kt.a(B);
            if (service == null) {
                return;
            }
            ac3 source = wm0.a.d(new ft(this, service, z, A));
            bn0 taskQueue = A;
            taskQueue.h(new gt(taskQueue, source), wm0.f);
        }
    }

    @Override
    public final void I(int cause) {
    }
}
