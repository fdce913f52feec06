/*
 * Accepts exactly the ints 0 through 3, and d returns false for every other value, including
 * negatives.
 */
package c.e.b.c.l.a;

public final class iv3 implements zr3 {

    public static final zr3 a = new iv3();

    private iv3() {
    }

    @Override
    public final boolean d(int value) {
        return value == 0 || value == 1 || value == 2 || value == 3;
    }
}
