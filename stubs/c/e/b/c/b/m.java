// Stand-in for the ads SDK's obfuscated full-screen ad callback (not served), under the names
// ActSplash overrides (b dismissed, c failed to show, e shown); never called, as nothing is shown.
package c.e.b.c.b;

public abstract class m {
    public void b() {
    }

    public void c(a_2 adError) {
    }

    public void e() {
    }
}
