/*
 * Defines a vr3-based message holding two booleans and an int, each paired with its own presence
 * bit in zze. The shared default zzb is registered with vr3 when the class loads. H() casts
 * zzb.D() to the hu builder type, and the static setters write fields directly on a given message.
 */
package c.e.b.c.l.a;

public final class iu extends vr3 implements dt3 {

    private static final iu zzb = new iu();

    private int zze;
    private boolean zzf;
    private boolean zzg;
    private int zzh;

    static {
        vr3.B(iu.class, zzb);
    }

    private iu() {
    }

    public static hu H() {
        return (hu) zzb.D();
    }

    public static iu I() {
        return zzb;
    }

    /**
     * Each setter ORs its own bit (1, 2 or 4) into zze next to storing the value. For example,
     * calling J then L leaves zze at 1|4 = 5.
     */
    public static void J(iu message, boolean value) {
        message.zze |= 1;
        message.zzf = value;
    }

    public static void K(iu message, boolean value) {
        message.zze |= 2;
        message.zzg = value;
    }

    public static void L(iu message, int value) {
        message.zze |= 4;
        message.zzh = value;
    }

    // Answers the message runtime's requests by operation code.
    @Override
    public final Object F(int mode, Object input, Object extra) {
        // mode is shifted down by one, so mode 1 returns byte 1, 3 the vr3.A result, 4 a new iu, 5
        // a new hu and 6 the default. Mode 2 and any other value return null.
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return vr3.A(zzb,
                        "",
                        new Object[]{"", "", "", ""});
            case 3:
                return new iu();
            case 4:
                return new hu(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
