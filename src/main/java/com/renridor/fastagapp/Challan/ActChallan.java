/*
 * Shows a vehicle number search screen with a native ad, a back arrow and a search button. Each
 * search tap shows a loading spinner for 2.5 seconds, then dismisses it and always ends in the
 * "Challan Not Found" dialog unless the screen is finishing by then. The search path never reads
 * the typed number; the number is only cleared when that dialog's OK is pressed. Both back routes
 * go through the ad launcher.
 */
package com.renridor.fastagapp.Challan;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdLauncher;
import app.ads.NativeAds;
import com.renridor.fastagapp.R;

public class ActChallan extends AppCompatActivity
{
    public EditText vehicleNumberInput;
    public ImageView backButton;
    public Button searchButton;
    public ProgressDialog progressDialog;
    /**
     * Read only once, when setupViews builds the length filter, so changing it later has no effect
     * on the field.
     */
    public int vehicleNumberMaxLength = 10;

    private void setupViews()
    {
        backButton = findViewById(R.id.ivBack);
        backButton.setOnClickListener(new android.view.View.OnClickListener()
        {
            @Override
            public void onClick(android.view.View v)
            {
                onBackPressed();
            }
        });
        vehicleNumberInput = findViewById(R.id.etVehNumber);
        // Typed letters are upper-cased, and input is capped at 10 characters, so a longer paste
        // is cut off.
        vehicleNumberInput.setFilters(new InputFilter[] {new InputFilter.LengthFilter(vehicleNumberMaxLength), new InputFilter.AllCaps()});
        searchButton = findViewById(R.id.btnSearch);
        searchButton.setOnClickListener(new android.view.View.OnClickListener()
        {
            @Override
            public void onClick(android.view.View v)
            {
                // A new dialog is made on every tap, so the field holds only the latest one; each
                // delayed dismiss acts on the dialog of its own tap.
                progressDialog = new ProgressDialog(ActChallan.this);
                progressDialog.setMessage(getString(R.string.pd_loading));
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setIndeterminate(false);
                progressDialog.show();
                final ProgressDialog shownDialog = progressDialog;
                // The no-argument Handler binds to the looper of the thread running the click, the
                // main thread here, so the delayed task can touch views.
                new Handler().postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        shownDialog.dismiss();
                        // A screen left meanwhile shows no result.
                        if (isFinishing()) return;
                        showChallanNotFoundDialog();
                    }
                }, 2500);
            }
        });
    }

     @Override
    public void onBackPressed()
    {
        // Back does not call super; closing the screen is left to the ad launcher.
        AdLauncher.showAdThenFinish(this);
    }

    @Override
    public void onDestroy()
    {
        // A spinner still up goes with the screen.
        if (progressDialog != null) progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView or the call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_challan);
        NativeAds nativeAds = new NativeAds();
        nativeAds.showMediumNativeAd(ActChallan.this, findViewById(R.id.fl_native_challan));
        setupViews();
    }

    /**
     * Builds a fresh dialog on each call; it is called from the delayed search task after the
     * spinner is dismissed.
     */
    public void showChallanNotFoundDialog()
    {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setIcon(R.drawable.ic_error);
        dialog.setTitle("Challan Not Found");
        dialog.setMessage("No Challan Available for This Vehicle Number.");
        dialog.setPositiveButton("OK", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialog, int id)
            {
                // OK empties the field so the next search starts from a blank number.
                vehicleNumberInput.getText().clear();
            }
        });
        dialog.show();
    }
}
