/*
 * Offers a menu of five expense categories, with a native ad and a banner ad. Tapping a card opens
 * ActExpForm with the same three extras: a category label, a drawable id and the fixed value
 * "SAVE". The card's handler then finishes this menu with a slide transition, so the form replaces
 * it rather than stacking on it. Back, from the arrow or the system, shows an ad through
 * AdLauncher and finishes with the same slide.
 */
package com.renridor.fastagapp.Expense;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.ads.AdLauncher;
import app.ads.BannerAds;
import app.ads.NativeAds;
import com.renridor.fastagapp.R;

public class ActExpOption extends AppCompatActivity
{
    /**
     * Each card is bound in onCreate and only differs in the label and icon it passes on.
     */
    public CardView
            fuelCard,
            maintenanceCard,
            cleanlinessCard,
            accessoriesCard,
            otherExpenseCard;
    public ImageView backButton;

    @Override
    public void onBackPressed()
    {
        // The slide transition is requested right after the ad launcher call, for whatever close
        // it performs.
        AdLauncher.showAdThenFinish(this);
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_exp_option);
        NativeAds nativeAds = new NativeAds();
        nativeAds.showMediumNativeAd(ActExpOption.this, findViewById(R.id.fl_native_exp_option2));
        // The banner comes from a shared singleton, while the native ad uses a new NativeAds for
        // this screen only.
        BannerAds.getInstance().showBanner(this, findViewById(R.id.ll_banner_exp_option));

        backButton = findViewById(R.id.ivBack);
        backButton.setOnClickListener(new android.view.View.OnClickListener()
        {
            @Override
            public void onClick(android.view.View v)
            {
                // The arrow reuses the system back path, so both show the ad the same way.
                onBackPressed();
            }

        });

        accessoriesCard = findViewById(R.id.cv_accessories);
        accessoriesCard.setOnClickListener(new android.view.View.OnClickListener()
        {
            @Override
            public void onClick(android.view.View v)
            {
                // The keys "categoryname", "categoryimg" and "btn" must match what ActExpForm
                // reads; a typo here sends the form missing extras.
                Intent intent = new Intent(ActExpOption.this, ActExpForm.class);
                intent.putExtra("categoryname", "Accessories & Tuning");
                intent.putExtra("categoryimg", R.drawable.ic_tuning);
                // Every card sends "SAVE" here; only the label and drawable differ between
                // categories.
                intent.putExtra("btn", "SAVE");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                // Finishing right after the start removes this menu, so leaving the form does not
                // return to this instance.
                finish();
            }
        });

        // The cleanliness card follows the same pattern with its own label and drawable.
        cleanlinessCard = findViewById(R.id.cv_cleanliness);
        cleanlinessCard.setOnClickListener(new android.view.View.OnClickListener()
        {
            @Override
            public void onClick(android.view.View v)
            {
                Intent intent = new Intent(ActExpOption.this, ActExpForm.class);
                intent.putExtra("categoryname", "Cleanliness");
                intent.putExtra("categoryimg", R.drawable.ic_cleaning);
                intent.putExtra("btn", "SAVE");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                finish();
            }
        });

        // The fuel card follows the same pattern, passing "Fuel" with the fuel drawable.
        fuelCard = findViewById(R.id.cv_fuel);
        fuelCard.setOnClickListener(new android.view.View.OnClickListener()
        {
            @Override
            public void onClick(android.view.View v)
            {
                Intent intent = new Intent(ActExpOption.this, ActExpForm.class);
                intent.putExtra("categoryname", "Fuel");
                intent.putExtra("categoryimg", R.drawable.ic_fuel);
                intent.putExtra("btn", "SAVE");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                finish();
            }
        });

        // The maintenance card follows the same pattern with its own label and drawable.
        maintenanceCard = findViewById(R.id.cv_maintenance);
        maintenanceCard.setOnClickListener(new android.view.View.OnClickListener()
        {
            @Override
            public void onClick(android.view.View v)
            {
                Intent intent = new Intent(ActExpOption.this, ActExpForm.class);
                intent.putExtra("categoryname", "Maintenance");
                intent.putExtra("categoryimg", R.drawable.ic_maintenance);
                intent.putExtra("btn", "SAVE");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                finish();
            }
        });

        // The other-expense card takes the generic expense drawable.
        otherExpenseCard = findViewById(R.id.cv_other_exp);
        otherExpenseCard.setOnClickListener(new android.view.View.OnClickListener()
        {
            @Override
            public void onClick(android.view.View v)
            {
                Intent intent = new Intent(ActExpOption.this, ActExpForm.class);
                intent.putExtra("categoryname", "Other Expense");
                intent.putExtra("categoryimg", R.drawable.ic_expense);
                intent.putExtra("btn", "SAVE");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                // As with the other cards, this menu closes once the form is launched.
                finish();
            }
        });
    }
}
