package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * App-wide settings: the values ActSplash downloads from the remote config, the ad counters the ad
 * classes share, and the addresses of the remote hosts, which a run may point elsewhere.
 */
public class AppConfig {
    /** Realtime database that holds fireLink; fill in the deployed project's address. */
    public static String databaseUrl = "https://your-project-id.firebaseio.com";
    public static String vehicleApiUrl = "https://rto.vasundharaapps.com/rto_application/api/new_vehicle_info";
    /** Driving licence lookup; fill in the deployed service's address. */
    public static String licenceApiUrl = "https://your-licence-api-host/api/dl_info";
    public static String priceSiteUrl = "https://www.mypetrolprice.com";

    /**
     * fireLink stays null and splashOn 0 until set. Static values are lost when the process ends.
     */
    public static String fireLink;
    public static int splashOn;
    public static String openAd = "";
    public static String privacyPolicy = "";

    /** How many ad-launcher calls make one cycle; the first call of each cycle tries an ad. */
    public static int adsPerCycle = 3;
    /**
     * Shared by the ad classes. With adsPerCycle 3, calls 1, 4 and 7 start a cycle and try an ad.
     */
    public static int launchCount;
    public static boolean adLoaded;

    public static String interstitialIdFirst = "", interstitialIdSecond = "", interstitialIdThird = "";
    public static String bannerIdFirst = "", bannerIdSecond = "", bannerIdThird = "";
    public static String nativeIdFirst = "", nativeIdSecond = "", nativeIdThird = "";

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        // A network that is still connecting counts as available, so a request may still fail. No
        // active network gives false.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
}
