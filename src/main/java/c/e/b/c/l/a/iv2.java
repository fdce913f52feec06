/*
 * Represents one step in a chain owned by jv2. Each of c through i returns a new iv2 that shares
 * the owner, value, source and listener list but replaces the chained ac3 or the name, so the
 * current step stays reusable. a() ends the chain: it creates a vu2 from the value, the name (or
 * f.f(value) when none is set) and the chained future. It then registers that vu2 through
 * jv2.c(f).B0 and attaches cv2 and gv2 callbacks on wm0.f.
 */
package c.e.b.c.l.a;

import b.b.j0;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class iv2 {

    public final jv2 f;
    private final Object a;
    @j0
    private final String b;
    private final ac3 c_4;
    private final List d;
    private final ac3 e;

    private iv2(jv2 owner, Object value, @j0 String name, ac3 source,
            List listeners, ac3 chained) {
        this.f = owner;
        this.a = value;
        this.b = name;
        this.c_4 = source;
        this.d = listeners;
        this.e = chained;
    }

    /**
     * The public constructor adds an hv2 parameter and otherwise delegates unchanged to the
     * private one.
     */
    public iv2(jv2 owner, Object value, String name, ac3 source,
            List listeners, ac3 chained, hv2 marker) {
        this(owner, value, name, source, listeners, chained);
    }

    public final vu2 a() {
        vu2 future = new vu2(a, b != null ? b : f.f(a), e);
        jv2.c(f).B0(future);
        c_4.h(new cv2(this, future), wm0.f);
        tb3.r(future, new gv2(this, future), wm0.f);
        return future;
    }

    /**
     * Runs a() first, so this chain is started and registered before f.b builds the next step from
     * result and that future.
     */
    public final iv2 b(Object result) {
        vu2 future = a();
        return f.b(result, future);
    }

    public final iv2 c(Class exceptionType, eb3 function) {
        return new iv2(f, a, b, c_4, d,
                tb3.g(e, exceptionType, function,
                        jv2.e(f)));
    }

    /**
     * d runs its dv2 step on wm0.f, whereas f runs its function on the executor from jv2.e(f).
     */
    public final iv2 d(ac3 future) {
        return g(new dv2(future), wm0.f);
    }

    public final iv2 e(tu2 step) {
        return f(new fv2(step));
    }

    public final iv2 f(eb3 function) {
        return g(function, jv2.e(f));
    }

    public final iv2 g(eb3 function, Executor executor) {
        return new iv2(f, a, b, c_4, d,
                tb3.n(e, function, executor));
    }

    /**
     * Only the name changes, and a() then uses it instead of deriving one with f.f(a).
     */
    public final iv2 h(String name) {
        return new iv2(f, a, name, c_4,
                d, e);
    }

    /**
     * The delay is scheduled with jv2.g(f), a different executor source from the jv2.e(f) used by
     * c and f.
     */
    public final iv2 i(long delay, TimeUnit timeUnit) {
        return new iv2(f, a, b, c_4,
                d,
                tb3.o(e, delay, timeUnit,
                        jv2.g(f)));
    }
}
