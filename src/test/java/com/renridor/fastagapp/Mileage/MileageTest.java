/*
 * Computes mileage as distance over fuel and shows it in km/l; leaving a field blank shows a toast
 * and no result.
 */
package com.renridor.fastagapp.Mileage;

import static org.junit.Assert.assertEquals;

import com.renridor.fastagapp.AppTest;
import com.renridor.fastagapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MileageTest extends AppTest {

    private ActMileage calculate(String distance, String fuel) {
        ActMileage mileage = Robolectric.buildActivity(ActMileage.class).setup().get();
        mileage.distanceInput.setText(distance);
        mileage.fuelInput.setText(fuel);
        mileage.findViewById(R.id.btnCalculate).performClick();
        return mileage;
    }

    @Test
    public void distanceAndFuelGiveKmPerLitre() {
        // 450 km over 36 l gives 12.5, shown with two decimals and the unit as 12.50 km/l.
        assertEquals("12.50 km/l", calculate("450", "36").resultText.getText().toString());
    }

    @Test
    public void emptyFieldIsRefused() {
        // A blank fuel field leaves the result empty and asks for both values.
        assertEquals("", calculate("450", "").resultText.getText().toString());
        assertEquals("Please Enter Distance and Fuel", ShadowToast.getTextOfLatestToast());
    }
}
