/*
 * Tests PermissionManager.requestPermission, which takes a context, a permission, a label, a
 * granted action and a denied action, and each test records which action ran. A permission that is
 * already granted runs the granted action at once. A permission whose request time
 * recordRequestTime has just saved runs the denied action and shows a PermissionTipDialog on the
 * activity. A first request from the app context starts GZPermissionTipActivity.
 */
package com.syvetor.basis.permission.standard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.syvetor.basis.BasisTestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** A runtime permission; granted runs at once, asked again within a day offers the settings. */
@RunWith(RobolectricTestRunner.class)
public class PermissionManagerTest {

    private final List<String> outcome = new ArrayList<>();

    @Test
    public void grantedPermissionRunsTheGrantedAction() {
        Application app = BasisTestEnv.app();
        // Granting through the shadow makes the permission check succeed.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);

        PermissionManager.getInstance().requestPermission(app, Manifest.permission.READ_PHONE_STATE, "phone",
                () -> outcome.add("granted"), () -> outcome.add("denied"));

        // The granted action has already run by the time requestPermission returns, with no looper
        // idling needed.
        assertEquals(List.of("granted"), outcome);
    }

    @Test
    public void askedAgainWithinADayIsDeniedWithTheSettingsDialog() {
        BasisTestEnv.app();
        // A started activity is needed here because the request shows a dialog on it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Saves the request time as now, so the request that follows falls within a day.
        PermissionManager.getInstance().recordRequestTime(Manifest.permission.RECORD_AUDIO);

        PermissionManager.getInstance().requestPermission(activity, Manifest.permission.RECORD_AUDIO, "mic",
                () -> outcome.add("granted"), () -> outcome.add("denied"));

        assertEquals(List.of("denied"), outcome);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionTipDialog && dialog.isShowing());
    }

    @Test
    public void firstRequestShowsTheTipPage() {
        Application app = BasisTestEnv.app();

        PermissionManager.getInstance().requestPermission(app, Manifest.permission.READ_EXTERNAL_STORAGE, "storage",
                () -> outcome.add("granted"), () -> outcome.add("denied"));
        // Idling the main looper lets the posted activity start take place before the started
        // activities are read.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> started = new ArrayList<>(); // the app's own start may open pages too
        // Drains every started activity, since the tip page may not be the first one.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent().getClassName());
        }
        assertTrue(started.contains(GZPermissionTipActivity.class.getName()));
    }
}
