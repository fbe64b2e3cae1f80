/*
 * Read-only access to the same private "parameter_settings" file that SharePref uses, so a value
 * written there under "region_code" is what getRegion returns. The private set helpers follow
 * SharePref's commit-per-call pattern.
 */
package com.quaritec.udiva3.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPref {

    private static final String SHARED_PREF_NAME = "parameter_settings";

    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
    }

    private static void setBooleanPref(Context context, String key, boolean value) {
        SharedPreferences.Editor pref = getSharedPreferences(context).edit();
        pref.putBoolean(key, value);
        pref.commit();
    }

    private static void setStringPref(Context context, String key, String value) {
        SharedPreferences.Editor pref = getSharedPreferences(context).edit();
        pref.putString(key, value);
        pref.commit();
    }

    private static void setIntegerPref(Context context, String key, int value) {
        SharedPreferences.Editor pref = getSharedPreferences(context).edit();
        pref.putInt(key, value);
        pref.commit();
    }

    private static final String REGION = "";

    public static String getRegion(Context context) {
        // Returns an empty string when "region_code" is unset, and throws ClassCastException if
        // the entry is not a String.
        return getSharedPreferences(context).getString("region_code", REGION);
    }
}
