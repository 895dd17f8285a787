/*
 * Decides whether the app may be used, based on a stored stop flag and a logout state, and shows a
 * blocking screen when it may not. The state is seeded from an MMKV store and LogoutChecker.
 * checkAllowed answers at once from that state, or queues the listener while it waits for an
 * activation result. handleActivateResult stores the new state, launches the notice or the logout
 * tip and settles every queued listener. dismissNotice runs after a screen closes: it either
 * reruns the privacy check for a registered activity or sends onSkipped to the held listeners, and
 * then clears them.
 */
package com.syvetor.gzsyhsdk.device.control;

import android.app.Activity;

import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.MmkvCacheManager;
import com.syvetor.basis.utils.DeviceInfo;
import com.syvetor.gzsyhsdk.activate.ActivateManager;
import com.syvetor.gzsyhsdk.activate.PrivacyAuthBean;
import com.syvetor.gzsyhsdk.activate.PrivacyManager;
import com.syvetor.gzsyhsdk.policy.StatusListener;
import com.syvetor.gzsyhsdk.account.logout.LogoutChecker;
import com.syvetor.gzsyhsdk.module.logout.LogoutTipActivity;
import com.syvetor.gzsyhsdk.module.operation.AppUnusableNoticeActivity;
import com.syvetor.vipgift.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @apiNote 观察者
 */
public class ObserverRegistry {

    /**
     * volatile is what makes the double-checked locking in getInstance publish a fully constructed
     * object.
     */
    private static volatile ObserverRegistry instance;
    private boolean stopped = false;
    private boolean intercepted = false; // 是否有正在显示的拦截页面
    private boolean isLogout ;
    /**
     * Listeners waiting for the first successful activation result; notifyPending empties the
     * list.
     */
    private List<AppUsableListener> pendingCallbacks ;
    /**
     * Listeners held while the logout tip is shown and cancelling is allowed; dismissNotice
     * releases them.
     */
    private List<AppUsableListener> interceptedCallbacks ;
    private Activity currentActivity;
    private StatusListener currentCallback;
    private boolean isCanCancel ;
    /**
     * This stays null until a result with code 200 arrives, and checkAllowed uses that null to
     * decide whether to queue.
     */
    private PrivacyAuthBean deviceActivateBean;
    private static final String storageKey=  StringDecoder.decode(new byte[]{}, new byte[]{});

    private ObserverRegistry() {
        // Defaults to false when nothing has been stored.
        stopped = MmkvCacheManager.getInstance().getStore(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        isLogout = LogoutChecker.getInstance().isLogoutApplied();
        isCanCancel = LogoutChecker.getInstance().isCancelAllowed();
        pendingCallbacks = Collections.synchronizedList(new ArrayList<>());
        interceptedCallbacks = Collections.synchronizedList(new ArrayList<>());
    }

    public static ObserverRegistry getInstance() {
        if (instance == null) {
            synchronized (ObserverRegistry.class) {
                if (instance == null) {
                    instance = new ObserverRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * Every queued listener receives the same value, and the list is then emptied so that no
     * listener is called twice.
     */
    private void notifyPending(boolean stopped) {
        for (AppUsableListener cb : pendingCallbacks) {
            cb.onResult(stopped);
        }
        pendingCallbacks.clear();
    }

    private void saveStopState(boolean stopped) {
        this.stopped = stopped;
        MmkvCacheManager.getInstance().getStore(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), stopped);
    }

    private void applyDeviceActivate(PrivacyAuthBean data) {
        // A null duration is stored as 0. needAgreement becomes the logout flag and needReport
        // becomes the cancel-allowed flag.
        applyLogoutState(data.needAgreement, data.needReport, data.durationMs != null ? data.durationMs : 0);
    }

    public void applyLogoutState(boolean isLogout, boolean isCanCancel, long applyCancelTime) {
        this.isLogout = isLogout;
        this.isCanCancel = isCanCancel;
        LogoutChecker.getInstance().saveStatus(isLogout,isCanCancel,applyCancelTime);
    }


    /**
     * 关停通知或注销提示关闭后调用
     * @param needCallback true时恢复已登记的页面，或通知被拦截的回调跳过
     */
    public void dismissNotice(boolean needCallback) {
        // With false, the held listeners and the registration are simply dropped. With true and a
        // registered activity, the privacy check is rerun and the held listeners are cleared
        // without any callback.
        if (needCallback){
            if (currentActivity != null){
                PrivacyManager.getInstance().checkPrivacy(currentActivity,currentCallback);
            }else {
                for (AppUsableListener cb : interceptedCallbacks) {
                    cb.onSkipped();
                }
            }
        }
        interceptedCallbacks.clear();
        currentActivity = null;
        currentCallback = null;
    }

    /**
     * 设置拦截状态
     */
    public void setIntercepted(boolean intercepted) {
        this.intercepted = intercepted;
    }

    /**
     * 应用是否被关停或已注销
     */
    public boolean isBlocked() {
        return stopped || isLogout;
    }

    public void handleActivateResult(PrivacyAuthBean bean) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // A missing or non-200 result releases queued listeners as not blocked and changes no
        // state, so later checkAllowed calls can queue again.
        if (bean == null || bean.resultCode != 200){
            notifyPending(false);
            String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + (bean == null ? "null" : bean.resultCode);
            return;
        }
        deviceActivateBean = bean;
        saveStopState(bean.enabled2);
        applyDeviceActivate(bean);
        boolean stop = false;
        // Without waiting listeners the state is only stored, and no screen opens. The stop flag
        // wins: with enabled2 and needAgreement both true, only the notice opens and the listeners
        // get true; with both false, they get false.
        if (pendingCallbacks != null && !pendingCallbacks.isEmpty()) {
                if (bean.enabled2) {
                    stop = true;
                    showUnusableNotice();
                }else if (bean.needAgreement){
                    stop = true;
                    if (isCanCancel){
                        // isCanCancel was just updated from needReport, and the listeners are
                        // copied before notifyPending clears the pending list.
                        interceptedCallbacks.addAll(pendingCallbacks);
                    }
                    showLogoutTip();
                }
                notifyPending(stop);
                return;
        }
    }

    private void showLogoutTip() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The flag is set before the screen starts and is cleared only through setIntercepted.
        intercepted = true;
        LogoutTipActivity.start(AppContextHolder.getContext());
    }

    private void showUnusableNotice() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        intercepted = true;
        AppUnusableNoticeActivity.start(AppContextHolder.getContext());

    }


    public String getNoticeTitle() {
        return MmkvCacheManager.getInstance().getStore(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    public String getNoticeContent() {
        return MmkvCacheManager.getInstance().getStore(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    /**
     * 关停通知或注销提示弹窗是否正在显示
     */
    public boolean isIntercepted() {
        return intercepted;
    }

    /**
     * The checks run in this order: stop flag, logout, activated, then network. Every branch
     * except the queue answers synchronously. A logout listener gets onResult(true) now and may
     * later also get onSkipped.
     */
    public void checkAllowed(AppUsableListener callback) {
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + stopped;
        // 本地关停
        if (stopped) {
            showUnusableNotice();
            callback.onResult(true);
            return;
        }
        // 本地注销
        if (isLogout) {
            if (isCanCancel){
                interceptedCallbacks.add(callback);
            }
            showLogoutTip();
            callback.onResult(true);
            return;
        }

        if (ActivateManager.getInstance().isActivated()){
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // 已激活过，直接放行
            callback.onResult(false);
            return;
        }

        // 有网络且尚无激活结果时，等待激活结果返回后再回调
        if (DeviceInfo.isNetworkConnected(AppContextHolder.getContext()) && deviceActivateBean == null && !PrivacyManager.getInstance().isAndroidIdDisabled()) {
            // The listener is queued only when a network is connected, no successful result has
            // been seen and the Android ID is not disabled; otherwise it is answered with false at
            // once.
            pendingCallbacks.add(callback);
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            callback.onResult(false);
        }
    }

    /**
     * Registration is ignored when the app is stopped or cancelling is not allowed, and each new
     * registration replaces the previous one.
     */
    public void registerActivity(Activity activity, StatusListener callback) {
        if (stopped) {
            return;
        }
        if (!isCanCancel) {
            return;
        }
        currentActivity = activity;
        currentCallback = callback;
    }
}
