/*
 * Drives the main service's checkPermission and watches HBCheckPermissionActivity report back. The
 * first test checks the normal path: the page is started, the main page's callback gets start and
 * resume, and the page finishes. The second test stores a recent time in preferences first. It
 * then expects the page to skip asking, report stop to the main page and rejected to its own
 * callback, and close. The states list collects every callback in order across both callback
 * objects.
 */
package com.syvetor.hongbao.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.callback.MainStateCallback;
import com.syvetor.basis.utils.PrefsEditor;
import com.syvetor.hongbao.HbTestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The main page asks for the start-up permissions through the permission page. */
@RunWith(RobolectricTestRunner.class)
public class HBCheckPermissionActivityTest {

    private final List<String> states = new ArrayList<>();
    /**
     * Each lifecycle call is logged by name, so the test can assert the exact sequence the
     * permission page sends to the main page.
     */
    private final MainStateCallback callback = new MainStateCallback() {
        @Override
        public void onStart() {
            states.add("start");
        }

        @Override
        public void onStop() {
            states.add("stop");
        }

        @Override
        public void onPause() {
            states.add("pause");
        }

        @Override
        public void onResume() {
            states.add("resume");
        }
    };

    @Test
    public void thePermissionPageAnswersAllowedAndCloses() {
        Application app = HbTestEnv.start("http://127.0.0.1:1/");

        // checkPermission must start HBCheckPermissionActivity from the application, which the
        // shadow below reads back.
        ComponentManager.Companion.getInstance().getMainService().checkPermission(callback);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HBCheckPermissionActivity.class.getName(), started.getComponent().getClassName());
        HBCheckPermissionActivity page = Robolectric.buildActivity(HBCheckPermissionActivity.class, started).setup().get();
        // Only start and resume are reported on the allowed path, and no stop.
        assertEquals(Arrays.asList("start", "resume"), states);
        assertTrue(page.isFinishing());
    }

    @Test
    public void aDenialWithinADayIsNotAskedAgain() {
        Application app = HbTestEnv.start("http://127.0.0.1:1/");
        PrefsEditor prefs = PrefsEditor.getInstance(app);
        // Stores a time one second in the past, well within the day the test name refers to.
        prefs.putLong("", System.currentTimeMillis() - 1000);
        prefs.apply();

        ComponentManager.Companion.getInstance().getMainService().checkPermission(callback);
        // The static callback is set after checkPermission, and the page is built without an
        // intent, so it reads this callback when it is created.
        HBCheckPermissionActivity.mHBPermissionCallback = new HBCheckPermissionActivity.PermissionCallback() {
            @Override
            public void onAllowed() {
                states.add("allowed");
            }

            @Override
            public void onRejected() {
                states.add("rejected");
            }
        };
        HBCheckPermissionActivity page = Robolectric.buildActivity(HBCheckPermissionActivity.class).setup().get();

        // A recent denial makes the page skip asking: the main page gets stop and the page's own
        // callback gets rejected.
        assertEquals(Arrays.asList("stop", "rejected"), states);
        assertTrue(page.isFinishing());
    }
}
