/*
 * Adapts one xa0 instance so that each method forwards to a single xa0 method and rethrows
 * whatever that call throws wrapped in zzfds, which gives callers one checked exception type to
 * handle. Context arguments pass through f_2.j2 before being forwarded. d() maps the returned
 * value through f_2.G0 and then casts it to View. The wrapped instance, set once in the
 * constructor, is the only shared state, and the class adds no locking or required call order of
 * its own.
 */
package c.e.b.c.l.a;

import android.content.Context;
import android.view.View;

import b.b.j0;

import com.google.android.gms.internal.ads.zzfds;

import java.util.List;

public final class is2 {

    /**
     * Final and set only by the constructor, so every call in this class reaches the same xa0.
     * Nothing checks it for null, so a null argument surfaces on the first call as a
     * NullPointerException wrapped in zzfds.
     */
    private final xa0 a;

    public is2(xa0 a) {
        this.a = a;
    }

    public final void A(Context context) throws zzfds {
        // Catching Throwable rather than Exception means Errors and RuntimeExceptions from the
        // delegate also arrive as zzfds. The same pattern repeats in every method below.
        try {
            this.a.a4(c.e.b.c.j.f_2.j2(context));
        } catch (Throwable e) {
            throw new zzfds(e);
        }
    }

    public final void B() throws zzfds {
        try {
            this.a.L();
        } catch (Throwable e) {
            throw new zzfds(e);
        }
    }

    /**
     * The boolean comes straight from the delegate with no fallback value, so a failure throws
     * instead of returning false.
     */
    public final boolean C() throws zzfds {
        try {
            return this.a.N();
        } catch (Throwable e) {
            throw new zzfds(e);
        }
    }

    public final boolean a() throws zzfds {
        try {
            return this.a.l0();
        } catch (Throwable e) {
            throw new zzfds(e);
        }
    }

    public final fb0 b() throws zzfds {
        try {
            return this.a.Q();
        } catch (Throwable e) {
            throw new zzfds(e);
        }
    }

    public final gb0 c() throws zzfds {
        try {
            return this.a.G();
        } catch (Throwable e) {
            throw new zzfds(e);
        }
    }

    public final View d() throws zzfds {
        try {
            // The cast sits inside the try, so if f_2.G0 yields something that is not a View, the
            // ClassCastException is also rethrown as zzfds.
            return (View) c.e.b.c.j.f_2.G0(this.a.l());
        } catch (Throwable e) {
            throw new zzfds(e);
        }
    }

    public final c.e.b.c.b.k0.a.o2 e() throws zzfds {
        try {
            return this.a.f();
        } catch (Throwable e) {
            throw new zzfds(e);
        }
    }

    public final db0 f() throws zzfds {
        try {
            return this.a.i();
        } catch (Throwable e) {
            throw new zzfds(e);
        }
    }

    public final jb0 g() throws zzfds {
        try {
            return this.a.j();
        } catch (Throwable e) {
            throw new zzfds(e);
        }
    }

    @j0
    public final bd0 h() throws zzfds {
        try {
            return this.a.k();
        } catch (Throwable e) {
            throw new zzfds(e);
        }
    }

    @j0
    public final bd0 i() throws zzfds {
        try {
            return this.a.o();
        } catch (Throwable e) {
            throw new zzfds(e);
        }
    }

    public final void j() throws zzfds {
        try {
            this.a.n();
        } catch (Throwable e) {
            throw new zzfds(e);
        }
    }

    public final void k(Context context, c.e.b.c.b.k0.a.s4 request, String unitId, th0 listener, String extra)
            throws zzfds {
        try {
            this.a.Q0(c.e.b.c.j.f_2.j2(context), request, null, listener, extra);
        } catch (Throwable e) {
            throw new zzfds(e);
        }
    }

    /**
     * l and m take the same Context and List but differ in listener type (c70 versus th0) and in
     * the delegate method they reach (X0 versus U2).
     */
    public final void l(Context context, c70 initListener, List list) throws zzfds {
        try {
            this.a.X0(c.e.b.c.j.f_2.j2(context), initListener, list);
        } catch (Throwable e) {
            throw new zzfds(e);
        }
    }

    public final void m(Context context, th0 listener, List list) throws zzfds {
        try {
            this.a.U2(c.e.b.c.j.f_2.j2(context), listener, list);
        } catch (Throwable e) {
            throw new zzfds(e);
        }
    }

    public final void n(c.e.b.c.b.k0.a.s4 request, String unitId) throws zzfds {
        try {
            this.a.i5(request, unitId);
        } catch (Throwable e) {
            throw new zzfds(e);
        }
    }

    /**
     * o and p take identical parameters yet call different delegate methods (a3 and M0), so
     * picking the wrong one still compiles but changes the behaviour.
     */
    public final void o(Context context, c.e.b.c.b.k0.a.x4 size, c.e.b.c.b.k0.a.s4 request, String unitId,
            String extra, ab0 adListener) throws zzfds {
        try {
            this.a.a3(c.e.b.c.j.f_2.j2(context), size, request, unitId, extra, adListener);
        } catch (Throwable e) {
            throw new zzfds(e);
        }
    }

    public final void p(Context context, c.e.b.c.b.k0.a.x4 size, c.e.b.c.b.k0.a.s4 request, String unitId,
            String extra, ab0 adListener) throws zzfds {
        try {
            this.a.M0(c.e.b.c.j.f_2.j2(context), size, request, unitId, extra, adListener);
        } catch (Throwable e) {
            throw new zzfds(e);
        }
    }

    public final void q(Context context, c.e.b.c.b.k0.a.s4 request, String unitId, String extra, ab0 adListener)
            throws zzfds {
        try {
            this.a.x5(c.e.b.c.j.f_2.j2(context), request, unitId, extra, adListener);
        } catch (Throwable e) {
            throw new zzfds(e);
        }
    }

    /**
     * r is the only call here that also forwards a v00 and a List, passed after the listener in
     * the order shown.
     */
    public final void r(Context context, c.e.b.c.b.k0.a.s4 request, String unitId, String extra, ab0 adListener,
            v00 options, List list) throws zzfds {
        try {
            this.a.D5(c.e.b.c.j.f_2.j2(context), request, unitId, extra, adListener, options, list);
        } catch (Throwable e) {
            throw new zzfds(e);
        }
    }

    /**
     * s and t share a signature but reach b4 and T0 respectively. Likewise the single-Context
     * calls u, z and A reach u1, P3 and a4.
     */
    public final void s(Context context, c.e.b.c.b.k0.a.s4 request, String unitId, ab0 adListener) throws zzfds {
        try {
            this.a.b4(c.e.b.c.j.f_2.j2(context), request, unitId, adListener);
        } catch (Throwable e) {
            throw new zzfds(e);
        }
    }

    public final void t(Context context, c.e.b.c.b.k0.a.s4 request, String unitId, ab0 adListener) throws zzfds {
        try {
            this.a.T0(c.e.b.c.j.f_2.j2(context), request, unitId, adListener);
        } catch (Throwable e) {
            throw new zzfds(e);
        }
    }

    public final void u(Context context) throws zzfds {
        try {
            this.a.u1(c.e.b.c.j.f_2.j2(context));
        } catch (Throwable e) {
            throw new zzfds(e);
        }
    }

    public final void v() throws zzfds {
        try {
            this.a.X();
        } catch (Throwable e) {
            throw new zzfds(e);
        }
    }

    public final void w() throws zzfds {
        try {
            this.a.K();
        } catch (Throwable e) {
            throw new zzfds(e);
        }
    }

    /**
     * The flag is forwarded as is and no copy is kept here, so this class cannot report the last
     * value set.
     */
    public final void x(boolean enabled) throws zzfds {
        try {
            this.a.V3(enabled);
        } catch (Throwable e) {
            throw new zzfds(e);
        }
    }

    public final void y() throws zzfds {
        try {
            this.a.E();
        } catch (Throwable e) {
            throw new zzfds(e);
        }
    }

    public final void z(Context context) throws zzfds {
        try {
            this.a.P3(c.e.b.c.j.f_2.j2(context));
        } catch (Throwable e) {
            throw new zzfds(e);
        }
    }
}
