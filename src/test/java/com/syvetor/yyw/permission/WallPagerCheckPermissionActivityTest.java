/*
 * Checks the wallpaper permission flow under Robolectric. start(listener) launches
 * WallPagerCheckPermissionActivity. Once built, that activity starts the chooser for a result. A
 * canceled result then drives the listener through its callbacks in a fixed order. A second test
 * builds WallPagerCheckPermissionCancelActivity, which finishes with RESULT_CANCELED during setup
 * alone.
 */
package com.syvetor.yyw.permission;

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
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** The wallpaper request page opens the chooser and reports the user's answer to its listener. */
@RunWith(RobolectricTestRunner.class)
public class WallPagerCheckPermissionActivityTest {

    @Test
    public void chooserClosedWithoutSettingTheWallpaperIsAReject() {
        YywTestSupport.app();
        // Each callback appends its own name, so the list records both which callbacks ran and the
        // order they ran in.
        List<String> calls = new ArrayList<>();
        WallPagerCheckPermissionActivity.start(new WallPagerCheckPermissionActivity.Listener() {
            @Override public void onAllow() { calls.add("allow"); }
            @Override public void onReject() { calls.add("reject"); }
            @Override public void onShowTip() { calls.add("showTip"); }
            @Override public void onDismissTip() { calls.add("dismissTip"); }
            @Override public void onSettingsOpened() { calls.add("settingsOpened"); }
            @Override public void onFinish() { calls.add("finish"); }
        });
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WallPagerCheckPermissionActivity.class.getName(), page.getComponent().getClassName());

        // setup() runs create, start and resume, and by then the page has already started the
        // chooser that the next line reads back.
        Activity activity = Robolectric.buildActivity(WallPagerCheckPermissionActivity.class, page).setup().get();
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        // A RESULT_CANCELED answer with no data is how the chooser reports being closed without a
        // wallpaper set.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);

        // The tip is shown and settings are opened before the answer. The tip is dismissed before
        // reject, and finish always comes last.
        assertEquals(List.of("showTip", "settingsOpened", "dismissTip", "reject", "finish"), calls);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelPageAnswersAtOnce() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The request code given here must reach the started intent unchanged.
        WallPagerCheckPermissionCancelActivity.start(caller, 9);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(9, started.requestCode);

        Activity cancel = Robolectric.buildActivity(WallPagerCheckPermissionCancelActivity.class, started.intent)
                .setup().get();
        // No input is given, so the page finishes without any user action.
        assertTrue(cancel.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancel).getResultCode());
    }
}
