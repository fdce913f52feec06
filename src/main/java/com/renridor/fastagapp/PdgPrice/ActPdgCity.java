/*
 * Shows a fixed, searchable list of cities and, when one is tapped, stores its name and price path
 * in static fields of UiUtils and opens ActPdgPrice after an ad step. onCreate builds the views,
 * fills cityList through loadCities, then wraps that list in a PdgStoreAdapter whose click
 * callback comes back to onCityClicked. Typing in the search box runs filterCities on each change,
 * which always rebuilds the shown rows from the full cityList. The search bar slides in from the
 * search icon and slides out through closeSearch; the searchOpen flag tells onBackPressed which
 * state the screen is in.
 */
package com.renridor.fastagapp.PdgPrice;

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
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.DefaultItemAnimator;

import java.util.ArrayList;

import com.renridor.fastagapp.R;

import androidx.appcompat.app.AppCompatActivity;
import app.common.lang.text.CityDataHelper;
import app.ads.AdLauncher;
import app.ads.NativeAds;
import app.pdg.adapter.PdgStoreAdapter;
import app.util.AppConfig;
import app.util.UiUtils;

/**
 * The activity is its own PdgStoreAdapter.OnCityClickListener, so row taps from the adapter arrive
 * in onCityClicked.
 */
public class ActPdgCity extends AppCompatActivity implements PdgStoreAdapter.OnCityClickListener
{
    /**
     * Master list filled once by loadCities; filterCities reads it but never changes it, so
     * clearing the search can always bring back every row.
     */
    public ArrayList<PdgStore> cityList;
    public ImageView searchButton, backButton;
    public EditText searchEditText;
    /**
     * Created after loadCities has run, so it starts out showing the full list.
     */
    public PdgStoreAdapter cityAdapter;
    public RecyclerView cityRecyclerView;
    /**
     * The search bar container that the search_in and search_out animations are played on.
     */
    public RelativeLayout searchAnimationLayout;
    /**
     * Set to true when the search icon is tapped and back to false in closeSearch; onBackPressed
     * reads it to decide whether to close the search first.
     */
    public boolean searchOpen = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView adds content, which is why
        // it comes before the layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_pdg_city);

        // The native ad goes into the fl_native_pdg_city container, so that view must exist in
        // act_pdg_city for this call.
        new NativeAds().showMediumNativeAd(this, findViewById(R.id.fl_native_pdg_city));

        cityList = new ArrayList<>();
        backButton = findViewById(R.id.ivBack);
        searchButton = findViewById(R.id.ivSearch);
        searchAnimationLayout = findViewById(R.id.rlAnimation);
        searchEditText = findViewById(R.id.etSearch);
        cityRecyclerView = findViewById(R.id.rcPdgCity);
        // Vertical linear list of cities, with the default animator for rows that are added or
        // removed when the filter changes.
        cityRecyclerView.setLayoutManager(new LinearLayoutManager(ActPdgCity.this));
        cityRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Tells the RecyclerView that changes to the adapter's content do not change its own size,
        // so filtering does not trigger a new layout of the view.
        cityRecyclerView.setHasFixedSize(true);

        // One shared listener handles both icons and tells them apart by view id in onClick.
        backButton.setOnClickListener(clickListener);
        searchButton.setOnClickListener(clickListener);

        // Must run before the adapter is built, because the adapter is given cityList and shows
        // whatever it holds at that point.
        loadCities();

        // The adapter receives the master list; later searches give it new filtered lists through
        // setStores instead of changing this one.
        cityAdapter = new PdgStoreAdapter(this, cityList);
        cityAdapter.setListener(ActPdgCity.this);
        cityRecyclerView.setAdapter(cityAdapter);

        // The watcher is added only after the adapter is set, because filterCities calls
        // cityAdapter and would fail on a null adapter if text changed earlier.
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the setText("") calls when search opens or
                // closes, so the list is re-filtered each time.
                filterCities(s.toString());
            }
        });

    }

    /**
     * Builds the master list in a fixed order, one addCity call per entry. Each pair is a display
     * name and a path string; the name is what filterCities matches against and what onCityClicked
     * later stores as the default city. Some names and paths contain spaces, which are kept as
     * written.
     */
    private void loadCities()
    {
        addCity("Port Blair", "/29/CURRENTFUEL-price-in-Port Blair");
        addCity("Anantapur", "/123/CURRENTFUEL-price-in-Anantapur");
        addCity("Chittoor", "/113/CURRENTFUEL-price-in-Chittoor");
        addCity("Eluru", "/130/CURRENTFUEL-price-in-Eluru");
        addCity("Guntur", "/85/CURRENTFUEL-price-in-Guntur");
        addCity("Hyderabad   ", "/8/CURRENTFUEL-price-in-Hyderabad");
        addCity("Kadapa", "/121/CURRENTFUEL-price-in-Kadapa");
        addCity("Kakinada", "/132/CURRENTFUEL-price-in-Kakinada");
        addCity("Kurnool ", "/125/CURRENTFUEL-price-in-Kurnool");
        addCity("Machilipatnam", "/127/CURRENTFUEL-price-in-Machilipatnam");
        addCity("Nellore", "/117/CURRENTFUEL-price-in-Nellore");
        addCity("Ongole", "/126/CURRENTFUEL-price-in-Ongole");
        addCity("Srikakulam", "/136/CURRENTFUEL-price-in-Srikakulam");
        addCity("Vizag", "/134/CURRENTFUEL-price-in-Vizag");
        addCity("Vizianagaram", "/135/CURRENTFUEL-price-in-Vizianagaram");
        addCity("Itanagar", "/20/CURRENTFUEL-price-in-Itanagar");
        addCity("Barpeta", "/138/CURRENTFUEL-price-in-Barpeta");
        addCity("Dibrugarh", "/147/CURRENTFUEL-price-in-Dibrugarh");
        addCity("Golaghat", "/143/CURRENTFUEL-price-in-Golaghat");
        addCity("Guwahati", "/18/CURRENTFUEL-price-in-Guwahati");
        addCity("Jorhat", "/144/CURRENTFUEL-price-in-Jorhat  ");
        addCity("Nagaon", "/141/CURRENTFUEL-price-in-Nagaon");
        addCity("Nalbari", "/140/CURRENTFUEL-price-in-Nalbari");
        addCity("Sibsagar", "/146/CURRENTFUEL-price-in-Sibsagar");
        addCity("Silchar", "/137/CURRENTFUEL-price-in-Silchar");
        addCity("Tezpur", "/142/CURRENTFUEL-price-in-Tezpur");
        addCity("Araria", "/189/CURRENTFUEL-price-in-Araria");
        addCity("Arrah", "/207/CURRENTFUEL-price-in-Arrah");
        addCity("Aurangabad", "/150/CURRENTFUEL-price-in-Aurangabad");
        addCity("Banka", "/180/CURRENTFUEL-price-in-Banka");
        addCity("Begusarai", "/183/CURRENTFUEL-price-in-Begusarai");
        addCity("Bettiah", "/202/CURRENTFUEL-price-in-Bettiah");
        addCity("Bhagalpur", "/181/CURRENTFUEL-price-in-Bhagalpur");
        addCity("Bihar Sharif", "/176/CURRENTFUEL-price-in-Bihar Sharif");
        addCity("Buxar", "/205/CURRENTFUEL-price-in-Buxar");
        addCity("Chapra", "/204/CURRENTFUEL-price-in-Chapra");
        addCity("Darbhanga", "/193/CURRENTFUEL-price-in-Darbhanga");
        addCity("Gaya", "/151/CURRENTFUEL-price-in-Gaya");
        addCity("Hajipur", "/199/CURRENTFUEL-price-in-Hajipur");
        addCity("Jamui", "/179/CURRENTFUEL-price-in-Jamui");
        addCity("Jehanabad", "/174/CURRENTFUEL-price-in-Jehanabad");
        addCity("Katihar", "/186/CURRENTFUEL-price-in-Katihar");
        addCity("Khagaria", "/185/CURRENTFUEL-price-in-Khagaria");
        addCity("Kishanganj", "/188/CURRENTFUEL-price-in-Kishanganj");
        addCity("Lakhisarai", "/182/CURRENTFUEL-price-in-Lakhisarai");
        addCity("Madhepura", "/191/CURRENTFUEL-price-in-Madhepura");
        addCity("Madhubani", "/195/CURRENTFUEL-price-in-Madhubani");
        addCity("Motihari", "/200/CURRENTFUEL-price-in-Motihari");
        addCity("Munger", "/184/CURRENTFUEL-price-in-Munger");
        addCity("Muzaffarpur", "/198/CURRENTFUEL-price-in-Muzaffarpur");
        addCity("Nawada", "/175/CURRENTFUEL-price-in-Nawada");
        addCity("Patna", "/27/CURRENTFUEL-price-in-Patna");
        addCity("Purnia", "/187/CURRENTFUEL-price-in-Purnia");
        addCity("Samastipur", "/192/CURRENTFUEL-price-in-Samastipur");
        addCity("Sasaram", "/152/CURRENTFUEL-price-in-Sasaram");
        addCity("Sheikhpura", "/178/CURRENTFUEL-price-in-Sheikhpura");
        addCity("Sheohar", "/197/CURRENTFUEL-price-in-Sheohar");
        addCity("Sitamarhi", "/196/CURRENTFUEL-price-in-Sitamarhi");
        addCity("Siwan", "/203/CURRENTFUEL-price-in-Siwan");
        addCity("Supaul", "/190/CURRENTFUEL-price-in-Supaul");
        addCity("Chandigarh", "/15/CURRENTFUEL-price-in-Chandigarh");
        addCity("Ambikapur", "/265/CURRENTFUEL-price-in-Ambikapur");
        addCity("Bijapur", "/562/CURRENTFUEL-price-in-Bijapur");
        addCity("Bilaspur", "/337/CURRENTFUEL-price-in-Bilaspur");
        addCity("Dantewada", "/250/CURRENTFUEL-price-in-Dantewada");
        addCity("Dhamtari", "/252/CURRENTFUEL-price-in-Dhamtari");
        addCity("Durg", "/254/CURRENTFUEL-price-in-Durg");
        addCity("Janjgir", "/261/CURRENTFUEL-price-in-Janjgir");
        addCity("Jashpur", "/267/CURRENTFUEL-price-in-Jashpur");
        addCity("Kanker", "/251/CURRENTFUEL-price-in-Kanker");
        addCity("Kawardha", "/258/CURRENTFUEL-price-in-Kawardha");
        addCity("Korba", "/263/CURRENTFUEL-price-in-Korba");
        addCity("Mahasamund", "/257/CURRENTFUEL-price-in-Mahasamund");
        addCity("Raigarh", "/262/CURRENTFUEL-price-in-Raigarh");
        addCity("Raipur", "/30/CURRENTFUEL-price-in-Raipur");
        addCity("Rajnandgaon", "/253/CURRENTFUEL-price-in-Rajnandgaon");
        addCity("Surajpur", "/264/CURRENTFUEL-price-in-Surajpur");
        addCity("Silvassa", "/65/CURRENTFUEL-price-in-Silvassa");
        addCity("Daman", "/270/CURRENTFUEL-price-in-Daman");
        addCity("Connaught Place", "/464/CURRENTFUEL-price-in-Connaught Place");
        addCity("Delhi", "/2/CURRENTFUEL-price-in-Delhi");
        addCity("Gurgaon", "/40/CURRENTFUEL-price-in-Gurgaon");
        addCity("Preet Vihar", "/467/CURRENTFUEL-price-in-Preet Vihar");
        addCity("Rajouri Garden", "/463/CURRENTFUEL-price-in-Rajouri Garden");
        addCity("Sadar Bazar", "/465/CURRENTFUEL-price-in-Sadar Bazar");
        addCity("Saket", "/473/CURRENTFUEL-price-in-Saket");
        addCity("Shahdara", "/466/CURRENTFUEL-price-in-Shahdara");
        addCity("Vasant Vihar", "/462/CURRENTFUEL-price-in-Vasant Vihar");
        addCity("Goa", "/272/CURRENTFUEL-price-in-Goa");
        addCity("Margao", "/274/CURRENTFUEL-price-in-Margao");
        addCity("Panjim", "/26/CURRENTFUEL-price-in-Panjim");
        addCity("Ahmedabad", "/10/CURRENTFUEL-price-in-Ahmedabad");
        addCity("Amreli", "/296/CURRENTFUEL-price-in-Amreli");
        addCity("Anand", "/56/CURRENTFUEL-price-in-Anand");
        addCity("Bharuch", "/279/CURRENTFUEL-price-in-Bharuch");
        addCity("Bhavnagar", "/58/CURRENTFUEL-price-in-Bhavnagar");
        addCity("Bhuj", "/302/CURRENTFUEL-price-in-Bhuj");
        addCity("Dahod", "/287/CURRENTFUEL-price-in-Dahod");
        addCity("Gandhinagar", "/36/CURRENTFUEL-price-in-Gandhinagar");
        addCity("Godhra", "/283/CURRENTFUEL-price-in-Godhra");
        addCity("Himmatnagar", "/289/CURRENTFUEL-price-in-Himmatnagar");
        addCity("Jamnagar", "/301/CURRENTFUEL-price-in-Jamnagar");
        addCity("Junagadh", "/298/CURRENTFUEL-price-in-Junagadh");
        addCity("Kheda", "/282/CURRENTFUEL-price-in-Kheda");
        addCity("Mehsana", "/290/CURRENTFUEL-price-in-Mehsana");
        addCity("Navsari", "/62/CURRENTFUEL-price-in-Navsari");
        addCity("Palanpur", "/291/CURRENTFUEL-price-in-Palanpur");
        addCity("Patan", "/293/CURRENTFUEL-price-in-Patan");
        addCity("Porbandar", "/299/CURRENTFUEL-price-in-Porbandar");
        addCity("Rajkot", "/52/CURRENTFUEL-price-in-Rajkot");
        addCity("Surat", "/51/CURRENTFUEL-price-in-Surat");
        addCity("Surendranagar", "/294/CURRENTFUEL-price-in-Surendranagar");
        addCity("Vadodara", "/53/CURRENTFUEL-price-in-Vadodara");
        addCity("Ambala", "/331/CURRENTFUEL-price-in-Ambala");
        addCity("Bhiwani", "/319/CURRENTFUEL-price-in-Bhiwani");
        addCity("Faridabad", "/68/CURRENTFUEL-price-in-Faridabad");
        addCity("Fatehabad", "/326/CURRENTFUEL-price-in-Fatehabad");
        addCity("Hissar", "/322/CURRENTFUEL-price-in-Hissar");
        addCity("Jhajjar", "/318/CURRENTFUEL-price-in-Jhajjar");
        addCity("Jind", "/323/CURRENTFUEL-price-in-Jind");
        addCity("Kaithal", "/327/CURRENTFUEL-price-in-Kaithal");
        addCity("Karnal", "/328/CURRENTFUEL-price-in-Karnal");
        addCity("Kurukshetra", "/329/CURRENTFUEL-price-in-Kurukshetra");
        addCity("Nuh", "/314/CURRENTFUEL-price-in-Nuh");
        addCity("Palwal", "/315/CURRENTFUEL-price-in-Palwal");
        addCity("Panchkula", "/332/CURRENTFUEL-price-in-Panchkula");
        addCity("Panipat", "/324/CURRENTFUEL-price-in-Panipat");
        addCity("Rewari", "/313/CURRENTFUEL-price-in-Rewari");
        addCity("Rohtak", "/320/CURRENTFUEL-price-in-Rohtak");
        addCity("Sirsa", "/325/CURRENTFUEL-price-in-Sirsa");
        addCity("Sonepat", "/321/CURRENTFUEL-price-in-Sonepat");
        addCity("Yamuna Nagar", "/330/CURRENTFUEL-price-in-Yamuna Nagar");
        addCity("Bilaspur", "/337/CURRENTFUEL-price-in-Bilaspur");
        addCity("Chamba", "/342/CURRENTFUEL-price-in-Chamba  ");
        addCity("Hamirpur", "/338/CURRENTFUEL-price-in-Hamirpur");
        addCity("Kullu", "/340/CURRENTFUEL-price-in-Kullu");
        addCity("Mandi", "/339/CURRENTFUEL-price-in-Mandi");
        addCity("Nahan", "/334/CURRENTFUEL-price-in-Nahan");
        addCity("Shimla", "/33/CURRENTFUEL-price-in-Shimla");
        addCity("Solan", "/335/CURRENTFUEL-price-in-Solan");
        addCity("Jammu", "/22/CURRENTFUEL-price-in-Jammu");
        addCity("Srinagar", "/34/CURRENTFUEL-price-in-Srinagar");
        addCity("Bokaro", "/211/CURRENTFUEL-price-in-Bokaro");
        addCity("Chaibasa", "/219/CURRENTFUEL-price-in-Chaibasa");
        addCity("Daltonganj", "/217/CURRENTFUEL-price-in-Daltonganj");
        addCity("Deoghar", "/208/CURRENTFUEL-price-in-Deoghar");
        addCity("Dhanbad", "/210/CURRENTFUEL-price-in-Dhanbad");
        addCity("Dumka", "/206/CURRENTFUEL-price-in-Dumka");
        addCity("Garhwa", "/218/CURRENTFUEL-price-in-Garhwa");
        addCity("Giridih", "/209/CURRENTFUEL-price-in-Giridih");
        addCity("Godda", "/201/CURRENTFUEL-price-in-Godda");
        addCity("Gumla", "/216/CURRENTFUEL-price-in-Gumla");
        addCity("Hazaribagh", "/213/CURRENTFUEL-price-in-Hazaribagh");
        addCity("Jamshedpur", "/220/CURRENTFUEL-price-in-Jamshedpur");
        addCity("Koderma", "/212/CURRENTFUEL-price-in-Koderma");
        addCity("Lohardaga", "/215/CURRENTFUEL-price-in-Lohardaga");
        addCity("Pakur", "/194/CURRENTFUEL-price-in-Pakur");
        addCity("Ramgarh", "/214/CURRENTFUEL-price-in-Ramgarh");
        addCity("Ranchi", "/31/CURRENTFUEL-price-in-Ranchi");
        addCity("Seraikela", "/307/CURRENTFUEL-price-in-Seraikela");
        addCity("Bagalkot", "/349/CURRENTFUEL-price-in-Bagalkot");
        addCity("Ballari", "/356/CURRENTFUEL-price-in-Ballari");
        addCity("Belagavi", "/375/CURRENTFUEL-price-in-Belagavi");
        addCity("Belgaum", "/576/CURRENTFUEL-price-in-Belgaum");
        addCity("Bengaluru", "/6/CURRENTFUEL-price-in-Bengaluru");
        addCity("Bidar", "/333/CURRENTFUEL-price-in-Bidar");
        addCity("Chamarajanagar", "/422/CURRENTFUEL-price-in-Chamarajanagar");
        addCity("Chickmagaluru", "/381/CURRENTFUEL-price-in-Chickmagaluru");
        addCity("Chitradurga", "/379/CURRENTFUEL-price-in-Chitradurga");
        addCity("Davangere", "/378/CURRENTFUEL-price-in-Davangere");
        addCity("Dharwad", "/371/CURRENTFUEL-price-in-Dharwad");
        addCity("Gadag", "/368/CURRENTFUEL-price-in-Gadag");
        addCity("Gulbarga", "/577/CURRENTFUEL-price-in-Gulbarga");
        addCity("Hassan", "/382/CURRENTFUEL-price-in-Hassan");
        addCity("Haveri", "/377/CURRENTFUEL-price-in-Haveri");
        addCity("Kalaburagi", "/341/CURRENTFUEL-price-in-Kalaburagi");
        addCity("Karwar", "/376/CURRENTFUEL-price-in-Karwar");
        addCity("Kolar", "/411/CURRENTFUEL-price-in-Kolar");
        addCity("Koppal", "/360/CURRENTFUEL-price-in-Koppal");
        addCity("Mandya", "/419/CURRENTFUEL-price-in-Mandya");
        addCity("Mangaluru", "/384/CURRENTFUEL-price-in-Mangaluru");
        addCity("Mysore", "/49/CURRENTFUEL-price-in-Mysore");
        addCity("Raichur", "/344/CURRENTFUEL-price-in-Raichur");
        addCity("Ramanagara", "/416/CURRENTFUEL-price-in-Ramanagara");
        addCity("Shimoga", "/380/CURRENTFUEL-price-in-Shimoga");
        addCity("Tumakuru", "/390/CURRENTFUEL-price-in-Tumakuru");
        addCity("Udupi", "/383/CURRENTFUEL-price-in-Udupi");
        addCity("Vijayapura", "/345/CURRENTFUEL-price-in-Vijayapura");
        addCity("Yadgir", "/343/CURRENTFUEL-price-in-Yadgir");
        addCity("Alappuzha", "/171/CURRENTFUEL-price-in-Alappuzha");
        addCity("Kakkanad", "/164/CURRENTFUEL-price-in-Kakkanad");
        addCity("Kalpetta", "/145/CURRENTFUEL-price-in-Kalpetta");
        addCity("Kannur", "/139/CURRENTFUEL-price-in-Kannur");
        addCity("Kasaragod", "/133/CURRENTFUEL-price-in-Kasaragod");
        addCity("Kollam", "/166/CURRENTFUEL-price-in-Kollam");
        addCity("Kottayam", "/168/CURRENTFUEL-price-in-Kottayam");
        addCity("Kozhikode", "/148/CURRENTFUEL-price-in-Kozhikode");
        addCity("Malappuram", "/149/CURRENTFUEL-price-in-Malappuram");
        addCity("Palakkad", "/153/CURRENTFUEL-price-in-Palakkad");
        addCity("Pathanamthitta", "/177/CURRENTFUEL-price-in-Pathanamthitta");
        addCity("Thrissur", "/154/CURRENTFUEL-price-in-Thrissur");
        addCity("Trivandrum", "/35/CURRENTFUEL-price-in-Trivandrum");
        addCity("Alirajpur", "/526/CURRENTFUEL-price-in-Alirajpur");
        addCity("Ashoknagar", "/530/CURRENTFUEL-price-in-Ashoknagar");
        addCity("Balaghat", "/521/CURRENTFUEL-price-in-Balaghat");
        addCity("Barwani", "/525/CURRENTFUEL-price-in-Barwani");
        addCity("Betul", "/513/CURRENTFUEL-price-in-Betul");
        addCity("Bhind", "/432/CURRENTFUEL-price-in-Bhind");
        addCity("Bhopal", "/13/CURRENTFUEL-price-in-Bhopal");
        addCity("Burhanpur", "/522/CURRENTFUEL-price-in-Burhanpur");
        addCity("Chhatarpur", "/454/CURRENTFUEL-price-in-Chhatarpur");
        addCity("Chhindwara", "/516/CURRENTFUEL-price-in-Chhindwara");
        addCity("Damoh", "/477/CURRENTFUEL-price-in-Damoh");
        addCity("Datia", "/437/CURRENTFUEL-price-in-Datia");
        addCity("Dewas", "/531/CURRENTFUEL-price-in-Dewas");
        addCity("Dhar", "/528/CURRENTFUEL-price-in-Dhar");
        addCity("Dindori", "/461/CURRENTFUEL-price-in-Dindori");
        addCity("Guna", "/452/CURRENTFUEL-price-in-Guna");
        addCity("Gwalior", "/48/CURRENTFUEL-price-in-Gwalior");
        addCity("Harda", "/510/CURRENTFUEL-price-in-Harda");
        addCity("Hoshangabad", "/508/CURRENTFUEL-price-in-Hoshangabad");
        addCity("Indore", "/46/CURRENTFUEL-price-in-Indore");
        addCity("Jabalpur", "/472/CURRENTFUEL-price-in-Jabalpur");
        addCity("Jhabua", "/527/CURRENTFUEL-price-in-Jhabua");
        addCity("Katni", "/470/CURRENTFUEL-price-in-Katni");
        addCity("Khandwa", "/523/CURRENTFUEL-price-in-Khandwa");
        addCity("Khargone", "/524/CURRENTFUEL-price-in-Khargone");
        addCity("Mandla", "/468/CURRENTFUEL-price-in-Mandla");
        addCity("Mandsaur", "/533/CURRENTFUEL-price-in-Mandsaur");
        addCity("Morena", "/434/CURRENTFUEL-price-in-Morena");
        addCity("Narsinghpur", "/497/CURRENTFUEL-price-in-Narsinghpur");
        addCity("Neemuch", "/532/CURRENTFUEL-price-in-Neemuch");
        addCity("Panna", "/455/CURRENTFUEL-price-in-Panna");
        addCity("Raisen", "/502/CURRENTFUEL-price-in-Raisen");
        addCity("Rajgarh", "/536/CURRENTFUEL-price-in-Rajgarh");
        addCity("Ratlam", "/534/CURRENTFUEL-price-in-Ratlam");
        addCity("Rewa", "/457/CURRENTFUEL-price-in-Rewa");
        addCity("Sagar", "/481/CURRENTFUEL-price-in-Sagar");
        addCity("Satna", "/456/CURRENTFUEL-price-in-Satna");
        addCity("Sehore", "/505/CURRENTFUEL-price-in-Sehore");
        addCity("Seoni", "/518/CURRENTFUEL-price-in-Seoni");
        addCity("Shahdol", "/460/CURRENTFUEL-price-in-Shahdol");
        addCity("Shajapur", "/535/CURRENTFUEL-price-in-Shajapur");
        addCity("Sheopur", "/449/CURRENTFUEL-price-in-Sheopur");
        addCity("Shivpuri", "/440/CURRENTFUEL-price-in-Shivpuri");
        addCity("Sidhi", "/458/CURRENTFUEL-price-in-Sidhi");
        addCity("Singrauli", "/459/CURRENTFUEL-price-in-Singrauli");
        addCity("Tikamgarh", "/453/CURRENTFUEL-price-in-Tikamgarh");
        addCity("Ujjain", "/47/CURRENTFUEL-price-in-Ujjain");
        addCity("Umaria", "/483/CURRENTFUEL-price-in-Umaria");
        addCity("Vidisha", "/499/CURRENTFUEL-price-in-Vidisha");
    }

    /**
     * Matches by a case-insensitive substring check against each store's city value. For example
     * "PUR" becomes "pur" and keeps Raipur, Jabalpur and Bilaspur while dropping Patna. An empty
     * string is contained in every string, so an empty search gives back the whole list.
     */
    public void filterCities(String searchText)
    {
        // A new list is built on each call rather than changing cityList, so a longer query
        // followed by a shorter one still sees every city.
        ArrayList<PdgStore> filteredList = new ArrayList<>();
        for (PdgStore store : cityList) {
            // Both sides are lowercased with the device's default locale before the comparison.
            if(store.getCityVal().toLowerCase().contains(searchText.toLowerCase())) {
                filteredList.add(store);
            }
        }
        // The adapter's rows are replaced by the filtered list; positions given to onCityClicked
        // after this refer to that list.
        cityAdapter.setStores(filteredList);
    }

    /**
     * Thin wrapper that always targets this activity's cityList, so loadCities only has to give
     * the name and the path.
     */
    private void addCity(final String cityName, final String pricePath)
    {
        // Relies on CityDataHelper to add the entry to the list passed in; nothing is added here
        // directly.
        CityDataHelper.addCity(cityName, pricePath, cityList);
    }

    /**
     * Called by PdgStoreAdapter when a row is tapped; the position is not used, only the name and
     * path.
     */
    @Override
    public void onCityClicked(final int position, final String pricePath, final String cityName)
    {
        // When no network is available the tap does nothing and shows no message.
        if(AppConfig.isNetworkAvailable(ActPdgCity.this)) {
            // An empty city name is not sent on; the user gets a short toast instead.
            if (!cityName.equals("")) {
                // The keyboard is hidden before leaving, because the search field may still have
                // focus.
                UiUtils.hideKeyboard(searchEditText, ActPdgCity.this);
                // The chosen city and its path go into static UiUtils fields instead of Intent
                // extras. Both must be set before ActPdgPrice is launched so it can read them.
                UiUtils.defaultCity = cityName;
                UiUtils.pricePath = pricePath;
                // Starting the price screen, and finishing this one, is handed to AdLauncher
                // together with the Intent.
                AdLauncher.showAdThenLaunchAndFinish(ActPdgCity.this, new Intent(ActPdgCity.this, ActPdgPrice.class));
            } else {
                Toast.makeText(getApplicationContext(), "Select City Name", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Does not call super.onBackPressed; finishing the activity is left to
     * AdLauncher.showAdThenFinish.
     */
    @Override
    public void onBackPressed()
    {
        // If the search bar is open it is closed first, which also clears the query and the
        // filter, before the finish step runs.
        if(searchOpen) {
            closeSearch();
        }
        AdLauncher.showAdThenFinish(this);
    }

    /**
     * Adds nothing to the base behavior.
     */
    @Override
    public void onResume()
    {
        super.onResume();
    }

    /**
     * Adds nothing to the base behavior.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    /**
     * Reverses what tapping the search icon does: it clears the flag, plays the slide-out
     * animation, empties the query and hides the keyboard.
     */
    public void closeSearch()
    {
        searchOpen = false;
        // The animation is loaded from resources on each call instead of being kept in a field.
        Animation searchOut = AnimationUtils.loadAnimation(ActPdgCity.this, R.anim.search_out);
        searchAnimationLayout.startAnimation(searchOut);
        searchOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // The keyboard is hidden a second time when the slide-out ends, using the search
                // icon's view as the anchor.
                UiUtils.hideKeyboard(searchButton, ActPdgCity.this);
            }
        });
        // Setting empty text fires the TextWatcher, which calls filterCities(""), so the adapter
        // gets the full list back.
        searchEditText.setText("");
        // Hides the keyboard at once, without waiting for the animation to end.
        UiUtils.hideKeyboard(searchEditText, ActPdgCity.this);
    }

    /**
     * Field listener shared by the back and search icons; the view id chooses what happens.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final int id = v.getId();
            if (id == R.id.ivBack) {
                // The back icon goes through the same path as the system back key, including
                // closing an open search.
                onBackPressed();
            } else if (id == R.id.ivSearch) {
                // The flag is set first so that a back press during the animation closes the
                // search.
                searchOpen = true;
                // Clearing the field fires the TextWatcher and resets the list to every city
                // before the user types.
                searchEditText.setText("");
                // Focus is moved to the field now so the keyboard shown at the end of the
                // animation types into it.
                searchEditText.requestFocus();
                Animation searchIn = AnimationUtils.loadAnimation(ActPdgCity.this, R.anim.search_in);
                searchAnimationLayout.startAnimation(searchIn);
                searchIn.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The keyboard is shown only after the slide-in finishes, once the search
                        // bar is fully in place.
                        UiUtils.showKeyboard(searchEditText, ActPdgCity.this);
                    }
                });
            }
        }
    };
}
