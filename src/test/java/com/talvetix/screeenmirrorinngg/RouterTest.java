/*
 * Exercises the router page, the default-password table, the router admin info screen and the
 * password generator under Robolectric. The display is very tall so the list layouts lay out every
 * row at once. connectWifi fakes a Wi-Fi connection on loopback through the connectivity and Wi-Fi
 * shadows, giving the screens a gateway, mask, DNS servers, SSID and own address to show. Tests
 * reach screens either through Main's tiles, using tap and started to follow the queued intents,
 * or by opening them directly. Helpers read displayed rows and passwords back as strings so the
 * assertions compare text.
 */
package com.talvetix.screeenmirrorinngg;

import static com.talvetix.screeenmirrorinngg.Screens.idle;
import static com.talvetix.screeenmirrorinngg.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.talvetix.screeenmirrorinngg.activity.AllRouterAdmin;
import com.talvetix.screeenmirrorinngg.activity.AllRouterPassword;
import com.talvetix.screeenmirrorinngg.activity.MainActivity;
import com.talvetix.screeenmirrorinngg.activity.PasswordGeneratorActivity;
import com.talvetix.screeenmirrorinngg.activity.RouterSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/** Jobs 20-23: router page, default passwords table, router admin info, password generator. */
@RunWith(RobolectricTestRunner.class)
// tall enough for the flat layouts' weighted lists to get rows
@Config(qualifiers = "w360dp-h3000dp")
public class RouterTest {

    @Test
    public void routerPageLoadsTheGatewayRefreshesAndFirstBackAsksForARating() {
        // The fake connection must exist before the router page opens, since the loaded address is
        // checked right after creation.
        connectWifi();
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.first);
        RouterSettings router = open(started(main, RouterSettings.class));

        WebView web = router.findViewById(R.id.webSetting);
        // The page loads the DHCP gateway set by connectWifi, written as an http address.
        assertEquals("http://127.0.0.2", shadowOf(web).getLastLoadedUrl());
        router.findViewById(R.id.imgRefresh).performClick();
        // Refresh reloads the current page once instead of loading a new address.
        assertEquals(1, shadowOf(web).getReloadInvocations());
        // links on the gateway's own host stay in the page, others open outside
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The client returns false, keeping the page in the WebView, for the gateway's host. For
        // another host it returns true and starts an outside view of that address, which the next
        // line reads back.
        assertFalse(client.shouldOverrideUrlLoading(web, "http://127.0.0.2/wlan.html"));
        assertTrue(client.shouldOverrideUrlLoading(web, "https://example.com/"));
        assertEquals("https://example.com/", shadowOf(router).getNextStartedActivity().getDataString());

        router.findViewById(R.id.imgMainBack).performClick();
        // The first back press on this page shows a rating dialog instead of leaving.
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate.isShowing());
        idle(1500);
        // Two stars count as a low rating: OK starts a mailto SENDTO intent and the page finishes.
        rate.findViewById(R.id.ratestar2).performClick();
        rate.findViewById(R.id.oksure).performClick();
        Intent mail = shadowOf(router).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertTrue(router.isFinishing());
    }

    @Test
    public void ratingNeedsAStarSendsHighRatingsToTheStoreAndIsAskedOnce() {
        connectWifi();
        RouterSettings router = open(RouterSettings.class);
        idle(1000);
        router.findViewById(R.id.imgMainBack).performClick();
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        // OK with no star chosen only shows a toast; the page stays open.
        rate.findViewById(R.id.oksure).performClick();
        assertEquals("Please select atleast 1 start", ShadowToast.getTextOfLatestToast());
        assertFalse(router.isFinishing());
        // Four stars count as a high rating: OK opens the app's store page by package name and the
        // page finishes.
        rate.findViewById(R.id.ratestar4).performClick();
        rate.findViewById(R.id.oksure).performClick();
        Intent store = shadowOf(router).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + router.getPackageName(), store.getDataString());
        assertTrue(router.isFinishing());

        // second visit: back leaves at once
        RouterSettings again = open(RouterSettings.class);
        idle(1000);
        again.findViewById(R.id.imgMainBack).performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.oksure));
        assertTrue(again.isFinishing());
    }

    @Test
    public void lowRatingWithoutAnEmailAppSaysSoAndLeaves() {
        connectWifi();
        // With activity checking on, starting an intent that no installed activity handles throws,
        // so the mailto start fails and the page reports it with a toast before finishing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        RouterSettings router = open(RouterSettings.class);
        idle(1000);
        router.findViewById(R.id.imgMainBack).performClick();
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        rate.findViewById(R.id.ratestar1).performClick();
        rate.findViewById(R.id.oksure).performClick();
        assertEquals("No email app found", ShadowToast.getTextOfLatestToast());
        assertTrue(router.isFinishing());
    }

    @Test
    public void passwordTableListsRoutersAndFindsABrand() {
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.btnAllRouterPass);
        AllRouterPassword table = open(started(main, AllRouterPassword.class));
        RecyclerView list = table.findViewById(R.id.recyclerviewPassword);
        idle(100);
        // The adapter holds more than 20 routers, and the tall display gives at least one of them
        // a laid-out row.
        assertTrue(list.getAdapter().getItemCount() > 20);
        assertTrue(list.getChildCount() > 0);

        ((EditText) table.findViewById(R.id.brandSearch)).setText("netgear");
        List<String> shown = rows(list);
        assertEquals(2, shown.size());
        assertEquals("Netgear | Wireless router | admin | password", shown.get(0));
    }

    @Test
    public void tableFilterIgnoresCaseTrimsAndCombinesBrandAndType() {
        AllRouterPassword table = open(AllRouterPassword.class);
        RecyclerView list = table.findViewById(R.id.recyclerviewPassword);
        EditText brand = table.findViewById(R.id.brandSearch);
        EditText type = table.findViewById(R.id.typeSearch);
        int all = list.getAdapter().getItemCount();

        brand.setText(" LINK ");
        // The brand text is trimmed and matched without regard to case as a substring of the
        // brand.
        assertEquals(6, rows(list).size()); // TP-Link, Linksys, D-Link, two each
        // The brand filter and the type filter apply together, so only rows matching both remain.
        type.setText("adsl");
        assertEquals(List.of("TP-Link | ADSL modem router (TD-W) | admin | admin",
                "D-Link | ADSL modem router (DSL) | admin | admin"), rows(list));
        type.setText("fiber");
        assertEquals(0, rows(list).size());
        // Clearing the brand leaves the type filter alone, so all brands are searched for the type
        // again.
        brand.setText("");
        assertEquals(List.of("Huawei | Fiber ONT (HG8245) | root | admin"), rows(list));
        type.setText("");
        idle(100);
        // With both filters empty, the count matches the one read before any filtering.
        assertEquals(all, list.getAdapter().getItemCount());
    }

    @Test
    public void routerAdminShowsNetworkMonitorAndTheTappedRoutersLogin() throws Exception {
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.adminPage);
        Intent intent = started(main, AllRouterAdmin.class);
        connectWifi();
        // The traffic totals are set before the screen opens, so its first sample is the baseline
        // for the speeds read below.
        ShadowTrafficStats.setTotalRxBytes(1_000_000);
        ShadowTrafficStats.setTotalTxBytes(50_000);
        AllRouterAdmin admin = open(intent);

        // Each value comes from connectWifi; "WIFI" is the type name set by reflection on the
        // NetworkInfo.
        assertEquals("LoopNet", text(admin, R.id.tvConnected1));
        assertEquals("WIFI", text(admin, R.id.tvMode1));
        assertEquals("127.0.0.5", text(admin, R.id.tvIp1));
        assertEquals("127.0.0.2", text(admin, R.id.tvGateway1));
        assertEquals("255.255.255.0", text(admin, R.id.tvNetMask1));
        assertEquals("127.0.0.53", text(admin, R.id.tvDns11));
        assertEquals("127.0.0.54", text(admin, R.id.tvDns21));

        // one second later: 3 MB received, 1.5 KB sent
        ShadowTrafficStats.setTotalRxBytes(1_000_000 + 3 * 1024 * 1024);
        ShadowTrafficStats.setTotalTxBytes(50_000 + 1536);
        idle(900);
        assertEquals("3.00 MB/s", text(admin, R.id.tvDownLinkSpeed1));
        assertEquals("1.5 KB/s", text(admin, R.id.tvUpLinkSpeed1));
        assertEquals(3072f, lastBar(admin.findViewById(R.id.barChartDown)), 0.01f);
        assertEquals(1.5f, lastBar(admin.findViewById(R.id.barChartUP)), 0.01f);

        RecyclerView routers = admin.findViewById(R.id.rvcRouters);
        // Scrolling to position 1 makes sure that row has a bound view holder before it is looked
        // up.
        routers.scrollToPosition(1);
        idle(100);
        // brand buttons stand side by side: Netgear is the second row, not the first child
        TextView netgear = routers.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnRouter);
        assertEquals("Netgear", netgear.getText().toString());
        netgear.performClick();
        // Tapping a brand fills in that router's default address, username and password.
        assertEquals("192.168.1.1", text(admin, R.id.tvRouterIP1));
        assertEquals("admin", text(admin, R.id.tvUserName1));
        assertEquals("password", text(admin, R.id.tvPass1));
        idle(100);
        // The view holder is looked up again after the clock moves, so the background is read from
        // the row as it is bound now.
        TextView pressed = routers.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnRouter);
        assertEquals(R.drawable.pas_all_text_bg, shadowOf(pressed.getBackground()).getCreatedFromResId());

        admin.findViewById(R.id.btnRouterSetting).performClick();
        // started throws if the settings button did not start the router page.
        started(admin, RouterSettings.class);
    }

    @Test
    public void passwordGeneratorListsPasswordsAndCopiesOne() {
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.btnPassGen);
        PasswordGeneratorActivity gen = open(started(main, PasswordGeneratorActivity.class));
        assertEquals(View.GONE, gen.findViewById(R.id.mainbanner).getVisibility());

        ((CheckBox) gen.findViewById(R.id.chklowercase)).setChecked(true);
        // With only lowercase ticked, the ten-character choice yields passwords of exactly ten
        // lowercase letters.
        gen.findViewById(R.id.llTenDigit).performClick();
        gen.findViewById(R.id.btngeneratepwd).performClick();
        ListView list = gen.findViewById(R.id.listView);
        List<String> passwords = passwords(list);
        // One press of generate fills the list with five passwords.
        assertEquals(5, passwords.size());
        assertTrue(passwords.get(0).matches("[a-z]{10}"));

        // The row is built fresh by the adapter, and its copy button puts that row's password on
        // the clipboard.
        row(list, 2).findViewById(R.id.imgCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) gen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(passwords.get(2), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void passwordsHaveTheChosenLengthAndOnlyAndEveryTickedClassAndNoClassIsRefused() {
        PasswordGeneratorActivity gen = open(PasswordGeneratorActivity.class);
        ListView list = gen.findViewById(R.id.listView);
        gen.findViewById(R.id.btngeneratepwd).performClick();
        assertEquals("Please select at least one character type", ShadowToast.getTextOfLatestToast());
        // No adapter is ever set when generation is refused.
        assertNull(list.getAdapter());

        ((CheckBox) gen.findViewById(R.id.chkuppercase)).setChecked(true);
        ((CheckBox) gen.findViewById(R.id.chknumber)).setChecked(true);
        ((CheckBox) gen.findViewById(R.id.chksymbol)).setChecked(true);
        // lengths and buttons pair up by index: the button at i must produce passwords of length
        // lengths[i].
        int[] lengths = {6, 8, 10, 12};
        int[] buttons = {R.id.llSixDigit, R.id.llEightDigit, R.id.llTenDigit, R.id.llTwelveDigit};
        for (int i = 0; i < lengths.length; i++) {
            gen.findViewById(buttons[i]).performClick();
            // Twenty rounds per length make a password that drops a ticked class likely to turn
            // up.
            for (int round = 0; round < 20; round++) {
                gen.findViewById(R.id.btngeneratepwd).performClick();
                for (String p : passwords(list)) {
                    assertEquals(p, lengths[i], p.length());
                    // Only the ticked classes may appear: uppercase letters, digits and the listed
                    // symbols, with no lowercase.
                    assertTrue(p, p.matches("[A-Z0-9!@#$%^&*()\\-_=+?]+"));
                    // Every ticked class must appear at least once in each password.
                    assertTrue(p, p.matches(".*[A-Z].*") && p.matches(".*[0-9].*")
                            && p.matches(".*[^A-Za-z0-9].*"));
                }
            }
        }
    }

    // --- helpers

    /** Wi-Fi connected on loopback: gateway 127.0.0.2, own address 127.0.0.5. */
    private static void connectWifi() {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // mTypeName is set by reflection so the NetworkInfo reports its type name as "WIFI".
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        // The network is registered both for its type and as the active network, so lookups by
        // type and by active network both find it.
        shadowOf(cm).setActiveNetworkInfo(wifi);
        WifiManager wm = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = ip(127, 0, 0, 2);
        dhcp.netmask = ip(255, 255, 255, 0);
        dhcp.dns1 = ip(127, 0, 0, 53);
        dhcp.dns2 = ip(127, 0, 0, 54);
        shadowOf(wm).setDhcpInfo(dhcp);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("LoopNet");
        try {
            // getByName on an address literal does no lookup, but it declares a checked exception,
            // which is turned into an AssertionError.
            shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.5"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(wm).setConnectionInfo(info);
    }

    /** Android's int form: first octet in the low byte. */
    private static int ip(int a, int b, int c, int d) {
        // For example, ip(127, 0, 0, 2) = 127 | 0 << 8 | 0 << 16 | 2 << 24 = 0x0200007F.
        return a | b << 8 | c << 16 | d << 24;
    }

    /** Taps a tile of Main once its click guard has passed. */
    private static void tap(Activity main, int id) {
        idle(1600);
        main.findViewById(id).performClick();
        idle(100);
    }

    /** The next started screen of the given class, passing over older starts in the shared queue. */
    private static Intent started(Activity from, Class<?> cls) {
        Intent intent;
        // Each intent passed over is removed from the queue, so later searches start after the one
        // returned.
        while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(cls.getName())) {
                return intent;
            }
        }
        throw new AssertionError(cls.getSimpleName() + " not started");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The rows the table shows, "brand | type | username | password". */
    private static List<String> rows(RecyclerView list) {
        // The wait lets the filter result and layout settle before the children are read.
        idle(100);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.txtBrand)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.txtType)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.txtUsername)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.txtPassword)).getText());
        }
        // Every adapter item must have a laid-out child, which holds only while the list fits the
        // tall display; otherwise the comparison fails.
        assertEquals("all rows on screen", list.getAdapter().getItemCount(), rows.size());
        return rows;
    }

    private static float lastBar(BarChart chart) {
        assertNotNull(chart.getData());
        // The last entry of the chart's data set is read.
        var entries = chart.getData().getDataSet().getEntries();
        return entries.get(entries.size() - 1).getY();
    }

    /** The list's row at position, as its adapter makes it. */
    private static View row(ListView list, int position) {
        // getView is called with no view to reuse, so each call builds a new row whose listeners
        // come from the adapter without the ListView laying it out.
        return list.getAdapter().getView(position, null, list);
    }

    private static List<String> passwords(ListView list) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            shown.add(((TextView) row(list, i).findViewById(R.id.tvPassword)).getText().toString());
        }
        return shown;
    }
}
