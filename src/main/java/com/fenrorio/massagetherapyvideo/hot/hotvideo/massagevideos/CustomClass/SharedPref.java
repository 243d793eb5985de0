/*
 * Reads and writes int and string values in one app-private preferences file named by PREF_NAME;
 * every call looks the file up again through the given Context.
 */
package com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.CustomClass;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one private preferences file.
 */
public class SharedPref {

    private static final String PREF_NAME = "AppPref";

    private static SharedPreferences getPref(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static int getSharedPrefData(Context context, String key, int defaultValue) {
        return getPref(context).getInt(key, defaultValue);
    }

    public static String getSharedPrefData(Context context, String key, String defaultValue) {
        return getPref(context).getString(key, defaultValue);
    }

    public static void setSharedPrefData(Context context, String key, int value) {
        // apply updates memory at once and writes to disk in the background, so a read right
        // afterwards sees the new value even before the disk write ends.
        getPref(context).edit().putInt(key, value).apply();
    }

    public static void setSharedPrefData(Context context, String key, String value) {
        getPref(context).edit().putString(key, value).apply();
    }
}
