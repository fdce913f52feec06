// Stand-in for the ads SDK's obfuscated ad size (not served), as BannerSize delegates to it: a size
// in dp, where width -1 is full width, height -2 auto height and -3 x -4 fluid.
package c.e.b.c.b;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class g_2 {
    private static final int FULL_WIDTH = -1;
    private static final int AUTO_HEIGHT = -2;
    private static final int FLUID_WIDTH = -3;
    private static final int FLUID_HEIGHT = -4;

    private final int width;
    private final int height;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Height in dp. */
    public int d() {
        return height;
    }

    /** Height in pixels; auto height is 32, 50 or 90 dp by screen height. */
    public int e(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (height != AUTO_HEIGHT) {
            return toPixels(height, metrics);
        }
        float screenHeight = metrics.heightPixels / metrics.density;
        return toPixels(screenHeight <= 400 ? 32 : screenHeight <= 720 ? 50 : 90, metrics);
    }

    /** Width in dp. */
    public int m() {
        return width;
    }

    /** Width in pixels; full width is the screen's. */
    public int n(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return width == FULL_WIDTH ? metrics.widthPixels : toPixels(width, metrics);
    }

    public boolean o() {
        return width == FLUID_WIDTH && height == FLUID_HEIGHT;
    }

    public boolean q() {
        return width == FULL_WIDTH && height == AUTO_HEIGHT;
    }

    private static int toPixels(int dp, DisplayMetrics metrics) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof g_2 && ((g_2) obj).width == width && ((g_2) obj).height == height;
    }

    @Override
    public int hashCode() {
        return 31 * width + height;
    }

    @Override
    public String toString() {
        return (width == FULL_WIDTH ? "FULL_WIDTH" : String.valueOf(width)) + "x"
                + (height == AUTO_HEIGHT ? "AUTO_HEIGHT" : String.valueOf(height));
    }
}
