/*
 * Runs the setup screen shown before the RTO exam. The user picks a state and then one of that
 * state's languages, both read from the bundled state.json asset, and the choices are saved in the
 * stateANDLanguage preferences. onCreate wires the views and forces the gu locale. When both
 * preferences already hold values, it goes straight to ActRtoExam behind an ad and attaches no
 * pickers. Each picker opens a dialog whose list is rebuilt from readStateJson on every tap, and
 * the Next button reads the saved preferences rather than the fields, so it proceeds only once
 * both keys are stored.
 */
package com.renridor.fastagapp.RtoExam;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdLauncher;
import app.ads.NativeAds;
import androidx.appcompat.app.AppCompatActivity;
import com.renridor.fastagapp.R;

public class ActRtoStart extends AppCompatActivity {

    public ImageView backButton;
    public RelativeLayout stateLayout, languageLayout;
    public TextView stateText, languageText;

    public LinearLayout stateSection, languageSection;
    public TextView nextButton;

    public TextView title, subtitle;

    /**
     * Rebuilt from state.json each time the state dialog opens; it holds the state names in file
     * order and backs both the dialog's adapter and the exact-name check on search submit.
     */
    public ArrayList<String> stateList;
    public ArrayList<String> languageList;

    /**
     * selectedState is set only by a pick in the state dialog during this run, and the language
     * dialog refuses to open while it is null, even if a state was saved in an earlier run.
     */
    public String selectedState, selectedLanguage;
    public SharedPreferences sharedPreferences;
    public final Context context = this;

    @Override
    public void onBackPressed() {
        AdLauncher.showAdThenFinish(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_rto_start);

        new NativeAds().showMediumNativeAd(this, (ViewGroup) findViewById(R.id.fl_native_rto_start));

        title =  findViewById(R.id.tv1);
        subtitle = findViewById(R.id.tv2);
        stateSection =  findViewById(R.id.ddd);
        languageSection =  findViewById(R.id.cdd);
        // Both keys, "state" and "language", live in this one preferences file, and the early
        // redirect, the Next button and both pickers all read and write it under the same name, so
        // they see the same values.
        sharedPreferences=getSharedPreferences("stateANDLanguage",MODE_PRIVATE);

        backButton =  findViewById(R.id.ivBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        nextButton = findViewById(R.id.ivnext);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Tests the stored values, not selectedState or selectedLanguage, so choices saved
               // earlier count; the state is checked first, so with neither stored only the state
               // message appears.
               if (sharedPreferences.getString("state",null)==null)
               {
                  Toast.makeText(getApplicationContext(),"please select state",Toast.LENGTH_SHORT).show();
               }
               else if (sharedPreferences.getString("language",null)==null)
               {
                   Toast.makeText(getApplicationContext(),"please select language",Toast.LENGTH_SHORT).show();
               }
               else
                    AdLauncher.showAdThenLaunchAndFinish(ActRtoStart.this, new Intent(ActRtoStart.this, ActRtoExam.class));
            }
        });

        stateLayout =  findViewById(R.id.chooseState);
        languageLayout =  findViewById(R.id.chooseLanguage);

        stateText =  findViewById(R.id.tvState);
        languageText =  findViewById(R.id.tvLanguage);

        stateSection.setVisibility(View.VISIBLE);
        languageSection.setVisibility(View.VISIBLE);

        /* Gujarati as the default locale */
        Locale locale = new Locale("gu");
        // Sets the JVM default locale and the base context's configuration, so resources resolved
        // after this point, such as the dialog layouts inflated later, come from gu resources
        // where they exist.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        /*Check whether State and language is already Selected By user*/
        /*if State and language is already Selected By user*/
        /*GOTO ActExam*/
        if (sharedPreferences.getString("state",null)!=null && sharedPreferences.getString("language",null)!=null)
        {
            // Both values stored means setup is already done, so the screen is skipped; the return
            // means the pickers' listeners below are never attached on this path.
            AdLauncher.showAdThenLaunchAndFinish(this, new Intent(ActRtoStart.this, ActRtoExam.class));
            return;
        }
        else
        {
            // Reached when at least one value is missing; the language row is made visible only
            // after a state is picked, in the state item click below.
            stateLayout.setVisibility(View.VISIBLE);
            title.setVisibility(View.VISIBLE);
            subtitle.setVisibility(View.VISIBLE);
            stateText.setVisibility(View.VISIBLE);
        }

        stateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh list on every tap, so opening the dialog again does not append the
                // states a second time.
                stateList = new ArrayList<>();

                final Dialog dialog = new Dialog(context, R.style.CustomAlertDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.dg_state);

                SearchView mSearchView =  dialog.findViewById(R.id.searchState);
                mSearchView.setBackgroundColor(Color.TRANSPARENT);
                ListView lvState =  dialog.findViewById(R.id.lvState);
                ImageView imageView =  dialog.findViewById(R.id.imgClose);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                try {
                    // Collects "name" from each object in the "states" array, e.g.
                    // {"states":[{"name":"A"},{"name":"B"}]} yields [A, B]; a JSONException stops
                    // the loop and keeps the names read before it.
                    JSONObject jObj = new JSONObject(readStateJson(context));
                    JSONArray jsonArray = jObj.getJSONArray("states");
                    for (int i = 0; i < jsonArray.length(); i++)
                    {
                        JSONObject jsonObj = jsonArray.getJSONObject(i);
                        stateList.add(jsonObj.getString("name"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                final ArrayAdapter arrayAdapter = new ArrayAdapter(ActRtoStart.this,
                        R.layout.custom_text, R.id.t11, stateList);
                lvState.setAdapter(arrayAdapter);

                mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // ArrayAdapter's built-in filter keeps items whose text, or a
                        // space-separated word in it, starts with the typed text, ignoring case;
                        // an empty query restores the full list.
                        arrayAdapter.getFilter().filter(newText);
                        return true;
                    }

                    @Override
                    public boolean onQueryTextSubmit(String query) {

                        // On submit the filter is reapplied only for an exact state name;
                        // returning false leaves the SearchView's default submit handling in
                        // place.
                        if (stateList.contains(query)) {
                            arrayAdapter.getFilter().filter(query);
                        }
                        return false;

                    }
                });

                lvState.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int i, long id) {

                        languageLayout.setVisibility(View.VISIBLE);
                        title.setVisibility(View.VISIBLE);
                        subtitle.setVisibility(View.VISIBLE);
                        stateText.setVisibility(View.VISIBLE);
                        languageText.setVisibility(View.VISIBLE);

                        // The name comes from the tapped row's text rather than from stateList at
                        // index i, because after filtering the row positions no longer match the
                        // full list.
                        CharSequence state = ((TextView) view).getText();
                        stateText.setText(state);
                        selectedState = String.valueOf(((TextView) view).getText());

                        // Only the state is saved here. A different state drops the language saved
                        // for the one before, so Next asks for a language of this state.
                        SharedPreferences.Editor editor = getSharedPreferences("stateANDLanguage",MODE_PRIVATE).edit();
                        // Re-picking the state already saved keeps its language; the comparison is
                        // case-sensitive.
                        if (!selectedState.equals(sharedPreferences.getString("state", null))) {
                            editor.remove("language");
                            languageText.setText("Select Language");
                        }
                        editor.putString("state", selectedState);
                        editor.apply();

                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        });

        languageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a state picked in this run, the dialog is not built and a toast asks for
                // the state instead.
                if(selectedState!=null)
                {
                    final Dialog dialog = new Dialog(context, R.style.CustomAlertDialog);
                    dialog.setContentView(R.layout.dg_lang);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // A fresh list per open, so languages from an earlier open or another state
                    // are not kept.
                    languageList = new ArrayList<>();

                    ListView lv =  dialog.findViewById(R.id.lvLanguage);
                    ImageView imageView =  dialog.findViewById(R.id.imgClose);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    try
                    {
                        JSONObject jObj = new JSONObject(readStateJson(context));
                        JSONArray jsonArray = jObj.getJSONArray("states");
                        for (int i = 0; i < jsonArray.length(); i++)
                        {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String name = jsonObject.getString("name");

                            // Languages come from the "language" array of every states entry whose
                            // name equals the picked state. With no match the list stays empty,
                            // and a repeated name would add its languages again.
                            if (selectedState.equals(name))
                            {
                                JSONArray jsonArray1 = jsonObject.getJSONArray("language");
                                for (int j = 0; j < jsonArray1.length(); j++)
                                {
                                    // String.valueOf also accepts non-string elements, so a number
                                    // in the array shows as its text.
                                    languageList.add(String.valueOf(jsonArray1.get(j)));
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    ArrayAdapter arrayAdapter = new ArrayAdapter(ActRtoStart.this, R.layout.custom_text, R.id.t11, languageList);
                    lv.setAdapter(arrayAdapter);
                    lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int i, long id) {

                            CharSequence language = ((TextView) view).getText();
                            languageText.setText(language);
                            selectedLanguage = String.valueOf(((TextView) view).getText());
                            SharedPreferences.Editor editor = getSharedPreferences("stateANDLanguage",MODE_PRIVATE).edit();
                            // The state is written again alongside the language, so both keys are
                            // saved together in one apply.
                            editor.putString("state", selectedState);
                            editor.putString("language", selectedLanguage);
                            editor.apply();
                            dialog.dismiss();
                        }
                    });

                    dialog.show();
                }
                else
                {
                    Toast.makeText(getApplicationContext(), "Choose State First", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }


    /**
     * Reads the whole state.json asset into a buffer sized by available() and decodes it as UTF-8.
     * On IOException it prints the trace and returns null, and each dialog calls it again every
     * time it opens.
     */
    public String readStateJson(Context context)
    {
        String json;
        try
        {
            InputStream is = context.getAssets().open("state.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

}
