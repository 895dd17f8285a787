/*
 * No-op implementation of IYYWService. Lifecycle, splash, widget and session methods do nothing,
 * queries answer false, null, 0 or an empty string, and callback-taking methods answer at once on
 * the calling thread. A few answers break that pattern and matter to callers. isSplashEnabled
 * returns true and getLastSyncTime returns -1. runAfterSplash, runOnFirstActivate and showAppInfo
 * (when its callback is non-null) run the passed Runnable immediately, whereas tryActivate never
 * runs it. No fields are kept, so results do not depend on call order or on earlier setters such
 * as setType, setClickType or setWidgetType.
 */
package com.syvetor.basis.componentprovider.yyw;

import android.app.Activity;
import android.content.Context;

import com.syvetor.basis.callbacks.BinaryCallback;
import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.componentprovider.main.bean.MainConfig;
import com.syvetor.basis.componentprovider.main.callback.MainReadyListener;
import com.syvetor.basis.componentprovider.settings.bean.DeviceActivateBean;
import com.syvetor.basis.componentprovider.web.WebLifecycle;

import org.json.JSONObject;

public class YYWEmptyService implements IYYWService {


    /**
     * The context is not stored, because this implementation holds no state.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public boolean isFirstLaunch() {
        return false;
    }

    @Override
    public boolean isNightMode() {
        return false;
    }

    @Override
    public boolean isAdEnabled() {
        return false;
    }

    @Override
    public boolean isVip() {
        return false;
    }

    /**
     * Inherited through IBasicIProvider rather than declared in IYYWService. It returns null, not
     * a name.
     */
    @Override
    public String getName() {
        return null;
    }

    /**
     * An empty string rather than null, as with getScene and getWidgetTitle, so these results can
     * be used without a null check.
     */
    @Override
    public String getSplashUrl() {
        return "";
    }

    @Override
    public void showSplash(JSONObject splashScreenProperties) {

    }

    @Override
    public void setAppInfo(MainConfig appInfoBean) {

    }



    @Override
    public String getScene() {
        return "";
    }

    @Override
    public void updateSplashProperties(JSONObject splashScreenProperties) {

    }

    @Override
    public boolean isSplashEnabled() {
        // This is the only boolean query in the class that answers true, so a caller checking it
        // sees the splash as enabled.
        return true;
    }

    @Override
    public boolean isActivityReady(Activity mainActivity) {
        return false;
    }

    @Override
    public void checkScene(String activityScene, UnaryCallback<Boolean> callback) {
        // A null callback is tolerated here and in fetchStates, queryEnabled and checkFirstRun. By
        // contrast, checkUpdate, checkColdStart and checkFirstAppStart invoke theirs unchecked and
        // require non-null.
        if (callback != null) {
            callback.invoke(false);
        }
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public void prepareSplash(JSONObject splashScreenProperties) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void checkUpdate(UnaryCallback<Boolean> callback) {
        callback.invoke(false);
    }

    @Override
    public String getWidgetTitle(int appWidgetType) {
        return "";
    }

    @Override
    public void onDeviceActivated(DeviceActivateBean myDeviceActivateBean) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void showGuide(JSONObject splashScreenProperties) {

    }

    @Override
    public void clearSession() {

    }

    @Override
    public void openActivity(Activity activity) {

    }

    @Override
    public void closeActivity(Activity activity) {

    }

    @Override
    public void sendEvent(JSONObject jsonObject) {

    }

    @Override
    public void loadSplashConfig(JSONObject splashScreenProperties) {

    }

    @Override
    public long getLastSyncTime() {
        // -1 rather than 0 keeps "no sync time" apart from any non-negative time value.
        return -1;
    }

    @Override
    public void resetSplash() {

    }

    @Override
    public void requestAddWidget(Context context, int appWidgetType, String activityEntry, boolean addCustomWidget) {

    }

    @Override
    public void fetchStates(BinaryCallback<Boolean, Boolean> callback) {
        if (callback != null) {
            // Both flags arrive as false in a single invocation.
            callback.invoke(false, false);
        }
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void applyConfig(JSONObject splashScreenProperties) {

    }

    @Override
    public void setType(String type) {

    }

    @Override
    public void scheduleEntry(String activityEntry, long delay) {

    }

    @Override
    public void startLoading() {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public boolean isUserLoggedIn() {
        return false;
    }

    @Override
    public boolean isDataReady() {
        return false;
    }

    @Override
    public void queryEnabled(UnaryCallback<Boolean> commonRunnable) {
        if (commonRunnable != null) {
            commonRunnable.invoke(false);
        }
    }

    /**
     * Inherited through IBasicIProvider. There is nothing to free because no resources are held.
     */
    @Override
    public void release() {

    }

    @Override
    public void updateSplashConfig(JSONObject splashScreenProperties) {

    }

    @Override
    public void checkFirstRun(UnaryCallback<Boolean> callback) {
        if (callback != null) {
            callback.invoke(false);
        }
    }

    @Override
    public void setEntryType(String type) {

    }

    @Override
    public void resetWidgets() {

    }

    @Override
    @Deprecated
    public void runAfterSplash(Activity activity, Runnable runnable) {
        // There is no splash to wait for, so the Runnable runs at once on the calling thread. A
        // null runnable throws.
        runnable.run();
    }

    @Override
    public String getAppId() {
        return null;
    }

    @Override
    public int getVersion() {
        // Inherited through IBasicIProvider and always 0 here.
        return 0;
    }

    @Override
    public String getChannelName() {
        return null;
    }

    @Override
    public void checkColdStart(boolean isColdStartUp, UnaryCallback<Boolean> callback) {
        // The callback is invoked unchecked with false whatever isColdStartUp is, so it must be
        // non-null.
        callback.invoke(false);
    }

    @Override
    public void clearCaches() {

    }

    @Override
    public void showSplashConfig(JSONObject splashScreenProperties) {

    }

    @Override
    public WebLifecycle getWebHandler() {
        // null, so callers of getWebHandler must check before attaching lifecycle calls.
        return null;
    }

    @Override
    public boolean isInstalled() {
        return false;
    }

    @Override
    public boolean isRooted() {
        return false;
    }

    @Override
    public void finishSetup() {

    }

    @Override
    public String getTag() {
        // Inherited through IBasicIProvider. It returns null, not a tag.
        return null;
    }

    @Override
    public boolean addCustomWidget(Context context, int appWidgetType, boolean isCustomWidget) {
        return false;
    }

    @Override
    public boolean isWidgetAdded() {
        return false;
    }

    @Override
    public void bindActivity(Activity activity) {

    }

    @Override
    public void unbindActivity(Activity activity) {

    }

    @Override
    public void runOnFirstActivate(boolean isFirstDeviceActivate, Activity activity, Runnable runnable) {
        // The Runnable runs immediately whether or not isFirstDeviceActivate is set. The activity
        // is ignored, and a null runnable throws.
        runnable.run();
    }

    @Override
    public boolean isWxAvailable(boolean useWX) {
        return false;
    }

    @Override
    public void setFirstAppStart(boolean isFirstAppStart) {

    }

    @Override
    public void showPrivacy(Activity activity) {

    }

    @Override
    public String getPosition() {
        return null;
    }

    @Override
    public boolean isPositionAllowed(String position) {
        return false;
    }

    @Override
    public void showDialog(JSONObject splashScreenProperties) {

    }

    @Override
    public String getPositionName() {
        return null;
    }

    @Override
    public boolean isTablet() {
        return false;
    }

    @Override
    public void saveSplashProperties(JSONObject splashScreenProperties) {

    }

    @Override
    public void onBackground() {

    }

    @Override
    public void onForeground() {

    }

    @Override
    public void setColdStartUp(boolean isColdStartUp) {

    }

    @Override
    public void setClickType(int clickBeanType) {

    }

    @Override
    public int getClickType() {
        return 0;
    }

    @Override
    public boolean tryActivate(Activity activity, Runnable runnable) {
        // Returns false without running the Runnable. A caller relying on it to continue a flow
        // would stall, unlike with runOnFirstActivate.
        return false;
    }

    @Override
    public void setWidgetType(int appWidgetType) {

    }

    @Override
    public boolean isWidgetSupported() {
        return false;
    }

    @Override
    public void checkFirstAppStart(boolean isFirstAppStart, UnaryCallback<Boolean> callback) {
        // The callback is invoked unchecked with false whatever isFirstAppStart is, so a non-null
        // callback is required.
        callback.invoke(false);
    }

    @Override
    public void showAppInfo(Activity activity, MainConfig appInfoBean, Runnable callback) {
        // The callback runs immediately when present, and the activity and appInfoBean are
        // ignored. A null callback is simply skipped.
        if (callback != null) {
            callback.run();
        }
    }

    @Override
    public MainReadyListener getMainReadyListener() {
        // null, so callers must check before registering or invoking the listener.
        return null;
    }
}
