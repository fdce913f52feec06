/*
 * Splash screen that gathers remote ad settings before moving on to ActStart. With a network, it
 * reads the Firebase node at AppConfig.databaseUrl once and takes its "fireLink". After
 * SPLASH_DELAY_MS it runs FetchConfigTask, which downloads JSON from that link and copies the
 * first "Ad_Id" entry into AppConfig. Without a network, a dialog that cannot be cancelled blocks
 * the screen until a retry finds one. The task's onPostExecute either shows an app-open ad and
 * moves on once the ad ends, or moves on at once when splashOn is not 1.
 */
package com.renridor.fastagapp.Act;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.renridor.fastagapp.R;
import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.appcompat.app.AppCompatActivity;
import app.util.AppConfig;
import app.util.HttpFetcher;

public class ActSplash extends AppCompatActivity {
    /**
     * Counted from the Firebase reply, not from onCreate.
     */
    private static final int SPLASH_DELAY_MS = 1000; // 1-second delay
    /**
     * Holds the loaded app-open ad while it is on screen. It is cleared to null when the ad is
     * dismissed or fails to show.
     */
    public AppOpenAd appOpenAd = null;
    private Firebase database;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_splash);

        // The network is checked once here; the dialog path checks again on each tap of the retry
        // row.
        if (AppConfig.isNetworkAvailable(this)) {
            loadRemoteConfig();
        } else {
            Dialog dialog = new Dialog(this, R.style.TransparentBackground);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The dialog cannot be cancelled, so the back key does not close it; the retry row is
            // the only way past it.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dg_net);
            RelativeLayout retryLayout = dialog.findViewById(R.id.ivTry);
            retryLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppConfig.isNetworkAvailable(ActSplash.this)) {
                        // The dialog is dismissed before the read starts, so each successful retry
                        // starts exactly one read.
                        dialog.dismiss();
                        loadRemoteConfig();
                    } else {
                        Toast.makeText(ActSplash.this, "Turn On Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            dialog.show();
        }
    }

    public void fetchConfigDelayed() {
        // AsyncTask.execute has to run on the main thread. The no-argument Handler posts to the
        // looper of the thread that calls this method.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new FetchConfigTask().execute();
            }
        }, SPLASH_DELAY_MS);
    }

    public void loadRemoteConfig() {
        // Initialize Firebase
        Firebase.setAndroidContext(this);

        // Access the Firebase Realtime Database
        database = new Firebase(AppConfig.databaseUrl);
        // Read data from Realtime Database
        // Read once: a later remote change must not fetch and open ActStart again.
        database.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // An empty node or one that is not a map keeps the fireLink there was.
                Object value = dataSnapshot.getValue(Object.class);
                // A map without the key sets fireLink to null, which is then passed to
                // HttpFetcher.
                if (value instanceof Map) AppConfig.fireLink = (String) ((Map<?, ?>) value).get("fireLink");
                fetchConfigDelayed();
            }

            @Override
            public void onCancelled(FirebaseError databaseError) {
                // A failed read goes on as a failed fetch does, to ActStart.
                fetchConfigDelayed();
            }
        });

    }

    /**
     * Downloads on a background thread, then does the ad and navigation work on the main thread.
     * Its String result is always null and is never used.
     */
    public class FetchConfigTask extends AsyncTask<String, Void, String> {

        private FetchConfigTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... strArr) {
            try {
                // A failure here leaves the earlier values in place; onPostExecute alone opens
                // ActStart.
                String surl = new HttpFetcher().fetch(AppConfig.fireLink);
                if (surl != null) {
                    try {
                        // Only the first object of "Ad_Id" is read. Fields are assigned in order,
                        // so a missing key throws and leaves the fields before it updated and the
                        // later ones unchanged. For example, a missing "Adm_Banner" updates
                        // splashOn, adsPerCycle, openAd and interstitialIdFirst, and leaves
                        // bannerIdFirst through privacyPolicy as they were.
                        JSONArray jSONArray = new JSONObject(surl).getJSONArray("Ad_Id");
                        JSONObject jSONObj = jSONArray.getJSONObject(0);

                        AppConfig.splashOn = jSONObj.getInt("splashON");
                        AppConfig.adsPerCycle = jSONObj.getInt("clickCount");
                        AppConfig.openAd = jSONObj.getString("Open_Ad");
                        AppConfig.interstitialIdFirst = jSONObj.getString("Adm_Full_All");
                        AppConfig.bannerIdFirst = jSONObj.getString("Adm_Banner");
                        AppConfig.nativeIdFirst = jSONObj.getString("Adm_Native");
                        AppConfig.interstitialIdSecond = jSONObj.getString("Adx1_Full_All");
                        AppConfig.bannerIdSecond = jSONObj.getString("Adx1_Banner");
                        AppConfig.nativeIdSecond = jSONObj.getString("Adx1_Native");
                        AppConfig.interstitialIdThird = jSONObj.getString("Adx2_Full_All");
                        AppConfig.bannerIdThird = jSONObj.getString("Adx2_Banner");
                        AppConfig.nativeIdThird = jSONObj.getString("Adx2_Native");
                        AppConfig.privacyPolicy = jSONObj.getString("pPolicy");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(String str) {
            // splashOn is read after the download, so it holds the remote value when the download
            // succeeded and the earlier value otherwise.
            if (AppConfig.splashOn == 1) {
                AdRequest adRequest = new AdRequest.Builder().build();
                AppOpenAd.load(ActSplash.this, AppConfig.openAd, adRequest, 1, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load goes straight on, so a missing ad does not hold up the
                        // start.
                        openStartActivity();
                    }

                    @Override
                    public void onAdLoaded(AppOpenAd appOpenAd) {
                        ActSplash.this.appOpenAd = appOpenAd;
                        // Dismissal and a failure to show both clear the field and open ActStart,
                        // so either ending of the ad hands over.
                        appOpenAd.show(ActSplash.this);
                        ActSplash.this.appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                ActSplash.this.appOpenAd = null;
                                openStartActivity();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                ActSplash.this.appOpenAd = null;
                                openStartActivity();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                            }
                        });
                    }
                });
            } else {
                openStartActivity();
            }
        }

    }

    /**
     * finish() removes the splash, so pressing back in ActStart does not return to it.
     */
    public void openStartActivity() {
        startActivity(new Intent(this, ActStart.class));
        finish();
    }
}
