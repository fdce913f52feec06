/*
 * Accepts an int exactly when jw3.a maps it to a nonzero value.
 */
package c.e.b.c.l.a;

public final class iw3 implements zr3 {

    public static final zr3 a = new iw3();

    private iw3() {
    }

    @Override
    public final boolean d(int value) {
        return jw3.a(value) != 0;
    }
}
