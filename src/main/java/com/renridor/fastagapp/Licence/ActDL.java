/*
 * Checks input and network before sending anything, then posts the licence number and date of
 * birth as JSON to the licence address in AppConfig with a progress dialog. A successful answer
 * becomes seven string extras on an intent opened through AdLauncher. An error answer becomes a
 * toast, and the user stays on this screen.
 */
package com.renridor.fastagapp.Licence;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import app.ads.AdLauncher;
import app.ads.NativeAds;
import app.network.ApiRequest;
import app.startup.AppStartHelper;
import app.util.AppConfig;
import androidx.appcompat.app.AppCompatActivity;

import com.renridor.fastagapp.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen that looks up a driving licence by number and date of birth (dd-MM-yyyy) and opens
 * ActDLInfo with the record's fields as extras keyed by the AppStartHelper labels.
 */
public class ActDL extends AppCompatActivity {

    public EditText licenceNumberInput;
    public EditText dateOfBirthInput;
    public Button searchButton;
    public ImageView backButton;

    @Override
    public void onBackPressed() {
        // Back goes through AdLauncher.showAdThenFinish, from the back key as well as the back
        // icon.
        AdLauncher.showAdThenFinish(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_dl);
        new NativeAds().showMediumNativeAd(this, findViewById(R.id.fl_native_dl));

        backButton = findViewById(R.id.ivBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });

        licenceNumberInput = findViewById(R.id.etDlNumber);
        dateOfBirthInput = findViewById(R.id.etDob);
        searchButton = findViewById(R.id.btnSearch);
        searchButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                searchLicence();
            }
        });
    }

    public void searchLicence() {
        // Both inputs are trimmed, so a field holding only spaces counts as empty.
        String dlNumber = licenceNumberInput.getText().toString().trim();
        String dob = dateOfBirthInput.getText().toString().trim();
        // Only emptiness is checked; the date of birth is sent as typed, with no check of its
        // format.
        if (dlNumber.isEmpty() || dob.isEmpty()) {
            Toast.makeText(this, "Please Enter Licence Number and Date of Birth", Toast.LENGTH_SHORT).show();
            return;
        }
        // The network check comes after the empty-field check, so the empty-field message wins
        // when both would apply.
        if (!AppConfig.isNetworkAvailable(this)) {
            // Shows the no-internet dialog and sends nothing.
            new AppStartHelper(this, this).showNoInternetDialog();
            return;
        }
        JSONObject body = new JSONObject();
        // The keys are constants and the values are strings, so these puts do not throw; the catch
        // only satisfies the checked exception.
        try {
            body.put("dl_no", dlNumber);
            body.put("dob", dob);
        } catch (JSONException e) {
        }
        // Passing true asks for the progress dialog. The callbacks run on the main thread, so they
        // may touch views and start activities.
        ApiRequest.postJson(this, AppConfig.licenceApiUrl, body, true, new ApiRequest.ResponseCallback<JSONObject>() {
            public void onSuccess(JSONObject response) {
                Intent intent = new Intent(ActDL.this, ActDLInfo.class);
                // optString returns an empty string for a missing key, so absent fields reach the
                // next screen as empty text rather than null.
                intent.putExtra(AppStartHelper.labelDlNumber, response.optString("dl_no"));
                intent.putExtra(AppStartHelper.labelName, response.optString("name"));
                intent.putExtra(AppStartHelper.labelDateOfBirth, response.optString("dob"));
                intent.putExtra(AppStartHelper.labelCurrentStatus, response.optString("current_status"));
                intent.putExtra(AppStartHelper.labelClassOfVehicle, response.optString("class_of_vehicle"));
                intent.putExtra(AppStartHelper.labelNonTransportFrom, response.optString("non_transport_from"));
                intent.putExtra(AppStartHelper.labelHazardousValidTill, response.optString("hazardous_valid_till"));
                AdLauncher.showAdThenLaunch(ActDL.this, intent);
            }

            public void onError(String error) {
                // The error text is shown exactly as received.
                Toast.makeText(ActDL.this, error, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
