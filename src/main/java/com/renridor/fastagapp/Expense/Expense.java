package com.renridor.fastagapp.Expense;

/**
 * One saved expense, kept by ExpenseStore as part of a Gson JSON list.
 */
public class Expense {

    /**
     * Gson reads and writes these by field name, so renaming one loses that value in saved lists.
     */
    private String category;
    private double amount;
    private String date;
    private String note;

    public Expense(String category, double amount, String date, String note) {
        this.category = category;
        this.amount = amount;
        this.date = date;
        this.note = note;
    }

    public String getCategory() {
        return category;
    }

    public double getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }
}
