/*
 * Keeps every expense as one JSON array string under a single key in the default shared
 * preferences. Adding reads the whole list, appends the new entry and writes the list back.
 */
package com.renridor.fastagapp.Expense;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class ExpenseStore {
    public static final String expenseKey = "pref_expense_info";

    public static ArrayList<Expense> getExpenses(Context context) {
        String expenses = PreferenceManager.getDefaultSharedPreferences(context).getString(expenseKey, "");
        // An empty string means nothing is saved yet.
        return expenses.equals("") ? new ArrayList<Expense>() : new Gson().fromJson(expenses, new TypeToken<ArrayList<Expense>>() {}.getType());
    }

    public static void addExpense(Context context, Expense expense) {
        ArrayList<Expense> expenses = getExpenses(context);
        expenses.add(expense);
        // commit blocks until the write finishes, so a getExpenses call made right afterwards sees
        // the new entry.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(expenseKey, new Gson().toJson(expenses)).commit();
    }
}
