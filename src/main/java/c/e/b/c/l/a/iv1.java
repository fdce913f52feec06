/*
 * Resolves a qv1 from b and returns the Set that the static gv1.b builds from it and wm0.a.
 */
package c.e.b.c.l.a;

import java.util.Set;

public final class iv1 implements wx3 {

    private final gv1 a;
    private final ky3 b;
    private final ky3 c_4;

    public iv1(gv1 module, ky3 contextSource,
            ky3 otherSource) {
        this.a = module;
        this.b = contextSource;
        this.c_4 = otherSource;
    }

    @Override
    public final Object a() {
        qv1 context = (qv1) b.a();
        bc3 executor = wm0.a;
        ey3.b(executor);
        Set result = gv1.b(context, executor);
        ey3.b(result);
        return result;
    }
}
