/*
 * Holds a static int table of length 7 that is filled once, when the class is first initialised
 * and after ur3.a() has run.
 */
package c.e.b.c.l.a;

public final class ix2 {

    public static final int[] a;

    // Lookup table indexed by ur3 entry; entries that fail to resolve are skipped.
    static {
        ur3.a();
        a = new int[7];

        try {
            // A skipped slot keeps Java's default 0, which none of the assigned values 1 to 7 use.
            // For example, a[3] reads 1 when its try succeeds and 0 otherwise.
            a[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            a[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            a[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            a[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            a[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            a[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            a[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
