/*
 * Shows the vehicle detail strings that ActOwner passes under the "value" extra as a vertical
 * RecyclerView list, with a medium native ad above it. Back, from the toolbar icon or the system,
 * goes through AdLauncher.showAdThenFinish.
 */
package com.renridor.fastagapp.Owner;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdLauncher;
import app.ads.NativeAds;
import app.owner.data.VehicleDetailAdapter;
import androidx.appcompat.app.AppCompatActivity;

import com.renridor.fastagapp.R;

import java.util.ArrayList;

public class ActOwnerInfo extends AppCompatActivity {

    public ArrayList<String> details;
    public VehicleDetailAdapter detailAdapter;
    public LinearLayoutManager layoutManager;
    public RecyclerView detailList;
    public ImageView backButton;

    /**
     * Requires detailList to be assigned first; onCreate calls this after findViewById. If the
     * extra is absent, details is null and is handed to the adapter as is.
     */
    public void setupRecyclerView() {
        details = getIntent().getStringArrayListExtra("value");
        detailAdapter = new VehicleDetailAdapter(ActOwnerInfo.this, details);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        detailList.setLayoutManager(layoutManager);
        detailList.setAdapter(detailAdapter);
    }

    public void onBackPressed() {
        AdLauncher.showAdThenFinish(this);
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requestWindowFeature must precede setContentView for the no-title window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_owner_info);
        new NativeAds().showMediumNativeAd(this, findViewById(R.id.fl_native_own_info));

        backButton = findViewById(R.id.ivBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ActOwnerInfo.this.onBackPressed();
            }
        });

        detailList = findViewById(R.id.listDetail);
        // Must stay after the findViewById above, or setLayoutManager is called on null.
        setupRecyclerView();
    }
}
