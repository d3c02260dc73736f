/*
 * Runs the Wi-Fi tools as a user meets them: each test opens the home screen, taps a tool's
 * button, opens the screen MainActivity started, and checks what that screen shows once its
 * background work ends. Inputs come from Robolectric shadows (scan results, connection info, last
 * known location) and from LoopbackHosts, whose request log shows what each screen asked for.
 * waitFor polls in real time while idling the main looper, because hotspot fetches and subnet
 * scans finish on other threads. Gated taps go through watchAd, which takes the rewarded-ad choice
 * in the gate dialog. The static helpers are also used by WifiRulesTest.
 */
package com.talvetix.screeenmirrorinngg;

import static com.talvetix.screeenmirrorinngg.Screens.idle;
import static com.talvetix.screeenmirrorinngg.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvetix.screeenmirrorinngg.activity.ActivityMyWifiList;
import com.talvetix.screeenmirrorinngg.activity.ActivitySpeedTest3;
import com.talvetix.screeenmirrorinngg.activity.MainActivity;
import com.talvetix.screeenmirrorinngg.activity.NearByWifiActivity;
import com.talvetix.screeenmirrorinngg.activity.WifiDetailsActivity;
import com.talvetix.screeenmirrorinngg.activity.WifiListActivity;
import com.talvetix.screeenmirrorinngg.activity.WifiMapActivity;
import com.talvetix.screeenmirrorinngg.model.WifiListModel2;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import hosts.LoopbackHosts;

/**
 * Jobs 15-19 (Wi-Fi tools), each from the home screen as a user reaches it. The hotspot service is
 * the loopback replacement in stubs/hosts with the places of its places.json.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiJobsTest {

    /**
     * The application and its Wi-Fi manager, fetched anew in setUp for each test.
     */
    private Application app;
    private WifiManager wifi;

    @Before
    public void setUp() throws Exception {
        // Restarts the loopback hotspot service before every test, so a handler that another test
        // replaced does not linger.
        LoopbackHosts.start();
        app = RuntimeEnvironment.getApplication();
        // Granted up front so that no screen stops at a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        wifi = app.getSystemService(WifiManager.class);
    }

    @Test
    public void wifiListShowsNetworksInRangeAndOpensSpeedTest() {
        // Three networks, one with an empty SSID; only two rows are expected, so the nameless
        // network is left out.
        shadowOf(wifi).setScanResults(Arrays.asList(
                scanResult("Home", "02:00:00:00:00:01"), scanResult("", "02:00:00:00:00:02"),
                scanResult("Cafe", "02:00:00:00:00:03")));
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The connection's BSSID matches Cafe, so only Cafe's row shows the connected status.
        shadowOf(info).setBSSID("02:00:00:00:00:03");
        shadowOf(wifi).setConnectionInfo(info);
        // The broadcast is sticky, so the list's receiver sees Wi-Fi on as soon as it registers.
        app.sendStickyBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED));

        MainActivity main = main();
        main.findViewById(R.id.wifiList).performClick();
        WifiListActivity list = follow(main, WifiListActivity.class);
        RecyclerView rows = list.findViewById(R.id.wifiRv);
        // Rows appear only after the scan results arrive.
        waitFor("scan results", () -> rows.getAdapter() != null && rows.getChildCount() == 2);
        assertEquals("Home", text(rows.getChildAt(0), R.id.name));
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.status).getVisibility());
        assertEquals("Cafe", text(rows.getChildAt(1), R.id.name));
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.status).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.process).getVisibility());

        // For an unpaid user the speed-test button is gated, so a dialog comes up before anything
        // starts.
        rows.getChildAt(0).findViewById(R.id.speedTest).performClick();
        watchAd();
        started(list, ActivitySpeedTest3.class); // the speed-test screen itself is job 14
    }

    @Test
    public void nearbyListsHotspotsWithinReachAndOpensDetails() throws Exception {
        // The request checked below must carry these coordinates unchanged as lat and lon.
        lastLocation(48.8566, 2.3522);

        MainActivity main = main();
        main.findViewById(R.id.nearByWifi).performClick();
        NearByWifiActivity nearby = follow(main, NearByWifiActivity.class);
        RecyclerView rows = nearby.findViewById(R.id.wifi_rv);
        waitFor("hotspot list", () -> rows.getAdapter() != null && rows.getChildCount() > 0);
        // Both places the service returns lie within reach of this location.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Cafe Lumiere", text(rows.getChildAt(0), R.id.name));
        assertEquals("Bibliotheque", text(rows.getChildAt(1), R.id.name));
        assertEquals(View.GONE, nearby.findViewById(R.id.msg).getVisibility());
        // The newest entry in the loopback log is the list request made for this screen.
        String asked = LoopbackHosts.log().get(LoopbackHosts.log().size() - 1);
        assertTrue(asked, asked.contains("lat=48.8566&lon=2.3522"));

        rows.getChildAt(1).findViewById(R.id.speedTest).performClick();
        watchAd();
        started(nearby, WifiDetailsActivity.class);
        // The tapped row's model is handed over in WifiDetailsActivity's static field; 102 is the
        // second row's marker id.
        assertEquals("102", WifiDetailsActivity.wifiListModel2.getMarkerId());
    }

    @Test
    public void mapMarksHotspotsAndOpensDetailsFromAMarker() throws Exception {
        lastLocation(48.8566, 2.3522);

        MainActivity main = main();
        main.findViewById(R.id.wifiMap).performClick();
        WifiMapActivity mapScreen = follow(main, WifiMapActivity.class);
        // getMapForTest exposes the GoogleMap behind the MapView, so its markers and camera can be
        // read.
        GoogleMap map = ((MapView) mapScreen.findViewById(R.id.mapView)).getMapForTest();
        // Waits until the screen has placed the camera; the markers are checked after that.
        waitFor("map camera", () -> map.getCameraPosition() != null);
        assertEquals(2, map.getMarkers().size());
        assertEquals("Cafe Lumiere", map.getMarkers().get(0).getTitle());
        // With hotspots nearby, the camera centres on the first hotspot at zoom 15, not on the
        // device.
        assertEquals(new LatLng(48.857, 2.353), map.getCameraPosition().target);
        assertEquals(15f, map.getCameraPosition().zoom, 0f);
        assertEquals(View.GONE, mapScreen.findViewById(R.id.progressBar).getVisibility());

        map.clickMarker(map.getMarkers().get(1));
        watchAd();
        started(mapScreen, WifiDetailsActivity.class);
        assertEquals("Bibliotheque", WifiDetailsActivity.wifiListModel2.getTitle());
    }

    @Test
    public void detailsShowTheHotspotPageWithItsPassword() throws Exception {
        // The details screen reads this static model when it starts, so the model must be set
        // before open.
        WifiDetailsActivity.wifiListModel2 = new WifiListModel2("101", 48.857, 2.353, "Cafe Lumiere", "101");

        WifiDetailsActivity details = open(WifiDetailsActivity.class);
        // An empty password field means the page fetch has not ended yet.
        waitFor("details", () -> !text(details, R.id.password).isEmpty());
        assertEquals("Cafe Lumiere", text(details, R.id.title));
        assertEquals("12 Rue de Rivoli", text(details, R.id.address));
        assertEquals("Free", text(details, R.id.type));
        assertEquals("croissant42", text(details, R.id.password));
        GoogleMap map = ((MapView) details.findViewById(R.id.mapView)).getMapForTest();
        assertEquals(new LatLng(48.857, 2.353), map.getMarkers().get(0).getPosition());
    }

    @Test
    public void whoUsesMyWifiScansTheSubnetAtStartAndOnReload() throws Exception {
        loopbackWifi(5);

        MainActivity main = main();
        waitFor("start scan", () -> main.findViewById(R.id.scannerRl).getVisibility() == View.GONE);
        assertEquals("254 Online Device(s)", text(main, R.id.countDevice));
        assertEquals(254, MainActivity.arrayList.size());

        main.findViewById(R.id.wumWifi).performClick();
        ActivityMyWifiList devices = follow(main, ActivityMyWifiList.class);
        RecyclerView rows = devices.findViewById(R.id.recyclerView);
        assertEquals(254, rows.getAdapter().getItemCount());
        assertEquals("127.0.0.5", text(rows.getChildAt(0), R.id.ipAddress));
        // The SSID comes back in quotes, as WifiInfo reports it.
        assertEquals("\"HomeNet\"", text(devices, R.id.tvConnected1));

        // Emptied so that the count after the reload can only come from the new scan.
        MainActivity.arrayList = new ArrayList<>();
        devices.findViewById(R.id.reload).performClick();
        // The reload button is hidden while a scan runs and shown again when the scan ends.
        waitFor("reload", () -> devices.findViewById(R.id.reload).getVisibility() == View.VISIBLE);
        assertEquals("254 Online Device(s)", text(devices, R.id.tvMode1));
        assertEquals(254, rows.getAdapter().getItemCount());
    }

    // --- helpers ---

    /** Wi-Fi connected to "HomeNet" with the address 127.0.0.host, so device scans stay on loopback. */
    static void loopbackWifi(int host) throws Exception {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        // The host byte sets the device's own address; 5 gives 127.0.0.5.
        shadowOf(info).setInetAddress(InetAddress.getByAddress(new byte[]{127, 0, 0, (byte) host}));
        WifiManager wifi = RuntimeEnvironment.getApplication().getSystemService(WifiManager.class);
        shadowOf(wifi).setConnectionInfo(info);
    }

    static void lastLocation(double lat, double lon) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // Screens that locate the device read this GPS last known location.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    private MainActivity main() {
        MainActivity main = open(MainActivity.class);
        idle(1600); // the home buttons ignore taps in their first 1.5 s
        return main;
    }

    /** Opens the screen of the given class that from started, passing over the starts before it. */
    static <T extends Activity> T follow(Activity from, Class<T> cls) {
        return open(started(from, cls));
    }

    static Intent started(Activity from, Class<?> cls) {
        Intent intent;
        // Drains the started-activity queue until a match is found; intents without a component
        // are skipped, and every skipped intent is consumed.
        while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(cls.getName())) {
                return intent;
            }
        }
        throw new AssertionError(from.getClass().getSimpleName() + " did not start " + cls.getSimpleName());
    }

    /** The unpaid user's choice in the gate: watch the rewarded ad. */
    static void watchAd() {
        // The latest dialog is taken to be the gate that the last tap opened.
        assertNotNull("no gate dialog", ShadowDialog.getLatestDialog());
        ShadowDialog.getLatestDialog().findViewById(R.id.watchAds).performClick();
        // Gives the ad choice time to start the gated screen before started looks for it.
        idle(100);
    }

    static void waitFor(String what, BooleanSupplier done) {
        // The limit uses real time, because the awaited work runs on other threads.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            // Each round runs 50 ms of main-looper work and then sleeps 20 ms of real time, so
            // background threads can post their results.
            idle(50);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle lets the UI updates posted with the final result run before the asserts.
        idle(50);
    }

    static String text(View root, int id) {
        // Throws ClassCastException if the view with this id is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static ScanResult scanResult(String ssid, String bssid) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = bssid;
        // Every result gets the same WPA2 capabilities and a -50 dBm signal; only the SSID and
        // BSSID vary.
        result.capabilities = "[WPA2-PSK-CCMP][ESS]";
        result.level = -50;
        return result;
    }
}
