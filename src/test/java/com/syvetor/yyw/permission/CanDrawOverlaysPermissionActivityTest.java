/*
 * Two tests go through the whole round trip. checkPermission starts
 * CanDrawOverlaysPermissionActivity, that activity starts the settings screen for a result, and
 * the test sets the overlay permission and returns a result to it. The callback's answer is
 * recorded in answers. A third test shows that each of DrawOverlayDialog's three buttons runs the
 * listener set for it.
 */
package com.syvetor.yyw.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.syvetor.yyw.R;
import com.syvetor.yyw.YywTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;

/** The draw-over-apps permission page and its dialogs. */
@RunWith(RobolectricTestRunner.class)
public class CanDrawOverlaysPermissionActivityTest {

    /**
     * Answers from the permission callback and the dialog listeners, in the order they arrive;
     * JUnit makes a new instance, and so a new list, for each test.
     */
    private final List<String> answers = new ArrayList<>();

    private Activity openSettingsPage() {
        YywTestSupport.app();
        // The activity that checkPermission starts is read from the app and built below, since
        // nothing else in the test runs it.
        CanDrawOverlaysPermissionActivity.checkPermission(new CanDrawOverlaysPermissionActivity.PermissionCallback() {
            @Override public void onGranted() { answers.add("granted"); }
            @Override public void onDenied() { answers.add("denied"); }
        });
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(CanDrawOverlaysPermissionActivity.class, page).setup().get();
    }

    @Test
    public void grantedInSettingsAnswersGranted() {
        Activity activity = openSettingsPage();
        // The page's request for the settings screen; its intent is used to send the result back.
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        // The permission is set before the result arrives, as if granted in settings.
        ShadowSettings.setCanDrawOverlays(true);

        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null);

        // Exactly one answer, granted, and the page closes.
        assertEquals(List.of("granted"), answers);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void notGrantedAnswersDenied() {
        Activity activity = openSettingsPage();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        ShadowSettings.setCanDrawOverlays(false);

        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);

        // Exactly one answer, denied.
        assertEquals(List.of("denied"), answers);
    }

    @Test
    public void dialogButtonsRunTheirListeners() {
        // A plain Activity gives the dialog a window to show in.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DrawOverlayDialog dialog = new DrawOverlayDialog(activity);
        dialog.setOpenListener(() -> answers.add("open"));
        dialog.setRejectListener(() -> answers.add("reject"));
        dialog.setCloseListener(() -> answers.add("close"));
        dialog.show();

        dialog.findViewById(R.id.tv_open).performClick();
        dialog.findViewById(R.id.tv_reject).performClick();
        View close = dialog.findViewById(R.id.iv_close);
        close.performClick();

        // Each click ran its own listener once, in click order.
        assertEquals(List.of("open", "reject", "close"), answers);
    }
}
