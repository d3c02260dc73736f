/*
 * Shows the result of a scanned QR code that arrives as the "Result" string extra. If the text
 * starts with "WIFI:", the network name, password and security type are parsed out and shown. Any
 * other text gets the failure view. Three buttons then connect to the network, copy the password
 * or share a text summary. The connect button opens system Wi-Fi settings on Android 12 and later.
 * Below that it calls the WPA or WEP method, and each of those uses network suggestions from
 * Android 10 or a WifiConfiguration before it.
 */
package com.talvetix.screeenmirrorinngg.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSuggestion;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.talvetix.screeenmirrorinngg.R;
import com.talvetix.screeenmirrorinngg.databinding.ActivityScanQrcodeBinding;
import com.talvetix.screeenmirrorinngg.languages.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ScanQRCodeActivity extends BaseActivity {

    ActivityScanQrcodeBinding binding;
    /**
     * Each field stays null when the scanned text has no matching key.
     */
    String result;
    String ssid;
    String password;
    String securityType;
    String shareQRCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityScanQrcodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Help.setSize(binding.header, 1080, 150, false);
        Help.setSize(binding.imgMainBack, 100, 100, false);

        Help.setSize(binding.copyPassword, 100, 100, false);
        Help.setSize(binding.share, 100, 100, false);

        Help.setSize(binding.wifiName, 950,176, false);
        Help.setSize(binding.wifiPassword, 950,176, false);
        Help.setSize(binding.wifiType, 950,176, false);
        Help.setSize(binding.connectWifi, 750,176, false);

        // The caller must supply the "Result" extra. If it is missing, getStringExtra returns null
        // and the startsWith call below throws.
        result = getIntent().getStringExtra("Result");

        // The prefix check is case-sensitive, so "wifi:" goes to the failure view.
        if (result.startsWith("WIFI:")) {
            binding.resultTrue.setVisibility(View.VISIBLE);
            binding.resultFalse.setVisibility(View.GONE);
            contentParsing(result);
        } else {
            binding.resultFalse.setVisibility(View.VISIBLE);
            binding.resultTrue.setVisibility(View.GONE);
        }

        binding.imgMainBack.setOnClickListener(view -> finish());
    }

    public void contentParsing(String result) {

        // Removes the "WIFI:" prefix only, and splits on each ';' that no backslash escapes.
        result = result.replaceFirst("^WIFI:", "");
        // Example: "WIFI:S:My\;Net;T:WPA;P:pa:ss;;" becomes "S:My\;Net", "T:WPA" and "P:pa:ss",
        // and split drops the trailing empty parts. After unescaping, the name is "My;Net", the
        // type is "WPA" and the password is "pa:ss". Keys can come in any order, and a repeated
        // key overwrites the earlier one.
        String CodeEntries[] = result.split("(?<!\\\\);");

        try {
            for (int i = 0; i < CodeEntries.length; i++) {
                if (CodeEntries[i].startsWith("S:")) {
                    // The value is all after the key, colons included, with the format's backslash
                    // escapes undone; "P:" gives "".
                    ssid = CodeEntries[i].substring(2).replaceAll("\\\\(.)", "$1");
                } else if (CodeEntries[i].startsWith("P:")) {
                    password = CodeEntries[i].substring(2).replaceAll("\\\\(.)", "$1");
                } else if (CodeEntries[i].startsWith("T:")) {
                    securityType = CodeEntries[i].substring(2).replaceAll("\\\\(.)", "$1");
                }
            }
        } catch (Exception e) {
        }

        binding.wifiName.setText(ssid);
        binding.wifiPassword.setText(password);
        binding.wifiType.setText(securityType);

        // Built once, after parsing. A field that was never found appears as the text "null",
        // which is how string concatenation renders null.
        shareQRCode="WiFi Name : "+ssid+"\n"+"WiFi Password : "+password+"\n"+"WiFi Type : "+securityType;

        binding.connectWifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The connect, copy and share buttons share one timestamp, so a tap on any of them
                // blocks all three for 1500 ms.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // On API 31 and later only the Wi-Fi settings screen opens. The parsed name and
                // password are not used on that path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                } else {
                    // Any type that contains "WPA", such as "WPA" or "WPA2", takes the WPA path.
                    // Every other type, including "WEP", "nopass" or no type at all, goes to the
                    // WEP method, which also handles open networks.
                    if (securityType != null && securityType.contains("WPA")) {
                        if (ConnectToNetworkWPA(ssid, password)) {
                            Log.d("TAG", "onClick: true WPA ");
                        } else {
                            Log.d("TAG", "onClick: false WPA ");
                        }
                    } else {
                        if (ConnectToNetworkWEP(ssid, password)) {
                            Log.d("TAG", "onClick: true WEP ");
                        } else {
                            Log.d("TAG", "onClick: false WEP ");
                        }
                    }
                }
            }
        });

        binding.copyPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("WiFi Password", password);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(ScanQRCodeActivity.this, "Copy Password Successfully", Toast.LENGTH_SHORT).show();
            }
        });

        binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                // The text summary goes to a chooser titled with the app name, with the app name
                // as the subject.
                sendIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareQRCode);
                ScanQRCodeActivity.this.startActivity(Intent.createChooser(sendIntent, getString(R.string.app_name)));
            }
        });

    }


    /**
     * Returns true once a suggestion or configuration has been submitted, which does not mean the
     * device has connected. Returns false when Wi-Fi is off, after opening the panel or turning
     * Wi-Fi on, and also when any exception occurs.
     */
    public boolean ConnectToNetworkWEP(String networkSSID, String password) {
        try {
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
            if (!wifiManager.isWifiEnabled()) {
                Toast.makeText(getApplicationContext(), "wifi Disable", Toast.LENGTH_SHORT).show();
                // From API 29 apps cannot switch Wi-Fi on, so the Wi-Fi panel is opened instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    startActivityForResult(new Intent(Settings.Panel.ACTION_WIFI), 0);
                } else {
                    wifiManager.setWifiEnabled(true);
                }
                return false;
            } else {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    WifiNetworkSuggestion.Builder builder = new WifiNetworkSuggestion.Builder();
                    // An open network (no key) is suggested with no passphrase. Suggestions have no
                    // WEP form, so a WEP key is still offered as a WPA2 passphrase.
                    builder.setSsid(networkSSID);
                    if (!TextUtils.isEmpty(password)) {
                        builder.setWpa2Passphrase(password);
                    }
                    WifiNetworkSuggestion suggestion = builder.build();
                    List<WifiNetworkSuggestion> suggestionsList = new ArrayList<>();
                    suggestionsList.add(suggestion);

                    // Passing an empty list removes this app's earlier suggestions, so only the
                    // new one remains.
                    wifiManager.removeNetworkSuggestions(new ArrayList<>());
                    wifiManager.addNetworkSuggestions(suggestionsList);
                } else {
                    WifiConfiguration conf = new WifiConfiguration();
                    // WifiConfiguration expects the SSID wrapped in double quotes. No key management:
                    // an open network has no key, a WEP key goes in slot 0, quoted unless it is hex.
                    conf.SSID = String.format("\"%s\"", networkSSID);
                    conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                    if (!TextUtils.isEmpty(password)) {
                        // A key of exactly 10 or 26 hex digits, the 40-bit and 104-bit WEP sizes,
                        // is stored as it is. For example "ABCDEF1234" stays raw, while "abc12" is
                        // stored as "\"abc12\"", an ASCII key.
                        conf.wepKeys[0] = password.matches("[0-9A-Fa-f]{10}|[0-9A-Fa-f]{26}")
                                ? password : String.format("\"%s\"", password);
                    }
                    // The id returned by addNetwork is enabled with disableOthers set to true, so
                    // the device tries this network ahead of the others.
                    int netId = wifiManager.addNetwork(conf);
                    wifiManager.enableNetwork(netId, true);
                }
                return true;
            }
        } catch (Exception e) {
            Log.d("TAG", "ConnectToNetworkWEP: "+e);
            return false;
        }
    }

    /**
     * Unlike the WEP method, this one does not stop when Wi-Fi is off. It opens the panel or turns
     * Wi-Fi on, then goes on to submit the network and returns true.
     */
    public boolean ConnectToNetworkWPA(String networkSSID, String password) {
        try {
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
            if (!wifiManager.isWifiEnabled()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Intent panelIntent = new Intent(Settings.Panel.ACTION_WIFI);
                    startActivityForResult(panelIntent, 0);
                } else {
                    wifiManager.setWifiEnabled(true);
                }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                WifiNetworkSuggestion.Builder builder = new WifiNetworkSuggestion.Builder();
                // Priority 1 ranks this suggestion above this app's other suggestions. The earlier
                // ones are removed just below anyway.
                builder.setPriority(1);
                builder.setSsid(networkSSID);
                builder.setWpa2Passphrase(password);
                WifiNetworkSuggestion suggestion = builder.build();
                List<WifiNetworkSuggestion> suggestionsList = new ArrayList<>();
                suggestionsList.add(suggestion);
                wifiManager.removeNetworkSuggestions(new ArrayList<>());
                wifiManager.addNetworkSuggestions(suggestionsList);
            } else {
                WifiConfiguration conf = new WifiConfiguration();
                // WifiConfiguration reads a quoted SSID and a quoted preSharedKey as plain ASCII,
                // not hex.
                conf.SSID = "\"" + networkSSID + "\"";
                conf.preSharedKey = "\"" + password + "\"";
                int ID = wifiManager.addNetwork(conf);
                // Disconnects first, enables the new id while disabling the others, and then
                // reconnects, so the device moves onto the added network.
                wifiManager.disconnect();
                wifiManager.enableNetwork(ID, true);
                wifiManager.reconnect();
            }
            return true;
        } catch (Exception e) {
            // Any failure prints the stack trace and returns false.
            System.out.println(Arrays.toString(e.getStackTrace()));
            return false;
        }
    }

    /**
     * Shared by the connect, copy and share handlers. It holds the elapsedRealtime of the last
     * accepted tap in milliseconds, and 0 means none yet.
     */
    private long mLastClickTime = 0;

}
