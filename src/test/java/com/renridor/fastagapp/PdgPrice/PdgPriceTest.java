/*
 * Tests the fuel price screens: the price screen fetches petrol, diesel and CNG prices for the
 * current city from pages on the replacement server, and the city list, which can be searched,
 * sets a new city and reopens the price screen. Page fetches run as AsyncTasks held in a paused
 * executor, so open runs them and then idles the main looper before anything is checked. The city
 * is kept in static UiUtils fields that each test resets.
 */
package com.renridor.fastagapp.PdgPrice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.renridor.fastagapp.Act.ActMain;
import com.renridor.fastagapp.AppTest;
import com.renridor.fastagapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.util.UiUtils;

/** Fuel prices: the price screen scrapes the three prices of the chosen city; the city list picks one. */
@RunWith(RobolectricTestRunner.class)
public class PdgPriceTest extends AppTest {
    /**
     * Holds AsyncTask work until runAll is called, so the test decides when the page fetches run.
     */
    private final PausedExecutorService pageTasks = new PausedExecutorService();

    @Before
    public void resetCity() {
        // Static city and page path, set back to Delhi before each test so a city picked in one
        // test doesn't carry into the next.
        UiUtils.defaultCity = "Delhi";
        UiUtils.pricePath = "/2/CURRENTFUEL-price-in-Delhi";
        // Static dialog field, cleared so assertPrices can check that this test's load set it back
        // to null.
        ActPdgPrice.progressDialog = null;
        // Sends AsyncTask work to pageTasks instead of a real background executor.
        ShadowPausedAsyncTask.overrideExecutor(pageTasks);
    }

    @Test
    public void fuelCardShowsDefaultCityPrices() {
        ActMain menu = Robolectric.buildActivity(ActMain.class).setup().get();
        menu.findViewById(R.id.cv_pdg).performClick();
        // Entering through the menu card shows the default city's three prices.
        assertPrices(open(ActPdgPrice.class, shadowOf(menu).getNextStartedActivity()), "Delhi", "94.72", "87.62", "75.09");
    }

    @Test
    public void pickingACityShowsItsPrices() {
        ActPdgPrice prices = open(ActPdgPrice.class, null);
        // Choosing a city closes the price screen and starts the city list.
        prices.cityLayout.performClick();
        assertTrue(prices.isFinishing());
        ActPdgCity city = open(ActPdgCity.class, shadowOf(prices).getNextStartedActivity());
        int bengaluru = 0;
        while (!city.cityList.get(bengaluru).getCityVal().equals("Bengaluru")) bengaluru++;
        row(city, bengaluru).performClick();
        assertTrue(city.isFinishing());
        // The list reopens the price screen for the picked city after finishing itself.
        assertPrices(open(ActPdgPrice.class, shadowOf(city).getNextStartedActivity()), "Bengaluru", "102.86", "88.94", "88.50");
    }

    @Test
    public void searchNarrowsListAndBackClosesIt() {
        ActPdgCity city = open(ActPdgCity.class, null);
        int all = city.cityList.size();
        city.searchButton.performClick();
        // BENGAL matches Bengaluru despite the case, so the filter ignores case.
        city.searchEditText.setText("BENGAL");
        assertEquals(1, city.cityAdapter.getItemCount());
        assertEquals("Bengaluru", row(city, 0).getText().toString());
        // Back while searching closes the search, clears its text, restores the full list and
        // finishes the screen.
        city.backButton.performClick();
        assertFalse(city.searchOpen);
        assertEquals("", city.searchEditText.getText().toString());
        assertEquals(all, city.cityAdapter.getItemCount());
        assertTrue(city.isFinishing());
    }

    @Test
    public void failedPagesLeavePricesAndCloseDialog() {
        // Patna's pages fail, so all three prices stay empty and the dialog must still be closed.
        UiUtils.defaultCity = "Patna";
        UiUtils.pricePath = "/27/CURRENTFUEL-price-in-Patna";
        assertPrices(open(ActPdgPrice.class, null), "Patna", "", "", "");
    }

    /** Starts the screen, then runs its page fetches and lets them post back. */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs the queued page fetches on the test thread, then idles the main looper so their
        // results are posted back.
        pageTasks.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static TextView row(ActPdgCity city, int position) {
        // Only laid-out rows have a view holder, so the list scrolls to the row and idles before
        // looking it up.
        city.cityRecyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return city.cityRecyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvNameOfCityState);
    }

    private static void assertPrices(ActPdgPrice prices, String city, String petrol, String diesel, String cng) {
        assertEquals(city, prices.cityNameView.getText().toString());
        // The rupee sign prefixes each price only when prices are expected, decided by petrol
        // alone: for Patna every view must be empty.
        String rupee = petrol.isEmpty() ? "" : "\u20B9 ";
        assertEquals(rupee + petrol, prices.petrolView.getText().toString());
        assertEquals(rupee + diesel, prices.dieselView.getText().toString());
        assertEquals(rupee + cng, prices.cngView.getText().toString());
        assertNull(ActPdgPrice.progressDialog);
        // After loading, no dialog shown during the test may still be showing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) assertFalse(dialog.isShowing());
    }
}
