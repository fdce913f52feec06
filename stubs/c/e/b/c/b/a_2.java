// Stand-in for the ads SDK's obfuscated ad error (not served), as ActSplash names it.
package c.e.b.c.b;

public class a_2 {
    private final String message;

    public a_2(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
