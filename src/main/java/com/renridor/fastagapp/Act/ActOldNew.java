/*
 * Offers two cards that open ActOwner and ActNewOwner through AdLauncher.showAdThenLaunch, with a
 * medium native ad on the screen. Both the on-screen back icon and the system back key go through
 * onBackPressed, which leaves through AdLauncher instead of super.onBackPressed.
 */
package com.renridor.fastagapp.Act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import app.ads.AdLauncher;
import app.ads.NativeAds;
import androidx.appcompat.app.AppCompatActivity;

import com.renridor.fastagapp.R;
import com.renridor.fastagapp.NewOwner.ActNewOwner;
import com.renridor.fastagapp.Owner.ActOwner;

public class ActOldNew  extends AppCompatActivity {

    public ImageView backButton;
    public CardView findOldCard, findNewCard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_old_new);

        new NativeAds().showMediumNativeAd(this, findViewById(R.id.fl_native_old_new));

        backButton = findViewById(R.id.ivBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the icon through the same path as the system back key.
                onBackPressed();
            }
        });

        findOldCard = findViewById(R.id.cv_find_old);
        findOldCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Card clicks here set no transition animation, unlike the back path below.
                AdLauncher.showAdThenLaunch(ActOldNew.this, new Intent(ActOldNew.this, ActOwner.class));
            }
        });

        findNewCard = findViewById(R.id.cv_find_new);
        findNewCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdLauncher.showAdThenLaunch(ActOldNew.this, new Intent(ActOldNew.this, ActNewOwner.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Finishing is left to showAdThenFinish, and super.onBackPressed is not called; the slide
        // animation is requested right after for the resulting exit.
        AdLauncher.showAdThenFinish(this);
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

}
