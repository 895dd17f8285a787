/*
 * Initializes the TO_BID ad source, but only after GRO_MORE initialization has finished, whether
 * it succeeded or failed. execute asks AdSourceManager to start GRO_MORE and then calls startInit.
 * An atomic flag lets a single caller run the SDK setup, while callers arriving meanwhile are
 * queued or, if the source already runs, answered with success at once. The setup reads the app
 * id, configures the shared TBSyveTorAd instance with a privacy controller and a per-channel init
 * listener, and then calls startWithAppId. notifySuccess and notifyFailure clear the flag, set the
 * running or stopped state inherited from LoadTask, and answer the caller and every queued
 * listener.
 */
package com.syvetor.gzsyhsdk.adsource;

import android.app.Activity;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.syvetor.basis.constants.StorageConfig;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.gzsyhsdk.adsource.base.LoadTask;
import com.syvetor.gzsyhsdk.core.GZSyhManager;
import com.syvetor.gzsyhsdk.load.source.sourcetype.GZSourceType;
import com.syvetor.hhbt.sdk.TBSyveTorAd;
import com.syvetor.hhbt.sdk.TBSyveTorAdConfig;
import com.syvetor.hhbt.sdk.TBSyveTorCustomController;
import com.syvetor.hhbt.sdk.TBSyveTorNetworkInitListener;
import com.syvetor.vipgift.StringDecoder;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * TO_BID 广告源初始化，先等待 GRO_MORE 初始化结束
 */
public class TbSyveTorAdSource extends LoadTask {

    /**
     * Listeners that arrived while an init was in progress. A copy-on-write list lets the notify
     * loops iterate a snapshot while another thread adds to the list.
     */
    private final List<LoadListener> pendingCallbacks = new java.util.concurrent.CopyOnWriteArrayList<>();
    /**
     * Set to true only by the winning compareAndSet in startInit, and reset to false by
     * notifySuccess or notifyFailure.
     */
    private final java.util.concurrent.atomic.AtomicBoolean initializing = new java.util.concurrent.atomic.AtomicBoolean(false);

    /**
     * Listeners always receive 0 as the code; the code argument only ends up inside the message
     * text.
     */
    private void notifyFailure(int code, String msg, LoadListener initCallback) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The flag is cleared before any callback runs, so a listener that retries from inside
        // fail can win the compareAndSet again.
        initializing.set(false);
        markStopped();  // 标记初始化失败
        if (initCallback != null) {
            initCallback.fail(0, message);
        }
        for (LoadListener callback : pendingCallbacks) {
            callback.fail(0, message);
        }
    }

    private void startInit(LoadParams adSourceParams) {
        // 如果已经在初始化中，等待结果
        if (!initializing.compareAndSet(false, true)) {
            if (adSourceParams.listener != null) {
                // isRunning reflects a markRunning from an earlier success. A caller without a
                // listener is simply ignored.
                if (isRunning()) {
                    // 已经运行中，直接返回成功
                    adSourceParams.listener.success();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    final String infoAlreadyRun = getSourceType().getName() + StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    // 正在初始化中，加入等待队列
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    final String infoWaitInit = getSourceType().getName() + StringDecoder.decode(new byte[]{}, new byte[]{});
                    // This listener is answered by the loop in the next notifySuccess or
                    // notifyFailure.
                    pendingCallbacks.add(adSourceParams.listener);
                }
            }
            return;
        }

        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});

        // 获取配置
        String appId = StorageConfig.resolveFirstName();
        // A null or empty app id fails before the SDK is touched, and notifyFailure still resets
        // the flag.
        if (TextUtils.isEmpty(appId)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String logMsg = getSourceType().getName() + StringDecoder.decode(new byte[]{}, new byte[]{});
            notifyFailure(-1, StringDecoder.decode(new byte[]{}, new byte[]{}), adSourceParams.listener);
            return;
        }
        // All settings go onto the shared instance before startWithAppId, which consumes them.
        TBSyveTorAd tbAd = TBSyveTorAd.sharedAds();
        tbAd.setAdult(true);
        tbAd.setPersonalizedAdvertisingOn(true);
        tbAd.setDebugEnable(FeatureFlags.isTrackingEnabled());
        tbAd.setWxOpenAppId(StorageConfig.resolveSecondName());
        tbAd.setSupportMultiProcess(true);
        // The controller denies phone state, Wi-Fi state, location, Android id and app list
        // access, and instead supplies the Android id from GZSyhManager.
        TBSyveTorAdConfig adConfig = new TBSyveTorAdConfig.Builder().customController(new TBSyveTorCustomController() {
            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public boolean isCanUseWifiState() {
                return false;
            }

            @Override
            public String getAndroidId() {
                return GZSyhManager.Companion.getInstance().getAndroidId();
            }

            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return false;
            }


            @Override
            public boolean isCanUseAppList() {
                return false;
            }
        }).build();
        // If anything in the try block throws, the exception is swallowed and result stays false,
        // so it is reported through the failure path.
        boolean result = false;
        try {
            tbAd.setNetworkInitListener(new TBSyveTorNetworkInitListener() {
                @Override
                public void onNetworkInitBefore(int channel_id, Object o) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    final String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel_id + StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Runs before each network initializes. Channel 16 gets a one-entry
                    // GlobalSetting map holding false, and channel 21 gets two extra params, but
                    // only when the passed object really is a BDAdConfig.Builder.
                    if (channel_id == 16) {
                        Map convOptimizeInfo = new HashMap();
                        convOptimizeInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                        GlobalSetting.setConvOptimizeInfo(convOptimizeInfo);
                    } else if (channel_id == 21) {
                        // 百度广告初始化参数
                        if (o instanceof BDAdConfig.Builder) {
                            BDAdConfig.Builder builder = (BDAdConfig.Builder) o;
                            builder.putExtraParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            builder.putExtraParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }

                @Override
                public void onNetworkInitSuccess(int channel_id) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    final String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel_id + StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                @Override
                public void onNetworkInitFailed(int channel_id, int code, String msg) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    final String msg1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel_id + StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            });
            // The same one-entry setting is also applied once up front, before startWithAppId.
            Map convOptimizeInfo = new HashMap();
            convOptimizeInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            GlobalSetting.setConvOptimizeInfo(convOptimizeInfo);
            result = tbAd.startWithAppId(
                    AppContextHolder.getContext(),
                    appId,
                    adConfig
            );
        } catch (Exception ignored) {
        }
        // true leads to success; false, or an exception above, leads to failure with the source
        // name at the front of the message.
        if (result) {
            notifySuccess(adSourceParams.listener);
        } else {
            notifyFailure(-1, getSourceType().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}), adSourceParams.listener);
        }
    }

    /**
     * Mirrors notifyFailure, but calls markRunning, so later startInit callers hit the isRunning
     * shortcut.
     */
    private void notifySuccess(LoadListener initCallback) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logMsg = getSourceType().getName() + StringDecoder.decode(new byte[]{}, new byte[]{});
        initializing.set(false);
        markRunning();  // 标记初始化成功
        if (initCallback != null) {
            initCallback.success();
        }
        for (LoadListener callback : pendingCallbacks) {
            callback.success();
        }
    }

    @Override
    public void execute(LoadParams params) {
        // Both outcomes call startInit, so GRO_MORE only fixes the order of initialization; its
        // failure never blocks TO_BID.
        AdSourceManager.getInstance().initSource(GZSourceType.GRO_MORE, new LoadListener() {
            @Override
            public void success() {
                startInit(params);
            }

            @Override
            public void fail(int code, String msg) {
                startInit(params);
            }
        });
    }

    @Override
    public void onActivityReady(Activity activity) {
        // Adds no behavior beyond the base class.
        super.onActivityReady(activity);
    }

    @Override
    public GZSourceType getSourceType() {
        // The type's name is what prefixes the log and failure messages above.
        return GZSourceType.TO_BID;
    }

    /**
     * 是否支持本广告源
     */
    public static boolean isSupported() {
        // Unconditionally true; no device or config check is made.
        return true;
    }
}
