/*
 * Wraps an ads-library AdSize so callers deal with a BannerSize type, and forwards dimension,
 * pixel, flag, equality, hash and string queries to that single wrapped delegate. The preset
 * constants build fixed width and height pairs through the private constructor, while the int
 * constants give named width and height values. findBestSize uses isSimilarSize to filter
 * candidates, then ranks the survivors by how close their area is to this size's area.
 */
package app.ads2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdSize;

@Deprecated
public final class BannerSize {
    /**
     * The only state, set once in a constructor; every getter and flag reads through it, so two
     * BannerSize objects are equal exactly when their delegates are.
     */
    private final AdSize delegate;
    /**
     * AUTO_HEIGHT and FULL_WIDTH are sentinel values, not real sizes.
     */
    public static final int AUTO_HEIGHT = -2;
    public static final int FULL_WIDTH = -1;
    public static final int HEIGHT_32 = 32;
    public static final int HEIGHT_50 = 50;
    public static final int HEIGHT_90 = 90;
    @NonNull
    public static final BannerSize BANNER = new BannerSize(320, 50, "mb");
    @NonNull
    public static final BannerSize LARGE_BANNER = new BannerSize(320, 50, "mb");
    @NonNull
    public static final BannerSize MEDIUM_RECTANGLE = new BannerSize(300, 250, "as");
    @NonNull
    public static final BannerSize FULL_BANNER = new BannerSize(468, 60, "as");
    @NonNull
    public static final BannerSize LEADERBOARD = new BannerSize(728, 90, "as");
    @NonNull
    public static final BannerSize WIDE_SKYSCRAPER = new BannerSize(160, 600, "as");

    public BannerSize(int width, int height) {
        this(new AdSize(width, height));
    }

    // The format label is not kept
    private BannerSize(int width, int height, String format) {
        this(new AdSize(width, height));
    }



    public BannerSize(@NonNull AdSize delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the candidate closest in area to this size, among those that pass isSimilarSize
     * against this size; returns null when no candidate qualifies, including for an empty array.
     */
    @Nullable
    public BannerSize findBestSize(@NonNull BannerSize... sizes) {
        // Catches an explicit null array passed as the varargs argument. A null element inside the
        // array is not checked here.
        if (sizes == null) {
            return null;
        }
        int width = this.getWidth();
        int height = this.getHeight();

        BannerSize bestSize = null;
        float maximumArea = 0.0F;
        BannerSize[] candidates = sizes;
        int count = sizes.length;

        for (int index = 0; index < count; ++index) {
            BannerSize currentSize = candidates[index];
            int currentWidth = currentSize.getWidth();
            int currentHeight = currentSize.getHeight();
            if (this.isSimilarSize(currentWidth, currentHeight)) {
                // Area ratio of candidate to this size, e.g. this 320x50 and candidate 300x50 give
                // 15000 / 16000 = 0.9375.
                float currentArea = (float) (currentWidth * currentHeight) / (float) (width * height);
                // Folds ratios above 1 so larger and smaller candidates compare alike, e.g. 350x50
                // gives 17500 / 16000 = 1.09375, folded to about 0.914, so 300x50 (0.9375) would
                // win.
                if (currentArea > 1.0F) {
                    currentArea = 1.0F / currentArea;
                }

                // A strict comparison keeps the first candidate when two ratios tie. Starting
                // maximumArea at 0 lets any similar candidate with a positive area be chosen.
                if (currentArea > maximumArea) {
                    maximumArea = currentArea;
                    bestSize = currentSize;
                }
            }
        }

        return bestSize;
    }

    public int getHeight() {
        return this.delegate.getHeight();
    }

    public int getHeightInPixels(@NonNull Context context) {
        return this.delegate.getHeightInPixels(context);
    }

    public int getWidth() {
        return this.delegate.getWidth();
    }

    public int getWidthInPixels(@NonNull Context context) {
        return this.delegate.getWidthInPixels(context);
    }

    public boolean equals(@NonNull Object obj) {
        if (!(obj instanceof BannerSize)) {
            return false;
        }
        BannerSize other = (BannerSize) obj;
        return this.delegate.equals(other.delegate);
    }

    public boolean isFluid() {
        return this.delegate.isFluid();
    }

    public boolean isAutoHeight() {
        return false;
    }

    /**
     * True only when the delegate is both full-width and auto-height; either flag alone returns
     * false.
     */
    public boolean isSmartBanner() {
        return this.delegate.isFullWidth() && this.delegate.isAutoHeight();
    }

    @NonNull
    public String toString() {
        return this.delegate.toString();
    }

    public int hashCode() {
        return this.delegate.hashCode();
    }

    /**
     * Both dimensions must fall in the inclusive range 0.8 to 1.25 times this size. For a width of
     * 320 that is 256 to 400, and for a height of 50 it is 40 to 62.5.
     */
    public boolean isSimilarSize(int width, int height) {
        int myWidth = this.getWidth();
        int myHeight = this.getHeight();
        boolean isSimilarWidth = (float) width <= (float) myWidth * 1.25F && (float) width >= (float) myWidth * 0.8F;
        boolean isSimilarHeight = (float) height <= (float) myHeight * 1.25F && (float) height >= (float) myHeight * 0.8F;
        return isSimilarWidth && isSimilarHeight;
    }
}
