/*
 * Static helpers for an Android UI layer: loading fonts from assets, showing toasts, showing and
 * hiding the soft keyboard, checking text and email input, and parsing and formatting dates.
 * getAgeText builds on parseDate and isNullOrEmpty to turn a dd-MMM-yyyy birth date into a years,
 * months and days description. Both date helpers use Locale.US patterns, so month names are
 * English. The methods are independent and need no particular call order.
 */
package app.network;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@SuppressLint("WrongConstant")
public class AppUtils {

    public Context context;

    /**
     * fileName is a path relative to the app's assets folder, as Typeface.createFromAsset expects.
     */
    public static Typeface loadTypeface(String fileName, Context context){
        return Typeface.createFromAsset(context.getAssets(), fileName);
    }

    public static void showToast(Context context, String message){
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Null or empty input yields the current date rather than null, while text that fails to parse
     * yields null because the exception is swallowed.
     */
    public static Date parseDate(String format, String date)
    {
        try {
            if( date == null || date.contentEquals(""))
                return new Date();
            else
                return new SimpleDateFormat(format, Locale.US).parse(date);
        } catch( Exception e ) {
            return null;
        }
    }

    public static String formatDate(String pattern, Date mDate) {
        // A null date is formatted as the current moment.
        if(mDate == null){
            mDate = new java.util.Date();
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.US);
        return dateFormat.format(mDate);
    }

    public static String stripNonAlphanumeric(final String input) {
        if(isNullOrEmpty(input)){
            return "";
        }
        // Removes every character outside ASCII letters and digits, so "A-1 b_2" becomes "A1b2";
        // accented letters are dropped too.
        return input.replaceAll("[^A-Za-z0-9]", "");
    }

    // Builds an "X Years Y Months Z Days" text for the time elapsed since a dd-MMM-yyyy date
    public static String getAgeText(String strDOB) {
        // Stays empty when the input is null, empty or cannot be parsed.
        String age = "";
        if(!isNullOrEmpty(strDOB)){
            Date dob = parseDate("dd-MMM-yyyy", strDOB);
            if(dob != null) {
                Calendar mDOB = Calendar.getInstance();
                mDOB.setTime(dob);
                Calendar mNowCalendar = Calendar.getInstance();

                int years = mNowCalendar.get(Calendar.YEAR) - mDOB.get(Calendar.YEAR);
                // The two +1 offsets cancel, so this is the plain calendar-month difference,
                // negative while this year's birth month is still ahead.
                int month = (mNowCalendar.get(Calendar.MONTH) + 1) - (mDOB.get(Calendar.MONTH) + 1);
                if (month < 0) {
                    years = years - 1;
                    // Birth month not yet reached this year: for 15-Mar-2000 on 10-Jan-2024, years
                    // drops to 23 and month becomes (12-3)+1 = 10, then 9 because day 10 is before
                    // day 15.
                    month = ((12 - (mDOB.get(Calendar.MONTH) + 1)) + (mNowCalendar.get(Calendar.MONTH) + 1));
                    if (mNowCalendar.get(Calendar.DAY_OF_MONTH) < mDOB.get(Calendar.DAY_OF_MONTH)) {
                        month = month - 1;
                    }
                } else if (month == 0) {
                    // Same month but the birth day not yet reached, so 20-Jan-2000 on 10-Jan-2024
                    // gives 23 years and 11 months.
                    if (mNowCalendar.get(Calendar.DAY_OF_MONTH) < mDOB.get(Calendar.DAY_OF_MONTH)) {
                        years = years - 1;
                        month = 11;
                    }
                } else if (mNowCalendar.get(Calendar.DAY_OF_MONTH) < mDOB.get(Calendar.DAY_OF_MONTH)) {
                    // The days below borrow from the last month, so it is not a whole month.
                    month = month - 1;
                }
                int day = 0;
                if (mNowCalendar.get(Calendar.DAY_OF_MONTH) > mDOB.get(Calendar.DAY_OF_MONTH)) {
                    day = mNowCalendar.get(Calendar.DAY_OF_MONTH) - mDOB.get(Calendar.DAY_OF_MONTH);
                } else if (mNowCalendar.get(Calendar.DAY_OF_MONTH) < mDOB.get(Calendar.DAY_OF_MONTH)) {
                    // Saved because the add() call below moves the calendar back a month.
                    int today = mNowCalendar.get(Calendar.DAY_OF_MONTH);
                    mNowCalendar.add(Calendar.MONTH, -1);
                    // Borrows the previous month: its days left after the birth day plus today's
                    // day, so for 15-Mar-2000 on 10-Jan-2024 December gives 31-15+10 = 26, making
                    // "23 Years 9 Months 26 Days".
                    day = day + (mNowCalendar.getActualMaximum(Calendar.DAY_OF_MONTH) - mDOB.get(Calendar.DAY_OF_MONTH)) + today;
                } else if (month == 12) {
                    years = years + 1;
                    month = 0;
                }
                age = "".concat(String.valueOf(years));
                // Zero and one both take the singular label, so a birth date of today reads "0
                // Year 0 Month 0 Day".
                if (years <= 1) {
                    age += " Year ";
                } else {
                    age += " Years ";
                }
                age += String.valueOf(month);
                if (month <= 1) {
                    age += " Month ";
                } else {
                    age += " Months ";
                }
                age += String.valueOf(day);
                if (day <= 1) {
                    age += " Day";
                } else {
                    age += " Days";
                }
            }
        }
        return age;
    }

    public static void hideKeyboard(View view, Activity activity) {
        InputMethodManager in = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        in.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isActivityActive(Context context) {
        // Only an Activity can count as active; any other Context, such as an application context,
        // returns false.
        if(context instanceof Activity){
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return false;
    }

    public static boolean isEmptyOrNullText(CharSequence target){
        // Also treats the literal text "null", in any letter case, as empty.
        return TextUtils.isEmpty(target) || target.toString().equalsIgnoreCase("null");
    }

    public static boolean isNullOrEmpty(String str){
        return (str == null) || str.isEmpty();
    }

    public static final boolean isValidEmail(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    public static void showKeyboard(View view, Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }
}
