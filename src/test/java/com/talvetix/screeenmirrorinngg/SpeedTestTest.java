/*
 * Robolectric tests that drive the internet speed test screens, their saved history and the pay/ad
 * gate against a loopback server that records each request as a line of text. Each test starts
 * that server, empties its log and resets the subscription flag. The tests then open screens,
 * click views and poll the main looper until a run ends. They check the shown texts, the request
 * log and the history that CommonClass stores. The helpers turn history entries and list rows into
 * lists of four strings in the same order, date first, so that stored, shown and expected values
 * compare directly with equals.
 */
package com.talvetix.screeenmirrorinngg;

import static com.talvetix.screeenmirrorinngg.Screens.idle;
import static com.talvetix.screeenmirrorinngg.Screens.next;
import static com.talvetix.screeenmirrorinngg.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.anastr.speedviewlib.ImageSpeedometer;
import com.talvetix.screeenmirrorinngg.activity.ActivitySpeedTest;
import com.talvetix.screeenmirrorinngg.activity.ActivitySpeedTest2;
import com.talvetix.screeenmirrorinngg.activity.ActivitySpeedTest3;
import com.talvetix.screeenmirrorinngg.activity.ActivitySpeedTestHistory;
import com.talvetix.screeenmirrorinngg.activity.MainActivity;
import com.talvetix.screeenmirrorinngg.fragment.SpeedTestFragment;
import com.talvetix.screeenmirrorinngg.iap.InAppActivity;
import com.talvetix.screeenmirrorinngg.iap.InAppSubscriptionHelp;
import com.talvetix.screeenmirrorinngg.languages.BOOKER_SpManager;
import com.talvetix.screeenmirrorinngg.model.SpeedtestHistory;
import com.talvetix.screeenmirrorinngg.utils.CommonClass;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import hosts.LoopbackHosts;

/**
 * The internet speed test (Main's tile and the Wi-Fi list's row), its history, and the gate before
 * a run. files.example is served by the loopback replacement (stubs/hosts); ping goes through
 * src/test/bin.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SpeedTestTest {

    /** One run as the loopback server logs it: the download, then the upload. */
    private static final List<String> RUN = List.of("GET /Videos/Defscape.zip 300000", "POST /Videos/Defscape.zip 2000000");

    /**
     * Emptying the server log before each test lets the tests compare it with RUN or count its
     * entries from zero. Resetting the flag starts every test as an unpaid user.
     */
    @Before
    public void serveFilesExample() throws Exception {
        LoopbackHosts.start();
        LoopbackHosts.log().clear();
        subscribe(false);
    }

    /**
     * Clears the flag again so that a test that subscribed does not leave it set.
     */
    @After
    public void unsubscribe() {
        subscribe(false);
    }

    /** The billing stand-in never buys: the test sets the flag the app reads (through its singleton). */
    private static void subscribe(boolean subscribed) {
        InAppSubscriptionHelp.getInstance(RuntimeEnvironment.getApplication()).saveBooleanInSp("subscriptionkey", subscribed);
    }

    /**
     * The first click of the Main tile's start view runs exactly one download and one upload. The
     * view hides during the run and comes back labelled "Check again". One history entry is saved
     * with the shown values, and the free-run flag ends up false.
     */
    @Test
    public void mainTileRunsTheSpeedTestAndSavesOneEntry() {
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.speedTest).performClick();
        ActivitySpeedTest2 speed = open(next(main, ActivitySpeedTest2.class));
        TextView start = speed.findViewById(R.id.check_again);
        assertEquals("Start", start.getText().toString());

        start.performClick();
        assertEquals(View.GONE, start.getVisibility());
        awaitRun(speed);

        assertEquals(RUN, LoopbackHosts.log());
        assertEquals("Check again", start.getText().toString());
        assertEquals(View.VISIBLE, start.getVisibility());
        String latency = text(speed, R.id.network_latency);
        String download = text(speed, R.id.download_speed);
        String upload = text(speed, R.id.upload_speed);
        assertTrue(latency, latency.matches("[0-9]+\\.[0-9]+ ms"));
        assertTrue(download, download.matches("[0-9.]+ [km]b/s"));
        assertTrue(upload, upload.matches("[0-9.]+ [km]b/s"));
        assertTrue(((ImageSpeedometer) speed.findViewById(R.id.speedView)).getSpeed() > 0);
        ArrayList<SpeedtestHistory> saved = CommonClass.getArrayList(speed);
        assertEquals(1, saved.size());
        // Entry fields run date, download, upload, ping, and subList(1, 4) drops the date because
        // it comes from the clock.
        assertEquals(List.of(download, upload, latency), fields(saved.get(0)).subList(1, 4));
        assertFalse(BOOKER_SpManager.getSpeedTest());

        speed.findViewById(R.id.viewHistory).performClick();
        next(speed, ActivitySpeedTestHistory.class);
    }

    /**
     * Entries are saved newest first, and the rows keep that order. Each delete removes the row's
     * entry from storage and from the list. Once the last entry is gone, noData shows again and
     * the list hides.
     */
    @Test
    public void historyListsSavedRunsNewestFirstAndEmptyState() {
        ActivitySpeedTestHistory empty = open(ActivitySpeedTestHistory.class);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.noData).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.recyclerView).getVisibility());

        SpeedtestHistory newer = new SpeedtestHistory("05 Mar 2025, 04:07:10 PM", "9.50 mb/s", "2.10 mb/s", "23.4 ms");
        SpeedtestHistory older = new SpeedtestHistory("04 Mar 2025, 11:00:00 AM", "800.00 kb/s", "---", "10 ms");
        CommonClass.saveArrayList(empty, new ArrayList<>(List.of(newer, older)));
        // A second screen is opened after saving, so the test does not depend on the empty screen
        // reloading its list.
        ActivitySpeedTestHistory history = open(ActivitySpeedTestHistory.class);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        assertEquals(View.GONE, history.findViewById(R.id.noData).getVisibility());
        assertEquals(2, list.getChildCount());
        assertEquals(fields(newer), rowTexts(list.getChildAt(0)));
        assertEquals(fields(older), rowTexts(list.getChildAt(1)));

        list.getChildAt(0).findViewById(R.id.delete).performClick();
        // Lets the delete's updates to the list and to storage run before the checks.
        idle(100);
        assertEquals(List.of(fields(older)), stored());
        assertEquals(fields(older), rowTexts(list.getChildAt(0)));
        list.getChildAt(0).findViewById(R.id.delete).performClick();
        idle(100);
        assertEquals(List.of(), stored());
        assertEquals(View.VISIBLE, history.findViewById(R.id.noData).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    /**
     * This screen starts its run when it opens, so the test never clicks. The start view is
     * already hidden on the first check.
     */
    @Test
    public void wifiListSpeedTestRunsOnOpenAndSavesItsEntry() {
        // WifiListActivity.clickOption opens it with no extras
        ActivitySpeedTest3 speed = open(new Intent(RuntimeEnvironment.getApplication(), ActivitySpeedTest3.class));
        assertEquals(View.GONE, speed.findViewById(R.id.check_again).getVisibility());
        awaitRun(speed);

        assertEquals(RUN, LoopbackHosts.log());
        assertEquals("Check again", text(speed, R.id.check_again));
        assertTrue(text(speed, R.id.upload_speed), text(speed, R.id.upload_speed).matches("[0-9.]+ [km]b/s"));
        List<List<String>> saved = stored();
        assertEquals(1, saved.size());
        assertEquals(List.of(text(speed, R.id.download_speed), text(speed, R.id.upload_speed),
                text(speed, R.id.network_latency)), saved.get(0).subList(1, 4));
    }

    /**
     * clearListFromDuplicateDateTime keeps the first entry of each date and keeps their order. For
     * example, [last(d2), earlier(d2), old(d1), oldAgain(d1)] gives [last, old]. Saving that list
     * and reading it back keeps the same order.
     */
    @Test
    public void historyKeepsTheFirstEntryOfEachDateInOrder() {
        // Nothing is stored yet in this test's application, so the read gives null, not an empty
        // list.
        assertNull(CommonClass.getArrayList(RuntimeEnvironment.getApplication()));
        SpeedtestHistory last = new SpeedtestHistory("d2", "3.00 mb/s", "1.00 mb/s", "5 ms");
        SpeedtestHistory earlier = new SpeedtestHistory("d2", "2.90 mb/s", "0.90 mb/s", "5 ms");
        SpeedtestHistory old = new SpeedtestHistory("d1", "1.00 mb/s", "---", "10 ms");
        SpeedtestHistory oldAgain = new SpeedtestHistory("d1", "0.50 mb/s", "---", "10 ms");
        assertEquals(List.of(last, old), CommonClass.clearListFromDuplicateDateTime(
                new ArrayList<>(List.of(last, earlier, old, oldAgain))));
        CommonClass.saveArrayList(RuntimeEnvironment.getApplication(), new ArrayList<>(List.of(last, old)));
        assertEquals(List.of(fields(last), fields(old)), stored());
    }

    /**
     * With the free run used and no subscription, each start shows a dialog. Premium opens the
     * paywall and sends no request. Watching the ad runs the test and puts its entry ahead of the
     * older one. A subscriber runs straight away with no dialog.
     */
    @Test
    public void mainSpeedTestGateAfterTheFreeRun() {
        // false marks the free run as already used, and the saved old entry gives the new one
        // something to be ordered against.
        BOOKER_SpManager.setSpeedTest(false);
        SpeedtestHistory old = new SpeedtestHistory("01 Jan 2020, 10:00 AM", "1.00 mb/s", "---", "10 ms");
        CommonClass.saveArrayList(RuntimeEnvironment.getApplication(), new ArrayList<>(List.of(old)));
        ActivitySpeedTest2 speed = open(ActivitySpeedTest2.class);
        View start = speed.findViewById(R.id.check_again);

        // unpaid, free run used: the ad dialog; premium opens the paywall and runs nothing
        start.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.getPremium).performClick();
        next(speed, InAppActivity.class);
        idle(100);
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals(List.of(), LoopbackHosts.log());

        // watching the ad (ads off: straight on) runs the test; its entry goes first
        start.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.watchAds).performClick();
        awaitRun(speed);
        // One run logs two requests, the GET and the POST, just as RUN lists them.
        assertEquals(2, LoopbackHosts.log().size());
        List<List<String>> saved = stored();
        assertEquals(List.of(text(speed, R.id.download_speed), text(speed, R.id.upload_speed),
                text(speed, R.id.network_latency)), saved.get(0).subList(1, 4));
        // The whole stored list is the new entry followed by the old one, so the new entry was put
        // at the front and nothing else was added.
        assertEquals(List.of(saved.get(0), fields(old)), saved);

        // subscriber: runs with no dialog
        subscribe(true);
        // Counting the shown dialogs before and after the click proves that no dialog appeared.
        int dialogs = ShadowDialog.getShownDialogs().size();
        start.performClick();
        awaitRun(speed);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        // Four requests means two runs: the ad run and this subscriber run.
        assertEquals(4, LoopbackHosts.log().size());
    }

    /**
     * After the run on opening, an unpaid rerun shows the dialog even though the free-run flag is
     * set to true. The premium click runs nothing, so the log reaches 4 only after the ad run. A
     * subscriber's rerun shows no new dialog and adds two more requests.
     */
    @Test
    public void wifiListSpeedTestRerunGate() {
        ActivitySpeedTest3 speed = open(ActivitySpeedTest3.class);
        awaitRun(speed);
        View again = speed.findViewById(R.id.check_again);

        // unpaid: the dialog on every rerun, whatever the free-run flag says
        BOOKER_SpManager.setSpeedTest(true);
        again.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.getPremium).performClick();
        next(speed, InAppActivity.class);
        again.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.watchAds).performClick();
        awaitRun(speed);
        assertEquals(4, LoopbackHosts.log().size());

        subscribe(true);
        int dialogs = ShadowDialog.getShownDialogs().size();
        again.performClick();
        awaitRun(speed);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(6, LoopbackHosts.log().size());
    }

    // ---- the DNS ping test screen (ActivitySpeedTest), which shares this area's files ----

    @Test
    public void pingTestKeepsOneFragmentAndReceiverAcrossRecreation() {
        // After recreation the screen holds one fragment and one receiver for RELOAD_CALL, and
        // destroying it leaves none registered.
        ActivityController<ActivitySpeedTest> screen = Robolectric.buildActivity(ActivitySpeedTest.class).setup();
        screen.recreate();
        idle(100);
        assertEquals(1, screen.get().getSupportFragmentManager().getFragments().size());
        assertEquals(1, reloadReceivers());
        screen.pause().stop().destroy();
        assertEquals(0, reloadReceivers());
    }

    @Test
    public void pingTestShowsEachProviderOnceOnStartAndReload() {
        // speedDataArrayList is static on the fragment, so it outlives screens and is emptied
        // first so that earlier results don't add to the count.
        SpeedTestFragment.speedDataArrayList.clear();
        ActivityController<ActivitySpeedTest> earlier = Robolectric.buildActivity(ActivitySpeedTest.class).setup();
        earlier.get().findViewById(R.id.startTesting).performClick();
        awaitPings();
        // The first run's count is the baseline, and a second screen that reaches the same count
        // replaced the results instead of appending to them.
        int providers = SpeedTestFragment.speedDataArrayList.size();
        assertTrue(providers > 1);
        earlier.pause().stop().destroy();

        // a new screen's start replaces the earlier run's results
        ActivitySpeedTest screen = open(ActivitySpeedTest.class);
        screen.findViewById(R.id.startTesting).performClick();
        awaitPings();
        assertEquals(providers, SpeedTestFragment.speedDataArrayList.size());

        // while a reload runs, the rows shown are the list's rows
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        assertTrue(rows.getChildCount() > 0);
        screen.findViewById(R.id.reload).performClick();
        idle(100);
        // Right after the reload click, the number of rows shown must equal the size of the list
        // as it stands.
        assertEquals(SpeedTestFragment.speedDataArrayList.size(), rows.getChildCount());
        awaitPings();
        assertEquals(providers, SpeedTestFragment.speedDataArrayList.size());
        assertTrue(rows.getChildCount() > 0);
    }

    // ---- helpers ----

    /** Lets the ping, the download and the upload run, and their callbacks land. */
    private static void awaitRun(Activity activity) {
        // Waits both for the start view to be visible and for no thread named InternetSpeedBuilder
        // to be alive. The final idle lets callbacks posted near the end run before the
        // assertions.
        await(30_000, "speed test did not finish",
                () -> activity.findViewById(R.id.check_again).getVisibility() == View.VISIBLE && !builderRunning());
        idle(20);
    }

    /** Lets the DNS pings run until the wait dialog closes and the results land. */
    private static void awaitPings() {
        // getLatestDialog is the wait dialog shown by the start or reload click. A screen that
        // showed no dialog would give null here.
        await(60_000, "ping test did not finish", () -> !ShadowDialog.getLatestDialog().isShowing());
        idle(100);
    }

    /** Runs the main looper until the condition holds, failing with the message after the time. */
    private static void await(long millis, String message, BooleanSupplier done) {
        // The deadline is on the wall clock, so a 30_000 wait fails after about 30 seconds of real
        // time, whatever the looper's clock says.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle(20);
            // The condition is checked only after each idle, so the callbacks already posted have
            // run when it passes.
            if (done.getAsBoolean()) {
                return;
            }
            try {
                // The real sleep gives the background network threads time to progress between
                // looper turns.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure, not as a checked exception.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError(message);
    }

    private static int reloadReceivers() {
        // Counts the receivers registered on the application whose filter matches the action
        // RELOAD_CALL.
        return shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("RELOAD_CALL")).size();
    }

    private static boolean builderRunning() {
        // Finds the worker only by its thread name among all live threads, so any thread with that
        // name counts as a run still going.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals("InternetSpeedBuilder") && t.isAlive()) {
                return true;
            }
        }
        return false;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<List<String>> stored() {
        List<List<String>> out = new ArrayList<>();
        // Reads the stored list afresh on each call. A for-each over the null that getArrayList
        // gives when nothing was saved would throw.
        for (SpeedtestHistory h : CommonClass.getArrayList(RuntimeEnvironment.getApplication())) {
            out.add(fields(h));
        }
        return out;
    }

    private static List<String> rowTexts(View row) {
        // Reads a row's four texts in the same order as fields(), so a row and an entry compare as
        // equal lists.
        return List.of(((TextView) row.findViewById(R.id.dateTime)).getText().toString(),
                ((TextView) row.findViewById(R.id.download_speed)).getText().toString(),
                ((TextView) row.findViewById(R.id.upload_speed)).getText().toString(),
                ((TextView) row.findViewById(R.id.network_latency)).getText().toString());
    }

    private static List<String> fields(SpeedtestHistory h) {
        return List.of(h.getDateTime(), h.getDownloadSpeed(), h.getUploadSpeed(), h.getPingSpeed());
    }
}
