/*
 * Singleton that decides whether to show the privacy agreement dialog and records consent.
 * checkPrivacy is the entry point. It sends the activity to ObserverRegistry when interception is
 * active, or straight to listener.onLoaded when consent exists. Otherwise it uses ActivateManager
 * attribution data to either grant consent automatically or call showPolicyDialog. Consent lives
 * in privacyAgreed and is saved through ConfigManager, while the MMKV store keeps a generated
 * unique id. showRevokeDialog leads to logoutAndExit, which clears stored state and ends the
 * process.
 */
package com.syvetor.gzsyhsdk.activate;

import android.app.Activity;
import android.text.TextUtils;

import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.basis.utils.MmkvCacheManager;
import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.gzsyhsdk.policy.StatusListener;
import com.syvetor.gzsyhsdk.core.SdkApi;
import com.syvetor.gzsyhsdk.core.SdkConfig;
import com.syvetor.gzsyhsdk.device.control.AppUsableListener;
import com.syvetor.gzsyhsdk.device.control.ObserverRegistry;
import com.syvetor.gzsyhsdk.deviceactivate.dialog.PrivacyAgreementDialog;
import com.syvetor.gzsyhsdk.deviceactivate.dialog.RevokePrivacyPolicyDialog;
import com.syvetor.gzsyhsdk.module.logout.LogoutTipActivity;
import com.syvetor.gzsyhsdk.util.IdGenerator;
import com.syvetor.vipgift.StringDecoder;
import com.tencent.mmkv.MMKV;

public class PrivacyManager {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object.
     */
    private static volatile PrivacyManager instance;
    /**
     * Loaded from ConfigManager at construction and only ever switched to true, by
     * setPrivacyAgreed.
     */
    private boolean privacyAgreed;
    private String cachedTag;
    private String cachedUniqueId;
    private boolean androidIdDisabled = false;
    private MMKV store;
    private ActivateManager attribution;

    private PrivacyManager() {
        attribution = ActivateManager.getInstance();
        store = MmkvCacheManager.getInstance().getMmkv(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        privacyAgreed = ConfigManager.getInstance().isPrivacyAgreed();
        cachedTag = store.decodeString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * Sets the in-memory flag and asks ConfigManager to save it. Callers do this before notifying
     * listeners, so isPrivacyAgreed already returns true inside onLoaded.
     */
    private void setPrivacyAgreed() {
        privacyAgreed = true;
        ConfigManager.getInstance().savePrivacyAgreed();
    }

    private void logoutAndExit(Activity activity) {
        store.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        LogoutTipActivity.logoutOperating(activity);
        ObserverRegistry.getInstance().setIntercepted(false);
        ObserverRegistry.getInstance().dismissNotice(false);
        // Activities are finished first. The process exit is posted 100 ms later on the main
        // thread, with ConfigManager.flushConfig running just before it in the same task.
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
        ThreadUtils2.postMainDelayed(() -> {
            ConfigManager.getInstance().flushConfig();
            System.exit(0);
        }, 100);
    }

    public static PrivacyManager getInstance() {
        if (instance == null) {
            synchronized (PrivacyManager.class) {
                if (instance == null) {
                    instance = new PrivacyManager();
                }
            }
        }
        return instance;
    }
    private void showPolicyDialog(final Activity activity, StatusListener listener) {
        ObserverRegistry.getInstance().checkAllowed(new AppUsableListener() {
            @Override
            public void onSkipped() {

            }

            @Override
            public void onResult(boolean isAppUnusable) {
                // An unusable app hands the activity and listener to ObserverRegistry instead, the
                // same route checkPrivacy takes when interception is active.
                if (isAppUnusable) {
                    ObserverRegistry.getInstance().registerActivity(activity, listener);
                } else {
                    PrivacyAgreementDialog agreementDialog = new PrivacyAgreementDialog(activity);
                    // Progress codes: 0 when the dialog is shown, 1 after the first callback, 2
                    // after the second.
                    listener.onProgress(0);
                    agreementDialog.showWithCallbacks(new Runnable() {
                        @Override
                        public void run() {
                            // Consent is stored before setAndroidIdDisabled(false, true). That
                            // call requests attribution again only if the Android ID had been
                            // disabled and ActivateManager is not yet activated.
                            setPrivacyAgreed();
                            setAndroidIdDisabled(false, true);
                            listener.onProgress(1);
                            listener.onLoaded();
                        }
                    }, new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgress(2);
                        }
                    });
                }
            }
        });
    }

    /**
     * @param activity 需要展示隐私弹框所在的activity
     * @param listener 切片状态变更回调
     * @param config 隐私开关判定结果
     */
    private void handleJudgeResult(Activity activity, StatusListener listener, ConfigBean config) {
        // Example: gate true and config.resolveEnabled() false grants consent without a dialog. A
        // false gate shows the dialog whatever the config says.
        if (shouldShowPrivacy()) {
            if (config.resolveEnabled()) {
                showPolicyDialog(activity, listener);
            } else {
                setPrivacyAgreed();
                listener.onLoaded();
            }
        } else {
            showPolicyDialog(activity, listener);
        }
    }

    public void showRevokeDialog(Activity activity) {
        RevokePrivacyPolicyDialog.launch(activity, () -> {}, new Runnable() {
            @Override
            public void run() {
                logoutAndExit(activity);
            }
        });
    }

    /**
     * Returns false when the activity channel matches any tag in config.ignoredActivities.
     * Otherwise it returns true only when retryCount is 0, and true when there is no SdkConfig. An
     * empty channel skips the tag match.
     */
    public boolean shouldShowPrivacy() {
        SdkConfig config = SdkApi.getConfig();
        if (config != null) {
            if (config.ignoredActivities != null
                    && ! TextUtils.isEmpty(attribution.getActivityChannel())) {
                for (String tag : config.ignoredActivities) {
                    if (attribution.getActivityChannel().equals(tag)) {
                        return false;
                    }
                }
            }
            return config.retryCount == 0;
        }
        return true;
    }

    public String getUniqueId() {
        // Reads the stored id on each call. An empty or missing value triggers generation and
        // storage, so later calls return the same id.
        cachedUniqueId = store.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(cachedUniqueId)) {
            cachedUniqueId = IdGenerator.generateUniqueId();
            store.putString(StringDecoder.decode(new byte[]{},
                    new byte[]{}), cachedUniqueId);
        }
        return cachedUniqueId;
    }

    public void checkPrivacy(final Activity activity, final StatusListener listener) {
        // Order matters: interception wins over existing consent, and consent returns early before
        // any attribution lookup or dialog.
        if (ObserverRegistry.getInstance().isIntercepted()) {
            ObserverRegistry.getInstance().registerActivity(activity, listener);
            return;
        }
        if (privacyAgreed) {
            listener.onLoaded();
            return;
        }
        // A non-empty channel lets the decision be made here without calling getPrejudgeNature.
        if (!TextUtils.isEmpty(attribution.getActivityChannel())) {
            if (shouldShowPrivacy()) {
                // With the gate true, users for whom isNatureUser() is false get consent recorded
                // automatically and see no dialog.
                if (!attribution.isNatureUser()) {
                    setPrivacyAgreed();
                    listener.onLoaded();
                } else {
                    //自然用户，执行隐私弹框
                    showPolicyDialog(activity, listener);
                }
            } else {
                showPolicyDialog(activity, listener);
            }
        } else {
            //需要走渠道判定
            attribution.getPrejudgeNature(config -> {
                handleJudgeResult(activity, listener, config);
            }, false);
        }
    }

    public void onAttach(Activity activity) {
        // 空实现
    }

    /**
     * Returns false once consent exists and true when shouldShowPrivacy is false. Otherwise it
     * returns the config's resolved enabled value, with the override checked first.
     */
    public boolean canProceed(ConfigBean privacyConfig) {
        if (privacyAgreed) {
            return false;
        }

        // 判断流程是否启用
        if (!shouldShowPrivacy()) {
            return true;
        }
        return privacyConfig.resolveEnabled();
    }

    /**
     * 设置是否禁用 android id
     */
    public void setAndroidIdDisabled(boolean disabled, boolean needAttribution) {
        boolean lastStatus = androidIdDisabled;
        androidIdDisabled = disabled;
        // Attribution is requested again only on a change from disabled to enabled, when
        // needAttribution is set and activation has not happened. The callback ignores the result.
        if (lastStatus && !disabled && needAttribution && !ActivateManager.getInstance().isActivated()) {
            ActivateManager.getInstance().getPrejudgeNature(config -> {

            }, true);
        }
    }

    public boolean isPrivacyAgreed() {
        return privacyAgreed;
    }

    public boolean isAndroidIdDisabled() {
        return androidIdDisabled;
    }
}
