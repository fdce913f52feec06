/*
 * Shows one driving licence's details, received as Intent extras keyed by the AppStartHelper label
 * constants, and lets the user share them as plain text. onCreate reads each extra into a text
 * view and again into a local, and the locals build detailsText. The share listener reads
 * detailsText only when clicked, after onCreate has filled it. Both the back icon and the system
 * back key end in AdLauncher.showAdThenFinish.
 */
package com.renridor.fastagapp.Licence;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.AdLauncher;
import app.ads.BannerAds;
import app.startup.AppStartHelper;
import androidx.appcompat.app.AppCompatActivity;

import com.renridor.fastagapp.R;

import java.util.ArrayList;

public class ActDLInfo extends AppCompatActivity {

    public ImageView backButton;
    public ImageView shareButton;
    public TextView currentStatus;
    public TextView holderName;
    public TextView licenceNumber;
    public TextView dateOfIssue;
    public TextView dateOfBirth;
    public TextView validity;
    public TextView classOfVehicle;

    public StringBuilder detailsText;

    @Override
    public void onBackPressed() {
        // Closing is handed to AdLauncher.showAdThenFinish instead of super.onBackPressed, so this
        // activity finishes only if that helper finishes it.
        AdLauncher.showAdThenFinish(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, including the banner container
        // lookup on the next line.
        setContentView(R.layout.act_dl_info);
        BannerAds.getInstance().showBanner(this, findViewById(R.id.ll_banner_dl_info));

        final ArrayList<String[]> arrayList = new ArrayList<>();
        Intent intent = getIntent();

        // Label/value pairs of the licence details (built but not displayed)

        String[] strings = new String[2];
        strings[1] = intent.getStringExtra(strings[0] = AppStartHelper.labelCurrentStatus);
        arrayList.add(strings);

        String[] strings2 = new String[2];
        strings2[1] = intent.getStringExtra(strings2[0] = AppStartHelper.labelName);
        arrayList.add(strings2);

        String[] strings3 = new String[2];
        strings3[1] = intent.getStringExtra(strings3[0] = AppStartHelper.labelDlNumber);
        arrayList.add(strings3);

        String[] strings4 = new String[2];
        strings4[1] = intent.getStringExtra(strings4[0] = AppStartHelper.labelNonTransportFrom);
        arrayList.add(strings4);

        String[] strings5 = new String[2];
        strings5[1] = intent.getStringExtra(strings5[0] = AppStartHelper.labelDateOfBirth);
        arrayList.add(strings5);

        String[] strings8 = new String[2];
        strings8[1] = intent.getStringExtra(strings8[0] = AppStartHelper.labelHazardousValidTill);
        arrayList.add(strings8);

        String[] strings13 = new String[2];
        strings13[1] = intent.getStringExtra(strings13[0] = AppStartHelper.labelClassOfVehicle);
        arrayList.add(strings13);

        backButton = findViewById(R.id.ivBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The back icon calls onBackPressed so that it takes the same ad-then-finish path
                // as the hardware back key.
                onBackPressed();
            }
        });

        shareButton = findViewById(R.id.ivShare);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Sends the plain-text summary, with a fixed subject, to whatever app handles
                // ACTION_SEND; detailsText is not null here because onCreate assigns it before any
                // click can run.
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "DL Details");
                shareIntent.putExtra(Intent.EXTRA_TEXT, detailsText.toString());
                startActivity(shareIntent);
            }
        });

        currentStatus = findViewById(R.id.tvCurrentStatus);
        holderName = findViewById(R.id.tvName);
        licenceNumber = findViewById(R.id.tvNumber);
        dateOfIssue = findViewById(R.id.tvDateOfIssue);
        dateOfBirth = findViewById(R.id.tvDateOfBirth);
        validity = findViewById(R.id.tvValidity);
        classOfVehicle = findViewById(R.id.tvClassOfVehicle);

        // getStringExtra returns null when an extra is absent, and setText(null) leaves that view
        // showing empty text.
        this.currentStatus.setText( intent.getStringExtra(AppStartHelper.labelCurrentStatus));
        holderName.setText(intent.getStringExtra(AppStartHelper.labelName));
        licenceNumber.setText(intent.getStringExtra(AppStartHelper.labelDlNumber));
        // The date-of-issue view shows the labelNonTransportFrom extra, and the validity view
        // below shows labelHazardousValidTill.
        dateOfIssue.setText(intent.getStringExtra(AppStartHelper.labelNonTransportFrom));
        dateOfBirth.setText(intent.getStringExtra(AppStartHelper.labelDateOfBirth));
        classOfVehicle.setText(intent.getStringExtra(AppStartHelper.labelClassOfVehicle));
        validity.setText(intent.getStringExtra(AppStartHelper.labelHazardousValidTill));

        // The same extras are read again into locals so that the share text can be built from
        // them.
        String currentStatuss = intent.getStringExtra(AppStartHelper.labelCurrentStatus);
        String holderNamee = intent.getStringExtra(AppStartHelper.labelName);
        String LicenceNumber = intent.getStringExtra(AppStartHelper.labelDlNumber);
        String issue = intent.getStringExtra(AppStartHelper.labelNonTransportFrom);
        String COV = intent.getStringExtra(AppStartHelper.labelClassOfVehicle);
        String birth = intent.getStringExtra(AppStartHelper.labelDateOfBirth);
        String till = intent.getStringExtra(AppStartHelper.labelHazardousValidTill);


        // StringBuilder.append writes "null" for a null String, so a missing name extra yields the
        // line "Name :null". The share text puts class of vehicle before date of birth, which is
        // not the order the views are filled in.
        detailsText = new StringBuilder();
        detailsText.append("Current Status :");
        detailsText.append(currentStatuss);
        detailsText.append("\nName :");
        detailsText.append(holderNamee);
        detailsText.append("\nNumber :");
        detailsText.append(LicenceNumber);
        detailsText.append("\nDate of issue :");
        detailsText.append(issue);
        detailsText.append("\nClass Of Vehicle :");
        detailsText.append(COV);
        detailsText.append("\nDate of birth :");
        detailsText.append(birth);
        detailsText.append("\nValid Till :");
        detailsText.append(till);



    }
}
