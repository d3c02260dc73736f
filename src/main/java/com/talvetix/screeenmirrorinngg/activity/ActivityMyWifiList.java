/*
 * Lists the devices on the current Wi-Fi network, kept in the static list MainActivity.arrayList,
 * which this screen both reads and replaces. onCreate shows the list left from the last scan with
 * its count and the connected network name, and finishes when there is neither a Wi-Fi nor a
 * mobile connection. A tap on reload runs startScan. Its completion callback sorts the new list,
 * refreshes the adapter and count, and brings the reload control back. The adapter's item callback
 * removes that position from the shared list and redraws.
 */
package com.talvetix.screeenmirrorinngg.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.talvetix.screeenmirrorinngg.R;
import com.talvetix.screeenmirrorinngg.adapter.DeviceItemAdapter;
import com.talvetix.screeenmirrorinngg.databinding.ActivityMyWifiListBinding;
import com.talvetix.screeenmirrorinngg.languages.BaseActivity;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import tej.wifitoolslib.DevicesFinder;
import tej.wifitoolslib.interfaces.OnDeviceFindListener;
import tej.wifitoolslib.models.DeviceItem;

public class ActivityMyWifiList extends BaseActivity {

    DhcpInfo dhcpInfo;
    WifiInfo wifiInfo;
    WifiManager wifiManager;
    DeviceItemAdapter deviceItemAdapter;

    ActivityMyWifiListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyWifiListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Help.setSize(binding.header, 1080, 150, false);
        Help.setSize(binding.imgMainBack, 100, 100, false);
        Help.setSize(binding.netInfoHolder, 950, 271, false);
        Help.setSize(binding.reload, 100, 100, false);
        // The progress indicator is an image view that Glide fills with the device drawable.
        // onCreate shows it and hides it again, so it is visible only while a scan runs.
        Help.setSize(binding.progressBar, 360, 360, false);

        Glide
                .with(this)
                .load(R.drawable.device).into(binding.progressBar);

        binding.imgMainBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();

            }
        });

        binding.recyclerView.setVisibility(View.VISIBLE);

        // The adapter is given the shared list itself, so a removal in the callback changes the
        // same list a later scan replaces.
        deviceItemAdapter = new DeviceItemAdapter(MainActivity.arrayList, ActivityMyWifiList.this, new DeviceItemAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(int pos) {
                MainActivity.arrayList.remove(pos);
                deviceItemAdapter.updateAdapt(MainActivity.arrayList);
            }
        });

        binding.recyclerView.setAdapter(deviceItemAdapter);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.noData.setVisibility(View.GONE);
        // Before any new scan, the count reflects whatever list the previous scan left behind.
        binding.tvMode1.setText(MainActivity.arrayList.size() + " Online Device(s)");

        // With no connection the screen toasts and finishes, but onCreate still runs to its end,
        // so the reload listener is attached anyway.
        if (!isInternetIsConnected(ActivityMyWifiList.this)) {
            Toast.makeText(this, "Please check your network", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            wifiInfo = wifiManager.getConnectionInfo();
            dhcpInfo = wifiManager.getDhcpInfo();
            // WifiManager returns the SSID in double quotes when it is UTF-8 text, and the quotes
            // are shown as they come.
            binding.tvConnected1.setText(wifiInfo.getSSID());
        }

        binding.reload.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);

        // The reload control hides itself at once so a second scan cannot start. It comes back on
        // completion or on failure. 1000 is the value handed to the finder's setTimeout.
        binding.reload.setOnClickListener(v -> {
            binding.reload.setVisibility(View.GONE);
            startScan(1000);
        });
    }

    /**
     * Callbacks that touch views are posted with runOnUiThread, since the finder may call them off
     * the main thread. Only onComplete changes the list; per-device callbacks do nothing, and a
     * failure, reported or thrown, brings the reload control back with a message.
     */
    public void startScan(int timeout) {
        try {
            // The finder is built, given its timeout and started in one chain. An exception from
            // any step lands in the catch and is handled the same way as a reported failure.
            new DevicesFinder(ActivityMyWifiList.this, new OnDeviceFindListener() {
                @Override
                public void onStart() {
                    runOnUiThread(() -> {
                        binding.progressBar.setVisibility(View.VISIBLE);
                        binding.reload.setVisibility(View.GONE);
                    });
                }

                @Override
                public void onDeviceFound(DeviceItem deviceItem) {
                }

                @Override
                public void onFailed(int i) {
                    runOnUiThread(() -> scanFailed());
                }

                @Override
                public void onComplete(List<DeviceItem> list) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // The finished scan replaces the shared list outright, so devices
                            // removed earlier through the adapter reappear if found again.
                            MainActivity.arrayList = list;
                            // String.compareTo orders names by character code, so capitals sort
                            // first: "Zed", "alpha", "beta". The step below then moves "beta" to
                            // the front.
                            Collections.sort(MainActivity.arrayList, new Comparator<DeviceItem>() {
                                public int compare(DeviceItem v1, DeviceItem v2) {
                                    return v1.getDeviceName().compareTo(v2.getDeviceName());
                                }
                            });

                            // Move the last device after sorting to the top of the list
                            if (!MainActivity.arrayList.isEmpty()) {
                                DeviceItem selectedObject = MainActivity.arrayList.remove(MainActivity.arrayList.size() - 1);

                                MainActivity.arrayList.add(0, selectedObject);
                            }
                            // The count is set before the empty check, so an empty result shows "0
                            // Online Device(s)" next to the no-data view.
                            binding.tvMode1.setText(MainActivity.arrayList.size() + " Online Device(s)");

                            if (MainActivity.arrayList == null || MainActivity.arrayList.isEmpty()) {
                                binding.noData.setVisibility(View.VISIBLE);
                                binding.recyclerView.setVisibility(View.GONE);
                                binding.progressBar.setVisibility(View.GONE);
                            } else {
                                binding.noData.setVisibility(View.GONE);
                                binding.recyclerView.setVisibility(View.VISIBLE);
                                binding.progressBar.setVisibility(View.GONE);
                                deviceItemAdapter.updateAdapt(MainActivity.arrayList);
                            }
                            binding.reload.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }).setTimeout(timeout).start();
        } catch (Exception e) {
            scanFailed();
        }
    }

    private void scanFailed() {
        binding.progressBar.setVisibility(View.GONE);
        binding.reload.setVisibility(View.VISIBLE);
        Toast.makeText(this, "Device scan failed", Toast.LENGTH_SHORT).show();
    }

    /**
     * True only when an active network of type Wi-Fi or mobile exists. Any other type, such as
     * Ethernet, or no active network gives false.
     */
    public static boolean isInternetIsConnected(Context context) {

        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        if (info != null) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return true;
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gives the type name of the active network, such as "WIFI" or "MOBILE".
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info.getTypeName();
    }

}
