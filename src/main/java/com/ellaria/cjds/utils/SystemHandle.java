/*
 * Wraps the default SharedPreferences file with a typed save and get method per value type. Every
 * save uses apply, so the next get sees the value at once while the disk write finishes in the
 * background.
 */
package com.ellaria.cjds.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 读写应用的 SharedPreferences（默认文件）。取不到值时字符串为 ""，数字为 0，布尔为 false。
 */
public class SystemHandle {

    private static SharedPreferences getPreferences(Context context) {
        // Going through the application context lets any Context fetch the preferences without
        // being held.
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static void saveStringMessage(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // A key saved with a different type makes a typed getter throw ClassCastException, so each
        // key must keep a single type.
        return getPreferences(context).getString(key, "");
    }

    public static void saveIntMessage(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return getPreferences(context).getInt(key, 0);
    }

    public static void saveLongMessage(Context context, String key, long value) {
        getPreferences(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        return getPreferences(context).getLong(key, 0L);
    }

    public static void saveBooleanMessage(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return getPreferences(context).getBoolean(key, false);
    }
}
