/*
 * Builds a wg1 around wm0.a and one of two sources. When the cy.n7 flag read through z.c().b is
 * true it uses the t12 from c_4, otherwise the vu1 from a. Both sources are resolved before the
 * flag is checked.
 */
package c.e.b.c.l.a;

public final class iu1 implements wx3 {

    private final ky3 a;
    private final ky3 b;
    private final ky3 c_4;

    public iu1(ky3 defaultSource, ky3 executorSource, ky3 flaggedSource) {
        this.a = defaultSource;
        this.b = executorSource;
        this.c_4 = flaggedSource;
    }

    @Override
    public final Object a() {
        vu1 defaultSource = (vu1) this.a.a();
        bc3 executor = wm0.a;
        ey3.b(executor);
        t12 flaggedSource = (t12) c_4.a();
        ux flag = cy.n7;
        return ((Boolean) c.e.b.c.b.k0.a.z.c().b(flag))
                .booleanValue() ? new wg1(flaggedSource, executor) : new wg1(defaultSource, executor);
    }
}
