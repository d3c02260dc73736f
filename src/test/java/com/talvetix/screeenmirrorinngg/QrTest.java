/*
 * Drives the Wi-Fi QR screens under Robolectric with native graphics. A code is generated from a
 * typed name, password and security type, then saved as a JPEG. It is then fed back through the
 * scanner's image pick, and its fields are shown, copied, shared and used to connect. Screens are
 * opened with Screens.open and followed through the intents each activity queues, which the
 * private started helpers search by class or action. The parsing and connect tests skip the
 * generator and open the result screen directly with a "Result" extra. connect rewrites
 * Build.VERSION.SDK_INT around one click so branches for lower API levels run on the test's own
 * SDK.
 */
package com.talvetix.screeenmirrorinngg;

import static com.talvetix.screeenmirrorinngg.Screens.idle;
import static com.talvetix.screeenmirrorinngg.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSuggestion;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blikoon.qrcodescanner.QrCodeActivity;
import com.talvetix.screeenmirrorinngg.activity.MainActivity;
import com.talvetix.screeenmirrorinngg.activity.QRCodeGenerateActivity;
import com.talvetix.screeenmirrorinngg.activity.ScanQRCodeActivity;

import it.dramefen.library.wifi.WifiCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;
import java.util.function.Predicate;

/** Jobs 24-25: generate and save a Wi-Fi QR code; scan one and show, copy, share, connect. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrTest {

    @Test
    public void generatedSavedCodeScansBackToTheSameNetwork() throws Exception {
        // Camera and image-read permissions are granted before Main opens, so the scan and save
        // steps below do not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity main = open(MainActivity.class);

        tap(main, R.id.generateQr);
        // started consumes Main's queue of started intents up to the generator; later searches on
        // main continue from that point, so the order of the steps matters.
        QRCodeGenerateActivity gen = open(started(main, QRCodeGenerateActivity.class));
        ((EditText) gen.findViewById(R.id.wifi_name)).setText("Loop Net");
        ((EditText) gen.findViewById(R.id.wifi_password)).setText("secret-123");
        // The wpe control picks WEP, which the scanned result reports later as "WEP".
        gen.findViewById(R.id.wpe).performClick();
        gen.findViewById(R.id.generate).performClick();
        // The QR image arrives asynchronously, so shownBitmapWidth polls for it; it returns -1
        // after its rounds run out, which fails here against 500 rather than hanging.
        assertEquals(500, shownBitmapWidth(gen.findViewById(R.id.qr_code)));
        gen.findViewById(R.id.saveQr).performClick();
        // The saved file's path is read back from the toast text by stripping its "Path : "
        // prefix. If that text changes, the File points nowhere and isFile fails.
        File saved = new File(ShadowToast.getTextOfLatestToast().replace("Path : ", ""));
        assertTrue(saved.isFile());
        assertTrue(saved.getPath(), saved.getPath().endsWith("Pictures/All Router Admin/Loop Net.jpeg"));

        // the scanner stand-in, started as Main starts it, asks for a picture: the user picks the saved one
        tap(main, R.id.scanQr);
        // Main starts the scanner for a result; the returned record keeps the request intent
        // needed later to route the scanner's answer back to Main.
        ShadowActivity.IntentForResult scan = startedForResult(main, QrCodeActivity.class);
        QrCodeActivity scanner = open(scan.intent);
        // The scanner starts its own image pick for a result; the test answers that pick with the
        // saved file's Uri instead of a user's choice.
        ShadowActivity.IntentForResult pick = shadowOf(scanner).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        // The picked image reaches the scanner as a result, and the scanner's result code and
        // intent are then handed to Main as the answer to its scan request. Main therefore runs
        // its normal result path and starts the display screen.
        shadowOf(scanner).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(saved)));
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        ScanQRCodeActivity shown = open(started(main, ScanQRCodeActivity.class));
        assertFields(shown, "Loop Net", "secret-123", "WEP");

        // Before each button, the clock moves 1.6 s, the same wait tap uses for Main, so presses
        // on this screen are spaced apart.
        idle(1600);
        shown.findViewById(R.id.copy_password).performClick();
        ClipboardManager clipboard = (ClipboardManager) shown.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("secret-123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        idle(1600);
        shown.findViewById(R.id.share).performClick();
        // Sharing goes through a chooser; the real share intent sits in its EXTRA_INTENT, whose
        // text joins the three fields with newlines.
        Intent shared = startedAction(shown, Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("WiFi Name : Loop Net\nWiFi Password : secret-123\nWiFi Type : WEP",
                shared.getStringExtra(Intent.EXTRA_TEXT));

        idle(1600);
        shown.findViewById(R.id.connect_wifi).performClick(); // SDK 35: the Wi-Fi settings
        // startedAction fails with an AssertionError if no intent with this action was queued.
        startedAction(shown, Settings.ACTION_WIFI_SETTINGS);
    }

    @Test
    public void generatorNeedsANameAndAPasswordOfEightCharacters() {
        QRCodeGenerateActivity gen = open(QRCodeGenerateActivity.class);
        EditText name = gen.findViewById(R.id.wifi_name);
        EditText password = gen.findViewById(R.id.wifi_password);
        // resultTrue is the input form here: it stays visible while input is refused and is gone
        // once a code has been generated.
        View form = gen.findViewById(R.id.resultTrue);

        password.setText("12345678");
        gen.findViewById(R.id.generate).performClick();
        // String.valueOf turns a missing error into the text "null", so the assertion fails with a
        // readable message instead of a NullPointerException.
        assertEquals("Please Enter Name", String.valueOf(name.getError()));
        name.setText("Net");
        // A seven-character password is refused with a toast; the eight-character one below is
        // accepted.
        password.setText("1234567");
        gen.findViewById(R.id.generate).performClick();
        assertEquals("Please Enter Password Properly", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, form.getVisibility());
        password.setText("12345678");
        gen.findViewById(R.id.generate).performClick();
        assertEquals(View.GONE, form.getVisibility());
    }

    @Test
    public void parsingKeepsColonsTakesEmptyValuesAndRejectsOtherCodes() {
        // The fields arrive in any order: T comes first here, and the colons inside the password
        // value stay part of it.
        assertFields(scanned("WIFI:T:WPA;S:Cafe;P:a:b:c;;"), "Cafe", "a:b:c", "WPA");
        // an empty password no longer stops the fields after it
        assertFields(scanned("WIFI:S:Open;P:;T:nopass;;"), "Open", "", "nopass");
        // the generator's backslash escapes before ; and : are undone
        WifiCard card = new WifiCard();
        card.setSid("Cafe;Bar");
        card.setPassword("a:b;c");
        card.setType("WPA");
        // WifiCard.buildString escapes ; and : in the name and password, so this round trip checks
        // that the display screen turns them back into plain characters.
        assertFields(scanned(card.buildString()), "Cafe;Bar", "a:b;c", "WPA");

        // Any payload that is not a Wi-Fi code shows resultFalse and hides resultTrue.
        ScanQRCodeActivity other = scanned("https://example.com/");
        assertEquals(View.VISIBLE, other.findViewById(R.id.resultFalse).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.resultTrue).getVisibility());
    }

    @Test
    public void connectingBelowApi31UsesTheNetworksOwnSecurity() {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // API 29-30: an open network is suggested with no passphrase
        connect(scanned("WIFI:T:nopass;S:Open;;"), 29);
        // get(0) is the suggestion added by the API 29 click, the only one made so far in this
        // test.
        WifiNetworkSuggestion open = wifi.getNetworkSuggestions().get(0);
        assertEquals("Open", open.getSsid());
        assertNull(open.getPassphrase());

        // below API 29: a WEP key in slot 0, an open network with no key, neither as WPA
        connect(scanned("WIFI:T:WEP;S:Old;P:abcde;;"), 28);
        connect(scanned("WIFI:S:Cafe;;"), 28);
        // The two API 28 clicks each add one WifiConfiguration, hence exactly two entries.
        List<WifiConfiguration> added = wifi.getConfiguredNetworks();
        assertEquals(2, added.size());
        for (WifiConfiguration conf : added) {
            assertNull(conf.preSharedKey);
            assertTrue(conf.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
            // SSIDs and WEP keys are stored in double quotes. The "Old" network carries its key in
            // slot 0, and "Cafe", which has no T field, carries none.
            assertEquals(conf.SSID.equals("\"Old\"") ? "\"abcde\"" : null, conf.wepKeys[0]);
        }
    }

    // --- helpers

    /** Taps connect on the shown network as a device of the given API level would run it. */
    private static void connect(ScanQRCodeActivity shown, int sdk) {
        idle(1600);
        int real = Build.VERSION.SDK_INT;
        // SDK_INT is static, so the finally block restores the real value even if the click
        // throws; otherwise the changed level would stay in force for the rest of the test.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        try {
            shown.findViewById(R.id.connect_wifi).performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", real);
        }
    }

    /**
     * Opens the display screen with the text under the "Result" extra, the same key the scanner's
     * answer reaches it with through Main.
     */
    private static ScanQRCodeActivity scanned(String result) {
        return open(new Intent(RuntimeEnvironment.getApplication(), ScanQRCodeActivity.class)
                .putExtra("Result", result));
    }

    private static void assertFields(Activity shown, String name, String password, String type) {
        assertEquals(View.VISIBLE, shown.findViewById(R.id.resultTrue).getVisibility());
        assertEquals(name, text(shown, R.id.wifi_name));
        assertEquals(password, text(shown, R.id.wifi_password));
        assertEquals(type, text(shown, R.id.wifi_type));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Width of the bitmap the image view shows once Glide has delivered it. */
    private static int shownBitmapWidth(ImageView view) throws InterruptedException {
        // Each round advances looper time 20 ms and sleeps 20 ms of real time, about 2 s of wall
        // time for 100 rounds. A bitmap 100 px wide or less does not count as delivered.
        for (int i = 0; i < 100; i++) {
            idle(20);
            Drawable d = view.getDrawable();
            if (d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getWidth() > 100) {
                return ((BitmapDrawable) d).getBitmap().getWidth();
            }
            Thread.sleep(20);
        }
        return -1;
    }

    /** Taps a tile of Main once its click guard has passed. */
    private static void tap(Activity main, int id) {
        // The click comes after the 1.6 s wait, and the 100 ms afterwards lets work the click
        // posted run before the next started lookup.
        idle(1600);
        main.findViewById(id).performClick();
        idle(100);
    }

    /** The next started screen of the class, passing over older starts in the shared queue. */
    private static Intent started(Activity from, Class<?> cls) {
        // Intents without a component, such as action-only starts, are skipped rather than
        // dereferenced.
        return started(from, i -> i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName()),
                cls.getSimpleName());
    }

    private static Intent startedAction(Activity from, String action) {
        return started(from, i -> action.equals(i.getAction()), action);
    }

    /**
     * Each call removes every intent it passes over from the shadow's queue, so a screen started
     * earlier than the one sought can no longer be found afterwards.
     */
    private static Intent started(Activity from, Predicate<Intent> wanted, String what) {
        Intent intent;
        while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
            if (wanted.test(intent)) {
                return intent;
            }
        }
        throw new AssertionError(what + " not started");
    }

    private static ShadowActivity.IntentForResult startedForResult(Activity from, Class<?> cls) {
        ShadowActivity.IntentForResult started;
        while ((started = shadowOf(from).getNextStartedActivityForResult()) != null) {
            if (started.intent.getComponent().getClassName().equals(cls.getName())) {
                return started;
            }
        }
        throw new AssertionError(cls.getSimpleName() + " not started for result");
    }
}
