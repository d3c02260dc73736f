package com.talvetix.screeenmirrorinngg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.talvetix.screeenmirrorinngg.activity.SplashActivity;
import com.talvetix.screeenmirrorinngg.activity.GetStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstStart() {
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(GetStartActivity.class.getName(), next.getComponent().getClassName());
    }
}
