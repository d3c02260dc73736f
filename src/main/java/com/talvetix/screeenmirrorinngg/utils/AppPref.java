package com.talvetix.screeenmirrorinngg.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvetix.screeenmirrorinngg.model.DNSProviderModel;

import java.util.ArrayList;

/**
 * DNS data kept as Gson JSON in the "DNS Changer" preference file: the user's custom DNS list and
 * the DNS the running VPN service applied.
 */
public class AppPref {
    public static final String MyPREFERENCES = "DNS Changer";
    private static final String CUSTOM_DNS = "customDnsList";
    private static final String SELECTED_DNS = "selectedDns";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * The saved custom entries in their saved order; an empty list when none are saved.
     */
    public static ArrayList<DNSProviderModel> getCustomDNS(Context context) {
        String json = getPreferences(context).getString(CUSTOM_DNS, null);
        ArrayList<DNSProviderModel> list = new Gson().fromJson(json,
                new TypeToken<ArrayList<DNSProviderModel>>() {
                }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Replaces the whole stored custom list.
     */
    public static void setCustomDNS(Context context, ArrayList<DNSProviderModel> list) {
        getPreferences(context).edit().putString(CUSTOM_DNS, new Gson().toJson(list)).apply();
    }

    /**
     * The DNS the running service applied, or null when none.
     */
    public static DNSProviderModel getSelectedDns(Context context) {
        return new Gson().fromJson(getPreferences(context).getString(SELECTED_DNS, null), DNSProviderModel.class);
    }

    /**
     * Stores the applied DNS; null clears it.
     */
    public static void setSelectedDns(DNSProviderModel dnsProviderModel, Context context) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        if (dnsProviderModel == null) {
            editor.remove(SELECTED_DNS);
        } else {
            editor.putString(SELECTED_DNS, new Gson().toJson(dnsProviderModel));
        }
        editor.apply();
    }
}
