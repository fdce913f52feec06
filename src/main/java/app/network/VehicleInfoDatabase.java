/*
 * SQLite helper for a single app-wide database file that holds six history tables. Three detail
 * tables are keyed by registration or licence number and have a show_data text column. Three
 * search tables also store a name or search type and an integer search_order. Creation and upgrade
 * run the same CREATE TABLE IF NOT EXISTS statements, so no table is ever dropped.
 */
package app.network;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class VehicleInfoDatabase extends SQLiteOpenHelper {
    private static final String CREATE_VEHICLE_DETAILS_TABLE = "CREATE TABLE IF NOT EXISTS VehicleDetailsHistory (id INTEGER PRIMARY KEY AUTOINCREMENT, reg_no TEXT, show_data TEXT)";
    private static final String CREATE_CHALLAN_DETAILS_TABLE = "CREATE TABLE IF NOT EXISTS ChallanDetailsHistory (id INTEGER PRIMARY KEY AUTOINCREMENT, reg_no TEXT, show_data TEXT)";
    private static final String CREATE_LICENSE_DETAILS_TABLE = "CREATE TABLE IF NOT EXISTS LicenseDetailsHistory (id INTEGER PRIMARY KEY AUTOINCREMENT, dl_no TEXT, dob TEXT, show_data TEXT)";
    private static final String CREATE_SEARCH_VEHICLE_TABLE = "CREATE TABLE IF NOT EXISTS SearchVehicleHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, reg_no TEXT, name TEXT, search_order INTEGER)";
    private static final String CREATE_SEARCH_LICENSE_TABLE = "CREATE TABLE IF NOT EXISTS SearchLicenseHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, dl_no TEXT, dob TEXT, name TEXT, search_order INTEGER)";
    private static final String CREATE_SEARCH_CHALLAN_TABLE = "CREATE TABLE IF NOT EXISTS SearchChallanHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, reg_no TEXT, searchType TEXT, search_order INTEGER)";
    private static VehicleInfoDatabase instance;

    private VehicleInfoDatabase(Context context) {
        // Version 6; raising this number makes SQLiteOpenHelper call onUpgrade on devices that
        // already have an older file.
        super(context, "vehicle_information.sqlite", null, 6);
    }

    public static synchronized VehicleInfoDatabase getInstance(Context context) {
        if (instance == null)
            instance = new VehicleInfoDatabase(context.getApplicationContext());
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String[] tables = new String[]{CREATE_SEARCH_VEHICLE_TABLE, CREATE_VEHICLE_DETAILS_TABLE,
        CREATE_CHALLAN_DETAILS_TABLE, CREATE_SEARCH_LICENSE_TABLE, CREATE_LICENSE_DETAILS_TABLE,
        CREATE_SEARCH_CHALLAN_TABLE};
        for (String table : tables)
            db.execSQL(table);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String[] tables = new String[]{CREATE_SEARCH_VEHICLE_TABLE, CREATE_VEHICLE_DETAILS_TABLE,
        CREATE_CHALLAN_DETAILS_TABLE, CREATE_SEARCH_LICENSE_TABLE, CREATE_LICENSE_DETAILS_TABLE,
        CREATE_SEARCH_CHALLAN_TABLE};
        // Re-running the creates only adds missing tables. Existing tables keep their rows and
        // columns, so a changed column list in these statements never reaches a table that already
        // exists.
        for (String table : tables)
            db.execSQL(table);
    }
}
