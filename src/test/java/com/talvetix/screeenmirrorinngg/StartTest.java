/*
 * Drives the app's start-up under Robolectric, opening each screen from the intent the one before
 * it started and checking where the routing leads. The first test walks a fresh install through
 * every onboarding screen to the home screen and saves a screenshot at each stop. The other tests
 * first seed the first-time flag, the settings cache, a fake update manager or the consent flag,
 * then open the splash and check which screen follows it. Results of screens started for a result
 * are not delivered on their own here, so each test feeds them back with receiveResult or
 * callOnActivityResult. Library state that a test changes is put back in a finally block.
 */
package com.talvetix.screeenmirrorinngg;

import static com.talvetix.screeenmirrorinngg.Screens.idle;
import static com.talvetix.screeenmirrorinngg.Screens.next;
import static com.talvetix.screeenmirrorinngg.Screens.open;
import static com.talvetix.screeenmirrorinngg.Screens.shot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.ump.ConsentInformation;
import com.talvetix.screeenmirrorinngg.activity.GetStartActivity;
import com.talvetix.screeenmirrorinngg.activity.MainActivity;
import com.talvetix.screeenmirrorinngg.activity.SplashActivity;
import com.talvetix.screeenmirrorinngg.activity.TutorialScreen;
import com.talvetix.screeenmirrorinngg.activity.WelcomeActivity;
import com.talvetix.screeenmirrorinngg.iap.InAppActivity;
import com.talvetix.screeenmirrorinngg.languages.BOOKER_SpManager;
import com.talvetix.screeenmirrorinngg.languages.LanguageSelectorScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;

/** The start: SplashActivity as the launcher runs it, then the app's own routing, screen by screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    @Test
    public void firstStartWalksOnboardingToMain() {
        SplashActivity splash = open(SplashActivity.class);
        shot(splash, "01-splash");
        // The splash routes on a delay, so idle lets that timed work run before next looks for the
        // screen it started.
        idle(5000);

        GetStartActivity getStart = open(next(splash, GetStartActivity.class));
        shot(getStart, "02-get-start");
        getStart.findViewById(R.id.getStart).performClick();

        LanguageSelectorScreen language = open(next(getStart, LanguageSelectorScreen.class));
        RecyclerView list = language.findViewById(R.id.recyclerViewLanguage);
        // Lets the RecyclerView lay out its rows; without this, getChildAt(0) can still be null.
        idle(100);
        list.getChildAt(0).performClick();
        shot(language, "03-language");
        language.findViewById(R.id.okay).performClick();

        TutorialScreen tutorial = open(next(language, TutorialScreen.class));
        shot(tutorial, "04-tutorial");
        ViewPager pager = tutorial.findViewById(R.id.screen_viewpager);
        ShadowActivity.IntentForResult paywallIntent = null;
        // Clicks the showing page's next button until the tutorial has started the paywall for a
        // result, at most six times; if the paywall never starts, paywallIntent stays null and the
        // test fails at the assertion below.
        for (int step = 0; step < 6 && paywallIntent == null; step++) {
            currentPageButton(pager).performClick();
            // Lets the page change settle, so the next round finds the newly shown page.
            idle(1000);
            paywallIntent = startedForResult(tutorial, InAppActivity.class);
        }
        assertEquals(InAppActivity.class.getName(), paywallIntent.intent.getComponent().getClassName());

        InAppActivity paywall = open(paywallIntent.intent);
        // Gives the paywall time to load before the screenshot.
        idle(3000);
        shot(paywall, "05-paywall");
        paywall.findViewById(R.id.close_icon).performClick();
        org.junit.Assert.assertTrue(paywall.isFinishing());
        // The close click only finishes the paywall; handing RESULT_CANCELED back to the tutorial
        // is what moves it on to the welcome screen.
        shadowOf(tutorial).receiveResult(paywallIntent.intent, Activity.RESULT_CANCELED, null);

        WelcomeActivity welcome = open(next(tutorial, WelcomeActivity.class));
        shot(welcome, "06-welcome");
        welcome.findViewById(R.id.getStart).performClick();

        MainActivity main = open(next(welcome, MainActivity.class));
        idle(1000);
        shot(main, "07-main");
        // Reaching the home screen has cleared the first-time flag.
        assertFalse(BOOKER_SpManager.getIsFirstTime());
    }

    @Test
    public void laterStartRoutesAsNextToGoSays() {
        // The helper needs a context before its setter can store anything; false sends the splash
        // past onboarding.
        BOOKER_SpManager.initializingSharedPreference(RuntimeEnvironment.getApplication());
        BOOKER_SpManager.setIsFirstTime(false);
        // the settings cache (a file named by app_name) as a remote config run left it: intro off
        Context app = RuntimeEnvironment.getApplication();
        // commit writes at once, so the splash reads the value as soon as it starts.
        app.getSharedPreferences(app.getString(R.string.app_name), 0).edit()
                .putBoolean("isIntroShow", false).commit();

        SplashActivity splash = open(SplashActivity.class);
        idle(5000);
        // not subscribed and isInAppShow: the paywall, then Main whatever it returns
        ShadowActivity.IntentForResult paywall = startedForResult(splash, InAppActivity.class);
        assertEquals(InAppActivity.class.getName(), paywall.intent.getComponent().getClassName());
        // mainAdFlag is still 0 while the paywall is open.
        assertEquals(0, MainActivity.mainAdFlag);
        shadowOf(splash).receiveResult(paywall.intent, Activity.RESULT_CANCELED, null);
        next(splash, MainActivity.class);
    }

    @Test
    public void cancelledImmediateUpdateGoesOnToTheNextScreen() throws Exception {
        // the settings cache asks for immediate updates, and Play's own fake manager offers one:
        // the library's factory keeps its manager in a static field, the fake goes there
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getString(R.string.app_name), 0).edit()
                .putBoolean("isImmediate", true).commit();
        // The fake reports an update with available version code 2, so the splash has an update to
        // offer.
        FakeAppUpdateManager update = new FakeAppUpdateManager(app);
        update.setUpdateAvailable(2);
        Field factory = Class.forName("com.google.android.play.core.appupdate.zzb").getDeclaredField("zza");
        factory.setAccessible(true);
        // The lambda is cast to the library's interface to fit the field, so every manager the
        // factory hands out during this test is the fake.
        factory.set(null, (com.google.android.play.core.appupdate.zza) () -> update);
        try {
            SplashActivity splash = open(SplashActivity.class);
            idle(5000);
            assertTrue(update.isImmediateFlowVisible());
            // While the immediate flow is showing, the splash starts nothing.
            assertNull(shadowOf(splash).getNextStartedActivity());

            // the user backs out of the update screen: the start goes on
            update.userRejectsUpdate();
            // The test relies on the splash treating request code 123 as its update result; a
            // cancelled result must still lead on to the next screen.
            shadowOf(splash).callOnActivityResult(123, Activity.RESULT_CANCELED, null);
            next(splash, GetStartActivity.class);
        } finally {
            // Clears the field so the fake does not reach later tests.
            factory.set(null, null);
        }
    }

    @Test
    public void consentFormThatLeavesAdsOffStillGoesOn() {
        // With ads not allowed after consent, the splash must still route as it does on a fresh
        // start.
        ConsentInformation.testCanRequestAds(false);
        try {
            SplashActivity splash = open(SplashActivity.class);
            idle(5000);
            next(splash, GetStartActivity.class);
        } finally {
            // Restores the flag so later tests can request ads.
            ConsentInformation.testCanRequestAds(true);
        }
    }

    /** The screen started for a result of the given class, passing over the plain starts before it. */
    private static ShadowActivity.IntentForResult startedForResult(Activity from, Class<?> cls) {
        ShadowActivity.IntentForResult started;
        // Each call takes one entry off the activity's queue, so starts that do not match are
        // consumed and lost; null is returned when none matches.
        while ((started = shadowOf(from).getNextStartedActivityForResult()) != null) {
            if (started.intent.getComponent().getClassName().equals(cls.getName())) {
                return started;
            }
        }
        return null;
    }

    /** The "next" button of the tutorial page that is showing. */
    private static View currentPageButton(ViewPager pager) {
        // A ViewPager places its pages side by side, each at left = position × width. At w360dp
        // and xhdpi the pager is 720 px wide, so with item 2 showing, the page at left 1440 is the
        // one picked.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                return page.findViewById(R.id.next_text);
            }
        }
        // Fails the test when no child lines up with the current item.
        throw new AssertionError("no page showing");
    }
}
