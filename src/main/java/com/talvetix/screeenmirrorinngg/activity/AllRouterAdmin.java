package com.talvetix.screeenmirrorinngg.activity;

import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.TrafficStats;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.format.Formatter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.talvetix.screeenmirrorinngg.adapter.RouterAdapter;
import com.talvetix.screeenmirrorinngg.databinding.ActivityAllRouterAdminBinding;
import com.talvetix.screeenmirrorinngg.languages.BaseActivity;
import com.talvetix.screeenmirrorinngg.model.RouterNameModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Router helper: the connected network's details, a net monitor of the device's download and
 * upload rates (TrafficStats, sampled once a second while the screen is shown), the router brands
 * with their admin address and login, and a button to the router's own page.
 */
public class AllRouterAdmin extends BaseActivity {

    static final long SAMPLE_MS = 1000;
    /**
     * Number of recent samples drawn in each chart.
     */
    static final int CHART_SAMPLES = 10;

    ActivityAllRouterAdminBinding binding;
    List<RouterNameModel> routers;
    RouterAdapter routerAdapter;

    final Handler handler = new Handler(Looper.getMainLooper());
    long lastRx, lastTx, lastTime;
    final List<Float> downRates = new ArrayList<>();
    final List<Float> upRates = new ArrayList<>();

    final Runnable sampler = new Runnable() {
        @Override
        public void run() {
            sampleTraffic();
            handler.postDelayed(this, SAMPLE_MS);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllRouterAdminBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Help.width = getResources().getDisplayMetrics().widthPixels;
        Help.height = getResources().getDisplayMetrics().heightPixels;

        Help.setSize(binding.allRouterHeader, 1080, 150, false);
        Help.setSize(binding.imgMainBack, 100, 100, false);

        binding.imgMainBack.setOnClickListener(v -> finish());

        showNetworkInfo();

        // One button per brand: the first row of each brand in the router file.
        routers = new ArrayList<>();
        Set<String> brands = new HashSet<>();
        for (RouterNameModel router : AllRouterPassword.readRouters(this)) {
            if (brands.add(router.getName())) {
                routers.add(router);
            }
        }
        binding.rvcRouters.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        routerAdapter = new RouterAdapter(routers, this, colPos -> {
            RouterNameModel router = routers.get(colPos);
            binding.tvRouterIP1.setText(router.getAddress());
            binding.tvUserName1.setText(router.getUsername());
            binding.tvPass1.setText(router.getPassword());
            // RouterAdapter draws the pressed row only when it is bound again.
            routerAdapter.notifyDataSetChanged();
        });
        binding.rvcRouters.setAdapter(routerAdapter);

        binding.btnRouterSetting.setOnClickListener(v -> startActivity(new Intent(this, RouterSettings.class)));
    }

    /**
     * SSID, IP, gateway, netmask and DNS from WifiManager; network type from ConnectivityManager.
     */
    void showNetworkInfo() {
        binding.tvMode1.setText(ActivityMyWifiList.isInternetIsConnected(this)
                ? ActivityMyWifiList.getNetworkType(this) : "Not connected");

        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo != null) {
            String ssid = wifiInfo.getSSID();
            // Android wraps a readable SSID in double quotes.
            if (ssid != null && ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
                ssid = ssid.substring(1, ssid.length() - 1);
            }
            binding.tvConnected1.setText(ssid);
            binding.tvIp1.setText(Formatter.formatIpAddress(wifiInfo.getIpAddress()));
        }
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        if (dhcpInfo != null) {
            binding.tvGateway1.setText(Formatter.formatIpAddress(dhcpInfo.gateway));
            binding.tvNetMask1.setText(Formatter.formatIpAddress(dhcpInfo.netmask));
            binding.tvDns11.setText(Formatter.formatIpAddress(dhcpInfo.dns1));
            binding.tvDns21.setText(Formatter.formatIpAddress(dhcpInfo.dns2));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        lastRx = TrafficStats.getTotalRxBytes();
        lastTx = TrafficStats.getTotalTxBytes();
        lastTime = SystemClock.elapsedRealtime();
        binding.tvDownLinkSpeed1.setText(formatRate(0));
        binding.tvUpLinkSpeed1.setText(formatRate(0));
        handler.postDelayed(sampler, SAMPLE_MS);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(sampler);
    }

    /**
     * Rates since the previous sample, in bytes per second. A counter the device does not support
     * (TrafficStats.UNSUPPORTED) counts as no traffic.
     */
    void sampleTraffic() {
        long rx = TrafficStats.getTotalRxBytes();
        long tx = TrafficStats.getTotalTxBytes();
        long now = SystemClock.elapsedRealtime();
        long elapsed = Math.max(1, now - lastTime);
        long down = (rx >= 0 && lastRx >= 0) ? Math.max(0, rx - lastRx) * 1000 / elapsed : 0;
        long up = (tx >= 0 && lastTx >= 0) ? Math.max(0, tx - lastTx) * 1000 / elapsed : 0;
        lastRx = rx;
        lastTx = tx;
        lastTime = now;

        binding.tvDownLinkSpeed1.setText(formatRate(down));
        binding.tvUpLinkSpeed1.setText(formatRate(up));
        showChart(binding.barChartDown, downRates, down, "Download KB/s");
        showChart(binding.barChartUP, upRates, up, "Upload KB/s");
    }

    /**
     * Adds the rate (in KB/s) to the recent samples and draws them as bars.
     */
    void showChart(BarChart chart, List<Float> samples, long bytesPerSecond, String label) {
        samples.add(bytesPerSecond / 1024f);
        if (samples.size() > CHART_SAMPLES) {
            samples.remove(0);
        }
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < samples.size(); i++) {
            entries.add(new BarEntry(i, samples.get(i)));
        }
        BarDataSet dataSet = new BarDataSet(entries, label);
        chart.setData(new BarData(dataSet));
        chart.invalidate();
    }

    /**
     * E.g. 1536 gives "1.5 KB/s", 3145728 gives "3.00 MB/s".
     */
    static String formatRate(long bytesPerSecond) {
        if (bytesPerSecond >= 1024 * 1024) {
            return String.format(Locale.US, "%.2f MB/s", bytesPerSecond / (1024f * 1024f));
        }
        return String.format(Locale.US, "%.1f KB/s", bytesPerSecond / 1024f);
    }
}
