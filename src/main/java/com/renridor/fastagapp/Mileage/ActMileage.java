/*
 * Reads a distance and an amount of fuel. On the button press it writes distance divided by fuel,
 * with two decimals, into the result text. Back goes through AdLauncher.
 */
package com.renridor.fastagapp.Mileage;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdLauncher;
import app.ads.NativeAds;
import com.renridor.fastagapp.R;

import java.util.Locale;

/**
 * Works out the mileage, distance travelled divided by fuel filled, in km per litre.
 */
public class ActMileage extends AppCompatActivity
{
    public ImageView backButton;
    public EditText distanceInput, fuelInput;
    public Button calculateButton;
    public TextView resultText;

    @Override
    public void onBackPressed()
    {
        AdLauncher.showAdThenFinish(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_mileage);
        new NativeAds().showMediumNativeAd(this, findViewById(R.id.fl_native_mileage));

        backButton = findViewById(R.id.ivBack);
        backButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });

        distanceInput = findViewById(R.id.etDistance);
        fuelInput = findViewById(R.id.etFuel);
        resultText = findViewById(R.id.tvMileage);
        calculateButton = findViewById(R.id.btnCalculate);
        calculateButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                calculateMileage();
            }
        });
    }

    public void calculateMileage()
    {
        // Both values stay 0 when parsing fails. If the distance parses but the fuel does not, the
        // fuel's 0 still brings up the prompt.
        double distance = 0, fuel = 0;
        try
        {
            distance = Double.parseDouble(distanceInput.getText().toString());
            fuel = Double.parseDouble(fuelInput.getText().toString());
        }
        catch (NumberFormatException e)
        {
        }
        // Refusing zero fuel also keeps the division from giving Infinity. A refused input leaves
        // the previous result on screen.
        if (distance <= 0 || fuel <= 0)
        {
            Toast.makeText(this, "Please Enter Distance and Fuel", Toast.LENGTH_SHORT).show();
            return;
        }
        // For example, 250 km on 12 litres gives 20.8333 and shows as "20.83 km/l".
        resultText.setText(String.format(Locale.US, "%.2f km/l", distance / fuel));
    }
}
