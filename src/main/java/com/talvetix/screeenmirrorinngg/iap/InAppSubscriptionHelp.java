/*
 * Wraps one private SharedPreferences file named by MyPREFERENCES, with typed save and read
 * helpers and Gson storage of a purchase record. The constructor opens the preferences and one
 * editor that every save reuses. Each save commits with apply(), which writes to disk
 * asynchronously.
 */
package com.talvetix.screeenmirrorinngg.iap;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.limurse.iap.DataWrappers;

public class InAppSubscriptionHelp {

    private static InAppSubscriptionHelp sp_help;
    public SharedPreferences.Editor editor;
    public SharedPreferences sharedpreferences;
    public final String MyPREFERENCES = "inAppSubscription";
    public final String subscriptionKey = "subscriptionkey";



    Context context;

    public InAppSubscriptionHelp(Context context) {
        this.context = context;
        getsharedprefreences(context);
        getEditor(sharedpreferences);
    }

    /**
     * Creates the shared instance lazily, so later calls ignore their context and return the one
     * built from the first. The constructor is also public, so separate instances can exist.
     */
    public static InAppSubscriptionHelp getInstance(Context context) {
        if (sp_help == null) {
            sp_help = new InAppSubscriptionHelp(context);
        }
        return sp_help;
    }

    public SharedPreferences getsharedprefreences(Context context) {
        if (sharedpreferences == null) {
            sharedpreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        }
        return sharedpreferences;
    }

    public SharedPreferences.Editor getEditor(SharedPreferences sharedpreferences) {
        if (sharedpreferences != null) {
            editor = sharedpreferences.edit();
        }
        return editor;
    }


    /**
     * In every save helper the first parameter is the preference key and the second is the stored
     * value, whatever the parameter names say.
     */
    public void saveStringInSp(String str, String key) {
        editor.putString(str, key);
        editor.apply();
    }

    public void saveBooleanInSp(String str, boolean key) {
        editor.putBoolean(str, key);
        editor.apply();
    }

    /**
     * Integer and Long arguments are unboxed for putInt and putLong, so a null value throws
     * NullPointerException.
     */
    public void saveIntInSp(String str,Integer key) {
        editor.putInt(str, key);
        editor.apply();
    }

    public void saveLongInSp(String str, Long key) {
        editor.putLong(str, key);
        editor.apply();
    }

    /**
     * The getters take the key first, then a default that is returned when the key is absent. A
     * null Long or Boolean default is unboxed and throws.
     */
    public Long  getLongFromSp(String str, Long key) {
        return sharedpreferences.getLong(str, key);
    }

    public String getStringFromSp(String str, String key) {
        String storedPswd = sharedpreferences.getString(str, key);
        return storedPswd;
    }

    public boolean getBooleanFromSp(String str, Boolean key) {
        return sharedpreferences.getBoolean(str, key);
    }

    public int getintFromSp(String str, int key) {
        return sharedpreferences.getInt(str, key);
    }


    /**
     * Serializes the whole PurchaseInfo to JSON under the fixed key daySelcted, replacing any
     * earlier record.
     */
    public void saveSubscribeItem(DataWrappers.PurchaseInfo policyHtmlLink)
    {
        Gson gson = new Gson();
        String json = gson.toJson(policyHtmlLink);
        editor.putString("daySelcted", json);
        editor.apply();

    }
    /**
     * Parses the JSON stored by saveSubscribeItem back into a PurchaseInfo through Gson.
     */
    public DataWrappers.PurchaseInfo getSubscribeItem()
    {
        Gson gson = new Gson();
        String json = sharedpreferences.getString("daySelcted", "");
        DataWrappers.PurchaseInfo obj = gson.fromJson(json, DataWrappers.PurchaseInfo.class);

        return obj;

    }




}
