/*
 * Gates Android runtime permission requests behind a one-day cooldown and a tip overlay. Each
 * public request method first runs grantedRunnable if the permission is already held. Otherwise it
 * checks when that kind of permission was last requested; within one day it runs deniedRunnable
 * and opens a dialog that can send the user to the app's system settings page. Outside the
 * cooldown it stores the current time in an MMKV store, shows the tip overlay and asks through
 * PermissionUtils, whose callbacks hide the overlay before running the caller's runnable. All
 * callers share one instance obtained from getInstance.
 */
package com.syvetor.basis.permission.standard;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.basis.utils.ToastUtils;
import com.syvetor.basis.utils.MmkvCacheManager;
import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.vipgift.StringDecoder;

import java.util.List;

public class PermissionManager {

    /**
     * Equals 86,400,000 ms; every request method compares the time elapsed since the last recorded
     * request against it.
     */
    private static final int ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;
    private static final String LABEL = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Time of the last requestSpecialPermission attempt. It starts at 0 on each new instance and
     * is set only through recordRequestTime, so this cooldown does not survive a process restart.
     */
    private long lastRationaleTime;

    private interface PermissionKeys {
        String keyLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Time of the last requestDefaultPermission attempt, read once from storage when the instance
     * is built. It is 0 when nothing was stored, which the cooldown check treats as never asked.
     */
    private long lastDeniedTime = MmkvCacheManager.getInstance().getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
    /**
     * Declared volatile so that the double-checked locking in getInstance publishes a fully built
     * instance to other threads.
     */
    private static volatile PermissionManager instance;

    /**
     * One overlay shared by every request; showLoading and hideLoading both go through it.
     */
    private final PermissionTipManager loading = new PermissionTipManager();

    private PermissionManager() {

    }

    /**
     * Runs the actual request for the group used by requestDefaultPermission. requestTime is the
     * moment the caller started, and it is used to time how quickly a denial arrives.
     */
    private void doRequestDefault(Runnable grantedRunnable, long requestTime, Context context, String tipContent, Runnable deniedRunnable) {
        PermissionUtils.permission(PermissionConstants.getPermissions(StringDecoder.decode(new byte[]{}, new byte[]{}))).rationale((activity, shadowPermissionUtils) -> {
            // Continues the request after the rationale step instead of stopping there.
            shadowPermissionUtils.again(true);
        }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissionsGranted) {
                hideLoading();
                grantedRunnable.run();
            }

            @Override
            public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                hideLoading();
                // Each of these two flags is true when its list is non-empty.
                boolean deniedForeverEmpty = !permissionsDeniedForever.isEmpty();
                boolean permissionsDeniedEmpty = !permissionsDenied.isEmpty();
                // The settings dialog needs both a forever-denied entry and a plainly denied
                // entry, and a denial within 500 ms of requestTime. For example, requestTime 1,000
                // and a denial at 1,300 gives 300 < 500, so the dialog shows; a denial at 1,800
                // does not show it. deniedRunnable runs in every denial case.
                if (deniedForeverEmpty && permissionsDeniedEmpty) {
                    // denied within 500 ms of the request: offer the app settings screen
                    if ((System.currentTimeMillis() - requestTime) < 500) {
                        showSettingsDialog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), context, tipContent);
                    }
                }
                deniedRunnable.run();
            }
        }).theme(ScreenUtils::setFullScreen).request();

    }

    /**
     * Shows a two-button tip. Confirm shows toastHit as a toast and opens an activity for this
     * app's package, using a Uri built from a scheme and context.getPackageName(); cancel does
     * nothing.
     */
    private void showSettingsDialog(String title, String toastHit, Context context, String tipContent) {
        new PermissionTipDialog(context).showTip(title, tipContent, () -> {
            ToastUtils.showToast(context, toastHit);
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
            // Required because context may be any Context and not only an Activity; starting an
            // activity from a non-Activity context needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }, () -> {

        });
    }

    /**
     * The unsynchronized read keeps later calls lock-free. The second check inside the lock stops
     * two threads that both saw null from building two instances.
     */
    public static PermissionManager getInstance() {
        if (instance == null) {
            synchronized (PermissionManager.class) {
                if (instance == null) {
                    instance = new PermissionManager();
                }
            }
        }
        return instance;
    }


    /**
     * Follows the same flow as doRequestDefault for a single permission string; permissionName is
     * put into the dialog title and the toast text.
     */
    private void doRequestPermission(String permission, Runnable grantedRunnable, long requestTime, String permissionName, Context context, String tipContent, Runnable deniedRunnable) {
        PermissionUtils.permission(permission).rationale((activity, shadowPermissionUtils) -> {
            shadowPermissionUtils.again(true);
        }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissionsGranted) {
                hideLoading();
                grantedRunnable.run();
            }

            @Override
            public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                hideLoading();
                boolean deniedForeverEmpty = !permissionsDeniedForever.isEmpty();
                boolean permissionsDeniedEmpty = !permissionsDenied.isEmpty();
                if (deniedForeverEmpty && permissionsDeniedEmpty) {
                    // denied within 500 ms of the request: offer the app settings screen
                    if ((System.currentTimeMillis() - requestTime) < 500) {
                        showSettingsDialog(permissionName + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + permissionName + StringDecoder.decode(new byte[]{}, new byte[]{}), context, tipContent);
                    }

                }

                deniedRunnable.run();

            }
        }).theme(ScreenUtils::setFullScreen).request();
    }

    /**
     * Called from every callback before the caller's runnable, so the overlay is gone when the
     * granted or denied code runs.
     */
    public void hideLoading() {
        loading.dismissTip();
    }

    /**
     * Returns 0 when key was never recorded.
     */
    public long getLastRequestTime(String key) {
        return MmkvCacheManager.getInstance().getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).getLong(key, 0L);
    }

    /**
     * Stores the current time under key. For two fixed keys it also updates the in-memory cooldown
     * field that requestSpecialPermission or requestDefaultPermission reads, so the next check
     * sees the new time without reading storage again.
     */
    public void recordRequestTime(String key) {
        long timeMillis = System.currentTimeMillis();
        MmkvCacheManager.getInstance().getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).putLong(key, timeMillis);

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)) {
            lastRationaleTime = timeMillis;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)) {
            lastDeniedTime = timeMillis;
        }
    }

    /**
     * Unlike the other two request methods, this one calls PermissionUtils directly on the calling
     * thread instead of going through ThreadUtils2.executeIo.
     */
    public void requestSpecialPermission(Context context, String tipContent, Runnable grantedRunnable, Runnable deniedRunnable) {
        if (PermissionUtils.isGranted(PermissionConstants.getPermissions(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
            grantedRunnable.run();
            return;
        }
        // A null or empty tipContent falls back to a default message.
        String message = TextUtils.isEmpty(tipContent) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : tipContent;
        // Example: with the last attempt at T and now at T + 3 h, 10,800,000 < 86,400,000, so
        // deniedRunnable runs, then the settings dialog opens and no system prompt appears. At T +
        // 25 h the request goes ahead.
        if (lastRationaleTime != 0 && (System.currentTimeMillis() - lastRationaleTime) < ONE_DAY_MILLIS) {
            StringDecoder.decode(new byte[]{}, new byte[]{});

            deniedRunnable.run();
            showSettingsDialog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), context, message);
            return;
        }
        // The time is stored before asking, so the cooldown starts whatever the user answers; if
        // the user later grants, the isGranted check at the top catches it.
        recordRequestTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
        showLoading(message);
        long requestTime = System.currentTimeMillis();
        PermissionUtils.permission(PermissionConstants.getPermissions(StringDecoder.decode(new byte[]{}, new byte[]{}))).rationale((activity, shadowPermissionUtils) -> {
            shadowPermissionUtils.again(true);
        }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissionsGranted) {
                hideLoading();
                grantedRunnable.run();
            }

            @Override
            public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                hideLoading();
                boolean deniedForeverEmpty = !permissionsDeniedForever.isEmpty();
                boolean permissionsDeniedEmpty = !permissionsDenied.isEmpty();
                if (deniedForeverEmpty && permissionsDeniedEmpty) {
                    // denied within 500 ms of the request: offer the app settings screen
                    if ((System.currentTimeMillis() - requestTime) < 500) {
                        showSettingsDialog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), context, message);
                    }

                }

                deniedRunnable.run();
            }
        }).theme(ScreenUtils::setFullScreen).request();

    }

    /**
     * The cooldown is tracked per permission string, which serves as the storage key, so different
     * permissions do not block each other.
     */
    public void requestPermission(Context context, String permission, String name, Runnable grantedRunnable, Runnable deniedRunnable) {
        if (PermissionUtils.isGranted(PermissionConstants.getPermissions(permission))) {
            grantedRunnable.run();
            return;
        }
        // name appears twice in this message, which is shown both in the overlay and in the
        // settings dialog.
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + name
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + name
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        long lastRequestTime = getLastRequestTime(permission);
        if (lastRequestTime != 0 && (System.currentTimeMillis() - lastRequestTime) < ONE_DAY_MILLIS) {
            StringDecoder.decode(new byte[]{}, new byte[]{});

            deniedRunnable.run();
            showSettingsDialog(name + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + name + StringDecoder.decode(new byte[]{}, new byte[]{}), context, message);
            return;
        }
        recordRequestTime(permission);
        showLoading(message);
        // Captured before the hand-off to ThreadUtils2.executeIo, so the 500 ms window also counts
        // any wait on that executor.
        long requestTime = System.currentTimeMillis();
        ThreadUtils2.executeIo(() -> {
            doRequestPermission(permission, grantedRunnable, requestTime, name, context, message, deniedRunnable);
        });
    }

    /**
     * Same flow as requestSpecialPermission, but its cooldown field lastDeniedTime is loaded from
     * storage, so the cooldown persists across restarts. The request also goes through
     * ThreadUtils2.executeIo.
     */
    public void requestDefaultPermission(Context context, String tipContent, Runnable grantedRunnable, Runnable deniedRunnable) {
        if (PermissionUtils.isGranted(PermissionConstants.getPermissions(StringDecoder.decode(new byte[]{}, new byte[]{}))) ) {
            grantedRunnable.run();
            return;
        }
        String message = TextUtils.isEmpty(tipContent) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : tipContent;
        if (lastDeniedTime != 0 && (System.currentTimeMillis() - lastDeniedTime) < ONE_DAY_MILLIS) {
            StringDecoder.decode(new byte[]{}, new byte[]{});

            deniedRunnable.run();
            showSettingsDialog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), context, message);
            return;
        }
        recordRequestTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
        showLoading(message);
        long requestTime = System.currentTimeMillis();
        ThreadUtils2.executeIo(() -> {
            doRequestDefault(grantedRunnable, requestTime, context, message, deniedRunnable);
        });
    }

    /**
     * Called before each request; the callbacks dismiss the overlay again through hideLoading.
     */
    public void showLoading(String message) {
        loading.showTip(message);
    }
}
