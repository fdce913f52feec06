/*
 * Drives the challan search: the vehicle number field, the progress dialog, then the not-found
 * alert, whose OK button clears the field. It also checks that leaving the screen before the
 * search ends shows no result dialog.
 */
package com.renridor.fastagapp.Challan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.renridor.fastagapp.AppTest;
import com.renridor.fastagapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ChallanTest extends AppTest {

    @Test
    public void searchEndsNotFoundAndOkClearsField() {
        ActChallan challan = Robolectric.buildActivity(ActChallan.class).setup().get();
        // The field rewrites what is typed: mh12ab1234xyz reads back as MH12AB1234, upper-cased
        // and cut to 10 characters.
        challan.vehicleNumberInput.setText("mh12ab1234xyz");
        assertEquals("MH12AB1234", challan.vehicleNumberInput.getText().toString());
        challan.findViewById(R.id.btnSearch).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing());
        // The progress dialog is the latest until the result comes back as an AppCompat
        // AlertDialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(challan.progressDialog.isShowing());
        assertEquals("Challan Not Found", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("No Challan Available for This Vehicle Number.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the OK click's posted work run before the field is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", challan.vehicleNumberInput.getText().toString());
    }

    @Test
    public void leavingBeforeTheResultShowsNone() {
        ActChallan challan = Robolectric.buildActivity(ActChallan.class).setup().get();
        // Starts a search and leaves straight away with back, before any result can arrive.
        challan.findViewById(R.id.btnSearch).performClick();
        challan.onBackPressed();
        int shown = ShadowDialog.getShownDialogs().size();
        // Advances the main looper's clock by 3 seconds; the same count of shown dialogs means
        // none was added after leaving.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }
}
