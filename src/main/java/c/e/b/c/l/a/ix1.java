/*
 * Receives a list in P4 and hands it unchanged to kx1.b along with the owner given at
 * construction.
 */
package c.e.b.c.l.a;

import java.util.List;

public final class ix1 extends e70 {

    public final kx1 y;

    public ix1(kx1 owner) {
        this.y = owner;
    }

    @Override
    public final void P4(List list) {
        kx1.b(this.y, list);
    }
}
