/*
 * Its a() returns a new dh0 on every call, with nothing cached.
 */
package c.e.b.c.l.a;

public final class iv0 implements wx3 {

    @Override
    public final Object a() {
        return new dh0();
    }
}
