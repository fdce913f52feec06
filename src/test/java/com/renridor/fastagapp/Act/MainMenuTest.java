/*
 * Checks the main menu: every card and the settings icon start their own screen, and pressing back
 * shows the rating dialog until the rated flag is stored, then the exit dialog instead.
 */
package com.renridor.fastagapp.Act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.renridor.fastagapp.AppTest;
import com.renridor.fastagapp.Challan.ActChallan;
import com.renridor.fastagapp.Expense.ActExpense;
import com.renridor.fastagapp.Licence.ActDL;
import com.renridor.fastagapp.Mileage.ActMileage;
import com.renridor.fastagapp.PdgPrice.ActPdgPrice;
import com.renridor.fastagapp.R;
import com.renridor.fastagapp.RtoExam.ActRtoStart;
import com.renridor.fastagapp.RtoOffice.ActRtoOffice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.core.util.prefs.PrefsStore;
import app.util.AppConfig;

/** The main menu: its cards and settings icon, and the rate and exit dialogs on back. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest extends AppTest {

    @Test
    public void eachCardOpensItsScreen() {
        // 3 is the value the served config gives, set here by hand because this test starts the
        // menu without the splash.
        AppConfig.adsPerCycle = 3;
        ActMain menu = Robolectric.buildActivity(ActMain.class).setup().get();
        // views and screens are parallel arrays of nine entries each: index i pairs a clicked view
        // with the screen it must start.
        int[] views = {R.id.cv_owner, R.id.cv_licence, R.id.cv_challan, R.id.cv_expense, R.id.cv_mileage,
                R.id.cv_office, R.id.cv_exam, R.id.cv_pdg, R.id.ivSetting};
        Class<?>[] screens = {ActOldNew.class, ActDL.class, ActChallan.class, ActExpense.class, ActMileage.class,
                ActRtoOffice.class, ActRtoStart.class, ActPdgPrice.class, ActSetting.class};
        for (int i = 0; i < views.length; i++) {
            menu.findViewById(views[i]).performClick();
            // getNextStartedActivity consumes the intent, so each pass sees only the screen
            // started by its own click.
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void backShowsRateDialogUntilRatedThenExitDialog() {
        ActMain menu = Robolectric.buildActivity(ActMain.class).setup().get();
        // With no rated flag stored yet, back brings up the rating dialog, recognised by its first
        // star.
        menu.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertNotNull(rate.findViewById(R.id.ivStar1));
        // Submitting with no star chosen must toast and keep the dialog open.
        rate.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please Select Your Review Star", ShadowToast.getTextOfLatestToast());
        assertTrue(rate.isShowing());

        // Stores the flag under pref_key_rate as if the user had already rated.
        PrefsStore.getInstance(menu).putBoolean("pref_key_rate", true);
        menu.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        // The latest dialog must be a new object, not the rating dialog again, and it must be
        // showing.
        assertTrue(exit != rate && exit.isShowing());
        assertNotNull(exit.findViewById(R.id.fl_native_exit));
        assertNull(exit.findViewById(R.id.ivStar1));
    }
}
