/*
 * Lists nearby Wi-Fi networks from a scan. A receiver registered in onCreate watches the Wi-Fi
 * state: when Wi-Fi is disabled it shows the disabled panel, and when enabled it either asks for
 * location permission or registers WifiReceiver and starts a scan. When scan results arrive and a
 * network connection exists, generateWifiList turns them into the adapter's list. Tapping an item
 * leads to the speed test, directly for subscribers and through an ad dialog for everyone else.
 * Both receivers are unregistered in onDestroy.
 */
package com.talvetix.screeenmirrorinngg.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.talvetix.screeenmirrorinngg.adapter.WifiListAdapter;
import com.talvetix.screeenmirrorinngg.ads.AdsLoadUtil;
import com.talvetix.screeenmirrorinngg.ads.AdsVariable;
import com.talvetix.screeenmirrorinngg.databinding.ActivityWifiListBinding;
import com.talvetix.screeenmirrorinngg.iap.InAppActivity;
import com.talvetix.screeenmirrorinngg.iap.InAppSubscriptionHelp;
import com.talvetix.screeenmirrorinngg.languages.BaseActivity;
import com.talvetix.screeenmirrorinngg.model.WifiListModel;
import com.talvetix.screeenmirrorinngg.utils.AdsDialog;

import java.util.ArrayList;
import java.util.List;

public class WifiListActivity extends BaseActivity implements WifiListAdapter.ClickWifi {
    ActivityWifiListBinding binding;
    WifiManager wifiManager;
    WifiReceiver receiverWifi;
    WifiListAdapter wifiListAdapter;
    AdsLoadUtil adsLoadUtil;
    /**
     * Request code checked in onRequestPermissionsResult; the coarse-only request in getWifi uses
     * MY_PERMISSIONS_ACCESS_COARSE_LOCATION (1), and its result does not rerun the state handler.
     */
    public int REQUEST_LOCATION_PERMISSIONS = 1531;
    public int MY_PERMISSIONS_ACCESS_COARSE_LOCATION = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWifiListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adsLoadUtil = new AdsLoadUtil(WifiListActivity.this);
        Help.setSize(binding.header, 1080, 150, false);
        Help.setSize(binding.imgMainBack, 100, 100, false);
        binding.imgMainBack.setOnClickListener(v -> {
            finish();
        });

        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // WIFI_STATE_CHANGED_ACTION is a sticky broadcast, so registering delivers the current
        // state at once and the first screen is chosen without waiting for a change.
        registerReceiver(WifiStateChangedReceiver, new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION));
        // The progress indicator stays visible until generateWifiList fills the list or the
        // disabled state hides it.
        binding.process.setVisibility(View.VISIBLE);
    }

    public BroadcastReceiver WifiStateChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra reads as WIFI_STATE_UNKNOWN, which only logs; the enabling and
            // disabling states match no case and change nothing.
            int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
            switch (wifiState) {
                case WifiManager.WIFI_STATE_DISABLED:
                    binding.wifiRv.setVisibility(View.GONE);
                    binding.process.setVisibility(View.GONE);
                    binding.wifiDisableLl.setVisibility(View.VISIBLE);
                    break;
                case WifiManager.WIFI_STATE_ENABLED:
                    binding.wifiDisableLl.setVisibility(View.GONE);
                    binding.wifiRv.setVisibility(View.VISIBLE);
                    binding.process.setVisibility(View.VISIBLE);
                    // checkSelfPermission returns 0 when granted and -1 when denied, so the sum
                    // equals PERMISSION_GRANTED (0) only when both are granted. For example, 0 + 0
                    // scans, while 0 + -1 = -1 asks again.
                    if (ContextCompat.checkSelfPermission(WifiListActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) + ContextCompat.checkSelfPermission(WifiListActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(WifiListActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION_PERMISSIONS);
                    } else {
                        // Results come back through SCAN_RESULTS_AVAILABLE_ACTION; the receiver is
                        // registered the first time Wi-Fi is enabled and kept until onDestroy.
                        if (receiverWifi == null) {
                            receiverWifi = new WifiReceiver(wifiManager);
                            IntentFilter intentFilter = new IntentFilter();
                            intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
                            registerReceiver(receiverWifi, intentFilter);
                        }
                        // getWifi requests coarse location if it is missing and otherwise starts a
                        // scan; startScan is then called here as well.
                        getWifi();
                        wifiManager.startScan();

                    }
                    break;
                case WifiManager.WIFI_STATE_UNKNOWN:
                    Log.d("TAG", "onReceive: WIFI_STATE_UNKNOWN ");
                    break;
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Fine location is asked first and brings coarse with it. Once granted, the current Wi-Fi
        // state is handed to WifiStateChangedReceiver again, whose enabled branch now starts the scan.
        if (requestCode == REQUEST_LOCATION_PERMISSIONS && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            WifiStateChangedReceiver.onReceive(this, new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, wifiManager.getWifiState()));
        }
    }

    @Override
    protected void onDestroy() {
        // Registered unconditionally in onCreate, so it is always unregistered here; receiverWifi
        // exists only once the enabled branch has run with permission.
        unregisterReceiver(WifiStateChangedReceiver);
        if (receiverWifi != null) {
            unregisterReceiver(receiverWifi);
        }
        super.onDestroy();
    }

    @Override
    public void clickOption(WifiListModel wifiListModel) {
        InAppSubscriptionHelp inAppSubscriptionHelp = InAppSubscriptionHelp.getInstance(WifiListActivity.this);
        if (inAppSubscriptionHelp.getBooleanFromSp("subscriptionkey", false)) {
            startActivity(new Intent(WifiListActivity.this, ActivitySpeedTest3.class));
        } else {
            new AdsDialog(WifiListActivity.this).show(new AdsDialog.Callback() {
                @Override
                public void clickAds() {
                    adsLoadUtil.callRiAds(AdsVariable.rewardedInterstitialAdWifiList, WifiListActivity.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void loadToFail() {

                        }

                        @Override
                        public void nextActivity() {
                            Intent intent = new Intent(WifiListActivity.this, ActivitySpeedTest3.class);
                            startActivity(intent);
                        }
                    });
                }

                @Override
                public void clickPremium() {
                    startActivity(new Intent(WifiListActivity.this, InAppActivity.class));
                }
            });
        }
    }

    private void getWifi() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Permission not granted, request it
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_ACCESS_COARSE_LOCATION);
        } else {
            wifiManager.startScan();
        }
    }

    /**
     * True only when the active network is Wi-Fi or mobile data; no connectivity service, no
     * active network, or any other network type gives false.
     */
    public static boolean checkConnection(Context context) {
        boolean isConnected = false;
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conMgr != null) {
            NetworkInfo networkInfo = conMgr.getActiveNetworkInfo();
            if (networkInfo != null) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    isConnected = true;
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    isConnected = true;
                }
            }
        }
        return isConnected;
    }

    public void generateWifiList() {

        // Read before the permission check; the BSSID of the current connection is passed to the
        // adapter together with the list.
        String connectedBssid = wifiManager.getConnectionInfo().getBSSID();
        // Without fine location the method returns early, leaving the progress indicator showing
        // and the old list in place.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        List<ScanResult> scanResults = wifiManager.getScanResults();
        ArrayList<WifiListModel> wifiListModelArrayList = new ArrayList<>();
        for (ScanResult scanResult : scanResults) {
            // Networks with an empty or null SSID, such as hidden ones, are left out; the rest
            // keep scan order and store the signal level in dBm as RSSI.
            if (!TextUtils.isEmpty(scanResult.SSID)) {
                WifiListModel wifiListModel = new WifiListModel();
                wifiListModel.setSSID(scanResult.SSID);
                wifiListModel.setBSSID(scanResult.BSSID);
                wifiListModel.setCapabilities(scanResult.capabilities);
                wifiListModel.setRSSI(scanResult.level);
                wifiListModelArrayList.add(wifiListModel);
            }

        }
        binding.process.setVisibility(View.GONE);
        // A new adapter is built on each scan-results broadcast, replacing the previous list
        // rather than merging into it.
        wifiListAdapter = new WifiListAdapter(this, wifiListModelArrayList, connectedBssid, this);
        binding.wifiRv.setAdapter(wifiListAdapter);
    }

    public class WifiReceiver extends BroadcastReceiver {
        WifiManager wifiManager;

        public WifiReceiver(WifiManager wifiManager) {
            this.wifiManager = wifiManager;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Results are ignored while checkConnection is false, so without an active Wi-Fi or
            // mobile network the list is never built and the progress indicator stays visible.
            if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action) && checkConnection(context)) {
                generateWifiList();
            }
        }
    }
}
