/*
 * Contract for the application-side provider that the app reaches through calls grouped around
 * lifecycle hooks, splash, guide and dialog display, widget adding and typing, first-launch and
 * cold-start checks, and activity binding. Much of the splash and dialog work takes a JSONObject
 * of properties. Queries come back either as direct getters or through UnaryCallback and
 * BinaryCallback. Several methods take a Runnable and leave it to the implementation when, or
 * whether, to run it. init, release, getName, getVersion and getTag are inherited through
 * IBasicIProvider's hierarchy, since YYWEmptyService overrides them without their being declared
 * here.
 */
package com.syvetor.basis.componentprovider.yyw;

import android.app.Activity;
import android.content.Context;

import com.syvetor.basis.callbacks.BinaryCallback;
import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.componentprovider.IBasicIProvider;
import com.syvetor.basis.componentprovider.main.bean.MainConfig;
import com.syvetor.basis.componentprovider.main.callback.MainReadyListener;
import com.syvetor.basis.componentprovider.settings.bean.DeviceActivateBean;
import com.syvetor.basis.componentprovider.web.WebLifecycle;

import org.json.JSONObject;

public interface IYYWService extends IBasicIProvider {

    boolean isFirstLaunch();

    boolean isNightMode();

    boolean isAdEnabled();

    boolean isVip();

    String getSplashUrl();

    void showSplash(JSONObject splashScreenProperties);

    void setAppInfo(MainConfig infoBean);

    String getScene();

    void updateSplashProperties(JSONObject splashScreenProperties);

    boolean isSplashEnabled();

    boolean isActivityReady(Activity mainActivity);

    void checkScene(String activityScene, UnaryCallback<Boolean> callback);

    boolean isLoading();

    void prepareSplash(JSONObject splashScreenProperties);

    void onStart();

    void onStop();

    void checkUpdate(UnaryCallback<Boolean> callback);

    String getWidgetTitle(int appWidgetType);

    void onDeviceActivated(DeviceActivateBean myDeviceActivateBean);

    void onResume();

    void onPause();

    void showGuide(JSONObject splashScreenProperties);

    void clearSession();

    void openActivity(Activity activity);

    void closeActivity(Activity activity);

    void sendEvent(JSONObject jsonObject);

    void loadSplashConfig(JSONObject splashScreenProperties);

    /**
     * The empty implementation returns -1 here, so callers should treat negative values as having
     * no sync time.
     */
    long getLastSyncTime();

    void resetSplash();

    void requestAddWidget(Context context, int appWidgetType, String activityEntry, boolean needLoopStyleToAdd);

    /**
     * Two boolean flags are delivered together in a single callback invocation instead of two
     * separate queries.
     */
    void fetchStates(BinaryCallback<Boolean, Boolean> callback);

    void onDestroy();

    void applyConfig(JSONObject splashScreenProperties);

    void setType(String type);

    void scheduleEntry(String activityEntry, long delay);

    void startLoading();

    void stopLoading();

    boolean isUserLoggedIn();

    boolean isDataReady();

    void queryEnabled(UnaryCallback<Boolean> commonRunnable);

    void updateSplashConfig(JSONObject splashScreenProperties);

    void checkFirstRun(UnaryCallback<Boolean> callback);

    void setEntryType(String type);

    void resetWidgets();

    /**
     * Deprecated. The empty implementation simply runs the Runnable at once.
     */
    @Deprecated
    void runAfterSplash(Activity activity, Runnable runnable);

    String getAppId();

    String getChannelName();

    void checkColdStart(boolean isColdStartUp, UnaryCallback<Boolean> callback);

    void clearCaches();

    void showSplashConfig(JSONObject splashScreenProperties);

    /**
     * This may return null, as the empty implementation does, so callers need a null check before
     * using the handler.
     */
    WebLifecycle getWebHandler();

    boolean isInstalled();

    boolean isRooted();

    void finishSetup();

    boolean addCustomWidget(Context context, int appWidgetType, boolean isCustomWidget);

    boolean isWidgetAdded();

    void bindActivity(Activity activity);

    void unbindActivity(Activity activity);

    /**
     * The Runnable is the continuation. An implementation decides whether to run it now or after
     * its own first-activation handling.
     */
    void runOnFirstActivate(boolean isFirstDeviceActivate, Activity activity, Runnable runnable);

    boolean isWxAvailable(boolean useWX);

    void setFirstAppStart(boolean isFirstAppStart);

    void showPrivacy(Activity activity);

    String getPosition();

    boolean isPositionAllowed(String position);

    void showDialog(JSONObject splashScreenProperties);

    String getPositionName();

    void checkFirstAppStart(boolean isFirstAppStart, UnaryCallback<Boolean> callback);

    boolean isTablet();

    void saveSplashProperties(JSONObject splashScreenProperties);

    void showAppInfo(Activity activity, MainConfig appInfoBean, Runnable callback);

    void onBackground();

    void onForeground();

    void setColdStartUp(boolean isColdStartUp);

    void setClickType(int clickBeanType);

    int getClickType();

    /**
     * The boolean result and the Runnable are independent. The empty implementation returns false
     * and never runs the Runnable.
     */
    boolean tryActivate(Activity activity, Runnable runnable);

    void setWidgetType(int appWidgetType);

    boolean isWidgetSupported();

    /**
     * This may be null, as in the empty implementation, so callers must check before using it.
     */
    MainReadyListener getMainReadyListener();
}
