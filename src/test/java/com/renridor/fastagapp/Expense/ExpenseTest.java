/*
 * Follows the expense flow: from the list, the add button opens the category screen, whose card
 * starts the form, and saving returns to the list. Saved amounts must show per row with two
 * decimals and add up to the total, and a zero amount must be refused with a toast.
 */
package com.renridor.fastagapp.Expense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renridor.fastagapp.AppTest;
import com.renridor.fastagapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ExpenseTest extends AppTest {

    /** From the list: add, pick the category card, and open the form it starts. */
    private ActExpForm openForm(ActExpense list, int cardId) {
        list.findViewById(R.id.btnAddExpense).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ActExpOption.class.getName(), next.getComponent().getClassName());
        ActExpOption option = Robolectric.buildActivity(ActExpOption.class, next).setup().get();
        option.findViewById(cardId).performClick();
        // Picking a card must finish the category screen as well as start the form.
        assertTrue(option.isFinishing());
        return Robolectric.buildActivity(ActExpForm.class, shadowOf(option).getNextStartedActivity()).setup().get();
    }

    /**
     * Types the amount and presses save; what happens next is left to the caller to check.
     */
    private void save(ActExpForm form, String amount) {
        form.amountInput.setText(amount);
        form.findViewById(R.id.btnSave).performClick();
    }

    @Test
    public void addedExpensesShowInListWithTotal() {
        ActivityController<ActExpense> list = Robolectric.buildActivity(ActExpense.class).setup();
        // Today's date in the dd-MM-yyyy pattern the form and the list show.
        String today = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
        ActExpForm form = openForm(list.get(), R.id.cv_fuel);
        // (?s) lets .* cross line breaks, so the form must show Fuel, today's date and SAVE in
        // that order.
        assertTrue(screenText(form).matches("(?s).*Fuel\n.*" + today + "\n.*SAVE\n.*"));
        save(form, "250.5");
        assertTrue(form.isFinishing());
        // Pausing and resuming the list makes it reload before the next add, which the asserts
        // depend on.
        list.pause().resume();
        save(openForm(list.get(), R.id.cv_maintenance), "100");
        list.pause().resume();
        String text = screenText(list.get());
        // Amounts are shown with two decimals: 250.5 becomes 250.50 and 100 becomes 100.00.
        assertTrue(text, text.contains("Fuel\n" + today + "\n250.50\nMaintenance\n" + today + "\n100.00\n"));
        // The total is the sum of the rows: 250.50 + 100.00 = 350.50.
        assertEquals("350.50", list.get().totalText.getText().toString());
    }

    @Test
    public void zeroAmountIsRefused() {
        ActivityController<ActExpense> list = Robolectric.buildActivity(ActExpense.class).setup();
        ActExpForm form = openForm(list.get(), R.id.cv_other_exp);
        save(form, "0");
        // A zero amount counts as no amount: a toast, and the form stays open.
        assertEquals("Please Enter Amount", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        list.pause().resume();
        // Nothing was saved, so the list has no rows and the total is 0.00.
        assertEquals(0, list.get().expenseList.getChildCount());
        assertEquals("0.00", list.get().totalText.getText().toString());
    }
}
