package com.talvetix.screeenmirrorinngg.languages;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide settings in the private "BOOKER_SpManager" preference file. The getters and setters are
 * static and take no context: initializingSharedPreference must run first (MyApplication.onCreate
 * does it).
 */
public class BOOKER_SpManager {
    public static final String MyPREFERENCES = "BOOKER_SpManager";
    private static final String LANGUAGE_CODE = "languageCode";
    private static final String LANGUAGE_CODE_SNIP = "languageCodeSnip";
    private static final String LANGUAGE_SELECTED = "languageSelected";
    private static final String IS_FIRST_TIME = "isFirstTime";
    private static final String SPEED_TEST = "speedTest";

    private static SharedPreferences sharedPreferences;

    public static void initializingSharedPreference(Context context) {
        sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * The working language code: the row picked on the language screen, not yet confirmed.
     */
    public static void setLanguageCode(String languageCode) {
        sharedPreferences.edit().putString(LANGUAGE_CODE, languageCode).apply();
    }

    public static String getLanguageCode() {
        return sharedPreferences.getString(LANGUAGE_CODE, "en");
    }

    /**
     * The confirmed language code (OK on the language screen). BaseActivity applies this one.
     */
    public static void setLanguageCodeSnip(String languageCode) {
        sharedPreferences.edit().putString(LANGUAGE_CODE_SNIP, languageCode).apply();
    }

    public static String getLanguageCodeSnip() {
        return sharedPreferences.getString(LANGUAGE_CODE_SNIP, "en");
    }

    public static void setLanguageSelected(boolean selected) {
        sharedPreferences.edit().putBoolean(LANGUAGE_SELECTED, selected).apply();
    }

    /**
     * True until the onboarding has been finished once.
     */
    public static boolean getIsFirstTime() {
        return sharedPreferences.getBoolean(IS_FIRST_TIME, true);
    }

    public static void setIsFirstTime(boolean firstTime) {
        sharedPreferences.edit().putBoolean(IS_FIRST_TIME, firstTime).apply();
    }

    /**
     * True while the one free speed test has not been used; a completed test sets it false.
     */
    public static boolean getSpeedTest() {
        return sharedPreferences.getBoolean(SPEED_TEST, true);
    }

    public static void setSpeedTest(boolean speedTest) {
        sharedPreferences.edit().putBoolean(SPEED_TEST, speedTest).apply();
    }
}
