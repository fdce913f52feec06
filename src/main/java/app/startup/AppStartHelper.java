/*
 * Startup utilities bound to one context and activity. The constructor Base64-decodes eight string
 * resources into static fields. showNoInternetDialog uses isConnected to decide whether to show a
 * dialog that closes the activity. buildAnalyticsParams gathers app, device and clock details into
 * a map. The static fields are shared by all instances, so each new construction overwrites the
 * decoded values every other caller sees.
 */
package app.startup;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import androidx.appcompat.app.AlertDialog;

import com.renridor.fastagapp.R;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

public class AppStartHelper {

    public static String decodedTest1,
            decodedTest2,
            decodedTest3,
            decodedTest4,
            decodedTest5,
            decodedTest6,
            decodedTest7,
            decodedTest8,

    labelDlNumber = "DL Number",
            labelName = "Name",
            labelDateOfBirth = "Date of Birth",
            labelCurrentStatus = "Current Status",
            labelClassOfVehicle = "Class Of Vehicle",
            labelNonTransportFrom = "Non-Transport Fr",
            labelHazardousValidTill = "Hazardous Valid Till";

    public Activity activity;
    public String lastMessage;
    public String lastResponse;
    private Context context;

    public AppStartHelper(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        decodedTest1 = decodeBase64(context.getString(R.string.test1));
        decodedTest2 = decodeBase64(context.getString(R.string.test2));
        decodedTest3 = decodeBase64(context.getString(R.string.test3));
        decodedTest4 = decodeBase64(context.getString(R.string.test4));
        decodedTest5 = decodeBase64(context.getString(R.string.test5));
        decodedTest6 = decodeBase64(context.getString(R.string.test6));
        decodedTest7 = decodeBase64(context.getString(R.string.test7));
        decodedTest8 = decodeBase64(context.getString(R.string.test8));
    }

    public static String decodeBase64(String str) {
        // Base64.DEFAULT accepts line breaks in the input, and the bytes become a String in the
        // platform default charset. Malformed input makes Base64.decode throw
        // IllegalArgumentException.
        return new String(Base64.decode(str, Base64.DEFAULT));
    }

    public void showNoInternetDialog() {
        // Does nothing while a network is up. Otherwise the OK button finishes the stored
        // activity, so the screen closes once the user acknowledges the dialog.
        if (!isConnected()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("No Internet Connection");
            builder.setMessage("Please Check Your Internet Connection and Try Again.");
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    activity.finish();
                }
            });
            builder.show();
        }

    }

    public HashMap<String, List<String>> buildAnalyticsParams() {
        // Each key maps to an immutable single-element list, so adding a second value to a key
        // throws UnsupportedOperationException, though the map itself still accepts new keys.
        HashMap<String, List<String>> parms = new HashMap<>();
        // The pattern gives a 14-digit local timestamp with no separators, from the year down to
        // the seconds.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        dateFormat.setTimeZone(TimeZone.getDefault());
        parms.put(
                "ti",
                Collections.singletonList(dateFormat.format(new Date()))
        );
        parms.put("pkg", Collections.singletonList(context.getPackageName()));
        String vcode;
        try {
            // If the package lookup fails, the version code, and the version name below it, both
            // fall back to "FF", so both keys are always present.
            vcode = Integer.toString(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            vcode = "FF";
        }
        parms.put("vc", Collections.singletonList(vcode));
        // Settings.Secure.getString can return null, in which case this list holds a single null
        // element.
        parms.put("did", Collections.singletonList(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)));
        parms.put("ui", Collections.singletonList("y"));
        String vname;
        try {
            vname = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            vname = "FF";
        }
        parms.put("vn", Collections.singletonList(vname));
        parms.put("kv", Collections.singletonList(Build.VERSION.RELEASE));
        parms.put("pm", Collections.singletonList(Build.MODEL));
        parms.put("mf", Collections.singletonList(Build.MANUFACTURER));
        parms.put("tz", Collections.singletonList(TimeZone.getDefault().getID()));
        parms.put("ph", Collections.singletonList("0"));
        parms.put("em", Collections.singletonList("-"));
        return parms;
    }

    public boolean isConnected() {
        boolean connected = false;
        ConnectivityManager connManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, which leaves the result
        // false. A network that is still connecting counts as connected, so it suppresses the
        // no-internet dialog.
        if (networkInfo != null && (networkInfo.isConnectedOrConnecting())) {
            connected = true;
        }
        return connected;
    }
}
