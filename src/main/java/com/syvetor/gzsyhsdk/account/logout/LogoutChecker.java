/*
 * Keeps an account's sign-off state in MMKV storage, reached through MmkvCacheManager, under keys
 * produced by StringDecoder.decode, and caches the cancel time in memory on one shared instance.
 * showTipIfPending first asks ObserverRegistry whether the app is usable, then runs checkStatus,
 * and opens LogoutTipActivity only when that reports an application. checkStatus writes through
 * saveStatus before calling back.
 */
package com.syvetor.gzsyhsdk.account.logout;

import android.app.Activity;

import com.android.volley.Response;
import com.syvetor.basis.utils.MmkvCacheManager;
import com.syvetor.gzsyhsdk.device.control.AppUsableListener;
import com.syvetor.gzsyhsdk.device.control.ObserverRegistry;
import com.syvetor.gzsyhsdk.module.logout.LogoutTipActivity;
import com.syvetor.vipgift.StringDecoder;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

/**
 * 注销状态检查与管理
 */
public class LogoutChecker {

    /**
     * Volatile so that the second null check in getInstance sees a fully built object written by
     * another thread.
     */
    private static volatile LogoutChecker instance;
    private long cancelTime;
    private long fallbackCancelTime;
    private static final String storageKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private LogoutChecker() {

    }

    /**
     * Double-checked locking: the unsynchronized check keeps later calls lock-free, and the check
     * inside the lock stops two threads that both saw null from creating two instances.
     */
    public static LogoutChecker getInstance() {
        if (instance == null) {
            synchronized (LogoutChecker.class) {
                if (instance == null) {
                    instance = new LogoutChecker();
                }
            }
        }
        return instance;
    }

    public long getCancelTime() {
        // Any value of zero or below counts as unset, so storage is reread on every such call; for
        // example with cancelTime 0 and 5000 stored, 5000 is cached in fallbackCancelTime and
        // returned, while cancelTime 7000 returns 7000 without touching storage.
        if (cancelTime <= 0) {
            fallbackCancelTime = MmkvCacheManager.getInstance()
                    .getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        }
        return cancelTime > 0 ? cancelTime : fallbackCancelTime;
    }

    public interface StatusCallback {
        void onResult(boolean isCancelled);
    }

    /**
     * 检查注销状态
     */
        public void checkStatus(StatusCallback callback) {
            boolean hasSignedOff = MmkvCacheManager.getInstance()
                    .getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // A stored true answers at once and leaves the stored flags and time as they are.
        if (hasSignedOff) {
            callback.onResult(true);
        } else {
            JSONObject response = new JSONObject();
            boolean isCancelApplied = response.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            boolean isCancelAllowed = response.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            long cancelTime = 0;
            if (isCancelApplied) {
                // The time is read only when an application is reported, otherwise 0 is saved.
                cancelTime = response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
            }
            // Saving comes before the callback so code run by the callback reads the new stored
            // values.
            saveStatus(isCancelApplied, isCancelAllowed, cancelTime);
            callback.onResult(isCancelApplied);
        }
    }

    public void fetchStatus(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
    }

    /**
     * 查询注销状态
     */
    public boolean isLogoutApplied() {
        return MmkvCacheManager.getInstance()
                .getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * 注销是否允许取消
     */
    public boolean isCancelAllowed() {
        return MmkvCacheManager.getInstance()
                .getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * 保存注销状态
     */
    public void saveStatus(boolean applied, boolean allowCancel, long time) {
        MMKV local = MmkvCacheManager.getInstance()
                .getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        local.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), applied);
        local.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), allowCancel);
        local.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), time);
    }

    /**
     * 若注销提示待显示，则弹出提示页
     */
    public void showTipIfPending(Activity from) {
        ObserverRegistry.getInstance().checkAllowed(new AppUsableListener() {
            @Override
            public void onResult(boolean appUnusable) {
                // When the app is reported unusable no status check runs and no tip is shown;
                // onSkipped likewise does nothing.
                if (appUnusable)
                    return;

                checkStatus(isApplied -> {
                    if (isApplied) {
                        // The tip page is started from the activity passed in, which the callbacks
                        // hold until they run.
                        LogoutTipActivity.start(from);
                    }
                });
            }

            @Override
            public void onSkipped() {

            }
        });
    }

    /**
     * 设置注销时间
     */
    public void setCancelTime(long mCancelTime) {
        // Zero is ignored so it cannot replace a known time; any other value, negative included,
        // updates the in-memory field and is written to storage.
        if (mCancelTime == 0) return;
        this.cancelTime = mCancelTime;
        MmkvCacheManager.getInstance()
                .getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .encode(StringDecoder.decode(new byte[]{}, new byte[]{}), this.cancelTime);
    }

}
