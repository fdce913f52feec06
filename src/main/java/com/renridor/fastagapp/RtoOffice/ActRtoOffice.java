/*
 * Lists RTO offices from the bundled office.json array in a RecyclerView and lets the user narrow
 * them by district or state. onCreate parses every entry into an OfficeDetails in officeList,
 * which stays the full list. filterOffices builds a new subset from it on each text change and
 * hands it to OfficeAdapter. The search header opens through the shared click listener and closes
 * through resetSearch, and searchMode tells onBackPressed which of the two to do. Tapping an
 * office, reported through onOfficeClick, opens ActRtoOfficeDetails with that object as an extra.
 */
package com.renridor.fastagapp.RtoOffice;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.DefaultItemAnimator;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.rto.ui.OfficeAdapter;
import app.ads.AdLauncher;
import app.ads.NativeAds;
import app.util.UiUtils;
import androidx.appcompat.app.AppCompatActivity;
import com.renridor.fastagapp.R;

public class ActRtoOffice extends AppCompatActivity implements OfficeAdapter.OnOfficeClickListener {

    public ImageView backButton, searchButton;
    public LinearLayout searchHeader;
    public EditText searchInput;

    public RecyclerView recyclerView;
    /**
     * The full parsed list in file order; it is assigned only once, so clearing the search
     * restores it.
     */
    public ArrayList<OfficeDetails> officeList;
    public OfficeAdapter officeAdapter;
    /**
     * True while the search header is open; the search button sets it and resetSearch clears it.
     */
    public boolean searchMode = false;
    public RelativeLayout animationLayout;

    @Override
    public void onBackPressed() {
        // With search open, Back only closes it and restores the list; a second Back leaves the
        // screen.
        if (searchMode) {
            resetSearch();
        } else {
            AdLauncher.showAdThenFinish(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_rto_office);

        new NativeAds().showMediumNativeAd(this, findViewById(R.id.fl_native_rto_office));

        backButton =  findViewById(R.id.ivBack);
        searchHeader =  findViewById(R.id.llSearchHeader);
        animationLayout =  findViewById(R.id.rlAnimation);
        searchButton =  findViewById(R.id.ivSearch);
        searchInput =  findViewById(R.id.etSearch);
        recyclerView =  findViewById(R.id.rcOfficeCity);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // One listener serves both icons and tells them apart by view id in its switch. The field
        // initializer runs before onCreate, so it is non-null here.
        backButton.setOnClickListener(clickListener);
        searchButton.setOnClickListener(clickListener);

        officeList = new ArrayList<>();

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filtering runs after every edit, including the setText("") calls when search
                // opens and in resetSearch, which bring back the full list.
                filterOffices(editable.toString());
            }
        });

        try {
            // Each element must have address, code, district, phone, state and website, because
            // getString throws on a missing key and the catch then ends parsing with the offices
            // read so far; myState is optional.
            JSONArray jsonArray = new JSONArray(readOfficeJson());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                String address = obj.getString("address");
                String code = obj.getString("code");
                String district = obj.getString("district");
                String phone = obj.getString("phone");
                String state = obj.getString("state");
                String website = obj.getString("website");
                String myState = obj.optString("myState");
                // optString returns an empty string for a missing key, so both a missing and a
                // blank myState are replaced by a fixed non-empty value.
                if (myState.equalsIgnoreCase(""))
                    myState = "mysyate1";
                officeList.add(new OfficeDetails(address, code, district, phone, state, website, myState));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The adapter and its click listener are set up only when at least one office was parsed.
        if(officeList.size()>0)
        {
            officeAdapter = new OfficeAdapter(this, officeList);
            officeAdapter.setListener(this);
            recyclerView.setAdapter(officeAdapter);
        }
    }

    @Override
    public void onOfficeClick(OfficeDetails officeDetails) {
        // The tapped object is passed as a Serializable extra under RTO_DETAILS_OBJ, the key
        // ActRtoOfficeDetails reads back.
        if(officeList.size()>0)
        {
            AdLauncher.showInterstitialAd(this);
            Intent intent = new Intent(this, ActRtoOfficeDetails.class);
            intent.putExtra("RTO_DETAILS_OBJ", officeDetails);
            startActivity(intent);
        }
        else
        Toast.makeText(ActRtoOffice.this, "Sorry, Something Went Wrong: Please Try Again Later", Toast.LENGTH_SHORT).show();
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {

                case R.id.ivBack:
                    onBackPressed();
                    break;

                case R.id.ivSearch:
                    // Clearing the text before the header shows resets the filter to the full
                    // list; the keyboard appears only when the slide-in animation ends.
                    searchMode = true;
                    searchInput.setText("");
                    searchInput.requestFocus();
                    Animation anim = AnimationUtils.loadAnimation(ActRtoOffice.this, R.anim.search_in);
                    searchHeader.setVisibility(View.VISIBLE);
                    animationLayout.startAnimation(anim);

                    anim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            UiUtils.showKeyboard(searchInput, ActRtoOffice.this);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    break;
            }
        }
    };

    /**
     * Hides the header only in onAnimationEnd so the slide-out plays on a visible view. The
     * keyboard is also hidden at once, and the cleared text brings back the full list through the
     * text watcher.
     */
    public void resetSearch() {
        searchMode = false;
        searchInput.setText("");
        Animation anim = AnimationUtils.loadAnimation(ActRtoOffice.this, R.anim.search_out);
        animationLayout.startAnimation(anim);

        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                UiUtils.hideKeyboard(searchButton, ActRtoOffice.this);
                searchHeader.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        searchInput.setText("");
        UiUtils.hideKeyboard(searchInput, ActRtoOffice.this);
    }


    /**
     * Case-insensitive substring match on district or state, e.g. "pun" keeps an office whose
     * district is "Pune", and empty text matches every office. A new list is built each time, so
     * officeList is not changed.
     */
    public void filterOffices(String text) {
        ArrayList<OfficeDetails> filteredList = new ArrayList<>();

        for (OfficeDetails details : officeList) {
            if (details.getDistrict().toLowerCase().contains(text.toLowerCase())
                    || details.getState().toLowerCase().contains(text.toLowerCase())) {
                filteredList.add(details);
            }
        }

        officeAdapter.setOffices(filteredList);
    }

    /**
     * Reads assets/office.json the same way ActSetting.loadStatesJson does. Returns null on IOException, and
     * new JSONArray(null) then throws a runtime exception rather than a JSONException.
     */
    public String readOfficeJson() {
        String json;
        try {
            InputStream inputStream = getAssets().open("office.json");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

}
