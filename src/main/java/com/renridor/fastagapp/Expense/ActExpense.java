/*
 * Shows every stored expense as a row, along with their sum. onCreate only wires up the views. The
 * rows are built in onResume, which runs after onCreate and again each time the screen returns, so
 * the list and total match ExpenseStore at that moment. The add button opens the category choice
 * through AdLauncher instead of calling startActivity directly.
 */
package com.renridor.fastagapp.Expense;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdLauncher;
import app.ads.BannerAds;
import com.renridor.fastagapp.R;

import java.util.Locale;

/**
 * Lists the saved expenses with their total; the list is rebuilt whenever the screen comes back to
 * the front, so an expense added through ActExpOption and ActExpForm shows on return.
 */
public class ActExpense extends AppCompatActivity
{
    public ImageView backButton;
    public Button addButton;
    public LinearLayout expenseList;
    public TextView totalText;

    @Override
    public void onBackPressed()
    {
        AdLauncher.showAdThenFinish(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_expense);
        BannerAds.getInstance().showBanner(this, findViewById(R.id.ll_banner_expense));

        backButton = findViewById(R.id.ivBack);
        backButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });

        addButton = findViewById(R.id.btnAddExpense);
        addButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                AdLauncher.showAdThenLaunch(ActExpense.this, new Intent(ActExpense.this, ActExpOption.class));
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });

        expenseList = findViewById(R.id.llExpenseList);
        totalText = findViewById(R.id.tvTotal);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        showExpenses();
    }

    public void showExpenses()
    {
        // Clears the old rows first; without this, every resume would append the whole list again.
        expenseList.removeAllViews();
        double total = 0;
        // Reads the store again on every call; an empty store gives no rows and a total of 0.00.
        for (Expense expense : ExpenseStore.getExpenses(this))
        {
            View row = LayoutInflater.from(this).inflate(R.layout.list_item_expense, expenseList, false);
            ((TextView) row.findViewById(R.id.tvCategory)).setText(expense.getCategory());
            ((TextView) row.findViewById(R.id.tvAmount)).setText(String.format(Locale.US, "%.2f", expense.getAmount()));
            ((TextView) row.findViewById(R.id.tvDate)).setText(expense.getDate());
            expenseList.addView(row);
            // Adds the raw doubles and formats only the final sum; for example, 10.5 and 2.25 give
            // 12.75, while each row shows its own amount with two decimals, so 3 appears as 3.00.
            total += expense.getAmount();
        }
        // %.2f rounds to two decimals, so a total of 7.125 shows as 7.13.
        totalText.setText(String.format(Locale.US, "%.2f", total));
    }
}
