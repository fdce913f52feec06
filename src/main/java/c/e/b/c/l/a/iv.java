/*
 * Defines a vr3-based message with presence word zze, an int zzf and an as3 field zzg initialised
 * from vr3.u(). zzb is the default registered at class load and returned by H().
 */
package c.e.b.c.l.a;

public final class iv extends vr3 implements dt3 {

    private static final iv zzb = new iv();

    private int zze;
    private int zzf;
    private as3 zzg = vr3.u();

    static {
        vr3.B(iv.class, zzb);
    }

    private iv() {
    }

    public static iv H() {
        return zzb;
    }

    // Answers the message runtime's requests by operation code.
    @Override
    public final Object F(int mode, Object input, Object extra) {
        // Mode 4 returns a blank iv and mode 5 a new hv. The array handed to vr3.A includes av.a
        // among its entries, and unmatched modes yield null.
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return vr3.A(zzb,
                        "",
                        new Object[]{"", "", av.a, ""});
            case 3:
                return new iv();
            case 4:
                return new hv(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
