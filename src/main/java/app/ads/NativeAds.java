/*
 * Loads Google native ads in two layouts, big and medium, and inflates them into a container the
 * caller supplies. Each show method advances its own rotation counter to choose one of three ad
 * unit ids. It then builds an AdLoader whose loaded callback calls the matching populate method,
 * and starts the load. Both populate methods inflate a layout and bind and fill the shared assets
 * through populatesAdsContent. They then fill their own optional assets, attach the ad and replace
 * whatever the container held. The big layout removes missing assets with GONE, while the medium
 * layout keeps their space with INVISIBLE.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.AppConfig;

import com.renridor.fastagapp.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

@SuppressLint("WrongConstant")
public class NativeAds {

    /**
     * Rotation position for the big layout. It is separate from mediumCount, so big and medium ads
     * step through the ids independently.
     */
    public static int bigCount = 0;
    public static int mediumCount = 0;
    /**
     * A single static builder is used by both show methods, and each call replaces it before
     * configuring it.
     */
    public static AdLoader.Builder nativeLoader;

    /**
     * The frame is touched only after an ad arrives; if the load fails, the empty listener leaves
     * the frame as it was.
     */
    public void showBigNativeAd(AppCompatActivity activity, final ViewGroup frame) {
        bigCount++;
        // Rotates through three ad unit ids, starting over after the third
        if (bigCount == 1) {
            nativeLoader = new AdLoader.Builder(activity, AppConfig.nativeIdFirst);
        } else if (bigCount == 2) {
            nativeLoader = new AdLoader.Builder(activity, AppConfig.nativeIdSecond);
        } else if (bigCount == 3) {
            nativeLoader = new AdLoader.Builder(activity, AppConfig.nativeIdThird);
            // Reset after the third id so that the fourth call starts over with the first.
            bigCount = 0;
        }

        // The loaded ad reaches populateBigAd through this listener, which keeps the activity and
        // frame from this call.
        nativeLoader.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                populateBigAd(activity, nativeAd, frame);
            }

        });

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

            }
        };

        AdLoader adLoader = nativeLoader.withAdListener(adListener).build();
        // The load is asynchronous, so this method returns before any ad arrives.
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    public void showMediumNativeAd(AppCompatActivity activity, final ViewGroup frame) {
        mediumCount++;
        // Follows the same rotation as the big ad but with its own counter: calls 1, 2 and 3 use
        // the first, second and third ids, then the cycle starts over.
        if (mediumCount == 1) {
            nativeLoader = new AdLoader.Builder(activity, AppConfig.nativeIdFirst);
        } else if (mediumCount == 2) {
            nativeLoader = new AdLoader.Builder(activity, AppConfig.nativeIdSecond);
        } else if (mediumCount == 3) {
            nativeLoader = new AdLoader.Builder(activity, AppConfig.nativeIdThird);
            mediumCount = 0;
        }

        nativeLoader.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                populateMediumAd(activity, nativeAd, frame);
            }

        });

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        };

        AdLoader adLoader = nativeLoader.withAdListener(adListener).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public void populateBigAd(AppCompatActivity activity, NativeAd nativeAd, ViewGroup frame) {
        // The frame is made visible first, so a container that was hidden until an ad loads
        // appears once it is filled.
        frame.setVisibility(View.VISIBLE);
        // Inflated with a null parent; the view is attached to the frame only at the end.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.adm_native_big, null);
        populatesAdsContent(nativeAd, adView);

        // A missing price, store or advertiser is removed with GONE, so the big layout closes the
        // gaps. The star rating view is bound but not filled in this method.
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }


        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }


        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // setNativeAd is called only after every asset is bound and filled, so the ad is
        // registered with the finished view.
        adView.setNativeAd(nativeAd);
        // Clearing the frame first means each loaded ad replaces the previous one instead of being
        // added below it.
        frame.removeAllViews();
        frame.addView(adView);
    }

    public void populateMediumAd(AppCompatActivity activity, NativeAd nativeAd, ViewGroup frame) {
        frame.setVisibility(View.VISIBLE);
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.adm_native_med, null);
        populatesAdsContent(nativeAd, adView);

        // Unlike the big layout, missing assets here are set to INVISIBLE, which keeps their space
        // and the medium layout's shape.
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }


        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }


        // Only the medium layout fills the star rating. getStarRating returns a Double, which
        // floatValue converts for the RatingBar.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }


        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);
        frame.removeAllViews();
        frame.addView(adView);
    }

    // Binds the asset views and fills the parts shared by both layouts
    private void populatesAdsContent(NativeAd nativeAd, NativeAdView adView) {
        // Both layouts are searched with the same ids, which lets this one method serve either of
        // them.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        TextView callToAction = adView.findViewById(R.id.ad_call_to_action);
        adView.setCallToActionView(callToAction);
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // A missing body or call to action is made INVISIBLE, so it keeps its place in the layout.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            callToAction.setVisibility(View.VISIBLE);
        }


        // A missing icon is removed with GONE in both layouts, unlike the other shared assets.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
    }
}
