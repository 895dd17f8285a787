/*
 * Counts foreground seconds and uploads them: onResume starts timing on elapsedRealtime, a
 * 60-second Handler tick folds finished spans into a total, and onPause adds the last span and
 * forces an upload. Only a successful upload subtracts what was sent, so seconds from a failed one
 * wait for the next try.
 */
package com.syvetor.main.launch2;

import android.os.Handler;
import android.os.SystemClock;
import android.text.format.DateUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.UserInfo;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.main.tracking.UploadManager;
import com.syvetor.vipgift.StringDecoder;

import org.json.JSONObject;

public class UsageTimer {
    private static final String TAG = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * startTime is the span start in elapsedRealtime milliseconds, 0 when idle; accumulatedSeconds
     * holds counted seconds not yet confirmed as uploaded.
     */
    private long startTime = 0L, accumulatedSeconds = 0L;

    private static class SingletonHolder {
        private static final UsageTimer INSTANCE = new UsageTimer();
    }

    private UsageTimer() {
    }

    public static UsageTimer getInstance() {
        return UsageTimer.SingletonHolder.INSTANCE;
    }

    /**
     * True only if the account's lastLoginTime falls today; missing user info counts as false.
     */
    private boolean hasLoggedInToday() {
        final UserInfo userInfo = ComponentManager.INSTANCE.getProvider().getAccountProvider().getUserInfo();
        if (userInfo != null) {
            return DateUtils.isToday(userInfo.lastLoginTime);
        }
        return false;
    }

    private void onUploadSuccess(int uploadSeconds, JSONObject response) {
        // Subtracting instead of zeroing keeps seconds added while the request was pending: 60
        // sent, 25 added meanwhile, 85 minus 60 leaves 25.
        this.accumulatedSeconds -= uploadSeconds;
        String debugMessage = StringDecoder.decode(new byte[] {}, new byte[] {}) + uploadSeconds + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.accumulatedSeconds;
    }

    private void onUploadError(int uploadSeconds, VolleyError error) {
        String debugMessage = StringDecoder.decode(new byte[] {}, new byte[] {}) + uploadSeconds + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.accumulatedSeconds;
    }

    private void upload(boolean force) {
        // Unforced calls wait for at least 59 seconds, which one 60-second tick supplies; forced
        // calls upload any amount, even 0.
        if (!force && this.accumulatedSeconds < 59L) {
            return;
        }
        try {
            // Captured once so both callbacks see exactly the amount that was sent, even if the
            // total grows meanwhile.
            final int uploadSeconds = (int) this.accumulatedSeconds;
            UploadManager.getInstance().upload(hasLoggedInToday(), uploadSeconds, (response) -> {
                onUploadSuccess(uploadSeconds, response);
            }, (error) -> {
                onUploadError(uploadSeconds, error);
            });
        } catch (Exception localException) {
            // Intentionally ignore usage sync failures.
        }
    }

    private void accumulate(boolean force) {
        // From idle, only the span and the tick are started; nothing is added or uploaded.
        if (this.startTime == 0L) {
            StringDecoder.decode(new byte[] {}, new byte[] {});
            this.startTime = SystemClock.elapsedRealtime();
            scheduleTick();
            return;
        }

        long endTime = SystemClock.elapsedRealtime();
        // Truncates to whole seconds: a 61,900 ms span adds 61.
        int additionalSeconds = (int) (endTime - this.startTime) / 1000;

        // Spans outside 0 to 300 seconds are discarded: the clock restarts, nothing is added or
        // uploaded, and no tick is queued on this path.
        if (additionalSeconds < 0 || additionalSeconds > 300) {
            this.startTime = SystemClock.elapsedRealtime();
            StringDecoder.decode(new byte[] {}, new byte[] {});
            return;
        }

        this.accumulatedSeconds += additionalSeconds;
        String debugMessage = StringDecoder.decode(new byte[] {}, new byte[] {}) + this.accumulatedSeconds;

        // A forced call returns timing to idle; otherwise a new span starts now and the next tick
        // is queued.
        if (force) {
            this.startTime = 0L;
        } else {
            this.startTime = SystemClock.elapsedRealtime();
            scheduleTick();
        }

        // The config switch gates only the upload; time still accumulates while it is off.
        if (!ConfigManager.getInstance().isUsageTimerEnabled()) {
            return;
        }

        upload(force);
    }

    private static final int REPORT_INTERVAL_SECONDS = 60;

    private final Runnable tickRunnable = this::tick;
    /**
     * Created with the looper of the thread that first calls getInstance, so ticks run on that
     * thread.
     */
    private final Handler handler = new Handler();

    private void tick() {
        accumulate(false);
    }

    private void scheduleTick() {
        // Clearing every pending message first keeps at most one tick queued.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(tickRunnable, REPORT_INTERVAL_SECONDS * 1000L);
    }

    public void onResume() {
        handler.removeCallbacksAndMessages(null);
        accumulate(false);
    }

    public void onPause() {
        handler.removeCallbacksAndMessages(null);
        accumulate(true);
    }
}
