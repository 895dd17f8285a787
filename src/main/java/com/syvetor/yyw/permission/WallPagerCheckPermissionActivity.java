/*
 * Runs one live-wallpaper check as its own short-lived activity. start puts the listener in a
 * static field and launches the activity from the application context. onCreate hands the picker
 * launch to WallpaperCache, and onActivityResult reports the outcome for the matching request
 * code. finish takes the listener out of the static field before calling onFinish, so the listener
 * is shared state that lasts from start to finish.
 */
package com.syvetor.yyw.permission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.syvetor.basis.base.activity.BaseActivity;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.yyw.wallpager.WallpaperCache;

/**
 * Asks the user to set the app's live wallpaper: opens the system live-wallpaper picker and tells the
 * listener whether the wallpaper is the app's when the user comes back.
 */
public class WallPagerCheckPermissionActivity extends BaseActivity {

    /**
     * Masked to the low 16 bits so the code is never negative, which startActivityForResult needs
     * for a result to come back. It is the code the picker launch gets, and onActivityResult
     * ignores any other.
     */
    private static final int REQUEST_CODE = WallPagerCheckPermissionActivity.class.hashCode() & 0xffff;

    public static boolean isLaunchOwnerPage;

    /**
     * Static so the activity that the system creates from the intent can reach the callback that
     * start was given.
     */
    private static Listener listener;

    /**
     * Set by the tip callback, so that onDismissTip is only called for a tip that was shown.
     */
    private boolean tipShown;

    public static void start(Listener callback) {
        listener = callback;
        Context context = AppContextHolder.getContext();
        Intent intent = new Intent(context, WallPagerCheckPermissionActivity.class);
        // The start comes from the application context rather than an activity, which requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first lambda reports the tip and the second reports that settings were opened;
        // WallpaperCache decides which of them runs.
        WallpaperCache.getInstance().launchWallpaperPicker(this, REQUEST_CODE, () -> {
            tipShown = true;
            if (listener != null) {
                listener.onShowTip();
            }
        }, () -> {
            if (listener != null) {
                listener.onSettingsOpened();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        WallpaperCache.getInstance().onPickerReturned(this);
        // Read once into a local so all the calls below go to the same listener.
        Listener callback = listener;
        if (callback != null) {
            if (tipShown) {
                callback.onDismissTip();
            }
            // The result code is not consulted: a cancelled return still counts as allowed when
            // the app's live wallpaper is active.
            if (WallpaperCache.getInstance().isLiveWallpaperActive(this)) {
                callback.onAllow();
            } else {
                callback.onReject();
            }
        }
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
        Listener callback = listener;
        // Cleared before the call, so a second finish finds no listener and onFinish runs at most
        // once per start.
        listener = null;
        if (callback != null) {
            callback.onFinish();
        }
    }

    @Override
    protected boolean isNeedTranslateBar() {
        return false;
    }

    /**
     * Within one check, onDismissTip, then onAllow or onReject, and last onFinish follow the
     * picker's return.
     */
    public interface Listener {
        void onAllow();

        void onReject();

        void onShowTip();

        void onDismissTip();

        void onSettingsOpened();

        void onFinish();
    }
}
