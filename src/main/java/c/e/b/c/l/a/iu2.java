/*
 * Holds one ju2 created at class load, and a() returns that same instance on every call.
 */
package c.e.b.c.l.a;

public final class iu2 {

    private static final ju2 a = new ju2();

    public static ju2 a() {
        return a;
    }
}
