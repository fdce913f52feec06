/*
 * Saves and reads one vehicle info string in the default shared preferences under one fixed key.
 */
package app.owner.data;

import android.content.Context;
import android.preference.PreferenceManager;

public class VehicleInfoStore {
    public static final String vehicleInfoKey = "pref_vehicle_info";

    public static void saveVehicleInfo(Context context, String vehicleInfo){
        // commit() writes to storage before returning.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(vehicleInfoKey, vehicleInfo).commit();
    }

    public static String getVehicleInfo(Context context){
        // Returns an empty string when nothing was saved.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(vehicleInfoKey, "");
    }
}
