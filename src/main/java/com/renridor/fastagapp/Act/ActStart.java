/*
 * Start screen shown after the splash. It asks for an interstitial to load, covers the screen with
 * a wait dialog for up to five seconds and shows a large native ad. Its start button passes an
 * ActMain intent to AdLauncher.
 */
package com.renridor.fastagapp.Act;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import com.renridor.fastagapp.R;
import app.ads.AdLauncher;
import app.ads.InterstitialAds;
import app.ads.NativeAds;

public class ActStart extends AppCompatActivity {
    /**
     * Created in showLoadingDialog during onCreate, so it is set before onPause or onDestroy can
     * dismiss it.
     */
    public Dialog loadingDialog;
    public Button startButton;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_start);
        InterstitialAds.loadInterstitial(ActStart.this);
        showLoadingDialog();
        new NativeAds().showBigNativeAd(ActStart.this, findViewById(R.id.fl_native_start));

        startButton = findViewById(R.id.btnStart);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActStart.this, ActMain.class);
                // The intent and this activity go to AdLauncher, and startActivity is not called
                // here.
                AdLauncher.showAdThenLaunchAndFinish(ActStart.this, intent);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is no longer showing does nothing, so the timer, onPause and
        // this call can each run in any order.
        loadingDialog.dismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the wait dialog when the screen loses focus, so it is not showing when the user
        // comes back.
        loadingDialog.dismiss();
    }

    public void showLoadingDialog() {
        loadingDialog = new Dialog(this, R.style.TransparentBackground);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.dg_wait);
        loadingDialog.show();
        // Closes the dialog 5000 ms after it appears, whether or not the interstitial has loaded
        // by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        }, 5000);
    }

}
