/*
 * Hands the stored ju to each dv target passed to a, by calling z.
 */
package c.e.b.c.l.a;

public final class it1 implements nt {

    public final ju a;

    public it1(ju listener) {
        this.a = listener;
    }

    @Override
    public final void a(dv target) {
        target.z(a);
    }
}
