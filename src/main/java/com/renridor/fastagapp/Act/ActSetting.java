/*
 * Settings screen that shows and stores a state and a language choice and offers share, rate and
 * privacy-policy actions. On creation it fills the two labels from the "stateANDLanguage"
 * preferences, then wires the click handlers. Tapping the state row opens a searchable dialog
 * listing every "name" in the bundled state.json, and a pick sets selectedState and saves it. The
 * language row works only after a state was picked in the current instance: it lists that state's
 * "language" entries from the same file and saves state and language together. Back, from the key
 * or the icon, goes through AdLauncher.
 */
package com.renridor.fastagapp.Act;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.appcompat.app.AppCompatActivity;
import com.renridor.fastagapp.R;
import app.ads.AdLauncher;
import app.ads.NativeAds;
import app.util.AppConfig;
import app.util.UiUtils;

public class ActSetting extends AppCompatActivity {
    public RelativeLayout stateLayout, languageLayout, shareLayout, rateLayout, policyLayout;
    public TextView stateText, languageText;
    /**
     * Used only to read the saved values at start; the click handlers write through a fresh editor
     * on the same preferences file.
     */
    public SharedPreferences preferences;
    /**
     * Rebuilt on every opening of the state dialog, so it holds each name once per opening, in
     * file order.
     */
    public ArrayList<String> states;
    /**
     * Rebuilt on each opening of the language dialog and holds only the entries listed for
     * selectedState.
     */
    public ArrayList<String> languages;
    /**
     * selectedState is set only by a pick in the state dialog, never from preferences. After the
     * screen is recreated it is null until a state is picked again, even though the label shows
     * the saved one.
     */
    public String selectedState, selectedLanguage;
    public ImageView backButton;

    @Override
    public void onBackPressed() {
        // Leaving the screen is handed to AdLauncher; this override does not call finish() itself.
        AdLauncher.showAdThenFinish(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_setting);

        new NativeAds().showMediumNativeAd(ActSetting.this, findViewById(R.id.fl_native_setting));

        backButton = findViewById(R.id.ivBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the override above rather than finish(), so the icon and the back key
                // share one path.
                onBackPressed();
            }
        });

        shareLayout = findViewById(R.id.rl_share);
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareApp(ActSetting.this);
            }
        });

        rateLayout = findViewById(R.id.rl_rate);
        rateLayout.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                rateApp(ActSetting.this);
            }
        });
        policyLayout = findViewById(R.id.rl_policy);
        policyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address comes from AppConfig, which ActSplash replaces with the remote
                // "pPolicy" value when its download succeeds.
                UiUtils.openCustomTab(ActSetting.this, AppConfig.privacyPolicy);
            }
        });
        stateLayout = findViewById(R.id.rl_state);
        languageLayout = findViewById(R.id.rl_language);
        stateText = findViewById(R.id.tstate);
        languageText = findViewById(R.id.tlan);

        // A missing key yields null, and the label then keeps the text from the layout.
        preferences = getSharedPreferences("stateANDLanguage", MODE_PRIVATE);
        String getStateValue = preferences.getString("state", null);
        String getLanguageValue = preferences.getString("language", null);

        if (getStateValue != null) {
            stateText.setText(getStateValue);
        }
        if (getLanguageValue != null) {
            languageText.setText(getLanguageValue);
        }
        stateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new list per opening keeps names from piling up when the dialog is opened more
                // than once.
                states = new ArrayList<>();
                final Dialog dialog = new Dialog(ActSetting.this, R.style.CustomAlertDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.dg_state);
                final SearchView searchView = dialog.findViewById(R.id.searchState);
                searchView.setBackgroundColor(Color.TRANSPARENT);
                ListView lvState = dialog.findViewById(R.id.lvState);
                ImageView imgClose = dialog.findViewById(R.id.imgClose);
                imgClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                // The file must hold an object whose "states" array has entries with a "name"
                // string and a "language" array. On a JSONException the names read before the bad
                // entry stay in the list, and the dialog still opens with them.
                try {
                    String json = loadStatesJson(ActSetting.this.getApplicationContext());
                    JSONArray statesArray = new JSONObject(json).getJSONArray("states");
                    int length = statesArray.length();
                    for (int i = 0; i < length; i++) {
                        ActSetting.this.states.add(statesArray.getJSONObject(i).getString("name"));
                    }
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
                // Each row inflates custom_text and shows the name in t11. The click handler casts
                // the whole row to TextView, so that layout's root has to be the TextView.
                final ArrayAdapter<String> stateArrayAdapter = new ArrayAdapter<>(ActSetting.this, R.layout.custom_text, R.id.t11, ActSetting.this.states);
                lvState.setAdapter(stateArrayAdapter);
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String str) {
                        // A submit filters only when the query equals a state name exactly.
                        // Returning false in both cases leaves the submit to the SearchView's
                        // default handling.
                        if (!ActSetting.this.states.contains(str)) {
                            return false;
                        }
                        stateArrayAdapter.getFilter().filter(str);
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String str) {
                        // The ArrayAdapter filter ignores case and keeps names that start with the
                        // query or that have a word starting with it. For example, typing "pr"
                        // would keep a name such as "Uttar Pradesh". Returning true marks the
                        // change as handled.
                        stateArrayAdapter.getFilter().filter(str);
                        return true;
                    }
                });

                lvState.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int index, long j) {
                        // The name is read from the tapped row, not from states.get(index),
                        // because after filtering index counts rows of the filtered list rather
                        // than positions in states.
                        TextView textView = (TextView) view;
                        stateText.setText(textView.getText());
                        selectedState = String.valueOf(textView.getText());
                        // Only the state key is written. A language saved for an earlier state
                        // stays in preferences and in the label until a new language is picked.
                        SharedPreferences.Editor edit = getSharedPreferences("stateANDLanguage", MODE_PRIVATE).edit();
                        edit.putString("state", selectedState);
                        edit.apply();
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        languageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires a state picked in this instance; see selectedState.
                if (selectedState != null) {
                    final Dialog dialog = new Dialog(ActSetting.this, R.style.CustomAlertDialog);
                    ImageView imgClose;
                    dialog.setContentView(R.layout.dg_lang);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    languages = new ArrayList<>();
                    ListView listLanguage = dialog.findViewById(R.id.lvLanguage);
                    imgClose = dialog.findViewById(R.id.imgClose);
                    imgClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    try {
                        // Every entry whose name equals selectedState adds its languages, so
                        // duplicate state names give a merged list. String.valueOf turns entries
                        // that are not strings, such as numbers, into text.
                        JSONArray jsonArray = new JSONObject(loadStatesJson(getApplicationContext())).getJSONArray("states");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject stateObject = jsonArray.getJSONObject(i);
                            String stateName = stateObject.getString("name");
                            if (selectedState.equals(stateName)) {
                                JSONArray languagesArray = stateObject.getJSONArray("language");
                                for (int j = 0; j < languagesArray.length(); j++) {
                                    String language = String.valueOf(languagesArray.get(j));
                                    languages.add(language);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<>(ActSetting.this, R.layout.custom_text, R.id.t11, languages);
                    listLanguage.setAdapter(stringArrayAdapter);
                    listLanguage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
                            // As with states, the label and the saved value both come from the
                            // tapped row's text.
                            TextView selectedItem = (TextView) view;
                            languageText.setText(selectedItem.getText());
                            selectedLanguage = String.valueOf(selectedItem.getText());
                            SharedPreferences.Editor stateLanguage = getSharedPreferences("stateANDLanguage", Context.MODE_PRIVATE).edit();
                            // The state is written again with the language, so the two saved
                            // values stay a matching pair.
                            stateLanguage.putString("state", selectedState);
                            stateLanguage.putString("language", selectedLanguage);
                            stateLanguage.apply();
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else {
                    // Shown whenever no state has been picked since this instance was created.
                    Toast.makeText(getApplicationContext(), "Choose State First", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Reads the whole state.json asset into one buffer sized by available() and decodes it as
     * UTF-8. It is called afresh on each dialog opening. An IOException is printed, and null is
     * returned.
     */
    public String loadStatesJson(Context context) {
        String str;
        try {
            InputStream open = context.getAssets().open("state.json");
            byte[] bArr = new byte[open.available()];
            open.read(bArr);
            open.close();
            str = new String(bArr, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Static entry point that only forwards to the private instance method of the given activity.
     */
    public static void shareApp(ActSetting act) {
        act.startShareIntent();
    }


    /**
     * Builds a plain-text send intent whose body carries the store details address for this app's
     * package name, and shows it through a chooser. Any exception is printed, and the screen stays
     * as it is.
     */
    private void startShareIntent() {
        try {
            final Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, "RTO Details");
            String text = "\nGet Free RTO Vehicle Information at Here:" + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
            i.putExtra(android.content.Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(i, "Select Any One..."));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Static entry point that only forwards to the private store-opening method.
     */
    public static void rateApp(ActSetting act) {
        act.openStorePage();
    }

    /**
     * Tries the market scheme first, which an installed store app handles. NO_HISTORY keeps the
     * store out of the history stack, and NEW_DOCUMENT with MULTIPLE_TASK opens it in a task of
     * its own.
     */
    private void openStorePage() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // Reached when no activity accepts the market address; the same details page is then
            // opened over http.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

}
