/*
 * Collects the amount, date and note of one expense and stores it. The category name, the icon and
 * the save button's text come from the launching intent. The date starts as today, and the date
 * picker changes it by updating expenseDate and redrawing dateText through showDate. Saving parses
 * the amount, refuses one that is not positive or cannot be parsed, and builds the expense from
 * the category and date text on screen before closing the form.
 */
package com.renridor.fastagapp.Expense;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdLauncher;
import app.ads.NativeAds;
import com.renridor.fastagapp.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Form for a new expense of the category ActExpOption passes in ("categoryname", "categoryimg",
 * "btn"); saving adds it to ExpenseStore and returns to the list below.
 */
public class ActExpForm extends AppCompatActivity
{
    public ImageView backButton, categoryIcon;
    public TextView categoryName, dateText;
    public EditText amountInput, noteInput;
    public Button saveButton;
    public Calendar expenseDate = Calendar.getInstance();

    @Override
    public void onBackPressed()
    {
        // Both the back key and the back icon go through AdLauncher.showAdThenFinish.
        AdLauncher.showAdThenFinish(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_exp_form);
        new NativeAds().showMediumNativeAd(this, findViewById(R.id.fl_native_exp_form));

        backButton = findViewById(R.id.ivBack);
        backButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });

        categoryIcon = findViewById(R.id.ivCategory);
        // Uses the generic expense icon when the intent carries no icon extra.
        categoryIcon.setImageResource(getIntent().getIntExtra("categoryimg", R.drawable.ic_expense));
        categoryName = findViewById(R.id.tvCategory);
        categoryName.setText(getIntent().getStringExtra("categoryname"));
        amountInput = findViewById(R.id.etAmount);
        noteInput = findViewById(R.id.etNote);

        dateText = findViewById(R.id.tvDate);
        // Runs once before any pick, so the field shows today's date from the start.
        showDate();
        dateText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                new DatePickerDialog(ActExpForm.this, new DatePickerDialog.OnDateSetListener()
                {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
                    {
                        // Calendar months start at zero, like the picker's month, so the value
                        // passes straight through; the third month arrives as 2.
                        expenseDate.set(year, month, dayOfMonth);
                        showDate();
                    }
                }, expenseDate.get(Calendar.YEAR), expenseDate.get(Calendar.MONTH), expenseDate.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        saveButton = findViewById(R.id.btnSave);
        saveButton.setText(getIntent().getStringExtra("btn"));
        saveButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                saveExpense();
            }
        });
    }

    public void showDate()
    {
        // The dd-MM-yyyy pattern pads day and month to two digits, so the fifth day of the third
        // month begins "05-03-". Locale.US keeps the digits ASCII whatever the device locale.
        dateText.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(expenseDate.getTime()));
    }

    public void saveExpense()
    {
        // The amount stays 0 when parsing fails, so empty or non-numeric input is refused the same
        // way as a zero amount.
        double amount = 0;
        try
        {
            amount = Double.parseDouble(amountInput.getText().toString());
        }
        catch (NumberFormatException e)
        {
        }
        // Refuses zero and negative amounts: "-5" parses to -5.0 and is refused, while "12.5"
        // passes.
        if (amount <= 0)
        {
            Toast.makeText(this, "Please Enter Amount", Toast.LENGTH_SHORT).show();
            return;
        }
        // The stored date is the text shown on screen, and the category is the text view's
        // content, which holds the name from the intent.
        ExpenseStore.addExpense(this, new Expense(categoryName.getText().toString(), amount, dateText.getText().toString(), noteInput.getText().toString()));
        // Closes the form directly, without going through the ad launcher the back path uses.
        finish();
    }
}
