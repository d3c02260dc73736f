/*
 * Static wrappers that read and write string, int and boolean values in one private
 * SharedPreferences file named by MyPREFERENCES. Each call fetches the file again from the given
 * Context. Writes use apply, so the value is in memory at once and reaches disk asynchronously.
 * Reads return the caller's default when the key is absent.
 */
package com.talvetix.screeenmirrorinngg.myutils;

import android.content.Context;
import android.content.SharedPreferences;

public class SP_RATE {
    public static final String MyPREFERENCES = "VPN_APP";

    public static void put_string_value_in_sp(Context context, String key, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        // apply returns before the disk write finishes, but a get in the same process already sees
        // the new value.
        editor.apply();
    }

    public static String get_string_value_from_sp(Context context, String key, String defaultValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, defaultValue);
    }

    public static void put_integer_value_in_sp(Context context, String key, int value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static int get_integer_value_from_sp(Context context, String key, int defaultValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // A key stored under another type, e.g. by put_string_value_in_sp, makes getInt throw
        // ClassCastException instead of returning the default.
        return sharedPreferences.getInt(key, defaultValue);
    }

    public static void put_boolean_value_in_sp(Context context, String key, boolean value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static boolean get_boolean_value_from_sp(Context context, String key, boolean defaultValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // The default is returned only when the key is missing, not when it holds false.
        return sharedPreferences.getBoolean(key, defaultValue);
    }
}
