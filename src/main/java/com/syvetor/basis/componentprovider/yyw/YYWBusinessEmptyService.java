/*
 * No-op implementation of IYYWBusinessService. Every query answers false, null or 0, void methods
 * do nothing, and every callback-taking method answers immediately on the calling thread with
 * false or null. Because isActionSupported returns false, the interface's default aliases
 * interceptWidgetClick, contains and isBlocked also return false. Null handling differs among the
 * callback methods. Only loadInfo checks its callback. checkActivityEntry, uploadConfig,
 * fetchString, updateActivityEntry and requestPermission invoke theirs directly, so they require a
 * non-null callback.
 */
package com.syvetor.basis.componentprovider.yyw;

import android.content.ComponentName;
import android.content.Context;

import com.syvetor.basis.bean.KeyValueBean;
import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.componentprovider.view.OverlayComponent;

import java.util.Map;

import org.json.JSONObject;

public class YYWBusinessEmptyService implements IYYWBusinessService {

    /**
     * No state is kept, so the context is ignored, and calling order against the other methods
     * does not matter.
     */
    @Override
    public void init(final Context context) {
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public boolean isLoggedIn() {
        return false;
    }

    @Override
    public boolean isUpdateAvailable() {
        return false;
    }

    @Override
    public String getUserId() {
        return null;
    }

    @Override
    public void clearCache() {

    }

    @Override
    public String getDeviceId() {
        return null;
    }

    @Override
    public String getSessionToken() {
        return null;
    }

    @Override
    public void checkActivityEntry(String activityEntry, UnaryCallback<Boolean> callback) {
        // The callback runs synchronously before this method returns. Any caller state that is set
        // after the call will therefore be seen as unset inside the callback.
        callback.invoke(false);
    }

    @Override
    public String getRegion() {
        return null;
    }


    @Override
    public int getStatusCode() {
        // Zero, like getVersionCode, which is indistinguishable from a real zero status.
        return 0;
    }

    @Override
    public void uploadConfig(JSONObject jsonObject, UnaryCallback<Boolean> callback) {
        callback.invoke(false);
    }

    @Override
    public String getChannel() {
        return null;
    }


    @Override
    public boolean isDebugMode() {
        return false;
    }

    @Override
    public void resetState() {

    }

    @Override
    public int getVersionCode() {
        return 0;
    }

    @Override
    public void setActivityEntry(String activityEntry) {

    }

    @Override
    public boolean isTeenagerMode() {
        return false;
    }


    @Override
    public String getAppName() {
        return null;
    }

    @Override
    public String getSource() {
        return null;
    }

    @Override
    public boolean isTypeSupported(String type) {
        return false;
    }

    @Override
    public void fetchString(UnaryCallback<String> runnable) {
        // This delivers null, not an empty string, so the receiver must handle a null value.
        runnable.invoke(null);
    }

    @Override
    public boolean isEntryAllowed(String activityEntry) {
        return false;
    }

    @Override
    public boolean isPrivacyAccepted() {
        return false;
    }

    @Override
    public void updateActivityEntry(String activityEntry, boolean needLoopStyleToAdd, UnaryCallback<Boolean> callback) {
        // The result is false whatever activityEntry or needLoopStyleToAdd is.
        callback.invoke(false);
    }

    @Override
    public void  requestPermission(UnaryCallback<Boolean> callback) {
        callback.invoke(false);
    }

    @Override
    public void loadInfo(UnaryCallback<OverlayComponent> callback) {
        // This is the only callback method here that tolerates a null callback.
        if (callback != null) {
            callback.invoke(null);
        }
    }

    @Override
    public boolean isActionSupported(String action) {
        // False here also makes the interface's default aliases interceptWidgetClick, contains and
        // isBlocked return false.
        return false;
    }

    @Override
    public ComponentName getWidgetComponent(Context context, int appWidgetType) {
        // null rather than a component, so callers must check before building a widget request
        // from it.
        return null;
    }

    @Override
    public boolean isWidgetEnabled() {
        return false;
    }

    @Override
    public Map<Integer, KeyValueBean> getClickBeans() {
        // null, not an empty map, so callers that iterate the result need a null check.
        return null;
    }

    @Override
    public boolean isOffline() {
        return false;
    }

    @Override
    public void refresh() {

    }

    @Override
    public boolean isPositionValid(String activityEntry) {
        // False for every entry, including null.
        return false;
    }
}
