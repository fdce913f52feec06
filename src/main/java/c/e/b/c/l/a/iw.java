/*
 * Defines a vr3-based message with presence word zze and two ints, zzf and zzg. It has no setters,
 * and H() returns the default zzb registered at class load.
 */
package c.e.b.c.l.a;

public final class iw extends vr3 implements dt3 {

    private static final iw zzb = new iw();

    private int zze;
    private int zzf;
    private int zzg;

    static {
        vr3.B(iw.class, zzb);
    }

    private iw() {
    }

    public static iw H() {
        return zzb;
    }

    // Answers the message runtime's requests by operation code.
    @Override
    public final Object F(int mode, Object input, Object extra) {
        // Mode 4 returns a fresh iw and mode 5 a new hw. The array for vr3.A has three entries,
        // and unmatched modes return null.
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return vr3.A(zzb,
                        "",
                        new Object[]{"", "", ""});
            case 3:
                return new iw();
            case 4:
                return new hw(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
