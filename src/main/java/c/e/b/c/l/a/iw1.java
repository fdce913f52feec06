/*
 * Forwards each callback to the object returned by jw1.d for the owner, always passing
 * jw1.c(owner) as the first argument.
 */
package c.e.b.c.l.a;

import android.os.RemoteException;

public final class iw1 extends di0 {

    public final jw1 y;

    public iw1(jw1 owner) {
        this.y = owner;
    }

    @Override
    public final void P(int errorCode) throws RemoteException {
        jw1 owner = this.y;
        jw1.d(owner).n(jw1.c(owner), errorCode);
    }

    @Override
    public final void c() throws RemoteException {
        jw1 owner = this.y;
        jw1.d(owner).j(jw1.c(owner));
    }

    @Override
    public final void d() throws RemoteException {
        jw1 owner = this.y;
        jw1.d(owner).o(jw1.c(owner));
    }

    @Override
    public final void g() throws RemoteException {
        jw1 owner = this.y;
        jw1.d(owner).k(jw1.c(owner));
    }

    @Override
    public final void i() throws RemoteException {
        jw1 owner = this.y;
        jw1.d(owner).r(jw1.c(owner));
    }

    @Override
    public final void l6(yh0 value) throws RemoteException {
        jw1 owner = this.y;
        jw1.d(owner).l(jw1.c(owner), value);
    }

    /**
     * Both error paths end in the same n call: P passes its int directly and p5 passes the error's
     * y field, so the receiver sees one code either way.
     */
    @Override
    public final void p5(c.e.b.c.b.k0.a.e3 error) throws RemoteException {
        jw1 owner = this.y;
        jw1.d(owner).n(jw1.c(owner), error.y);
    }
}
