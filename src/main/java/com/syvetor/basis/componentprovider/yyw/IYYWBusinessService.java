/*
 * Contract for an ARouter provider that callers query for readiness, login state, identifiers,
 * activity entries and widget details. Some answers come back directly and others come through
 * UnaryCallback. The three default methods, interceptWidgetClick, contains and isBlocked, all
 * delegate to isActionSupported. An implementation therefore supplies that one check, and every
 * alias gives the same answer unless it is overridden. YYWBusinessEmptyService implements the
 * contract with inert answers.
 */
package com.syvetor.basis.componentprovider.yyw;

import android.content.ComponentName;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.syvetor.basis.bean.KeyValueBean;
import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.componentprovider.view.OverlayComponent;

import java.util.Map;

import org.json.JSONObject;

public interface IYYWBusinessService extends IProvider {

    boolean isReady();

    boolean isLoggedIn();

    boolean isUpdateAvailable();

    String getUserId();

    void clearCache();

    String getDeviceId();

    String getSessionToken();

    @Deprecated
    void checkActivityEntry(String activityEntry, UnaryCallback<Boolean> callback);

    String getRegion();

    int getStatusCode();

    void uploadConfig(JSONObject jsonObject, UnaryCallback<Boolean> callback);

    @Deprecated
    String getChannel();

    boolean isDebugMode();

    void resetState();

    int getVersionCode();

    void setActivityEntry(String activityEntry);

    boolean isTeenagerMode();

    String getAppName();

    String getSource();

    boolean isTypeSupported(String type);

    void fetchString(UnaryCallback<String> runnable);

    boolean isEntryAllowed(String activityEntry);

    boolean isPrivacyAccepted();

    void updateActivityEntry(String activityEntry, boolean needLoopStyleToAdd, UnaryCallback<Boolean> callback);

    void requestPermission(UnaryCallback<Boolean> callback);

    void loadInfo(UnaryCallback<OverlayComponent> callback);

    /**
     * This is the single check behind the three default alias methods below, so changing its
     * meaning changes all of them.
     */
    boolean isActionSupported(String action);

    /**
     * A widget click or notification action the service handles itself (true) instead of the default
     * opening of the app; the callers ask it under these names.
     */
    default boolean interceptWidgetClick(String action) {
        return isActionSupported(action);
    }

    /**
     * This is the same answer as interceptWidgetClick. Overriding only this alias makes it
     * disagree with the others.
     */
    default boolean contains(String action) {
        return isActionSupported(action);
    }

    default boolean isBlocked(String action) {
        return isActionSupported(action);
    }

    ComponentName getWidgetComponent(Context context, int appWidgetType);

    boolean isWidgetEnabled();

    /**
     * This maps int keys to KeyValueBean entries. The empty implementation returns null rather
     * than an empty map.
     */
    Map<Integer, KeyValueBean> getClickBeans();

    boolean isOffline();

    void refresh();

    boolean isPositionValid(String activityEntry);
}
