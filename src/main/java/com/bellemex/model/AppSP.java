package com.bellemex.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppSP {

    public static final String GLOBAL_SCORE = "globalScore";
    private Context activity;
    public SharedPreferences instanceSP;
    private static AppSP instance;

    /**
     * Preferences always come from the application context's default file; the passed context is
     * only stored.
     */
    private AppSP(Context activity) {
        this.activity = activity;
        instanceSP = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
    }

    /**
     * Built once by the first caller; later calls return that same instance and ignore their
     * argument.
     */
    public static AppSP getInstance(Context activity) {
        if (instance == null) {
            instance = new AppSP(activity);
            return instance;
        }
        return instance;
    }

    /**
     * Missing keys read as 0 for numbers and "" for strings.
     */
    public int readInt(String strkey) {
        return instanceSP.getInt(strkey, 0);
    }


    public long readLong(String str_key) {
        return instanceSP.getLong(str_key, 0);
    }

    public String readString(String strkey) {
        return instanceSP.getString(strkey, "");
    }

    public boolean readBool(String str_key, boolean str_value) {
        return instanceSP.getBoolean(str_key, str_value);
    }

    /**
     * Each save commits synchronously and returns whether the write succeeded.
     */
    public boolean savePreferences(String str_key, String str_value) {
        return instanceSP.edit().putString(str_key, str_value).commit();
    }

    public boolean assigBool(String str_key, boolean str_value) {
        return instanceSP.edit().putBoolean(str_key, str_value).commit();
    }

    public boolean savePreferences(String str_key, int str_value) {
        return instanceSP.edit().putInt(str_key, str_value).commit();
    }

    public boolean savePreferences(String str_key, long str_value) {
        return instanceSP.edit().putLong(str_key, str_value).commit();
    }

    public boolean savePreferences(String str_key, boolean str_value) {
        return instanceSP.edit().putBoolean(str_key, str_value).commit();
    }
}
