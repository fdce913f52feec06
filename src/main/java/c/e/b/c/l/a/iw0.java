/*
 * Wires two parallel object graphs from a Context, an ad unit id and providers exposed by rv0.
 * zza() resolves the end of the first chain (h) and a() resolves the end of the second (k). Both
 * chains share the context and id providers and the km2-based provider f. The first runs jo2 into
 * dl2 into jl2, the second io2 into mm2 into sm2. All wiring happens once in the constructor.
 */
package c.e.b.c.l.a;

import android.content.Context;

public final class iw0 implements ll2 {

    private final iw0 b = this;
    private final rv0 a;
    private final ky3 c_4;
    private final ky3 d;
    private final ky3 e;
    private final ky3 f;
    private final ky3 g;
    private final ky3 h;
    private final ky3 i;
    private final ky3 j;
    private final ky3 k;

    public iw0(rv0 component, Context context, String adUnitId,
            hw0 marker) {
        this.a = component;

        // xx3.b turns the plain Context and id into ky3 values so they can go wherever the
        // factories expect a provider.
        ky3 ctxProvider = xx3.b(context);
        this.c_4 = ctxProvider;
        ky3 unitIdProvider = xx3.b(adUnitId);
        this.d = unitIdProvider;

        this.e = new jo2(
                ctxProvider,
                rv0.W(component),
                rv0.Z(component));

        this.f = vx3.c(
                new km2(rv0.W(component)));

        // Assigned after e and f because dl2 takes both. Moving this above them would pass null
        // fields into the factory.
        this.g = vx3.c(
                new dl2(
                        ctxProvider,
                        rv0.L(component),
                        rv0.H(component),
                        e,
                        f,
                        pr2.b(),
                        rv0.A0(component)));

        // Depends on g being set just above. The unit id provider enters only here and in k.
        this.h = vx3.c(
                new jl2(
                        rv0.H(component),
                        ctxProvider,
                        unitIdProvider,
                        g,
                        f,
                        rv0.A0(component)));

        this.i = new io2(
                ctxProvider,
                rv0.W(component),
                rv0.Z(component));

        // Mirrors g for the second chain, taking i in place of e while sharing f.
        this.j = vx3.c(
                new mm2(
                        ctxProvider,
                        rv0.L(component),
                        rv0.H(component),
                        i,
                        f,
                        pr2.b(),
                        rv0.A0(component)));

        this.k = vx3.c(
                new sm2(
                        rv0.H(component),
                        ctxProvider,
                        unitIdProvider,
                        j,
                        f,
                        rv0.A0(component)));
    }

    @Override
    public final rm2 a() {
        return (rm2) k.a();
    }

    @Override
    public final il2 zza() {
        return (il2) h.a();
    }
}
