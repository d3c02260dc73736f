/*
 * End-to-end tests of the DNS changer screens under Robolectric, followed by unit checks of the
 * validation and equality rules those screens depend on. Each flow opens real activities, clicks
 * their views, and then builds DNSVpnService by hand from the intent the screen started. Two
 * shadows stand in for the VPN pieces this JVM cannot run. BuilderShadow records the DNS list the
 * service configured, so tests can compare it with what the user chose. Static state survives
 * between tests and is reset by hand: the recorded server list, the ping list and the shadow
 * prepare result.
 */
package com.talvetix.screeenmirrorinngg;

import static com.talvetix.screeenmirrorinngg.Screens.idle;
import static com.talvetix.screeenmirrorinngg.Screens.next;
import static com.talvetix.screeenmirrorinngg.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.VpnService;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.ParcelFileDescriptor;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvetix.screeenmirrorinngg.activity.ActivityCustomDns;
import com.talvetix.screeenmirrorinngg.activity.ActivitySpeedTest;
import com.talvetix.screeenmirrorinngg.activity.ConnectedDisconnectedActivity;
import com.talvetix.screeenmirrorinngg.activity.DNSChangerActivity;
import com.talvetix.screeenmirrorinngg.activity.MainActivity;
import com.talvetix.screeenmirrorinngg.activity.SingleDnsChangeActivity;
import com.talvetix.screeenmirrorinngg.adapter.DNSListAdapter;
import com.talvetix.screeenmirrorinngg.fragment.SpeedTestFragment;
import com.talvetix.screeenmirrorinngg.model.DNSProviderModel;
import com.talvetix.screeenmirrorinngg.model.SpeedTestData;
import com.talvetix.screeenmirrorinngg.myutils.SP_RATE;
import com.talvetix.screeenmirrorinngg.service.DNSVpnService;
import com.talvetix.screeenmirrorinngg.utils.AppPref;
import com.talvetix.screeenmirrorinngg.utils.CommonClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;
import org.robolectric.util.ReflectionHelpers;

import java.net.DatagramSocket;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

/** DNS changer jobs 8-11 from their screens, then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {DnsTest.VpnShadow.class, DnsTest.BuilderShadow.class})
public class DnsTest {
    // Robolectric gives each test a fresh application, so preferences start empty, but static
    // fields such as the ping list are not reset this way.
    private final Application app = RuntimeEnvironment.getApplication();

    /** protect(DatagramSocket) needs a libcore-only method that this JVM lacks. */
    @Implements(VpnService.class)
    public static class VpnShadow extends ShadowVpnService {
        /**
         * Only this overload is shadowed; every other VpnService method keeps its normal
         * Robolectric shadow behaviour.
         */
        @Implementation
        protected boolean protect(DatagramSocket socket) {
            // True reports success, which is what the platform returns when the socket is excluded
            // from the tunnel.
            return true;
        }
    }

    /** Records the DNS servers the service hands to VpnService.Builder; no tun on this host. */
    @Implements(VpnService.Builder.class)
    public static class BuilderShadow {
        /**
         * Static so tests can read it after the service returns; runService sets it to null first
         * so a list left by an earlier test cannot satisfy an assertion.
         */
        static List<String> dnsServers;
        @RealObject
        VpnService.Builder real;

        /**
         * Only establish is replaced, so the real Builder has already stored every addDnsServer
         * call in its config before this runs.
         */
        @Implementation
        protected ParcelFileDescriptor establish() {
            // Reads the private config of the real builder by reflection; later assertions show it
            // holds the addresses as strings, with IPv6 in expanded form.
            dnsServers = ReflectionHelpers.getField(ReflectionHelpers.getField(real, "mConfig"), "dnsServers");
            // No tun descriptor exists on this host, so null is returned.
            return null;
        }
    }

    @Test
    public void applyProviderFromItsScreen() {
        MainActivity main = open(MainActivity.class);
        idle(1000);
        main.findViewById(R.id.btnDnsChange).performClick();
        DNSChangerActivity hub = open(next(main, DNSChangerActivity.class));
        hub.findViewById(R.id.btnSingleDns).performClick();
        SingleDnsChangeActivity screen = open(next(hub, SingleDnsChangeActivity.class));

        screen.findViewById(R.id.chooseLayout).performClick();
        idle(100);
        // The provider chooser is a popup window; row 1 is the second entry in
        // CommonClass.getDnsList order.
        RecyclerView list = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView);
        list.getChildAt(1).performClick();
        assertEquals("Cloudflare DNS", text(screen, R.id.providerText));

        screen.findViewById(R.id.startButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.okBtn).performClick();
        idle(2000);
        // Without a prepare result set, the screen asks for VPN consent through
        // startActivityForResult, and that request must be present.
        ShadowActivity.IntentForResult consent = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("VPN consent asked", consent);
        // Delivering RESULT_OK is what makes the screen start the service.
        shadowOf(screen).receiveResult(consent.intent, Activity.RESULT_OK, null);

        DNSVpnService service = runService().get();
        // With default preferences only the provider's two IPv4 addresses reach the builder.
        assertEquals(List.of("1.1.1.1", "1.0.0.1"), BuilderShadow.dnsServers);
        assertEquals(app.getString(R.string.actdnsconnected_connectionsuccess), text(screen, R.id.connectingText));
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // bigContentView is a RemoteViews object; applying it inflates a real view tree so its
        // text can be read.
        View shown = notification.bigContentView.apply(app, null);
        assertEquals("Cloudflare DNS", ((TextView) shown.findViewById(R.id.dnsName)).getText().toString());
        ConnectedDisconnectedActivity connected = open(next(screen, ConnectedDisconnectedActivity.class));
        assertEquals("Connected to Cloudflare DNS", text(connected, R.id.connectionTextName));
    }

    @Test
    public void stopFromButtonAndNotificationShowsDisconnected() {
        // Clearing this flag lets start go ahead without the confirmation dialog that the first
        // test dismisses with okBtn.
        SP_RATE.put_boolean_value_in_sp(app, "FirstTimeDNS", false);
        // The service is already running before the screen opens, so the screen shows its provider
        // and the start button acts as stop.
        ServiceController<DNSVpnService> service = startService(QUAD9);
        // 3,600,000 ms is one hour, so the elapsed time should read 01:0m:ss; the single minute
        // digit leaves up to nine minutes for a slow run.
        prefs().edit().putLong("lastTime", System.currentTimeMillis() - 3_600_000).commit();
        SingleDnsChangeActivity screen = openFromHub(R.id.btnSingleDns, SingleDnsChangeActivity.class);
        assertEquals("Quad9 DNS", text(screen, R.id.providerText));

        screen.findViewById(R.id.startButton).performClick();
        idle(100);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        // stopSelf only sets a flag here; destroying through the controller runs onDestroy, which
        // the screen waits for.
        service.destroy();
        ConnectedDisconnectedActivity disconnected = open(next(screen, ConnectedDisconnectedActivity.class));
        assertEquals("Quad9 DNS", text(disconnected, R.id.dnsName));
        assertTrue(text(disconnected, R.id.timeValue), text(disconnected, R.id.timeValue).matches("01:0\\d:\\d\\d"));

        service = startService(QUAD9);
        assertEquals(app.getString(R.string.actdnsconnected_connectionsuccess), text(screen, R.id.connectingText));
        View shown = shadowOf(service.get()).getLastForegroundNotification().bigContentView.apply(app, null);
        // Clicking the inflated notification copy triggers its disconnect action, which must stop
        // the service just as the button did.
        shown.findViewById(R.id.disconnected).performClick();
        idle(100);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        idle(100);
        // The extra idle lets the screen handle the stop before its status text is read.
        assertEquals(app.getString(R.string.actdnschanger2_notconnected), text(screen, R.id.connectingText));
    }

    @Test
    public void customDnsAddEditDeleteKeptAndListed() {
        ActivityCustomDns screen = openFromHub(R.id.btnCustomDns, ActivityCustomDns.class);
        // A blank secondary is accepted because checkValidDns treats the second address of a
        // family as optional.
        saveEntry(screen, screen.findViewById(R.id.addLayout), "Home", "127.0.0.2", "");
        saveEntry(screen, screen.findViewById(R.id.addLayout), "Lab", "127.0.0.3", "127.0.0.4");
        assertEquals(2, rows(screen).getChildCount());

        rows(screen).getChildAt(0).findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        idle(100);
        // After the delete, row 0 is the remaining entry; null keeps its name and secondary, and
        // only the primary changes.
        saveEntry(screen, rows(screen).getChildAt(0).findViewById(R.id.edit), null, "127.0.0.5", null);
        assertEquals(1, AppPref.getCustomDNS(app).size());
        assertEquals("127.0.0.5", AppPref.getCustomDNS(app).get(0).getDnsAddress());

        // A fresh screen reads from AppPref, which shows the edit was persisted and not only held
        // in the adapter.
        ActivityCustomDns again = open(ActivityCustomDns.class);
        assertEquals("Lab", ((TextView) rows(again).getChildAt(0).findViewById(R.id.dnsName)).getText().toString());
        assertEquals(View.GONE, again.findViewById(R.id.txtNoData).getVisibility());
        SingleDnsChangeActivity single = open(SingleDnsChangeActivity.class);
        single.findViewById(R.id.chooseLayout).performClick();
        idle(100);
        RecyclerView providers = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView);
        // getDnsList puts seven built-in providers first, so index 7 is the first custom entry.
        assertEquals("Lab", ((DNSListAdapter) providers.getAdapter()).arrayList.get(7).getDnsName());
    }

    @Test
    public void pingTestRanksProvidersAndUseItApplies() {
        // The ranked list is static and would otherwise still hold rows from an earlier test.
        SpeedTestFragment.speedDataArrayList.clear();
        // Seven built-ins plus this one custom entry gives the eight ranked rows expected below.
        AppPref.setCustomDNS(app, new ArrayList<>(List.of(new DNSProviderModel("Home", "127.0.0.2", "", "", ""))));
        ActivitySpeedTest screen = openFromHub(R.id.btnSpeedTest, ActivitySpeedTest.class);
        screen.findViewById(R.id.startTesting).performClick();
        // The start button disappears only after the whole ping run has finished.
        await(() -> screen.findViewById(R.id.startTesting).getVisibility() == View.GONE);

        List<SpeedTestData> ranked = SpeedTestFragment.speedDataArrayList;
        assertEquals(8, ranked.size());
        // Each row's ping must be no greater than the next row's, so row 0 has the lowest ping.
        for (int i = 1; i < ranked.size(); i++) {
            assertTrue(ranked.get(i - 1).getPingValue() <= ranked.get(i).getPingValue());
        }
        // Null from VpnService.prepare means consent is already held, so the service starts
        // directly with no consent screen.
        ShadowVpnService.setPrepareResult(null);
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        rows.getChildAt(0).findViewById(R.id.useItText).performClick();
        DNSProviderModel applied = shadowOf(app).getNextStartedService().getParcelableExtra("DNS_MODEL_TAG");
        assertEquals(ranked.get(0).getDnsName(), applied.getDnsName());
    }

    // ---- rules the jobs rest on ----

    @Test
    public void ipChoiceDecidesWhatIsValidatedAndApplied() {
        assertTrue(valid("1.1.1.1", "", "", "", true, false));
        assertTrue(valid("1.1.1.1", "Unspecified", "x", "x", true, false));
        assertFalse(valid("Unspecified", "1.0.0.1", "", "", true, false));
        assertEquals("Please enter a valid primary IPv4 DNS address", ShadowToast.getTextOfLatestToast());
        assertFalse(valid("1.1.1.1", "1.0.0", "", "", true, false));
        // Only IPv6 is enabled, so the IPv4 "x" is ignored. The "::" split gives groups 3 + 1 = 4,
        // within the limit of seven, and "Unspecified" counts as a blank secondary.
        assertTrue(valid("x", "", "2606:4700:4700::1111", "Unspecified", false, true));
        // The ":::" sequence fails isIPv6 even though the IPv4 pair is valid.
        assertFalse(valid("1.1.1.1", "", "2606:4700:::1111", "", true, true));
        assertFalse(valid("1.1.1.1", "", "", "", false, false));

        // With IPv4 off and IPv6 on, the cleared IPv4 field below must not block the start.
        prefs().edit().putBoolean("enableIPV4", false).putBoolean("enableIPV6", true).commit();
        SP_RATE.put_boolean_value_in_sp(app, "FirstTimeDNS", false);
        ShadowVpnService.setPrepareResult(null);
        SingleDnsChangeActivity screen = open(SingleDnsChangeActivity.class);
        ((TextView) screen.findViewById(R.id.dnsTextValue)).setText("");
        screen.findViewById(R.id.startButton).performClick();
        idle(2000);
        runService();
        // The default provider's two IPv6 addresses, and no IPv4 ones, reach the builder.
        assertEquals(List.of("2001:4860:4860:0:0:0:0:8888", "2001:4860:4860:0:0:0:0:8844"), BuilderShadow.dnsServers);
    }

    @Test
    public void screenShowsAndStartsWhatTheUserSees() {
        SP_RATE.put_boolean_value_in_sp(app, "FirstTimeDNS", false);
        SingleDnsChangeActivity screen = open(SingleDnsChangeActivity.class);
        // With no saved choice, the screen shows the first built-in provider.
        assertEquals("Google DNS", text(screen, R.id.providerText));
        assertEquals("8.8.8.8", text(screen, R.id.dnsTextValue));

        screen.findViewById(R.id.startButton).performClick();
        idle(2000);
        Intent consent = shadowOf(screen).getNextStartedActivityForResult().intent;
        // A refused consent must leave the screen not connected, close the dialog and start no
        // service.
        shadowOf(screen).receiveResult(consent, Activity.RESULT_CANCELED, null);
        assertEquals(app.getString(R.string.actdnschanger2_notconnected), text(screen, R.id.connectingText));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(app).getNextStartedService());

        TextView second = screen.findViewById(R.id.dnsTextValue2);
        // "8.8.4" has three parts, so it fails Patterns.IP_ADDRESS and the secondary check shows a
        // toast.
        second.setText("8.8.4");
        screen.findViewById(R.id.startButton).performClick();
        assertEquals("Please enter a valid secondary IPv4 DNS address", ShadowToast.getTextOfLatestToast());
        second.setText("9.9.9.9");
        ShadowVpnService.setPrepareResult(null);
        screen.findViewById(R.id.startButton).performClick();
        idle(2000);
        DNSProviderModel applied = shadowOf(app).getNextStartedService().getParcelableExtra("DNS_MODEL_TAG");
        assertEquals("Google DNS", applied.getDnsName());
        // The edited secondary travels in the intent extra while the provider name stays the same.
        assertEquals("9.9.9.9", applied.getSecondDnsAddress());
    }

    @Test
    public void customScreenRefusesDuplicateNameAndShowsStatus() {
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // Sets the type name directly, because that is what getTypeName returns and what the
        // screen shows.
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(wifi);
        // CommonClass.getSSID removes the surrounding quotes the platform adds to a UTF-8 SSID, so
        // the plain name is expected.
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(new WifiInfo.Builder().setSsid("HomeNet".getBytes()).build());
        startService(QUAD9);
        ActivityCustomDns screen = open(ActivityCustomDns.class);
        saveEntry(screen, screen.findViewById(R.id.addLayout), "Home", "127.0.0.2", "");
        // Names are the key; see entriesEqualByNameHashAlike. The second "Home" is refused and the
        // first address is kept.
        saveEntry(screen, screen.findViewById(R.id.addLayout), "Home", "127.0.0.3", "");
        assertEquals("DNS name is already exist!!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, AppPref.getCustomDNS(app).size());
        assertEquals("127.0.0.2", AppPref.getCustomDNS(app).get(0).getDnsAddress());

        assertEquals(app.getString(R.string.connected), text(screen, R.id.connectionStatus));
        assertEquals("Quad9 DNS", text(screen, R.id.providerStatus));
        // Without location permission the network name shows this prompt in place of the SSID.
        assertEquals("Tap to give permission", text(screen, R.id.connectionNameStatus));
        screen.findViewById(R.id.connectionLayout).performClick();
        assertEquals(1001, shadowOf(screen).getLastRequestedPermission().requestCode);
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        shadowOf(app).grantPermissions(location);
        // Robolectric does not call back by itself after a permission request, so the result is
        // delivered by hand.
        screen.onRequestPermissionsResult(1001, location, new int[]{0, 0});
        idle(100);
        assertEquals("WIFI", text(screen, R.id.connectionTypeStatus));
        assertEquals("HomeNet", text(screen, R.id.connectionNameStatus));
    }

    @Test
    public void recreatedScreensKeepOneFragment() {
        // After recreate, the frame must hold one fragment and not a second one stacked over the
        // restored one.
        ActivityController<SingleDnsChangeActivity> single = Robolectric.buildActivity(SingleDnsChangeActivity.class).setup().recreate();
        assertEquals(1, ((ViewGroup) single.get().findViewById(R.id.frameSingleDns)).getChildCount());
        ActivityController<ActivityCustomDns> custom = Robolectric.buildActivity(ActivityCustomDns.class).setup().recreate();
        assertEquals(1, ((ViewGroup) custom.get().findViewById(R.id.frameCustomDns)).getChildCount());
    }

    @Test
    public void leavingWhileStartOrTestIsPendingIsSafe() {
        SP_RATE.put_boolean_value_in_sp(app, "FirstTimeDNS", false);
        ActivityController<SingleDnsChangeActivity> single = Robolectric.buildActivity(SingleDnsChangeActivity.class).setup();
        single.get().findViewById(R.id.startButton).performClick();
        // The screen is destroyed while the delayed start is still pending; after the wait no
        // service may have started.
        single.pause().stop().destroy();
        idle(2000);
        assertNull(shadowOf(app).getNextStartedService());

        ActivityController<ActivityCustomDns> custom = Robolectric.buildActivity(ActivityCustomDns.class).setup();
        custom.get().findViewById(R.id.addLayout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.dnsName)).setText("Home");
        ((TextView) dialog.findViewById(R.id.dns1Text)).setText("127.0.0.2");
        dialog.findViewById(R.id.ok).performClick();
        custom.pause().stop().destroy();
        // The dialog's ping test keeps running after the screen is gone, so the test waits for its
        // finished text.
        await(() -> "DNS Test finished!".equals(((TextView) dialog.findViewById(R.id.progressStatus)).getText().toString()));
        // Extra looper time so any save posted after the test ends has run before the empty list
        // is checked.
        idle(600);
        assertTrue(AppPref.getCustomDNS(app).isEmpty());
    }

    @Test
    public void touchForwardedByTheHostReachesTheScreen() {
        SingleDnsChangeActivity screen = open(SingleDnsChangeActivity.class);
        View start = screen.findViewById(R.id.startButton);
        int[] at = new int[2];
        start.getLocationInWindow(at);
        // The coordinates are the centre of the start button in window space, which is the frame
        // the event is dispatched in.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + start.getWidth() / 2f, at[1] + start.getHeight() / 2f, 0);
        assertTrue(screen.fragment.dispatchTouchEvent(down));
    }

    @Test
    public void entriesEqualByNameHashAlike() {
        DNSProviderModel home = new DNSProviderModel("Home", "127.0.0.2", "", "", "");
        DNSProviderModel moved = new DNSProviderModel("Home", "127.0.0.3", "", "", "");
        // Entries with the same name but different addresses are equal, and a HashSet keeps just
        // one of them.
        assertEquals(home, moved);
        assertEquals(1, new HashSet<>(List.of(home, moved)).size());
    }

    // ---- helpers ----

    private static boolean valid(String v4a, String v4b, String v6a, String v6b, boolean ipv4, boolean ipv6) {
        // The application context lets ShadowToast record any error toast for later checks.
        return CommonClass.checkValidDns(RuntimeEnvironment.getApplication(), v4a, v4b, v6a, v6b, ipv4, ipv6);
    }

    /** Fills the add/edit dialog the view opens (null keeps a field) and waits for its ping test. */
    private void saveEntry(Activity screen, View opener, String name, String dns1, String dns2) {
        opener.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String[] values = {name, dns1, dns2};
        int[] ids = {R.id.dnsName, R.id.dns1Text, R.id.dns2Text};
        for (int i = 0; i < ids.length; i++) {
            if (values[i] != null) {
                ((TextView) dialog.findViewById(ids[i])).setText(values[i]);
            }
        }
        dialog.findViewById(R.id.ok).performClick();
        // Returning only once the dialog has closed ensures the list and preferences are updated
        // before the caller reads them.
        await(() -> !dialog.isShowing());
    }

    private static RecyclerView rows(Activity screen) {
        // Idling first lets the RecyclerView lay out its rows, so getChildAt returns views.
        idle(100);
        return screen.findViewById(R.id.recyclerView);
    }

    // Same name and addresses as the third built-in provider, so screens match it against
    // getDnsList.
    private static final DNSProviderModel QUAD9 = new DNSProviderModel("Quad9 DNS", "9.9.9.9", "149.112.112.112", "2620:fe::fe", "2620:fe::9");

    private SharedPreferences prefs() {
        // The screens' own preference file, mode 0 being private; it holds enableIPV4, enableIPV6
        // and lastTime.
        return app.getSharedPreferences("DNS Changer", 0);
    }

    private <T extends Activity> T openFromHub(int button, Class<T> cls) {
        DNSChangerActivity hub = open(DNSChangerActivity.class);
        // Gives the hub a second of looper time before its button is clicked, as the main-screen
        // path also does.
        idle(1000);
        hub.findViewById(button).performClick();
        return open(next(hub, cls));
    }

    /** The service as Android runs it after startService with this DNS, seen as running. */
    private ServiceController<DNSVpnService> startService(DNSProviderModel dns) {
        app.startService(new Intent(app, DNSVpnService.class).putExtra("DNS_MODEL_TAG", dns));
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app, DNSVpnService.class);
        // Robolectric does not list started services, so the service is registered here; otherwise
        // CommonClass.isServiceRunning would return false.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(List.of(info));
        return runService();
    }


    private ServiceController<DNSVpnService> runService() {
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("DNSVpnService started", started);
        // Cleared before the run so the list read afterwards comes from this start alone.
        BuilderShadow.dnsServers = null;
        // Flags 0 and start id 1 deliver the screen's intent to onStartCommand just as the system
        // would.
        ServiceController<DNSVpnService> controller = Robolectric.buildService(DNSVpnService.class, started).create().startCommand(0, 1);
        // A non-null selected DNS marks the point where the service has recorded its DNS; the
        // builder list is read only after that.
        await(() -> AppPref.getSelectedDns(app) != null);
        return controller;
    }

    private static void await(BooleanSupplier condition) {
        // At most 800 rounds of 50 ms, about 40 seconds. Sleeping lets background threads
        // progress, and idle then runs what they posted to the main looper.
        for (int i = 0; i < 800 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle(10);
        }
        idle(100);
        // Checked again after the loop so a timeout fails here instead of letting the test go on
        // in a wrong state.
        assertTrue(condition.getAsBoolean());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
