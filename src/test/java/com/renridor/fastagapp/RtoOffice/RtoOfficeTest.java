/*
 * Tests the RTO office list screen under Robolectric. It covers the full list, search by district
 * or state, back handling while searching, and the detail screen with its maps link. search()
 * types into the field and idles the main looper before reading the screen, so any work posted by
 * the text change has run. The detail activity is built from the Intent the list started, as the
 * app would launch it.
 */
package com.renridor.fastagapp.RtoOffice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.renridor.fastagapp.AppTest;
import com.renridor.fastagapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.rto.ui.OfficeAdapter;

@RunWith(RobolectricTestRunner.class)
public class RtoOfficeTest extends AppTest {

    /**
     * setup() runs create, start and resume, so the list is laid out before the first check.
     */
    private ActRtoOffice open() {
        return Robolectric.buildActivity(ActRtoOffice.class).setup().get();
    }

    private String search(ActRtoOffice offices, String query) {
        offices.searchInput.setText(query);
        // Runs whatever the text change posted, so the text read next is the filtered list.
        shadowOf(Looper.getMainLooper()).idle();
        return screenText(offices);
    }

    @Test
    public void listShowsOfficesAndHidesStateHeaders() {
        ActRtoOffice offices = open();
        assertEquals(42, offices.recyclerView.getAdapter().getItemCount());
        String text = screenText(offices);
        assertTrue(text, text.contains("Mumbai Central\nMH-01\nMumbai West\nMH-02\n"));
        // The state name does not appear on screen even though its offices do.
        assertFalse(text, text.contains("Maharashtra"));
        // Scrolls 60 pixels at a time until the list cannot move further down, idling after each
        // step so new rows get bound. The screen then ends with the last offices listed.
        while (offices.recyclerView.canScrollVertically(1)) {
            offices.recyclerView.scrollBy(0, 60);
            shadowOf(Looper.getMainLooper()).idle();
        }
        text = screenText(offices);
        assertTrue(text, text.endsWith("RTO Offices\nGhaziabad\nUP-14\nGautam Buddha Nagar\nUP-16\nLucknow\nUP-32\nVaranasi\nUP-65\nKanpur Nagar\nUP-78\nAgra\nUP-80\n"));
    }

    @Test
    public void searchByDistrictOrStateNarrowsAndBackClosesSearchFirst() {
        ActRtoOffice offices = open();
        offices.findViewById(R.id.ivSearch).performClick();
        assertEquals(View.VISIBLE, offices.searchHeader.getVisibility());
        // Upper-case MUMBAI still finds the three Mumbai offices, so the match ignores case.
        assertTrue(search(offices, "MUMBAI").endsWith("Mumbai Central\nMH-01\nMumbai West\nMH-02\nMumbai East\nMH-03\n"));
        assertEquals(3, offices.recyclerView.getAdapter().getItemCount());
        // A state name matches all of that state's offices, even though state names are never
        // shown.
        String gujarat = search(offices, "gujarat");
        assertTrue(gujarat, gujarat.endsWith("\nAhmedabad\nGJ-01\nRajkot\nGJ-03\nSurat\nGJ-05\nVadodara\nGJ-06\nGandhinagar\nGJ-18\n"));
        // The first back only closes search and brings all 42 offices back; the second back
        // finishes the activity.
        offices.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(offices.isFinishing());
        assertEquals(View.GONE, offices.searchHeader.getVisibility());
        assertEquals(42, offices.recyclerView.getAdapter().getItemCount());
        assertTrue(screenText(offices).contains("Mumbai Central\nMH-01\n"));
        offices.onBackPressed();
        assertTrue(offices.isFinishing());
    }

    @Test
    public void tapOpensDetailsAndAddressAsksMaps() {
        ActRtoOffice offices = open();
        search(offices, "pune");
        ((OfficeAdapter.OfficeViewHolder) offices.recyclerView.findViewHolderForAdapterPosition(0)).cityNameView.performClick();
        Intent next = shadowOf(offices).getNextStartedActivity();
        ActRtoOfficeDetails details = Robolectric.buildActivity(ActRtoOfficeDetails.class, next).setup().get();
        String address = "Sangam Bridge, Near Wadia College, Sangamwadi, Pune 411001";
        assertEquals("MH-12|Pune|Maharashtra|" + address + "|411001", details.rtoCodeText.getText() + "|" + details.cityNameText.getText()
                + "|" + details.stateNameText.getText() + "|" + details.addressText.getText() + "|" + details.pinCodeText.getText());
        details.addressText.performClick();
        Intent maps = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        // The address goes into a geo query with a 0,0 point, encoded with Uri.encode.
        assertEquals("geo:0,0?q=" + Uri.encode(address), maps.getData().toString());

        // With checkActivities on, Robolectric throws ActivityNotFoundException for an Intent that
        // no activity resolves, as when no maps app is installed. So the second tap shows the
        // toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        details.addressText.performClick();
        assertEquals("Please Install Maps First...", ShadowToast.getTextOfLatestToast());
    }
}
