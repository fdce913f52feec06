/*
 * Builds a new hw2 on each call from the xv2 resolved from a, a fresh lw2 and the jw2 from c.
 * Casting c to kw2 throws ClassCastException if it is some other ky3.
 */
package c.e.b.c.l.a;

public final class iw2 implements wx3 {

    private final ky3 a;
    private final ky3 b;
    private final ky3 c;

    public iw2(ky3 sourceA, ky3 sourceB, ky3 sourceC) {
        this.a = sourceA;
        this.b = sourceB;
        this.c = sourceC;
    }

    @Override
    public final Object a() {
        xv2 input = (xv2) a.a();
        lw2 state = new lw2();
        jw2 settings = ((kw2) c).a();
        return new hw2(input, state, settings, null);
    }
}
