/*
 * Shows one RTO office received from ActRtoOffice as the serialized OfficeDetails extra
 * RTO_DETAILS_OBJ. onCreate fills each text view only when its value is non-empty and derives a
 * pin code from the end of the address. It also makes the underlined address open a maps search.
 */
package com.renridor.fastagapp.RtoOffice;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AdLauncher;
import app.ads.BannerAds;
import androidx.appcompat.app.AppCompatActivity;
import com.renridor.fastagapp.R;

public class ActRtoOfficeDetails extends AppCompatActivity {

    public ImageView backButton;
    public TextView cityText, stateNameText, cityNameText, rtoCodeText, addressText, pinCodeText, phoneText, websiteText;
    /**
     * Stays empty unless the address yields a six-character tail; while empty, pinCodeText keeps
     * its layout text.
     */
    public String pinCode = "";

    @Override
    public void onBackPressed() {
        AdLauncher.showAdThenFinish(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_rto_office_details);

        BannerAds.getInstance().showBanner(this, (LinearLayout) findViewById(R.id.ll_banner_rto_office_details));

        backButton = (ImageView) findViewById(R.id.ivBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        cityText = (TextView) findViewById(R.id.tvRtoCity);
        stateNameText = (TextView) findViewById(R.id.tvStateName);
        cityNameText = (TextView) findViewById(R.id.tvCityName);
        rtoCodeText = (TextView) findViewById(R.id.tvRtoCode);
        addressText = (TextView) findViewById(R.id.tvRtoAddress);
        pinCodeText = (TextView) findViewById(R.id.tvPinCode);
        phoneText = (TextView) findViewById(R.id.tvPhoneNo);
        websiteText = (TextView) findViewById(R.id.tvRtoWebsite);

        Intent intent = getIntent();
        if (intent != null) {
            OfficeDetails officeDetails = (OfficeDetails) intent.getSerializableExtra("RTO_DETAILS_OBJ");
            // Each field is set only when non-empty, so blank values leave the layout's default
            // text; the district fills both the heading and the city row.
            if(!officeDetails.getDistrict().equalsIgnoreCase(""))
                cityText.setText(officeDetails.getDistrict());
            if(!officeDetails.getState().equalsIgnoreCase(""))
                stateNameText.setText(officeDetails.getState());
            if(!officeDetails.getDistrict().equalsIgnoreCase(""))
                cityNameText.setText(officeDetails.getDistrict());
            if(!officeDetails.getCode().equalsIgnoreCase(""))
                rtoCodeText.setText(officeDetails.getCode());
            if(!officeDetails.getAddress().equalsIgnoreCase("") && officeDetails.getAddress().length()>0)
            {
                try {
                    // Takes the last six characters, e.g. "Pune 411001" gives "411001". An address
                    // under six characters makes the start index negative, the exception is
                    // caught, and pinCode stays empty.
                    pinCode = officeDetails.getAddress().substring(officeDetails.getAddress().length() - 6);
                } catch (StringIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }

                SpannableString content = new SpannableString(officeDetails.getAddress());
                // The underline spans the whole address to mark it as tappable; the click handler
                // below reads this same text.
                content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                addressText.setText(content);
            }
            if(!pinCode.equalsIgnoreCase(""))
                pinCodeText.setText(pinCode);
            if(!officeDetails.getPhone().equalsIgnoreCase(""))
                phoneText.setText(officeDetails.getPhone());
            if(!officeDetails.getWebsite().equalsIgnoreCase(""))
                websiteText.setText(officeDetails.getWebsite());
        }

        addressText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // A geo: URI with 0,0 coordinates asks the maps app to search for the address
                    // text as a query, encoded so that characters such as '#' or '&' stay in it.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(addressText.getText().toString()))));
                } catch (ActivityNotFoundException anfe) {
                    // ActivityNotFoundException means no installed app handles the geo URI; other
                    // failures are only logged.
                    Toast.makeText(ActRtoOfficeDetails.this, "Please Install Maps First...", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }
}
