// Stand-in for an ads SDK obfuscated ad type (not served) that ActSplash only declares a field of.
package c.e.b.c.b.l0;

public abstract class b_2 {
}
