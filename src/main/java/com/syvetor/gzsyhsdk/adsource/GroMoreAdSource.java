/*
 * Initializes the mediation ad SDK once and passes the result to every listener that asked while
 * that start was in progress. An AtomicBoolean lets only one execute call build the config and
 * call TTAdSdk.init and start at a time. A call that overlaps it gets success at once if the
 * source is already running; otherwise its listener is queued. The SDK callback is posted through
 * ThreadUtils2.postMainForced into onInitSuccess or onInitFailure, which clear the flag, set the
 * running state and notify the calling listener and then the queued ones. isRunning also counts
 * the source as running once the SDK reports itself ready.
 */
package com.syvetor.gzsyhsdk.adsource;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.syvetor.basis.constants.StorageConfig;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.gzsyhsdk.adsource.base.LoadTask;
import com.syvetor.gzsyhsdk.core.GZSyhManager;
import com.syvetor.gzsyhsdk.load.source.sourcetype.GZSourceType;
import com.syvetor.vipgift.StringDecoder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class GroMoreAdSource extends LoadTask {

    /**
     * Holds the listeners of overlapping execute calls; the copy-on-write list lets other threads
     * add to it while a result handler loops over it.
     */
    private final List<LoadTask.LoadListener> pendingCallbacks = new CopyOnWriteArrayList<>();
    /**
     * Set to true by the compareAndSet in execute and set back to false by both result handlers,
     * so at most one start is in progress.
     */
    private final AtomicBoolean initializing = new AtomicBoolean(false);

    public GroMoreAdSource() {
    }

    @Override
    public GZSourceType getSourceType() {
        return GZSourceType.GRO_MORE;
    }

    private void onInitSuccess(LoadTask.LoadListener initCallback) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Cleared before markRunning and the callbacks, so a later execute can win the
        // compareAndSet again.
        initializing.set(false);
        markRunning();
        if (initCallback != null) {
            initCallback.success();
        }
        // Each listener queued by an overlapping execute call is told after the listener of the
        // call that started the init.
        for (LoadListener callback : pendingCallbacks) {
            callback.success();
        }
    }

    private void onInitFailure(int code, String message, LoadTask.LoadListener initCallback) {
        // The message combines the SDK code and text, but listeners always receive code 0, so the
        // real code is only in the string.
        String err = StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        initializing.set(false);
        // Sets the base running state to stopped, but isRunning can still return true if the SDK
        // reports itself ready.
        markStopped();
        if (initCallback != null) {
            initCallback.fail(0, err);
        }
        for (LoadTask.LoadListener callback : pendingCallbacks) {
            callback.fail(0, err);
        }
    }

    @Override
    public void execute(LoadTask.LoadParams adSourceParams) {
        // Another init is already underway: answer now or queue the listener
        if (!initializing.compareAndSet(false, true)) {
            // An overlapping call with no listener just returns, because there is no one to
            // answer.
            if (adSourceParams.listener != null) {
                // Example: call A is still starting the SDK when call B arrives with a listener;
                // if the SDK already reports ready, B gets success now; otherwise B waits in the
                // queue for A's result.
                if (isRunning()) {
                    adSourceParams.listener.success();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    pendingCallbacks.add(adSourceParams.listener);
                }
            }
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});

        // Without an app id the start fails with -1 before the SDK is touched; onInitFailure
        // clears the flag, so a later call can try again.
        String appId = StorageConfig.resolveFourthName();
        if (TextUtils.isEmpty(appId)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            onInitFailure(-1, StringDecoder.decode(new byte[]{}, new byte[]{}), adSourceParams.listener);
            return;
        }
        TTAdConfig.Builder admobEdBuilder = new TTAdConfig.Builder();
        admobEdBuilder.appId(appId);
        admobEdBuilder.allowShowNotify(true);
        admobEdBuilder.appName(StorageConfig.userPath);
        // The SDK's debug mode follows FeatureFlags.isTrackingEnabled().
        admobEdBuilder.debug(FeatureFlags.isTrackingEnabled());
        admobEdBuilder.useMediation(true);

        // Built once for each start, captured by the controller below and handed to the SDK
        // through userPrivacyConfig.
        Map<String, Object> parameters = new HashMap<>();
        parameters.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        parameters.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        parameters.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        parameters.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The SDK may not read device identifiers itself; the Android ID is supplied here
        admobEdBuilder.customController(new TTCustomController() {
            @Override
            public String getAndroidId() {
                return GZSyhManager.Companion.getInstance().getAndroidId();
            }

            @Override
            public Map<String, Object> userPrivacyConfig() {
                return parameters;
            }

            @Override
            public boolean alist() {
                // This method and each of the isCanUse methods below return false, which turns
                // down the SDK's own use of that device data.
                return false;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return false;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public boolean isCanUseWifiState() {
                return false;
            }

            @Override
            public boolean isCanUseLocation() {
                return false;
            }
        });

        // init runs before start, with the context the caller passed; start reports its result
        // only through the callback below.
        TTAdSdk.init(adSourceParams.context, admobEdBuilder.build());
        TTAdSdk.start(new TTAdSdk.Callback() {
            private void notifySuccess(LoadTask.LoadParams adSourceParams) {
                onInitSuccess(adSourceParams.listener);
            }

            private void notifyFailure(int code, String msg, LoadTask.LoadParams adSourceParams) {
                onInitFailure(code, msg, adSourceParams.listener);
            }

            @Override
            public void fail(int code, String msg) {
                // Both results are posted through ThreadUtils2.postMainForced, so the flag, the
                // running state and the listeners are handled there and not on the SDK's callback
                // thread.
                ThreadUtils2.postMainForced(() -> {
                    notifyFailure( code, msg,adSourceParams);
                });
            }

            @Override
            public void success() {
                ThreadUtils2.postMainForced(() -> {
                    notifySuccess(adSourceParams);
                });
            }
        });
    }

    @Override
    public boolean isRunning() {
        // First checks the state set by markRunning or markStopped, then falls back to the SDK's
        // own ready flag.
        if (super.isRunning()) {
            return true;
        }
        return TTAdSdk.isSdkReady();
    }

    @Override
    public void onActivityReady(Activity activity) {
        // Only calls the base class; nothing is specific to this source.
        super.onActivityReady(activity);
    }
}
