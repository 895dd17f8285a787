/*
 * Asks for the draw-over-other-apps permission through a short-lived activity. checkPermission
 * stores the caller's callback in a static field and starts this activity in a new task. onCreate
 * opens a system settings screen for the app's own package and waits for a result.
 * onActivityResult then closes the activity, reports granted or denied according to
 * Settings.canDrawOverlays, and clears the callback. Only one request can be pending: a second
 * checkPermission call replaces the stored callback.
 */
package com.syvetor.yyw.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.syvetor.basis.base.activity.BaseActivity;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.vipgift.StringDecoder;
import com.syvetor.yyw.tracking.SplashScreenReporter;

public class CanDrawOverlaysPermissionActivity extends BaseActivity {

    /**
     * Derived from the class object's hash, so the value stays the same for the whole process and
     * matches the result returned for the request made in onCreate.
     */
    private static final int CAN_DRAW_OVERLAYS_REQUEST_CODE = CanDrawOverlaysPermissionActivity.class.hashCode();

    /**
     * Static so that the instance started by checkPermission can reach it; onActivityResult sets
     * it to null once it has been used.
     */
    private static PermissionCallback permissionCallback;

    /**
     * 检查权限
     */
    public static void checkPermission(PermissionCallback callback) {
        permissionCallback = callback;
        Context context = AppContextHolder.getContext();
        Intent intent = new Intent(context, CanDrawOverlaysPermissionActivity.class);
        // Needed because the application context is not an activity and cannot start one in an
        // existing task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Turns off the closing animation so the activity disappears without a visible transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CAN_DRAW_OVERLAYS_REQUEST_CODE) {
            finish();
            // The answer comes from the current permission state, not from resultCode, which
            // settings screens do not reliably set.
            if (Settings.canDrawOverlays(AppContextHolder.getContext())) {
                permissionCallback.onGranted();
            } else {
                permissionCallback.onDenied();
            }
            permissionCallback = null;
        }
    }

    @Override
    protected boolean isNeedTranslateBar() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tells the splash reporter that the user is leaving for a system permission page.
        SplashScreenReporter.setFromSystemPermissionPage(true);
        // The intent action and URI prefix are decoded at runtime; the app's package name is
        // appended so the settings screen opens for this app.
        startActivityForResult(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + AppContextHolder.getContext().getPackageName())), CAN_DRAW_OVERLAYS_REQUEST_CODE);
    }

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }


}
