/*
 * Covers the vehicle owner lookup reached from the old/new chooser. A known number opens the info
 * screen with labelled rows and is stored in VehicleInfoStore as JSON, replacing any entry with
 * the same registration number. An unknown number gets an OOPS dialog that names it, and a
 * malformed number or a missing network get their toasts. Waits use waitUntil; the stored list is
 * decoded with the same type field the screen keeps.
 */
package com.renridor.fastagapp.Owner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.gson.Gson;
import com.renridor.fastagapp.Act.ActOldNew;
import com.renridor.fastagapp.AppTest;
import com.renridor.fastagapp.NewOwner.ActNewOwner;
import com.renridor.fastagapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.owner.data.VehicleDetail;
import app.owner.data.VehicleInfoStore;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class OwnerLookupTest extends AppTest {

    private ActOwner open(int card) {
        ActOldNew chooser = Robolectric.buildActivity(ActOldNew.class).setup().get();
        chooser.findViewById(card).performClick();
        Intent next = shadowOf(chooser).getNextStartedActivity();
        // The new card starts ActNewOwner, a subclass of ActOwner, so both branches can be
        // returned as ActOwner.
        return card == R.id.cv_find_new ? Robolectric.buildActivity(ActNewOwner.class, next).setup().get()
                : Robolectric.buildActivity(ActOwner.class, next).setup().get();
    }

    private void search(ActOwner owner, String number) {
        owner.vehicleNumberInput.setText(number);
        owner.findViewById(R.id.btnSearch).performClick();
    }

    private String lookUp(ActOwner owner, String number) {
        search(owner, number);
        Intent[] next = new Intent[1];
        // Waits until the lookup starts the info screen, then checks it is ActOwnerInfo.
        waitUntil(() -> (next[0] = shadowOf(owner).getNextStartedActivity()) != null);
        assertEquals(ActOwnerInfo.class.getName(), next[0].getComponent().getClassName());
        return screenText(Robolectric.buildActivity(ActOwnerInfo.class, next[0]).setup().get());
    }

    private List<VehicleDetail> saved(Context context) {
        // An ActOwner is made only to read its savedVehiclesType, so the stored JSON is decoded
        // with the same type the screen uses.
        return new Gson().fromJson(VehicleInfoStore.getVehicleInfo(context), new ActOwner().savedVehiclesType);
    }

    @Test
    public void knownNumberShowsItsRowsAndIsSaved() {
        ActOwner owner = open(R.id.cv_find_old);
        String rows = lookUp(owner, "MH12AB1234");
        // Rows alternate label and value, one per line, and end with the Note text and a --- line.
        assertTrue(rows, rows.contains("Registration No\nMH12AB1234\nOwner Name\nRAHUL DESHMUKH\nRegistration Date\n14-Mar-2019\n"
                + "Maker Model\nMARUTI SUZUKI INDIA LTD / SWIFT VXI\nVehicle Class\nMotor Car(LMV)\nFuel Type\nPETROL\nChassis No\nMA3FJEB1S00412345\n"
                + "Engine No\nK12MN4123456\nRegistration Authority\nPUNE, Maharashtra\nNote\n" + owner.getString(R.string.Note) + "\n---\n"));
        List<VehicleDetail> saved = saved(owner);
        assertEquals(1, saved.size());
        // Exactly one entry is stored for the lookup, holding the engine number from the result.
        assertEquals("K12MN4123456", saved.get(0).getEngineNumber());
    }

    @Test
    public void newOwnerDoesTheSameLookup() {
        ActOwner owner = open(R.id.cv_find_new);
        assertTrue(owner instanceof ActNewOwner);
        assertTrue(lookUp(owner, "DL01CA5678").contains("Owner Name\nANITA SHARMA\n"));
    }

    @Test
    public void lookingUpAgainReplacesTheSavedEntry() {
        ActOwner owner = open(R.id.cv_find_old);
        // Seeds two entries, the first with the same registration number as the coming lookup.
        VehicleInfoStore.saveVehicleInfo(owner, "[{\"reg_no\":\"MH12AB1234\",\"owner_name\":\"OLD OWNER\"},{\"reg_no\":\"KA03MN4321\"}]");
        lookUp(owner, "MH12AB1234");
        List<VehicleDetail> saved = saved(owner);
        // The matching entry is replaced in place at index 0 with the new owner, and the other
        // entry is kept after it, so the count stays 2.
        assertEquals(2, saved.size());
        assertEquals("RAHUL DESHMUKH", saved.get(0).getOwnerName());
        assertEquals("KA03MN4321", saved.get(1).getRegistrationNumber());
    }

    @Test
    public void unknownNumberShowsOopsNamingIt() {
        ActOwner owner = open(R.id.cv_find_old);
        search(owner, "MH12ZZ9999");
        // ProgressDialog extends AlertDialog, so the wait skips it and stops at the result dialog.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("OOPS!", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("We could not find details of MH12ZZ9999."));
        // Backing out of the dialog must also leave the progress dialog closed.
        dialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(owner.progressDialog.isShowing());
    }

    @Test
    public void malformedNumberAndOfflineShowTheirToasts() {
        ActOwner owner = open(R.id.cv_find_old);
        // Lowercase input is not rewritten here and fails the number check.
        search(owner, "mh12ab1234");
        assertEquals("Please Enter Valid Vehicle Number...!", ShadowToast.getTextOfLatestToast());
        // A null active network makes the well-formed number fail on the connectivity check.
        shadowOf((ConnectivityManager) owner.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        search(owner, "MH12AB1234");
        assertEquals("Please Turn ON Your Internet", ShadowToast.getTextOfLatestToast());
    }
}
