package com.talvetix.screeenmirrorinngg.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvetix.screeenmirrorinngg.model.DNSProviderModel;
import com.talvetix.screeenmirrorinngg.model.SpeedtestHistory;
import com.talvetix.screeenmirrorinngg.service.DNSVpnService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;

/**
 * Static helpers of the DNS and speed-test screens.
 */
public class CommonClass {
    /**
     * The speed-test history is Gson JSON under this key of this preference file.
     */
    public static final String HISTORY_PREFERENCES = "SpeedTestHistory";
    private static final String HISTORY_KEY = "history";

    /**
     * The built-in public DNS providers (first one is the screen's default) followed by the
     * user's custom entries. A new list on every call.
     */
    public static ArrayList<DNSProviderModel> getDnsList(Context context) {
        ArrayList<DNSProviderModel> list = new ArrayList<>();
        list.add(new DNSProviderModel("Google DNS", "8.8.8.8", "8.8.4.4", "2001:4860:4860::8888", "2001:4860:4860::8844"));
        list.add(new DNSProviderModel("Cloudflare DNS", "1.1.1.1", "1.0.0.1", "2606:4700:4700::1111", "2606:4700:4700::1001"));
        list.add(new DNSProviderModel("Quad9 DNS", "9.9.9.9", "149.112.112.112", "2620:fe::fe", "2620:fe::9"));
        list.add(new DNSProviderModel("OpenDNS", "208.67.222.222", "208.67.220.220", "2620:119:35::35", "2620:119:53::53"));
        list.add(new DNSProviderModel("AdGuard DNS", "94.140.14.14", "94.140.15.15", "2a10:50c0::ad1:ff", "2a10:50c0::ad2:ff"));
        list.add(new DNSProviderModel("CleanBrowsing DNS", "185.228.168.9", "185.228.169.9", "2a0d:2a00:1::2", "2a0d:2a00:2::2"));
        list.add(new DNSProviderModel("Yandex DNS", "77.88.8.8", "77.88.8.1", "2a02:6b8::feed:0ff", "2a02:6b8:0:1::feed:0ff"));
        list.addAll(AppPref.getCustomDNS(context));
        return list;
    }

    /**
     * Checks the addresses of the enabled families: the first address of a family is required, the
     * second may be blank. Blank includes "Unspecified", the text the model's getters show for a
     * missing address. Literals only, no name lookup. On failure it shows a Toast with the reason.
     */
    public static boolean checkValidDns(Context context, String dns1, String dns2, String dnsV6First, String dnsV6Second, boolean ipv4, boolean ipv6) {
        String error = null;
        if (!ipv4 && !ipv6) {
            error = "Please enable IPv4 or IPv6";
        } else if (ipv4 && !isValidAddress(dns1, false, false)) {
            error = "Please enter a valid primary IPv4 DNS address";
        } else if (ipv4 && !isValidAddress(dns2, true, false)) {
            error = "Please enter a valid secondary IPv4 DNS address";
        } else if (ipv6 && !isValidAddress(dnsV6First, false, true)) {
            error = "Please enter a valid primary IPv6 DNS address";
        } else if (ipv6 && !isValidAddress(dnsV6Second, true, true)) {
            error = "Please enter a valid secondary IPv6 DNS address";
        }
        if (error != null) {
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private static boolean isValidAddress(String address, boolean optional, boolean ipv6) {
        String value = new DNSProviderModel().getDnsAddress(address);
        if (value.isEmpty()) {
            return optional;
        }
        return ipv6 ? isIPv6(value) : Patterns.IP_ADDRESS.matcher(value).matches();
    }

    /**
     * Eight groups of 1-4 hex digits separated by ':', at most one "::" standing for one or more
     * zero groups, and optionally a dotted IPv4 address as the last two groups.
     */
    private static boolean isIPv6(String address) {
        String[] halves = address.split("::", -1);
        if (halves.length > 2 || address.contains(":::")) {
            return false;
        }
        int groups = 0;
        for (int h = 0; h < halves.length; h++) {
            if (halves[h].isEmpty()) {
                continue;
            }
            String[] parts = halves[h].split(":", -1);
            for (int p = 0; p < parts.length; p++) {
                if (h == halves.length - 1 && p == parts.length - 1 && parts[p].contains(".")) {
                    if (!Patterns.IP_ADDRESS.matcher(parts[p]).matches()) {
                        return false;
                    }
                    groups += 2;
                } else if (parts[p].matches("[0-9a-fA-F]{1,4}")) {
                    groups++;
                } else {
                    return false;
                }
            }
        }
        return halves.length == 2 ? groups <= 7 : groups == 8;
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Whether DNSVpnService is running now.
     */
    public static boolean isServiceRunning(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo serviceInfo : activityManager.getRunningServices(Integer.MAX_VALUE)) {
            if (DNSVpnService.class.getName().equals(serviceInfo.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The active network, or null when there is none.
     */
    public static NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo();
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo networkInfo = getNetworkInfo(context);
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * The connected Wi-Fi's name without its quotes; "" when unknown.
     */
    public static String getSSID(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ssid = wifiManager.getConnectionInfo().getSSID();
        if (ssid == null || ssid.equals(WifiManager.UNKNOWN_SSID)) {
            return "";
        }
        if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /**
     * The saved speed-test history, newest first, or null when nothing is saved.
     */
    public static ArrayList<SpeedtestHistory> getArrayList(Context context) {
        String json = context.getSharedPreferences(HISTORY_PREFERENCES, Context.MODE_PRIVATE).getString(HISTORY_KEY, null);
        return new Gson().fromJson(json, new TypeToken<ArrayList<SpeedtestHistory>>() {
        }.getType());
    }

    /**
     * Replaces the whole saved history.
     */
    public static void saveArrayList(Context context, ArrayList<SpeedtestHistory> list) {
        context.getSharedPreferences(HISTORY_PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(HISTORY_KEY, new Gson().toJson(list)).apply();
    }

    /**
     * Date and time to the minute, e.g. "05 Mar 2025, 04:07 PM"; also the history's de-duplication
     * key, so two results saved in the same minute keep only the newer.
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(new Date());
    }

    /**
     * Keeps the first entry of each date/time, in order, and drops the later ones.
     */
    public static ArrayList<SpeedtestHistory> clearListFromDuplicateDateTime(ArrayList<SpeedtestHistory> list) {
        ArrayList<SpeedtestHistory> result = new ArrayList<>();
        HashSet<String> seen = new HashSet<>();
        for (SpeedtestHistory history : list) {
            if (seen.add(history.getDateTime())) {
                result.add(history);
            }
        }
        return result;
    }
}
