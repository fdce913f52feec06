/*
 * Defines a vr3-based message with presence word zze, a vw field zzg and an int zzf. zzf starts at
 * 1000 rather than 0 in every instance, including the default zzb registered at class load.
 */
package c.e.b.c.l.a;

public final class ix extends vr3 implements dt3 {

    private static final ix zzb = new ix();

    private int zze;
    private vw zzg;
    private int zzf = 1000;

    static {
        vr3.B(ix.class, zzb);
    }

    private ix() {
    }

    public static ix H() {
        return zzb;
    }

    // Answers the message runtime's requests by operation code.
    @Override
    public final Object F(int mode, Object input, Object extra) {
        // Mode 4 builds a fresh ix whose zzf again begins at 1000 through the field initializer,
        // and mode 5 returns a new hx.
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return vr3.A(zzb,
                        "",
                        new Object[]{"", "", av.a, ""});
            case 3:
                return new ix();
            case 4:
                return new hx(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
