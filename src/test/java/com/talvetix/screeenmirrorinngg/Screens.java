/*
 * Shared Robolectric helpers for the screen tests. idle advances the main looper's clock, and open
 * builds an activity through its full create, start and resume setup from an intent or a class.
 * next and find locate started screens and views, and shot renders a window to a PNG. Every open
 * refreshes the app's cached screen size first, then idles 100 ms so work posted during startup
 * has run before the test touches the screen.
 */
package com.talvetix.screeenmirrorinngg;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.talvetix.screeenmirrorinngg.myutils.HelperResizer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/** Test helpers: open a screen as Android would, follow the app's own navigation, take screenshots. */
public final class Screens {
    private Screens() {
    }

    public static void idle(long millis) {
        // idleFor runs every task due within the span, delayed posts included, and moves the clock
        // forward, so time-based checks in the app see the time pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Creates, starts and resumes the screen the intent names, then lets its posted work run. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            // The activity class is loaded from the intent's component, so an intent the app
            // itself built can be opened as it is, extras and all.
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // the screen size the app caches once per process, taken anew: each test has its own display
            HelperResizer.getheightandwidth(RuntimeEnvironment.getApplication());
            // setup takes the activity through create, start, post-create, resume and visible
            // before get hands it back.
            T activity = Robolectric.buildActivity(cls, intent).setup().get();
            idle(100);
            System.out.println("screen: " + cls.getSimpleName());
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends Activity> T open(Class<T> cls) {
        return open(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** The screen that the activity started last, asserting its class. */
    public static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", intent);
        org.junit.Assert.assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    public static <T extends View> T find(View root, int id, int nth) {
        int[] seen = {0};
        return walk(root, id, nth, seen);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T walk(View v, int id, int nth, int[] seen) {
        // The walk visits views depth-first, parent before children. seen counts every view with a
        // matching id across the whole walk, so nth = 0 returns the first match in that order and
        // nth = 1 the second.
        if (v.getId() == id && seen[0]++ == nth) {
            return (T) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = walk(g.getChildAt(i), id, nth, seen);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Draws the window into target/screenshots/NAME.png (needs GraphicsMode NATIVE). */
    public static void shot(Activity activity, String name) {
        idle(50);
        View root = activity.getWindow().getDecorView();
        // A window that has no size yet produces no file and no error.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/" + name + ".png");
        // The screenshots folder is created on first use.
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        System.out.println("screenshot: " + out.getPath());
    }
}
