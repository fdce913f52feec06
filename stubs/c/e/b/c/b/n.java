// Stand-in for the ads SDK's obfuscated load error (not served), as ActSplash names it: the error
// every open ad load ends with here.
package c.e.b.c.b;

public class n extends a_2 {
    public n(String message) {
        super(message);
    }
}
