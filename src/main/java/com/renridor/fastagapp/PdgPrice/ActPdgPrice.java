/*
 * Shows petrol, diesel and CNG prices for one city by scraping a price web page. onCreate takes
 * the city name and page path from UiUtils and starts three AsyncTasks on the thread pool, so the
 * pages load in parallel. Each task puts its fuel name in place of CURRENTFUEL in the path, loads
 * AppConfig.priceSiteUrl plus that path with Jsoup and collects every div. On the UI thread, each
 * writes the own text of a div.fnt27 from the first collected div into its TextView. The three
 * tasks share one static progress dialog through showProgressDialog and dismissProgressDialog.
 * Tapping the city row opens ActPdgCity and finishes this screen.
 */
package com.renridor.fastagapp.PdgPrice;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.AdLauncher;
import app.ads.NativeAds;
import app.util.AppConfig;
import app.util.UiUtils;
import androidx.appcompat.app.AppCompatActivity;

import com.renridor.fastagapp.R;

import java.util.ArrayList;
import java.util.Iterator;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

public class ActPdgPrice extends AppCompatActivity {
    /**
     * Static, so one dialog reference is shared by every task and every instance of this screen.
     */
    public static ProgressDialog progressDialog;
    public String cityName;
    public LinearLayout cityLayout;
    public TextView cityNameView;
    public TextView petrolView;
    public TextView dieselView;
    public TextView cngView;
    /**
     * Fills CURRENTFUEL for PetrolPriceTask only; the other two tasks use fixed fuel names.
     */
    public String fuelType = "Petrol";
    public ImageView backButton;
    /**
     * A page path containing the CURRENTFUEL placeholder. It is set from UiUtils.pricePath in
     * onCreate before any task starts.
     */
    public String priceUrl;

    public class CngPriceTask extends AsyncTask<Void, Void, ArrayList<Element>> {
        public ArrayList<Element> doInBackground(Void... params) {
            try {
                ArrayList<Element> arrayList = new ArrayList<>();
                // For example, a path a/CURRENTFUEL/b becomes a/CNG/b.
                String path = ActPdgPrice.this.priceUrl.replace("CURRENTFUEL", "CNG");
                // select("div") returns nested divs too, in document order, so element 0 is the
                // first div of the page and contains everything inside it.
                Iterator<Element> it = Jsoup.connect(AppConfig.priceSiteUrl + path).get().select("div").iterator();
                while (it.hasNext()) {
                    arrayList.add(it.next());
                }
                return arrayList;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public void onPostExecute(ArrayList<Element> arrayList) {
            try {
                if (arrayList.size() > 0) {
                    for (int id = 0; id < arrayList.size(); id++) {
                        // select on an element searches it and its descendants; ownText takes only
                        // the element's direct text, not the text of its children.
                        Element first = arrayList.get(0).select("div.fnt27").first();
                        if (first != null) {
                            ActPdgPrice.this.cngView.setText(first.ownText());
                        }
                    }
                }
            } catch (Exception ignored) {
            }
            ActPdgPrice.this.dismissProgressDialog();
        }

        public void onPreExecute() {
            // Replaces any dialog already showing, since all three tasks call this when they
            // start.
            ActPdgPrice.this.showProgressDialog(ActPdgPrice.this, "Please Wait...");
            super.onPreExecute();
        }
    }

    public class DieselPriceTask extends AsyncTask<Void, Void, ArrayList<Element>> {
        public ArrayList<Element> doInBackground(Void... params) {
            try {
                ArrayList<Element> arrayList = new ArrayList<>();
                // Same flow as CngPriceTask, with Diesel as the fuel name and dieselView as the
                // target.
                String path = ActPdgPrice.this.priceUrl.replace("CURRENTFUEL", "Diesel");
                Iterator<Element> it = Jsoup.connect(AppConfig.priceSiteUrl + path).get().select("div").iterator();
                while (it.hasNext()) {
                    arrayList.add(it.next());
                }
                return arrayList;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public void onPostExecute(ArrayList<Element> arrayList) {
            try {
                if (arrayList.size() > 0) {
                    for (int id = 0; id < arrayList.size(); id++) {
                        Element first = arrayList.get(0).select("div.fnt27").first();
                        if (first != null) {
                            ActPdgPrice.this.dieselView.setText(first.ownText());
                        }
                    }
                }
            } catch (Exception ignored) {
            }
            ActPdgPrice.this.dismissProgressDialog();
        }

        public void onPreExecute() {
            ActPdgPrice.this.showProgressDialog(ActPdgPrice.this, "Please Wait...");
            super.onPreExecute();
        }
    }

    public class PetrolPriceTask extends AsyncTask<Void, Void, ArrayList<Element>> {
        public ArrayList<Element> doInBackground(Void... params) {
            ArrayList<Element> arrayList = new ArrayList<>();
            try {
                // The fuel name comes from the fuelType field, which is Petrol by default.
                Iterator<Element> it = Jsoup.connect(AppConfig.priceSiteUrl + ActPdgPrice.this.priceUrl.replace("CURRENTFUEL", ActPdgPrice.this.fuelType)).get().select("div").iterator();
                while (it.hasNext()) {
                    arrayList.add(it.next());
                }
                return arrayList;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public void onPostExecute(ArrayList<Element> arrayList) {
            try {
                if (arrayList.size() > 0) {
                    for (int id = 0; id < arrayList.size(); id++) {
                        Element first = arrayList.get(0).select("div.fnt27").first();
                        if (first != null) {
                            ActPdgPrice.this.petrolView.setText(first.ownText());
                            return;
                        }
                    }
                }
            } catch (Exception ignored) {
            }
            ActPdgPrice.this.dismissProgressDialog();
        }

        public void onPreExecute() {
            ActPdgPrice.this.showProgressDialog(ActPdgPrice.this, "Please Wait...");
            super.onPreExecute();
        }
    }

    public void onBackPressed() {
        AdLauncher.showAdThenFinish(this);
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_pdg_price);
        // The container is cast to ViewGroup for showBigNativeAd.
        new NativeAds().showBigNativeAd(this, (ViewGroup) findViewById(R.id.fl_native_pdg_price));

        backButton = (ImageView) findViewById(R.id.ivBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ActPdgPrice.this.onBackPressed();
            }
        });

        petrolView = (TextView) findViewById(R.id.tvpetrol);
        dieselView = (TextView) findViewById(R.id.tvdiesel);
        cngView = (TextView) findViewById(R.id.tvcng);
        cityNameView = (TextView) findViewById(R.id.cityname);
        cityLayout = (LinearLayout) findViewById(R.id.lincity);

        cityLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The picker screen opens and this one finishes.
                AdLauncher.showAdThenLaunchAndFinish(ActPdgPrice.this, new Intent(ActPdgPrice.this, ActPdgCity.class));
            }
        });

        // The statics must be read before the tasks below start, because each task reads priceUrl
        // in doInBackground.
        cityName = UiUtils.defaultCity;
        priceUrl = UiUtils.pricePath;
        cityNameView.setText(cityName);
        // THREAD_POOL_EXECUTOR runs the three fetches in parallel; plain execute() would queue
        // them one after another.
        new PetrolPriceTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        new DieselPriceTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        new CngPriceTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    public void onPause() {
        super.onPause();
    }

    public void onResume() {
        super.onResume();
    }

    // A dialog still up goes with the screen, so the static field does not keep it.
    public void onDestroy() {
        dismissProgressDialog();
        super.onDestroy();
    }

    /**
     * When the activity is still alive, a showing dialog is dismissed first; a new dialog is then
     * always created. With three tasks starting together, only the last one created remains in the
     * field. Failures from show() are caught and logged.
     */
    public void showProgressDialog(AppCompatActivity baseActivity, String str) {
        if (!(baseActivity == null || baseActivity.isFinishing())) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
        try {
            progressDialog = new ProgressDialog(baseActivity);
            progressDialog.setMessage(str);
            progressDialog.setCancelable(false);
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the field only when a dialog is showing, so repeated calls do nothing.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
