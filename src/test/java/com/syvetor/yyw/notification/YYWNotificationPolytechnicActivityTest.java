/*
 * Builds the trampoline activity with the resident notification's tap intent and runs the main
 * looper. It then checks that the activity finishes and that the next activity started belongs to
 * the app's own package.
 */
package com.syvetor.yyw.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.syvetor.yyw.YywTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tap on a reminder opens the app through the notification trampoline. */
@RunWith(RobolectricTestRunner.class)
public class YYWNotificationPolytechnicActivityTest {

    @Test
    public void tapOnTheResidentNotificationLaunchesTheAppAndCloses() {
        YywTestSupport.app();
        // the resident notification's action (a hidden name)
        Intent tap = new Intent("").setClass(RuntimeEnvironment.getApplication(), YYWNotificationPolytechnicActivity.class);

        // setup() drives the activity through create, start and resume, as a tap would.
        Activity trampoline = Robolectric.buildActivity(YYWNotificationPolytechnicActivity.class, tap).setup().get();
        // The launch is checked only after queued looper work has run.
        YywTestSupport.idle();

        assertTrue(trampoline.isFinishing());
        Intent launched = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Only the package is checked, not which activity in it is opened.
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), launched.getComponent().getPackageName());
    }
}
