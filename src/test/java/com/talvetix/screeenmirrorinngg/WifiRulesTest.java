/*
 * Pins down the rules under the Wi-Fi screens one by one, mostly by opening a screen straight from
 * its class rather than from the home screen. The tests cover how the list follows Wi-Fi state
 * broadcasts and the location prompt, and that receivers and map views end with their activity.
 * They also cover what the gate dialog does for paid and unpaid users, where the distance filter
 * cuts off, what screens show for empty, failed or partial answers, and the order of a device
 * scan. Broken service answers come from answer, which swaps the loopback handler for the markers
 * path; setUp's start puts the real handler back. State that outlives a screen, such as the
 * subscription flag, WifiDetailsActivity's static model and MainActivity's device list, is set or
 * reset by the tests themselves.
 */
package com.talvetix.screeenmirrorinngg;

import static com.talvetix.screeenmirrorinngg.Screens.idle;
import static com.talvetix.screeenmirrorinngg.Screens.open;
import static com.talvetix.screeenmirrorinngg.WifiJobsTest.lastLocation;
import static com.talvetix.screeenmirrorinngg.WifiJobsTest.loopbackWifi;
import static com.talvetix.screeenmirrorinngg.WifiJobsTest.scanResult;
import static com.talvetix.screeenmirrorinngg.WifiJobsTest.started;
import static com.talvetix.screeenmirrorinngg.WifiJobsTest.text;
import static com.talvetix.screeenmirrorinngg.WifiJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.talvetix.screeenmirrorinngg.activity.ActivityMyWifiList;
import com.talvetix.screeenmirrorinngg.activity.ActivitySpeedTest3;
import com.talvetix.screeenmirrorinngg.activity.MainActivity;
import com.talvetix.screeenmirrorinngg.activity.NearByWifiActivity;
import com.talvetix.screeenmirrorinngg.activity.WifiDetailsActivity;
import com.talvetix.screeenmirrorinngg.activity.WifiListActivity;
import com.talvetix.screeenmirrorinngg.activity.WifiMapActivity;
import com.talvetix.screeenmirrorinngg.iap.InAppActivity;
import com.talvetix.screeenmirrorinngg.iap.InAppSubscriptionHelp;
import com.talvetix.screeenmirrorinngg.model.WifiListModel2;
import com.talvetix.screeenmirrorinngg.utils.NearestLocationFinder;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import hosts.LoopbackHosts;
import tej.wifitoolslib.models.DeviceItem;

/** The rules the Wi-Fi jobs rest on: Wi-Fi state, receivers and map lifecycles, the gate, the distance filter, empty and failed answers, parsing, scan order. */
@RunWith(RobolectricTestRunner.class)
public class WifiRulesTest {

    private Application app;
    private WifiManager wifi;

    @Before
    public void setUp() throws Exception {
        LoopbackHosts.start(); // the real handlers again after a test's broken answer
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        wifi = app.getSystemService(WifiManager.class);
    }

    @Test
    public void wifiListFollowsTheWifiState() {
        shadowOf(wifi).setScanResults(Collections.singletonList(scanResult("Home", "02:00:00:00:00:01")));
        WifiListActivity list = open(WifiListActivity.class);
        app.sendStickyBroadcast(wifiState(WifiManager.WIFI_STATE_DISABLED)); // as a device delivers it: after onCreate
        idle(100);
        // With Wi-Fi off, the disabled panel replaces both the list and the progress bar.
        assertEquals(View.VISIBLE, list.findViewById(R.id.wifiDisableLl).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.wifiRv).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.process).getVisibility());

        // Switching Wi-Fi back on scans again, and the single result becomes a row.
        app.sendStickyBroadcast(wifiState(WifiManager.WIFI_STATE_ENABLED));
        idle(100);
        RecyclerView rows = list.findViewById(R.id.wifiRv);
        assertEquals(View.GONE, list.findViewById(R.id.wifiDisableLl).getVisibility());
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Home", text(rows.getChildAt(0), R.id.name));
    }

    @Test
    public void wifiListKeepsOneScanReceiverAndDropsBothWhenClosed() {
        // Sent before setup, so the screen starts with Wi-Fi on.
        app.sendStickyBroadcast(wifiState(WifiManager.WIFI_STATE_ENABLED));
        ActivityController<WifiListActivity> screen = Robolectric.buildActivity(WifiListActivity.class).setup();
        // An off-on cycle must not leave a second scan receiver registered.
        app.sendStickyBroadcast(wifiState(WifiManager.WIFI_STATE_DISABLED));
        app.sendStickyBroadcast(wifiState(WifiManager.WIFI_STATE_ENABLED));
        idle(100);
        assertEquals(1, receivers(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));

        // Closing the screen unregisters both the scan receiver and the state receiver.
        screen.pause().stop().destroy();
        assertEquals(0, receivers(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        assertEquals(0, receivers(WifiManager.WIFI_STATE_CHANGED_ACTION));
    }

    @Test
    public void wifiListScansOnceLocationIsGrantedInItsPrompt() {
        // Without location permission the screen asks for it and does not scan, so the adapter
        // stays null.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(wifi).setScanResults(Collections.singletonList(scanResult("Home", "02:00:00:00:00:01")));
        app.sendStickyBroadcast(wifiState(WifiManager.WIFI_STATE_ENABLED));
        WifiListActivity list = open(WifiListActivity.class);
        ShadowActivity.PermissionsRequest prompt = shadowOf(list).getLastRequestedPermission();
        RecyclerView rows = list.findViewById(R.id.wifiRv);
        assertNull(rows.getAdapter());

        shadowOf(app).grantPermissions(prompt.requestedPermissions);
        // Robolectric does not answer the prompt itself, so the result is delivered by hand with
        // one GRANTED for each requested permission.
        list.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle(100);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, list.findViewById(R.id.process).getVisibility());
    }

    @Test
    public void mapViewsPauseResumeAndEndWithTheirScreens() {
        lastLocation(48.8566, 2.3522);
        WifiDetailsActivity.wifiListModel2 = new WifiListModel2("101", 48.857, 2.353, "Cafe Lumiere", "101");
        for (Class<? extends Activity> cls : Arrays.asList(WifiMapActivity.class, WifiDetailsActivity.class)) {
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(cls).setup();
            MapView mapView = screen.get().findViewById(R.id.mapView);
            // Waits until the map is set up before checking its lifecycle.
            waitFor("map camera", () -> mapView.getMapForTest().getCameraPosition() != null);
            if (cls == WifiDetailsActivity.class) { // its fetch ends here, not in a later test's request log
                waitFor("details", () -> !text(screen.get(), R.id.password).isEmpty());
            }
            // The MapView is resumed, paused and destroyed together with its activity.
            assertTrue(cls.getSimpleName(), mapView.isResumedForTest());
            screen.pause();
            assertFalse(cls.getSimpleName(), mapView.isResumedForTest());
            screen.resume();
            assertTrue(cls.getSimpleName(), mapView.isResumedForTest());
            screen.pause().stop().destroy();
            assertTrue(cls.getSimpleName(), mapView.isDestroyedForTest());
        }
    }

    @Test
    public void gateLetsSubscribersThroughAndOffersOthersAdOrPremium() {
        shadowOf(wifi).setScanResults(Collections.singletonList(scanResult("Home", "02:00:00:00:00:01")));
        app.sendStickyBroadcast(wifiState(WifiManager.WIFI_STATE_ENABLED));
        WifiListActivity list = open(WifiListActivity.class);
        RecyclerView rows = list.findViewById(R.id.wifiRv);
        View speedTest = rows.getChildAt(0).findViewById(R.id.speedTest);

        speedTest.performClick(); // unpaid: premium leads to the paywall
        // Choosing premium in the dialog starts the paywall.
        ShadowDialog.getLatestDialog().findViewById(R.id.getPremium).performClick();
        started(list, InAppActivity.class);

        speedTest.performClick(); // unpaid: closing the dialog opens nothing
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        assertNull(shadowOf(list).getNextStartedActivity());

        // The subscription flag is stored through the helper, so it outlasts this test unless the
        // finally block clears it.
        InAppSubscriptionHelp subscription = InAppSubscriptionHelp.getInstance(app);
        subscription.saveBooleanInSp("subscriptionkey", true);
        try {
            // Clears the last dialog, so the null check below can only see a dialog opened by the
            // next tap.
            ShadowDialog.reset();
            speedTest.performClick();
            // A subscriber skips the gate and goes straight to the speed test.
            assertNull(ShadowDialog.getLatestDialog());
            started(list, ActivitySpeedTest3.class);
        } finally {
            subscription.saveBooleanInSp("subscriptionkey", false);
        }
    }

    @Test
    public void distanceFilterKeepsHotspotsWithinFiveKilometres() {
        LatLng paris = new LatLng(48.8566, 2.3522);
        // A distance of zero counts as within range.
        assertTrue(NearestLocationFinder.findNearestLocation(paris, paris));
        // one degree of latitude is about 111.2 km
        assertTrue(NearestLocationFinder.findNearestLocation(paris, new LatLng(48.8566 + 0.044, 2.3522)));
        assertFalse(NearestLocationFinder.findNearestLocation(paris, new LatLng(48.8566 + 0.046, 2.3522)));
        assertFalse(NearestLocationFinder.findNearestLocation(paris, new LatLng(48.8566 - 0.046, 2.3522)));
    }

    @Test
    public void nearbyTellsNothingNearFromAFailedRequestAndSkipsAnUnreadableItem() throws Exception {
        // The log size before the first screen opens, to show that this screen sends no request.
        int asked = LoopbackHosts.log().size();
        assertMessageShown(open(NearByWifiActivity.class), R.string.wifiui_no_hotspots); // no last location: nothing is asked
        assertEquals(asked, LoopbackHosts.log().size());

        // No hotspot is within reach of this point, which gives the same message as having no
        // location at all.
        lastLocation(10.0, 10.0); // far from every hotspot
        assertMessageShown(open(NearByWifiActivity.class), R.string.wifiui_no_hotspots);

        lastLocation(48.8566, 2.3522);
        // A body that is not JSON counts as a failed request, not as an empty one.
        answer(200, "not json");
        assertMessageShown(open(NearByWifiActivity.class), R.string.wifiui_hotspots_failed);

        // An error status with no body fails the same way.
        answer(404, "");
        assertMessageShown(open(NearByWifiActivity.class), R.string.wifiui_hotspots_failed);

        // The first item lacks longitude, title and id and is skipped, so the second item alone
        // makes the one row.
        answer(200, "{\"total\":2,\"items\":[{\"m\":\"100\",\"lt\":\"48.857\"},"
                + "{\"m\":\"101\",\"lt\":\"48.857\",\"ln\":\"2.353\",\"t\":\"Cafe Lumiere\",\"i\":\"101\"}]}");
        NearByWifiActivity nearby = open(NearByWifiActivity.class);
        waitFor("list", () -> nearby.findViewById(R.id.process).getVisibility() == View.GONE);
        RecyclerView list = nearby.findViewById(R.id.wifi_rv);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void mapWithNoHotspotNearCentresOnTheDevice() throws Exception {
        lastLocation(10.0, 10.0);
        WifiMapActivity screen = open(WifiMapActivity.class);
        GoogleMap map = ((MapView) screen.findViewById(R.id.mapView)).getMapForTest();
        waitFor("map camera", () -> map.getCameraPosition() != null);
        assertTrue(map.getMarkers().isEmpty());
        // With nothing nearby, the camera centres on the device at zoom 16, one step closer than
        // the 15 used when hotspots are shown.
        assertEquals(new LatLng(10.0, 10.0), map.getCameraPosition().target);
        assertEquals(16f, map.getCameraPosition().zoom, 0f);
    }

    @Test
    public void detailsShowNAForEachAbsentNode() throws Exception {
        WifiDetailsActivity.wifiListModel2 = new WifiListModel2("101", 48.857, 2.353, "Cafe Lumiere", "101");
        // A page holding only the network-type node; the type field shows the text after the
        // label, here "Paid".
        answer(200, "{\"html\":" + JSONObject.quote("<div class=\"geodir-field-wifi_network_type\">WiFi Network Type: Paid</div>") + "}");
        WifiDetailsActivity details = open(WifiDetailsActivity.class);
        waitFor("details", () -> !text(details, R.id.password).isEmpty());
        // Each node the page lacks shows N/A; the wait above still ends because "N/A" counts as
        // text.
        assertEquals("N/A", text(details, R.id.title));
        assertEquals("N/A", text(details, R.id.address));
        assertEquals("Paid", text(details, R.id.type));
        assertEquals("N/A", text(details, R.id.password));

        // An empty page gives N/A in every field.
        answer(200, "{\"html\":\"\"}");
        WifiDetailsActivity empty = open(WifiDetailsActivity.class);
        waitFor("details", () -> !text(empty, R.id.password).isEmpty());
        assertEquals("N/A", text(empty, R.id.title));
        assertEquals("N/A", text(empty, R.id.type));
    }

    @Test
    public void deviceScanPutsTheLastNameFirstThenSortsByName() throws Exception {
        // no Wi-Fi address: the start scan fails at once and the overlay goes
        MainActivity noWifi = open(MainActivity.class);
        // The overlay is already gone right after open, with no wait needed.
        assertEquals(View.GONE, noWifi.findViewById(R.id.scannerRl).getVisibility());

        loopbackWifi(5);
        MainActivity main = open(MainActivity.class);
        waitFor("start scan", () -> main.findViewById(R.id.scannerRl).getVisibility() == View.GONE);
        assertScanOrder(MainActivity.arrayList);

        ActivityMyWifiList devices = open(ActivityMyWifiList.class);
        // Emptied so the reload's result is checked on its own.
        MainActivity.arrayList = new java.util.ArrayList<>();
        devices.findViewById(R.id.reload).performClick();
        waitFor("reload", () -> devices.findViewById(R.id.reload).getVisibility() == View.VISIBLE);
        assertScanOrder(MainActivity.arrayList);
    }

    /** Sorted by name, the last one (this device, named after the model) moved to the top. */
    private static void assertScanOrder(List<DeviceItem> list) {
        assertEquals(254, list.size());
        assertEquals(Build.MODEL, list.get(0).getDeviceName());
        assertEquals("127.0.0.5", list.get(0).getIpAddress());
        assertEquals("127.0.0.10", list.get(1).getDeviceName());
        assertEquals("127.0.0.100", list.get(2).getDeviceName());
        assertEquals("localhost", list.get(253).getDeviceName());
        assertEquals("127.0.0.99", list.get(252).getDeviceName());
    }

    private static void assertMessageShown(NearByWifiActivity nearby, int message) {
        // Waits for the progress bar to go, then requires the message to be shown and the list to
        // be hidden.
        waitFor("message", () -> nearby.findViewById(R.id.process).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, nearby.findViewById(R.id.msg).getVisibility());
        assertEquals(nearby.getString(message), text(nearby, R.id.msg));
        assertEquals(View.GONE, nearby.findViewById(R.id.wifi_rv).getVisibility());
    }

    /** A broken answer of the hotspot service, for an error path; the next start() puts the real one back. */
    private static void answer(int status, String body) {
        LoopbackHosts.handle("/wp-json/geodir/v2/markers/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // For HttpServer, a length of -1 means no response body, which an empty body needs,
            // while 0 would mean a chunked body.
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            // Closing the exchange ends the response.
            exchange.close();
        });
    }

    private int receivers(String action) {
        // Counts the receivers registered with the application that match this action.
        return shadowOf(app).getReceiversForIntent(new Intent(action)).size();
    }

    private static Intent wifiState(int state) {
        return new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, state);
    }
}
