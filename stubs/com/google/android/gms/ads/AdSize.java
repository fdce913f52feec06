// Stand-in for the Google Mobile Ads SDK (not served): a banner size in dp, where width -1 is full
// width, height -2 auto height and -3 x -4 fluid.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class AdSize {
    private static final int FULL_WIDTH = -1;
    private static final int AUTO_HEIGHT = -2;
    private static final int FLUID_WIDTH = -3;
    private static final int FLUID_HEIGHT = -4;

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Adaptive banner size for the given width in dp; the height is the standard 50 dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The SDK works this height out from the device, so it is not always 50 dp.
        return new AdSize(width, 50);
    }

    /** Height in dp. */
    public int getHeight() {
        return height;
    }

    /** Height in pixels; auto height is 32, 50 or 90 dp by screen height. */
    public int getHeightInPixels(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (height != AUTO_HEIGHT) {
            return toPixels(height, metrics);
        }
        float screenHeight = metrics.heightPixels / metrics.density;
        return toPixels(screenHeight <= 400 ? 32 : screenHeight <= 720 ? 50 : 90, metrics);
    }

    /** Width in dp. */
    public int getWidth() {
        return width;
    }

    /** Width in pixels; full width is the screen's. */
    public int getWidthInPixels(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return width == FULL_WIDTH ? metrics.widthPixels : toPixels(width, metrics);
    }

    public boolean isFluid() {
        return width == FLUID_WIDTH && height == FLUID_HEIGHT;
    }

    public boolean isFullWidth() {
        return width == FULL_WIDTH;
    }

    public boolean isAutoHeight() {
        return height == AUTO_HEIGHT;
    }

    private static int toPixels(int dp, DisplayMetrics metrics) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof AdSize && ((AdSize) obj).width == width && ((AdSize) obj).height == height;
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
