// Replacement for the Wi-Fi tools library's DevicesFinder: sweeps the /24 subnet of the Wi-Fi address Android reports.
package tej.wifitoolslib;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.FileReader;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.Consumer;

import tej.wifitoolslib.interfaces.OnDeviceFindListener;
import tej.wifitoolslib.models.DeviceItem;

/**
 * Finds hosts on the Wi-Fi network. The subnet is taken from WifiManager's connection info
 * (little-endian IPv4 int), never from the host's own interfaces. Each of the 254 addresses of
 * that /24 is probed with InetAddress.isReachable(timeout) on a small pool, the silent ones once
 * more. All listener calls arrive on the main thread: onStart, onDeviceFound per host, then
 * onComplete with every host found in address order; onFailed(ERROR_NO_WIFI) when the Wi-Fi
 * address is 0.
 */
public class DevicesFinder {

    /** No Wi-Fi IPv4 address (not connected, or no Wi-Fi service). */
    public static final int ERROR_NO_WIFI = 1;
    /** The sweep was interrupted. */
    public static final int ERROR_SCAN_INTERRUPTED = 2;

    static final String UNKNOWN = "Unknown";
    private static final int POOL_SIZE = 32;

    private final Context context;
    private final OnDeviceFindListener listener;
    private int timeout = 500;

    public DevicesFinder(Context context, OnDeviceFindListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Per-address reachability timeout in milliseconds. */
    public DevicesFinder setTimeout(int timeout) {
        this.timeout = timeout > 0 ? timeout : 1;
        return this;
    }

    public int getTimeout() {
        return timeout;
    }

    public void start() {
        Handler main = new Handler(Looper.getMainLooper());
        onMain(main, listener::onStart);

        int ip = 0;
        String ownMac = null;
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifi != null) {
            WifiInfo info = wifi.getConnectionInfo();
            if (info != null) {
                ip = info.getIpAddress();
                ownMac = info.getMacAddress();
            }
        }
        if (ip == 0) {
            main.post(() -> listener.onFailed(ERROR_NO_WIFI));
            return;
        }
        final int wifiIp = ip;
        final String mac = ownMac;
        final String model = Build.MODEL;
        Thread worker = new Thread(() -> {
            try {
                List<DeviceItem> found = scan(wifiIp, timeout, mac, model,
                        item -> main.post(() -> listener.onDeviceFound(item)));
                main.post(() -> listener.onComplete(found));
            } catch (InterruptedException e) {
                main.post(() -> listener.onFailed(ERROR_SCAN_INTERRUPTED));
            }
        }, "DevicesFinder");
        worker.setDaemon(true);
        worker.start();
    }

    private static void onMain(Handler main, Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            main.post(r);
        }
    }

    /**
     * Probes x.y.z.1 to x.y.z.254 of the little-endian address wifiIp, then once more the
     * addresses that did not answer (a lost echo is not a missing host). Each reachable host goes
     * to found as soon as it answers; the returned list holds them all in address order. Worst
     * case about 2 * ceil(254 / POOL_SIZE) * timeout.
     */
    static List<DeviceItem> scan(int wifiIp, int timeout, String ownMac, String ownName,
                                 Consumer<DeviceItem> found) throws InterruptedException {
        byte[] base = {(byte) wifiIp, (byte) (wifiIp >> 8), (byte) (wifiIp >> 16), (byte) (wifiIp >> 24)};
        DeviceItem[] hosts = new DeviceItem[255];
        ExecutorService pool = Executors.newFixedThreadPool(POOL_SIZE, r -> {
            Thread t = new Thread(r, "DevicesFinder-probe");
            t.setDaemon(true);
            return t;
        });
        try {
            for (int pass = 0; pass < 2; pass++) {
                List<Future<?>> probes = new ArrayList<>();
                for (int host = 1; host <= 254; host++) {
                    if (hosts[host] != null) {
                        continue;
                    }
                    final int h = host;
                    byte[] addr = {base[0], base[1], base[2], (byte) host};
                    boolean own = addr[3] == base[3];
                    probes.add(pool.submit(() -> {
                        DeviceItem item = probe(addr, timeout, own ? ownMac : null, own ? ownName : null);
                        if (item != null) {
                            hosts[h] = item;
                            found.accept(item);
                        }
                    }));
                }
                for (Future<?> f : probes) {
                    try {
                        f.get();
                    } catch (java.util.concurrent.ExecutionException e) {
                        // A failed probe counts as no device.
                    }
                }
            }
            List<DeviceItem> result = new ArrayList<>();
            for (DeviceItem item : hosts) {
                if (item != null) {
                    result.add(item);
                }
            }
            return result;
        } finally {
            pool.shutdownNow();
        }
    }

    private static DeviceItem probe(byte[] addr, int timeout, String ownMac, String ownName) {
        try {
            InetAddress address = InetAddress.getByAddress(addr);
            if (!address.isReachable(timeout)) {
                return null;
            }
            String ip = address.getHostAddress();
            String name = address.getCanonicalHostName();
            if ((name == null || name.isEmpty() || name.equals(ip)) && ownName != null) {
                name = ownName;
            }
            String mac = ownMac != null ? ownMac : arpMac(ip);
            return new DeviceItem(name == null ? ip : name, ip, mac == null ? UNKNOWN : mac, UNKNOWN);
        } catch (Exception e) {
            return null;
        }
    }

    /** The MAC address the neighbour table holds for ip, where the system lets it be read. */
    private static String arpMac(String ip) {
        try (BufferedReader r = new BufferedReader(new FileReader("/proc/net/arp"))) {
            String line;
            while ((line = r.readLine()) != null) {
                String[] cols = line.trim().split("\\s+");
                if (cols.length >= 4 && cols[0].equals(ip) && !cols[3].equals("00:00:00:00:00:00")) {
                    return cols[3].toUpperCase(java.util.Locale.ROOT);
                }
            }
        } catch (Exception ignored) {
            // Not readable on recent Android versions.
        }
        return null;
    }
}
