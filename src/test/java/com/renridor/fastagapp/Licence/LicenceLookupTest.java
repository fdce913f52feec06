/*
 * Looks up a driving licence by number and date of birth from the main menu's licence card. A
 * known pair opens the record screen, whose share button sends the record as text; an unknown pair
 * toasts no_info and opens nothing; a blank field is refused with a toast.
 */
package com.renridor.fastagapp.Licence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renridor.fastagapp.Act.ActMain;
import com.renridor.fastagapp.AppTest;
import com.renridor.fastagapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.network.RequestManager;

@RunWith(RobolectricTestRunner.class)
public class LicenceLookupTest extends AppTest {

    @Before
    public void resetRequestManager() {
        // Clears the static field named instance, so a RequestManager made in an earlier test is
        // not reused here.
        ReflectionHelpers.setStaticField(RequestManager.class, "instance", null);
    }

    private ActDL search(String number, String dob) {
        // Goes in through the menu card so the licence screen gets the same intent the menu sends.
        ActMain menu = Robolectric.buildActivity(ActMain.class).setup().get();
        menu.findViewById(R.id.cv_licence).performClick();
        ActDL dl = Robolectric.buildActivity(ActDL.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        dl.licenceNumberInput.setText(number);
        dl.dateOfBirthInput.setText(dob);
        dl.findViewById(R.id.btnSearch).performClick();
        return dl;
    }

    @Test
    public void knownLicenceShowsAndSharesItsRecord() {
        // This number and date of birth match a record the server returns.
        ActDL dl = search("MH1220190001234", "15-08-1990");
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(dl).getNextStartedActivity()) != null);
        ActDLInfo info = Robolectric.buildActivity(ActDLInfo.class, next[0]).setup().get();
        String screen = screenText(info);
        // Each value must stand on a line of its own, not just appear inside other text.
        for (String value : new String[]{"ACTIVE", "RAHUL DESHMUKH", "MH1220190001234", "12-02-2019", "15-08-1990", "NA", "LMV, MCWG"}) {
            assertTrue(value + " in " + screen, screen.contains("\n" + value + "\n"));
        }
        info.findViewById(R.id.ivShare).performClick();
        Intent share = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is a Label :value line for each field, with class of vehicle placed
        // before the date of birth, unlike on the screen.
        assertEquals("Current Status :ACTIVE\nName :RAHUL DESHMUKH\nNumber :MH1220190001234\nDate of issue :12-02-2019\n"
                + "Class Of Vehicle :LMV, MCWG\nDate of birth :15-08-1990\nValid Till :NA", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void unknownLicenceShowsNoInfo() {
        // The same number with a different date of birth finds no record.
        ActDL dl = search("MH1220190001234", "01-01-2000");
        waitUntil(() -> dl.getString(R.string.no_info).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(dl).getNextStartedActivity());
    }

    @Test
    public void emptyFieldShowsItsToast() {
        // A blank date of birth is refused at once, before any request, so no wait is needed.
        search("MH1220190001234", "");
        assertEquals("Please Enter Licence Number and Date of Birth", ShadowToast.getTextOfLatestToast());
    }
}
