/*
 * Covers the app shell under Robolectric: language choice, the subscription paywall, DNS
 * IP-version settings, the privacy page and the rate and exit screens. It also covers Main's tile
 * gate, which alternates interstitial attempts, the remote ad flags and the application's app-open
 * ad. Several of these keep state in static fields or process-wide singletons:
 * MainActivity.mainAdFlag, the AdsVariable ads and flags, IapConnector's test state and the
 * subscription store. setUp therefore clears the counter and the preloaded ads, and tearDown puts
 * the flags, the ad unit and the unpaid key back. Screens are followed through the application's
 * queue of started activities, which started and drainStarted consume in order.
 */
package com.talvetix.screeenmirrorinngg;

import static com.talvetix.screeenmirrorinngg.Screens.idle;
import static com.talvetix.screeenmirrorinngg.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.limurse.iap.IapConnector;
import com.talvetix.screeenmirrorinngg.activity.DNSChangerActivity;
import com.talvetix.screeenmirrorinngg.activity.ExitActivity;
import com.talvetix.screeenmirrorinngg.activity.MainActivity;
import com.talvetix.screeenmirrorinngg.activity.MyApplication;
import com.talvetix.screeenmirrorinngg.activity.PasswordGeneratorActivity;
import com.talvetix.screeenmirrorinngg.activity.PrivacyActivity;
import com.talvetix.screeenmirrorinngg.activity.RouterSettings;
import com.talvetix.screeenmirrorinngg.activity.SettingActivity;
import com.talvetix.screeenmirrorinngg.activity.SingleDnsChangeActivity;
import com.talvetix.screeenmirrorinngg.activity.SplashActivity;
import com.talvetix.screeenmirrorinngg.activity.WifiListActivity;
import com.talvetix.screeenmirrorinngg.ads.AdsVariable;
import com.talvetix.screeenmirrorinngg.iap.InAppActivity;
import com.talvetix.screeenmirrorinngg.iap.InAppSubscriptionHelp;
import com.talvetix.screeenmirrorinngg.languages.BOOKER_SpManager;
import com.talvetix.screeenmirrorinngg.languages.LanguageSelectorScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;

/** Language, paywall, settings, privacy, rate and exit, Main's tiles behind the interstitial gate. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShellTest {

    /**
     * All helpers use this one application object, the one built for the current test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Billing's test state is cleared both before and after each test, so a purchase made by
        // one test cannot reach another.
        IapConnector.testReset();
        // The gate counter starts at 0 and no interstitials are preloaded, so the first accepted
        // tile tap falls on the even branch.
        MainActivity.mainAdFlag = 0;
        AdsVariable.maniInterstitialAdmob = null;
        AdsVariable.routerInterstitialAdmob = null;
        AdsVariable.dnsInterstitialAdmob = null;
    }

    @After
    public void tearDown() {
        // the subscription store is a process-wide singleton: leave it unpaid for the next test
        subscriptions().saveBooleanInSp("subscriptionkey", false);
        // The three flags go back to "1" and the ad unit to "11", values the tests below change.
        AdsVariable.mainAdFlagOnline = "1";
        AdsVariable.routersettingbackAdFlagOnline = "1";
        AdsVariable.dnsbackAdFlagOnline = "1";
        AdsVariable.fullscreen_main_activity_new = "11";
        IapConnector.testReset();
    }

    // ---- language ----

    @Test
    public void languageFromMainAppliesToTheScreens() {
        MainActivity main = openMain();
        main.findViewById(R.id.languageHolder).performClick();
        Intent picker = started(LanguageSelectorScreen.class);
        // The picker is told it was opened from Main by from = 2, the value later tests pass by
        // hand.
        assertEquals(2, picker.getIntExtra("from", -1));

        LanguageSelectorScreen language = open(picker);
        assertEquals(View.VISIBLE, language.findViewById(R.id.okay).getVisibility());
        row(language, "French").performClick();
        language.findViewById(R.id.okay).performClick();

        // OK starts Main anew with the picked language applied and finishes the picker.
        MainActivity again = open(started(MainActivity.class));
        assertEquals("fr", languageOf(again));
        assertTrue(language.isFinishing());
    }

    @Test
    public void confirmedLanguageStaysAfterRestartAndBackDiscardsAPick() {
        LanguageSelectorScreen language = open(new Intent(app, LanguageSelectorScreen.class).putExtra("from", 2));
        row(language, "German").performClick();
        language.findViewById(R.id.okay).performClick();
        // getLanguageCodeSnip holds the confirmed language, while getLanguageCode holds the
        // working one that a row pick changes.
        assertEquals("de", BOOKER_SpManager.getLanguageCodeSnip());

        // a new start: MyApplication resets the working code, the confirmed one is applied
        app.onCreate();
        assertEquals("en", BOOKER_SpManager.getLanguageCode());
        assertEquals("de", languageOf(openMain()));

        // a row picked and then Back: the confirmed language stays, Main comes back
        LanguageSelectorScreen picker = open(new Intent(app, LanguageSelectorScreen.class).putExtra("from", 2));
        row(picker, "Spanish").performClick();
        // Picking a row changes the working code at once; Back sets it back to the confirmed one.
        assertEquals("es", BOOKER_SpManager.getLanguageCode());
        picker.findViewById(R.id.backBtn).performClick();
        assertEquals("de", BOOKER_SpManager.getLanguageCode());
        assertEquals("de", languageOf(open(started(MainActivity.class))));

        // OK with no row picked changes nothing and goes back to Main
        LanguageSelectorScreen untouched = open(new Intent(app, LanguageSelectorScreen.class).putExtra("from", 2));
        untouched.findViewById(R.id.okay).performClick();
        assertEquals("de", BOOKER_SpManager.getLanguageCodeSnip());
        started(MainActivity.class);

        // and back to English: the screens follow
        LanguageSelectorScreen back = open(new Intent(app, LanguageSelectorScreen.class).putExtra("from", 2));
        row(back, "English").performClick();
        back.findViewById(R.id.okay).performClick();
        assertEquals("en", languageOf(open(started(MainActivity.class))));
    }

    // ---- paywall ----

    @Test
    public void paywallFromMainSendsThePurchaseToBillingWhichAnswersUnpaid() {
        MainActivity main = openMain();
        main.findViewById(R.id.proBtn).performClick();
        InAppActivity paywall = open(started(InAppActivity.class));

        // billing reports no prices: the price rows keep their placeholders
        assertEquals(app.getString(R.string.shellui_price_pending), ((TextView) paywall.findViewById(R.id.yearprice)).getText().toString());
        assertEquals(app.getString(R.string.shellui_price_pending), ((TextView) paywall.findViewById(R.id.weekprice)).getText().toString());

        paywall.findViewById(R.id.yearLay).performClick();
        assertEquals(R.drawable.p_selected, resId(paywall.findViewById(R.id.yearLay).getBackground()));
        paywall.findViewById(R.id.footer).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The clock moves past one second before the dialog's purchase button is pressed.
        idle(1100);
        dialog.findViewById(R.id.butn_purchase).performClick();
        idle(100);
        // The purchase dismisses the dialog with no toast, and the key stays false because only
        // billing's report sets it.
        assertFalse(dialog.isShowing());
        assertNull(ShadowToast.getLatestToast());
        assertFalse(subscribed());

        // The close icon is visible after three seconds, and closing finishes the paywall without
        // starting another screen.
        idle(3000);
        assertEquals(View.VISIBLE, paywall.findViewById(R.id.close_icon).getVisibility());
        paywall.findViewById(R.id.close_icon).performClick();
        assertTrue(paywall.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void subscriptionKeyFollowsBillingAndItsGatesHold() throws Exception {
        // A value other than "11" is set so that a reset by the purchase below can be seen.
        AdsVariable.fullscreen_main_activity_new = "unit";
        InAppActivity paywall = open(InAppActivity.class);
        assertFalse(subscribed());
        // unpaid: the ad units stay as they are
        assertEquals("unit", AdsVariable.fullscreen_main_activity_new);

        // only billing's own report of a purchase sets the key, marks the plan and turns ads off
        IapConnector.testPurchase("yearlysubscription");
        assertTrue(subscribed());
        assertEquals("11", AdsVariable.fullscreen_main_activity_new);
        assertEquals(R.drawable.p_selected, resId(paywall.findViewById(R.id.yearLay).getBackground()));

        // an owned plan is not bought again
        paywall.findViewById(R.id.yearLay).performClick();
        // An owned plan shows ar_54 when picked and ar_53 when purchase is pressed, and no new
        // purchase is made.
        assertEquals(app.getString(R.string.ar_54), ShadowToast.getTextOfLatestToast());
        idle(1100);
        paywall.findViewById(R.id.footer).performClick();
        idle(1100);
        ShadowDialog.getLatestDialog().findViewById(R.id.butn_purchase).performClick();
        assertEquals(app.getString(R.string.ar_53), ShadowToast.getTextOfLatestToast());

        // the paywall opened again clears the key until billing reports the plan again
        open(InAppActivity.class);
        assertFalse(subscribed());

        // no network: a plan cannot be picked
        shadowOf((android.net.ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        InAppActivity offline = open(InAppActivity.class);
        offline.findViewById(R.id.weekLay).performClick();
        assertEquals(app.getString(R.string.ar_55), ShadowToast.getTextOfLatestToast());
        assertFalse(subscribed());
    }

    // ---- settings ----

    @Test
    public void settingsTurnIpVersionsOnAndOff() {
        // Main's DNS changer tile, its single DNS row, then the changer's settings button
        MainActivity main = openMain();
        // Each step follows the next started screen of its class; the first tap falls on the
        // gate's even branch with no ad loaded, so the changer opens at once.
        main.findViewById(R.id.btnDnsChange).performClick();
        open(started(DNSChangerActivity.class)).findViewById(R.id.btnSingleDns).performClick();
        SingleDnsChangeActivity changer = open(started(SingleDnsChangeActivity.class));
        changer.findViewById(R.id.settingButton).performClick();
        SettingActivity settings = open(started(SettingActivity.class));
        ImageView v4 = settings.findViewById(R.id.dnsV4Switch);
        ImageView v6 = settings.findViewById(R.id.dnsV6Switch);
        // IPv4 starts on and IPv6 off.
        assertTrue(v4.isSelected());
        assertFalse(v6.isSelected());

        // Pressing the row toggles the switch's selected state and drawable, and stores the choice
        // as enableIPV6 in the "DNS Changer" preferences.
        settings.findViewById(R.id.dnsV6Layout).performClick();
        assertTrue(v6.isSelected());
        assertEquals(R.drawable.switch_on, resId(v6.getDrawable()));
        assertTrue(dnsPrefs().getBoolean("enableIPV6", false));

        settings.findViewById(R.id.dnsV6Layout).performClick();
        assertFalse(v6.isSelected());
        assertFalse(dnsPrefs().getBoolean("enableIPV6", true));

        // The clock moves a second before back is pressed.
        idle(1000);
        settings.findViewById(R.id.imgMainBack).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void oneIpVersionAlwaysStaysOn() {
        SettingActivity settings = open(SettingActivity.class);
        ImageView v4 = settings.findViewById(R.id.dnsV4Switch);
        ImageView v6 = settings.findViewById(R.id.dnsV6Switch);
        String message = app.getString(R.string.actdnschangersettings_toast);

        // IPv4 alone cannot be turned off
        settings.findViewById(R.id.dnsV4Layout).performClick();
        assertTrue(v4.isSelected());
        assertEquals(message, ShadowToast.getTextOfLatestToast());

        // with IPv6 on, IPv4 goes off and the dialog asks; "enable" turns it back on
        settings.findViewById(R.id.dnsV6Layout).performClick();
        settings.findViewById(R.id.dnsV4Layout).performClick();
        assertFalse(dnsPrefs().getBoolean("enableIPV4", true));
        ShadowDialog.getLatestDialog().findViewById(R.id.enable).performClick();
        assertTrue(v4.isSelected());
        assertTrue(dnsPrefs().getBoolean("enableIPV4", false));

        // "keep" leaves IPv4 off; then IPv6, the one left, cannot be turned off
        settings.findViewById(R.id.dnsV4Layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.keep).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(v4.isSelected());
        // The toast record is cleared, so the assertion below sees a new toast rather than the
        // identical one shown earlier.
        ShadowToast.reset();
        settings.findViewById(R.id.dnsV6Layout).performClick();
        assertTrue(v6.isSelected());
        assertEquals(message, ShadowToast.getTextOfLatestToast());

        // the stored choice comes back on the next visit
        SettingActivity again = open(SettingActivity.class);
        assertFalse(again.findViewById(R.id.dnsV4Switch).isSelected());
        assertEquals(R.drawable.switch_off, resId(((ImageView) again.findViewById(R.id.dnsV4Switch)).getDrawable()));
        assertTrue(again.findViewById(R.id.dnsV6Switch).isSelected());
    }

    // ---- privacy ----

    @Test
    public void privacyFromMainShowsThePolicyThatShipsWithTheApp() throws Exception {
        MainActivity main = openMain();
        main.findViewById(R.id.privacy).performClick();
        PrivacyActivity privacy = open(started(PrivacyActivity.class));

        WebView page = privacy.findViewById(R.id.wv_privacy_policy);
        String url = shadowOf(page).getLastLoadedUrl();
        assertEquals("file:///android_asset/privacy_policy.html", url);
        // The asset path is the loaded address with its asset-folder prefix removed, and the
        // shipped file must hold the policy heading.
        try (InputStream in = app.getAssets().open(url.substring("file:///android_asset/".length()))) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Privacy Policy</h1>"));
        }
        View progress = privacy.findViewById(R.id.progress_bar);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // The test calls onPageFinished itself, since no real page load runs, and the progress bar
        // is then hidden.
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        assertEquals(View.GONE, progress.getVisibility());

        privacy.findViewById(R.id.back_btn).performClick();
        assertTrue(privacy.isFinishing());
    }

    // ---- rate and exit ----

    @Test
    public void exitScreenRatesAndMainExitsOnDoubleBack() {
        ExitActivity exit = open(ExitActivity.class);
        // The rating row is invisible at first and appears after two seconds, with the animation
        // gone.
        assertEquals(View.INVISIBLE, exit.findViewById(R.id.linear_rate).getVisibility());
        idle(2000);
        assertEquals(View.VISIBLE, exit.findViewById(R.id.linear_rate).getVisibility());
        assertEquals(View.GONE, exit.findViewById(R.id.mygif).getVisibility());

        // Tapping the fourth star fills it and leaves the fifth unpressed. Submit then opens the
        // store page and clears the stars, as star1 shows.
        exit.findViewById(R.id.star4).performClick();
        assertEquals(R.drawable.star_pressed, resId(((ImageView) exit.findViewById(R.id.star4)).getDrawable()));
        assertEquals(R.drawable.new_rate_unpress_star, resId(((ImageView) exit.findViewById(R.id.star5)).getDrawable()));
        exit.findViewById(R.id.submit).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        assertEquals(R.drawable.new_rate_unpress_star, resId(((ImageView) exit.findViewById(R.id.star1)).getDrawable()));

        exit.findViewById(R.id.notnow).performClick();
        assertTrue(exit.isFinishing());

        MainActivity main = openMain();
        // The first back press on Main shows the exit toast; a second press within a second
        // finishes it.
        main.onBackPressed();
        assertEquals(app.getString(R.string.actmainratedialog_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        idle(1000);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void ratingNeedsAStarAndBackPressesFarApartDoNotExit() {
        ExitActivity exit = open(ExitActivity.class);
        idle(2000);
        exit.findViewById(R.id.submit).performClick();
        assertEquals("Please choose proper rating before rate now", ShadowToast.getTextOfLatestToast());
        // Queued starts are cleared so the next read below returns the store intent from this
        // submit.
        drainStarted();
        // a low rating goes to the store page as well
        exit.findViewById(R.id.star2).performClick();
        exit.findViewById(R.id.submit).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());
        // Back leaves only this screen
        exit.onBackPressed();
        assertTrue(exit.isFinishing());

        MainActivity main = openMain();
        ShadowToast.reset();
        main.onBackPressed();
        // Three seconds between presses makes the second count as a first press again: two toasts
        // and no exit.
        idle(3000);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    // ---- Main's tiles behind the interstitial gate ----

    @Test
    public void tilesOpenTheirScreensThroughTheGate() throws Exception {
        // Location permissions are granted up front, as the Wi-Fi list tile is tapped below.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = openMain();

        // even counter: the interstitial is tried (the stand-in has none), the screen opens, the ad is used up
        AdsVariable.maniInterstitialAdmob = ad();
        main.findViewById(R.id.btnPassGen).performClick();
        started(PasswordGeneratorActivity.class);
        assertNull(AdsVariable.maniInterstitialAdmob);
        assertEquals(1, MainActivity.mainAdFlag);

        // odd counter: the screen opens at once, a preloaded ad is kept for the next even tap
        idle(1500);
        AdsVariable.maniInterstitialAdmob = ad();
        main.findViewById(R.id.wifiList).performClick();
        started(WifiListActivity.class);
        assertNotNull(AdsVariable.maniInterstitialAdmob);
        assertEquals(2, MainActivity.mainAdFlag);
    }

    @Test
    public void gateCountsAcceptedTapsOnly() throws Exception {
        MainActivity main = openMain();
        // a tap inside the one-second window is dropped: nothing opens, the counter stays
        main.findViewById(R.id.btnPassGen).performClick();
        main.findViewById(R.id.btnPassGen).performClick();
        started(PasswordGeneratorActivity.class);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(1, MainActivity.mainAdFlag);
        // counter 1 goes straight through, counter 2 is the ad again
        idle(1000);
        // Counter 1 keeps the ad, counter 2 uses it, and the counter ends at 3.
        AdsVariable.maniInterstitialAdmob = ad();
        main.findViewById(R.id.btnPassGen).performClick();
        assertNotNull(AdsVariable.maniInterstitialAdmob);
        idle(1000);
        main.findViewById(R.id.btnPassGen).performClick();
        assertNull(AdsVariable.maniInterstitialAdmob);
        assertEquals(3, MainActivity.mainAdFlag);
        // the privacy, language and pro buttons start the count again
        main.findViewById(R.id.privacy).performClick();
        assertEquals(0, MainActivity.mainAdFlag);
    }

    @Test
    public void remoteAdFlagsReachMainRouterAndDnsScreens() throws Exception {
        // "0" for the three flags in the settings cache the splash loads: every tap and back takes the ad
        app.getSharedPreferences(app.getString(R.string.app_name), 0).edit()
                .putString("mainAdFlagOnline", "0")
                .putString("routersettingbackAdFlagOnline", "0")
                .putString("dnsbackAdFlagOnline", "0").commit();
        open(SplashActivity.class);
        idle(5000);

        MainActivity main = openMain();
        // With the flag at "0", both taps use the preloaded ad and the counter reads 1 after each.
        for (int tap = 0; tap < 2; tap++) {
            idle(1000);
            AdsVariable.maniInterstitialAdmob = ad();
            main.findViewById(R.id.btnPassGen).performClick();
            assertNull(AdsVariable.maniInterstitialAdmob);
            assertEquals(1, MainActivity.mainAdFlag);
        }

        // The back-ad flag is set directly. With a preloaded ad, back uses it and the page still
        // finishes; the DNS screen below follows the same pattern.
        RouterSettings.routersettingbackAdFlag = 1;
        android.net.DhcpInfo dhcp = new android.net.DhcpInfo();
        dhcp.gateway = 0x0100007f; // 127.0.0.1: the router page stays on loopback
        shadowOf((android.net.wifi.WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        RouterSettings router = open(RouterSettings.class);
        AdsVariable.routerInterstitialAdmob = ad();
        router.onBackPressed();
        assertNull(AdsVariable.routerInterstitialAdmob);
        assertTrue(router.isFinishing());

        SingleDnsChangeActivity.dnsbackAdFlag = 1;
        SingleDnsChangeActivity dns = open(SingleDnsChangeActivity.class);
        AdsVariable.dnsInterstitialAdmob = ad();
        dns.onBackPressed();
        assertNull(AdsVariable.dnsInterstitialAdmob);
        assertTrue(dns.isFinishing());
    }

    // ---- the application: its instance and the app-open ad ----

    @Test
    public void appIsReachableAndItsOpenAdShowsOnTheActivityGiven() {
        // getInstance returns the same object Robolectric built as the application.
        assertSame(app, MyApplication.getInstance());

        MainActivity main = openMain();
        // Settings opened after Main becomes the tracked activity, yet the ad must show on the
        // activity passed to showAdIfAvailable.
        open(SettingActivity.class); // the activity the app now tracks
        MyApplication.AppOpenAdManager ads = ((MyApplication) app).appOpenAdManager;
        // The next load is made to succeed, and the idle lets its callback run before availability
        // is checked.
        AppOpenAd.testFillNextLoad();
        ads.loadAd(main);
        idle(100);
        assertTrue(ads.isAdAvailable());
        boolean[] done = {false};
        ((MyApplication) app).showAdIfAvailable(main, () -> done[0] = true);
        assertSame(main, AppOpenAd.testLastShowActivity());
        assertTrue(done[0]);
    }

    // ---- helpers ----

    /** Main as it opens (its own permission request passed over), the clock past its tap window. */
    private MainActivity openMain() {
        MainActivity main = open(MainActivity.class);
        idle(1500);
        // Main's own startup starts, such as its permission request, are drained so later searches
        // see only what the test triggers.
        drainStarted();
        return main;
    }

    /** A preloaded interstitial as the ads SDK would hand one over (the stand-in never does). */
    private static InterstitialAd ad() throws Exception {
        // The no-argument constructor is private, so reflection makes an instance; the gate tests
        // only need a non-null object in the ad field.
        Constructor<InterstitialAd> c = InterstitialAd.class.getDeclaredConstructor();
        c.setAccessible(true);
        return c.newInstance();
    }

    /** The next started screen of the given class, passing over others (system screens, earlier starts). */
    private Intent started(Class<? extends Activity> cls) {
        Intent intent;
        // Intents passed over are removed from the application's queue, which every activity's
        // starts feed.
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(cls.getName())) {
                return intent;
            }
        }
        throw new AssertionError(cls.getSimpleName() + " was not started");
    }

    private void drainStarted() {
        // The loop pulls intents until the queue is empty, discarding each.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // skip
        }
    }

    /** The language list row showing the given name. */
    private static View row(LanguageSelectorScreen screen, String name) {
        RecyclerView list = screen.findViewById(R.id.recyclerViewLanguage);
        idle(100);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling to each position and idling lays that row out. A holder can still be null,
            // so it is checked before its title is compared.
            list.scrollToPosition(i);
            idle(10);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // contentEquals compares the title's characters whether the text is a String or styled
            // text.
            if (holder != null && name.contentEquals(((TextView) holder.itemView.findViewById(R.id.textTitle)).getText())) {
                return holder.itemView;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static String languageOf(Activity activity) {
        // The first locale of the activity's own configuration gives the language the screen was
        // built with.
        return activity.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    private static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    private InAppSubscriptionHelp subscriptions() {
        return InAppSubscriptionHelp.getInstance(app);
    }

    private boolean subscribed() {
        // The key is read with false as the default, so a store that never saved it counts as
        // unpaid.
        return subscriptions().getBooleanFromSp("subscriptionkey", false);
    }

    private SharedPreferences dnsPrefs() {
        return app.getSharedPreferences("DNS Changer", Context.MODE_PRIVATE);
    }
}
