/*
 * Decides, as a PrivacyCheckListener, what judge reports: after the privacy component answers, it
 * waits for the static cachedFlag to be known, reports true if it is set, reports false for one
 * decoded channel when tracking is on, and otherwise reports config.enabled. cachedFlag is shared
 * state filled by readCachedFlag, by waitForInit or from outside, and judge depends on it being
 * set before the wait ends.
 */
package com.syvetor.gzsyhsdk.init;

import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.basis.utils.PrefsEditor;
import com.syvetor.basis.utils.channel.ChannelHelper;
import com.syvetor.gzsyhsdk.activate.ConfigBean;
import com.syvetor.gzsyhsdk.activate.PrivacyCheckListener;
import com.syvetor.vipgift.StringDecoder;

public class SdkInitializer implements PrivacyCheckListener {

    public static Boolean cachedFlag;

    /**
     * Updates cachedFlag only when the preference key exists, so it may return null or a value set
     * earlier.
     */
    public static Boolean readCachedFlag() {
        PrefsEditor editor = PrefsEditor.getInstance(AppContextHolder.getContext());
        if (editor.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            cachedFlag = editor.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        return cachedFlag;
    }

    public void waitForInit() {
        ConfigManager cfg = ConfigManager.getInstance();
        if (!cfg.isReady()) {
            // Polls up to 20 times, 50 ms apart, until the flag has been set elsewhere.
            int waited = 0;
            // The worst case blocks about 20 × 50 ms = 1 s; the finally increment makes an
            // interrupted sleep still count, so the loop always ends after at most 20 passes.
            while (cachedFlag == null && waited < 20) {
                try {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + waited;
                    Thread.sleep(50L);
                } catch (InterruptedException ignore) {
                } finally {
                    waited++;
                }
            }
        } else {
            // With config ready, a missing flag is read from preferences with a default of false,
            // so it is non-null afterwards.
            if (cachedFlag == null) {
                PrefsEditor editor = PrefsEditor.getInstance(AppContextHolder.getContext());
                cachedFlag = editor.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            }
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedFlag;
        }
    }

    @Override
    public void judge(final ConfigBean config, final BooleanCallback callback) {
        // The decision runs inside this callback, so callback.onResult fires only after
        // queryAgreed answers, and waitForInit can hold that callback for up to about a second.
        ComponentManager.instance.getPrivacyComponent().queryAgreed(new UnaryCallback<Boolean>() {
            @Override
            public void invoke(Boolean value) {
                waitForInit();
                Boolean flag = cachedFlag;
                // Null counts as not set, so judge falls through to the channel and config checks.
                if (flag != null && flag) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    callback.onResult(true);
                    return;
                }

                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + config.enabled;

                if (FeatureFlags.isTrackingEnabled()) {
                    String channel = ChannelHelper.getChannel(AppContextHolder.getContext());
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        callback.onResult(false);
                        return;
                    }
                }

                callback.onResult(config.enabled);
            }
        });
    }
}
