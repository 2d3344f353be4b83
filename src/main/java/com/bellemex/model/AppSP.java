/*
 * Wraps the app's default SharedPreferences in one lazily created shared instance. Reads fall back
 * to 0, an empty string or a caller default when a key is absent. Each write commits a single key
 * and returns whether the commit succeeded.
 */
package com.bellemex.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppSP {

    public static final String GLOBAL_SCORE = "globalScore";
    private Context context;
    public SharedPreferences instanceSP;
    private static AppSP instance;

    private AppSP(Context context) {
        this.context = context;
        // Using the application context ties the preferences to the app rather than to whichever
        // component called first.
        instanceSP = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    /**
     * This check is not synchronized. The first caller's context fixes the preferences for every
     * later call, and any context passed after that is ignored.
     */
    public static AppSP getInstance(Context context) {
        if (instance == null) {
            instance = new AppSP(context);
            return instance;
        }
        return instance;
    }

    public int readInt(String key) {
        return instanceSP.getInt(key, 0);
    }


    public long readLong(String key) {
        return instanceSP.getLong(key, 0);
    }

    public String readString(String key) {
        return instanceSP.getString(key, "");
    }

    public boolean readBool(String key, boolean defaultValue) {
        return instanceSP.getBoolean(key, defaultValue);
    }

    public boolean savePreferences(String key, String value) {
        // commit writes synchronously and returns false if the write fails, so callers can check
        // the result.
        return instanceSP.edit().putString(key, value).commit();
    }

    /**
     * Does the same as the boolean overload of savePreferences.
     */
    public boolean assigBool(String key, boolean value) {
        return instanceSP.edit().putBoolean(key, value).commit();
    }

    public boolean savePreferences(String key, int value) {
        return instanceSP.edit().putInt(key, value).commit();
    }

    public boolean savePreferences(String key, long value) {
        return instanceSP.edit().putLong(key, value).commit();
    }

    public boolean savePreferences(String key, boolean value) {
        return instanceSP.edit().putBoolean(key, value).commit();
    }
}
