/*
 * Static UI helpers for an AppCompatActivity: hiding or showing the soft keyboard through
 * InputMethodManager, and opening a URL in a Custom Tab. The Custom Tab is pinned to Chrome when
 * that package is installed and is left to the system otherwise. The static dialog and string
 * fields are process-wide shared state that any caller can read or replace.
 */
package app.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

public class UiUtils {
    public Context context;
    public static AlertDialog alertDialog;
    public static Dialog dialog;
    public static ProgressDialog progressDialog;
    public static String defaultCity="Delhi";
    public static String pricePath="/2/CURRENTFUEL-price-in-Delhi";
    /**
     * getPackageInfo throws NameNotFoundException when the package is absent; that exception is
     * turned into false.
     */
    private static boolean isPackageInstalled(AppCompatActivity context, String packagename) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    public static void hideKeyboard(View view, AppCompatActivity context) {
        InputMethodManager imm = (InputMethodManager)context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so the view must be attached to a window for the call to
        // act.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(View view, AppCompatActivity context) {
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Acts on the given view, which generally must hold input focus for the keyboard to
        // appear.
        imm.showSoftInput(view, 0);
    }
    public static void openCustomTab(AppCompatActivity activity, String url) {
        try {
            // Both branches build the same toolbar-coloured tab. Only this branch pins the intent
            // to Chrome, while the other lets the system pick the handler.
            if (isPackageInstalled(activity, "com.android.chrome")) {
                //Using inbuilt custom tabs in chrome !!
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

                builder.setToolbarColor(Color.parseColor("#158ad1"));
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");
                // setFlags replaces any flags already on the intent instead of adding to them.
                customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                customTabsIntent.launchUrl(activity, Uri.parse(url));
            } else {

                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(Color.parseColor("#158ad1"));
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                customTabsIntent.launchUrl(activity, Uri.parse(url));

            }
        } catch (Exception e) {
            // Any failure, such as no app able to open the URL, is printed and swallowed, so the
            // caller gets no signal.
            e.printStackTrace();
        }
    }
}
