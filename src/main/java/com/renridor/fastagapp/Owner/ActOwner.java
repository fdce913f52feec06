/*
 * Looks up a vehicle's registration details from the number the user types and shows them on a
 * second screen. validateAndSearch checks the format and the network, then SearchTask shows the
 * shared progressDialog, splits the number and starts the request. Because the request returns at
 * once, the input is cleared while the response is still pending. The listener either shows a
 * not-found alert with an email option, or copies the first record into detailValues, merges it
 * into the list kept by VehicleInfoStore and opens ActOwnerInfo. Whichever callback ends the
 * search dismisses the progressDialog.
 */
package com.renridor.fastagapp.Owner;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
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
import app.owner.data.OwnerDetailResponse;
import app.owner.data.VehicleDetail;
import app.owner.data.VehicleInfoStore;
import app.util.AppConfig;
import androidx.appcompat.app.AppCompatActivity;
import com.google.gson.reflect.TypeToken;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.renridor.fastagapp.R;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ActOwner extends AppCompatActivity {

    /**
     * Filled in a fixed order of eleven strings: registration number, owner, registration date,
     * maker model, class, fuel, chassis, engine, authority, the Note resource and "---".
     * ActOwnerInfo receives them in that order under the "value" extra.
     */
    public ArrayList<String> detailValues;
    public EditText vehicleNumberInput;
    public Button searchButton;
    public ProgressDialog progressDialog;
    public ImageView backButton;
    /**
     * Gson needs this generic type token to read the stored JSON back as VehicleDetail objects
     * rather than as generic maps.
     */
    public Type savedVehiclesType = new TypeToken<List<VehicleDetail>>() {} .getType();

    /**
     * Sends the two halves of the number as form fields reg1 and reg2. The network call returns at
     * once, and the result arrives later in onResponse() or onError().
     */
    private void fetchVehicleInfo(String prefix, String lastFour) {
        AndroidNetworking.post(AppConfig.vehicleApiUrl).addBodyParameter("reg1", prefix).addBodyParameter("reg2", lastFour).setPriority(Priority.IMMEDIATE).build().getAsJSONObject(new JSONObjectRequestListener() {
            // On failure the progress dialog is dismissed and a toast tells the user, since the
            // input was already cleared by onPostExecute.
            public void onError(ANError error) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    ActOwner.this.progressDialog.dismiss();
                }
                Toast.makeText(ActOwner.this, "Please Try Again...", Toast.LENGTH_SHORT).show();
            }

            public void onResponse(JSONObject response) {
                // The JSON object is turned back into a string so Gson can map it onto
                // OwnerDetailResponse.
                OwnerDetailResponse ownerDetailResponse = new Gson().fromJson(response.toString(), OwnerDetailResponse.class);
                // A null or empty data list counts as "not found". The progress dialog stays up
                // behind the alert until a button, back or an outside touch closes it.
                if (ownerDetailResponse.getData() == null || ownerDetailResponse.getData().size() <= 0) {
                    AlertDialog.Builder dialogInfo = new AlertDialog.Builder(ActOwner.this);
                    dialogInfo.setTitle("OOPS!");
                    // The searched number, since onPostExecute has already cleared the text field.
                    dialogInfo.setMessage("We could not find details of " + prefix + lastFour + ". It may be a temporary issue or your vehicle is new or recently transferred, its details might not updated by your RTO to their database yet. Please Try again in few days or searching other vehicle numbers.");
                    dialogInfo.setCancelable(true);
                    // Both buttons end with dialog.cancel(), which also fires this listener, so
                    // dismiss can be reached twice. The isShowing check turns the second call into
                    // a no-op.
                    dialogInfo.setOnCancelListener(dialog -> {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            ActOwner.this.progressDialog.dismiss();
                        }
                    });
                    dialogInfo.setPositiveButton("Contact Us", (dialog, id) -> {
                        // ACTION_SENDTO with a mailto URI is offered only to apps that handle
                        // mailto; the body carries the searched number.
                        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                        emailIntent.setType("text/plain");
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "FEEDBACK");
                        emailIntent.putExtra(Intent.EXTRA_TEXT, new StringBuilder("Vehicle number:").append(prefix + lastFour).toString());
                        emailIntent.setData(Uri.parse("mailto:" + ActOwner.this.getResources().getString(R.string.email)));
                        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            startActivity(emailIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(ActOwner.this, "Please Install Email First...", Toast.LENGTH_SHORT).show();
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    ActOwner.this.progressDialog.dismiss();
                                }
                            }
                        });
                        dialog.cancel();
                    });

                    dialogInfo.setNegativeButton("Cancel", (dialog, id) -> {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            ActOwner.this.progressDialog.dismiss();
                        }
                        dialog.cancel();
                    });
                    dialogInfo.create().show();
                    return;
                }
                ActOwner.this.detailValues = new ArrayList<>();
                // An empty stored string means nothing has been saved yet, so a new list is used.
                // Otherwise the saved JSON is parsed with savedVehiclesType.
                ArrayList savedVehicles = !VehicleInfoStore.getVehicleInfo(ActOwner.this).equals("") ? (ArrayList) new Gson().fromJson(VehicleInfoStore.getVehicleInfo(ActOwner.this), savedVehiclesType) : new ArrayList();
                // Only the first record is shown and saved; any further records in the response
                // are ignored.
                VehicleDetail vehicleDetail = ownerDetailResponse.getData().get(0);
                ActOwner.this.detailValues.add(vehicleDetail.getRegistrationNumber());
                ActOwner.this.detailValues.add(vehicleDetail.getOwnerName());
                ActOwner.this.detailValues.add(vehicleDetail.getRegistrationDate());
                ActOwner.this.detailValues.add(vehicleDetail.getMakerModel());
                ActOwner.this.detailValues.add(vehicleDetail.getVehicleClass());
                ActOwner.this.detailValues.add(vehicleDetail.getFuelType());
                ActOwner.this.detailValues.add(vehicleDetail.getChassisNumber());
                ActOwner.this.detailValues.add(vehicleDetail.getEngineNumber());
                ActOwner.this.detailValues.add(vehicleDetail.getRegistrationAuthority());
                ActOwner.this.detailValues.add(ActOwner.this.getResources().getString(R.string.Note));
                ActOwner.this.detailValues.add("---");
                // Replace the stored entry in place, or append a new one
                if (savedVehicles.contains(vehicleDetail)) {
                    int indexOf = savedVehicles.indexOf(vehicleDetail);
                    savedVehicles.remove(indexOf);
                    savedVehicles.add(indexOf, vehicleDetail);
                } else {
                    savedVehicles.add(vehicleDetail);
                }
                // The whole list is written back as one JSON string each time, replacing the
                // earlier value.
                VehicleInfoStore.saveVehicleInfo(ActOwner.this, new Gson().toJson(savedVehicles));
                ActOwner.this.runOnUiThread(new Runnable() {
                    public void run() {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            ActOwner.this.progressDialog.dismiss();
                        }
                    }
                });
                AdLauncher.showInterstitialAd(ActOwner.this);
                Intent intent = new Intent(ActOwner.this, ActOwnerInfo.class);
                // The key "value" must match the one ActOwnerInfo reads.
                intent.putStringArrayListExtra("value", ActOwner.this.detailValues);
                ActOwner.this.startActivity(intent);
            }
        });
    }

    public void onBackPressed() {
        AdLauncher.showAdThenFinish(this);
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requestWindowFeature has to be called before setContentView, which is why this order is
        // kept.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_owner);
        new NativeAds().showMediumNativeAd(this, findViewById(R.id.fl_native_owner));

        backButton = findViewById(R.id.ivBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ActOwner.this.onBackPressed();
            }
        });

        vehicleNumberInput = findViewById(R.id.etVehNumber);
        searchButton = findViewById(R.id.btnSearch);
        searchButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ActOwner.this.validateAndSearch();
            }
        });
    }

    public void validateAndSearch() {
        String errorMessage = "";
        // Accepts two capital letters, one or two digits, any run of capital letters, then exactly
        // four digits. For example, MH12AB1234 and DL3C1234 pass, while mh12ab1234 and MH12AB123
        // fail. The text is not upper-cased or trimmed first.
        if (vehicleNumberInput.getText().toString().matches("^[A-Z]{2}[0-9]{1,2}(?:[A-Z])?(?:[A-Z]*)?[0-9]{4}$")) {
            if (AppConfig.isNetworkAvailable(this)) {
                new SearchTask().execute();
                return;
            } else {
                errorMessage = "Please Turn ON Your Internet";
            }
        } else {
            errorMessage = "Please Enter Valid Vehicle Number...!";
        }
        // Reached only on the two failure paths; the success path returns before it.
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs fetchVehicleInfo off the UI thread, with the progress dialog opened in onPreExecute and
     * the input cleared in onPostExecute. The returned string is not used.
     */
    public final class SearchTask extends AsyncTask<Void, Void, String> {
        public String doInBackground(Void... params) {
            // Split the number into its series part and the last four digits
            String prefix = ActOwner.this.vehicleNumberInput.getText().toString().substring(0, ActOwner.this.vehicleNumberInput.getText().toString().length() - 4);
            String lastFour = ActOwner.this.vehicleNumberInput.getText().toString().substring(ActOwner.this.vehicleNumberInput.getText().toString().length() - 4);
            // For MH12AB1234 (length 10), prefix is MH12AB and lastFour is 1234. The regex ensures
            // at least four trailing digits, so the split index is never negative.
            ActOwner.this.fetchVehicleInfo(prefix, lastFour);
            return "Executed";
        }

        public void onPostExecute(String str) {
            // Runs as soon as doInBackground returns, which is before the network response
            // arrives.
            ActOwner.this.vehicleNumberInput.getText().clear();
        }

        public void onPreExecute() {
            super.onPreExecute();
            ActOwner.this.runOnUiThread(new Runnable() {
                public void run() {
                    // Creates an indeterminate, non-cancelable dialog and stores it in the field
                    // that the response callbacks dismiss.
                    ActOwner.this.progressDialog = ProgressDialog.show(ActOwner.this, "", "Please Wait...", true, false);
                    ActOwner.this.progressDialog.show();
                }
            });
        }
    }
}
