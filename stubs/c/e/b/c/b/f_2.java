// Stand-in for the ads SDK's obfuscated ad request (not served), as ActSplash calls it:
// new f_2.a_2().d() builds one; it carries nothing here.
package c.e.b.c.b;

public class f_2 {
    private f_2() {
    }

    public static class a_2 {
        public f_2 d() {
            return new f_2();
        }
    }
}
