package com.syvetor.gzsyhsdk.router;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syvetor.basis.base.activity.BaseActivity;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.AdController;
import com.syvetor.basis.componentprovider.syh.IAdSettingsService;
import com.syvetor.gzsyhsdk.device.control.ObserverRegistry;
import com.syvetor.gzsyhsdk.event.EventReporter;
import com.syvetor.gzsyhsdk.flags.RemoteFlags;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ad settings from the SDK's state: no ads while the operator has shut the app down or the account is
 * being deleted ({@link ObserverRegistry}), the "vip" user group of {@link RemoteFlags}; ad events go to
 * the SDK's {@link EventReporter}.
 */
@Route(path = ComponentManager.ROUTE_AD_SETTINGS)
public class GZSyhAdSettingsService implements IAdSettingsService {

    /** The error AdLoader reports when asked to show with no loaded ad. */
    private static final int NO_CACHE_ERROR_CODE = 500;

    @Override
    public void init(Context context) {
    }

    @Override
    public boolean isAdPositionDisabled(String position) {
        return isBlocked();
    }

    @Override
    public boolean isBlocked() {
        return ObserverRegistry.getInstance().isBlocked();
    }

    @Override
    public boolean isVip() {
        return RemoteFlags.isVip();
    }

    /** The app's own pages (not an ad's page) keep their own bars. */
    @Override
    public boolean isActivityBlocked(Activity activity) {
        return activity instanceof BaseActivity;
    }

    @Override
    public int getNoCacheErrorCode() {
        return NO_CACHE_ERROR_CODE;
    }

    /** The operator's notice while the app is shut down; none otherwise. */
    @Override
    public String getStatusText() {
        return isBlocked() ? ObserverRegistry.getInstance().getNoticeTitle() : null;
    }

    /** The ad pages close when their delay ends. */
    @Override
    public boolean isFinishImmediately() {
        return true;
    }

    @Override
    public boolean canDelayExit(boolean enabled) {
        return enabled;
    }

    @Override
    public void onRewardVideoLoadFinished(boolean requestLoadEcpm, boolean success) {
        trackEvent("reward_video_load", properties("request_ecpm", requestLoadEcpm, "success", success));
    }

    @Override
    public void onRewardVideoLoadTimeout() {
        trackEvent("reward_video_timeout", new JSONObject());
    }

    @Override
    public void trackEvent(String event, JSONObject properties) {
        EventReporter.reportEvent(event, properties);
    }

    @Override
    public void trackClose(AdController adController) {
        trackEvent("ad_close", position(adController));
    }

    @Override
    public void trackAutoClose(AdController adController) {
        trackEvent("ad_auto_close", position(adController));
    }

    private static JSONObject position(AdController adController) {
        return properties("position", adController != null ? adController.getParams().getUnitId() : null);
    }

    private static JSONObject properties(Object... keysAndValues) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                json.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException ignored) {
        }
        return json;
    }
}
