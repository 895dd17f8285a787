/*
 * Watches every activity of the application to work out when the app goes to the background and
 * comes back, and acts at each of those moments. registerActivityCallbacks installs one listener
 * that updates the counters and timestamps kept in the single instance. The first activity start
 * after a recorded background time asks the splash component about an open ad and may call
 * openPage, which drops several cases before navigating through ARouter. Stopping the last visible
 * activity notifies components and runs handleEnterBackground; the next resume notifies them again
 * and runs refreshComponents.
 */
package com.syvetor.main.launch2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.callbacks.BinaryCallback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.config.ComponentHolder;
import com.syvetor.basis.config.PageStack;
import com.syvetor.basis.constants.StorageConfig;
import com.syvetor.basis.utils.ActivityTracker;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.basis.utils.lifecycle.ForegroundTracker;
import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.basis.wx.WXEntryActivity;
import com.syvetor.main.AdPageActivity2;
import com.syvetor.main.LaunchActivity;
import com.syvetor.main.MainActivity;
import com.syvetor.main.StartFlowAdPageActivity;
import com.syvetor.main.view.SplashScreen;
import com.syvetor.vipgift.StringDecoder;

import java.util.ArrayList;
import java.util.List;

/**
 * App前后台和页面生命周期管理器
 *
 * 负责监听 Activity 的生命周期和应用前后台切换，
 * 协调广告、页面栈、全局组件等模块在正确时机执行。
 */
public class AppLifecycleManager {

    /**
     * Reading InstanceHolder.instance here loads the holder during this class's own static
     * initialization, so the instance exists before whitelistClassNames and the static block are
     * set up; this works only because the constructor touches no static field.
     */
    private static final AppLifecycleManager INSTANCE = InstanceHolder.instance;
    /**
     * Local class names for which shouldSkipAd returns true at once; filled by the static block
     * and only read afterwards.
     */
    private static final List<String> whitelistClassNames = new ArrayList<>();

    /**
     * Wall-clock time of the latest return to the foreground, taken when startedActivityCount
     * reaches 1 and compared with backgroundTimeMillis to measure the time away.
     */
    private long foregroundTimeMillis = System.currentTimeMillis();
    /**
     * -1 means no background period is pending; set on entering the background and cleared after
     * the foreground check, on MainActivity creation and in reset.
     */
    private long backgroundTimeMillis = -1;
    /**
     * Grows by 10 on each onTimerTick, matching the 10 second repost delay.
     */
    private int elapsedSeconds = 0;

    /**
     * Started but not yet stopped activities; the start that lifts it to 1 marks the return to the
     * foreground. It is kept from going below zero.
     */
    private int startedActivityCount;
    /**
     * Visible activities, not counting restarts caused by configuration changes; a real stop that
     * brings it to zero or below means the app is in the background.
     */
    private int visibleActivityCount = 0;
    /**
     * Goes negative when an activity stops for a configuration change, and the next start pays it
     * back instead of raising visibleActivityCount. Rotation example: stop makes it -1, start
     * brings it to 0, visibleActivityCount stays unchanged.
     */
    private int configChangeCount = 0;
    /**
     * Set on entering the background and consumed by the next resume of any activity other than
     * WXEntryActivity, so resume handling runs once per background period.
     */
    private boolean wasInBackground = false;
    private boolean foreground = false;
    /**
     * Raised and cleared together with wasInBackground, but exposed through isInBackground.
     */
    private boolean inBackground = false;

    /**
     * Posted to a background thread each time the app returns to the foreground.
     */
    private Runnable idleRunnable = () -> {
    };
    /**
     * Runs onTimerTick, which reposts this same task; a return to the foreground cancels any
     * pending run through cancelMain.
     */
    private Runnable periodicTask = () -> onTimerTick();

    // 防抖：避免 handleEnterBackground 频繁触发导致重复调用
    private long lastCheckTime = 0;
    // 防抖：避免 refreshComponents 短时间内连续刷新
    private long lastRefreshTime = 0;

    /**
     * Debounces with elapsedRealtime, which clock changes don't affect. The window is measured
     * from the last call that ran, not the last attempt. Calls at 5000 and 5600 ms: the second is
     * ignored; a call at 6100 ms runs. The first call always runs because lastCheckTime starts at
     * 0.
     */
    private void handleEnterBackground() {
        if (lastCheckTime != 0 && android.os.SystemClock.elapsedRealtime() - lastCheckTime < 1000) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        lastCheckTime = android.os.SystemClock.elapsedRealtime();
        // The top page is reported before the page component is asked to prefetch.
        PageStack.getInstance().reportTopPage();
        ComponentManager.provider.components().page().prefetch();
    }

    static {
        // These entries are compared with exact local class names in shouldSkipAd.
        whitelistClassNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        whitelistClassNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        whitelistClassNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        whitelistClassNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        whitelistClassNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        whitelistClassNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        whitelistClassNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Same 1000 ms debounce as handleEnterBackground, with its own timestamp so that one doesn't
     * suppress the other.
     */
    private void refreshComponents() {
        if (lastRefreshTime != 0 && android.os.SystemClock.elapsedRealtime() - lastRefreshTime < 1000) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        lastRefreshTime = android.os.SystemClock.elapsedRealtime();
        ComponentManager.ComponentProvider provider = ComponentManager.provider;
        // The splash component is refreshed before the page component.
        provider.components().splash().refresh();
        provider.components().page().refresh();
    }

    private void onTimerTick() {
        elapsedSeconds += 10;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + elapsedSeconds;
        // Reposting at the end keeps the chain running every 10000 ms until cancelMain removes it.
        ThreadUtils2.postMainDelayed(periodicTask, 10000);
    }

    public static AppLifecycleManager getInstance() {
        return INSTANCE;
    }

    private static class InstanceHolder {
        private static final AppLifecycleManager instance = new AppLifecycleManager();
    }

    private AppLifecycleManager() {

    }

    /**
     * True from any resume other than WXEntryActivity until the last visible activity really
     * stops.
     */
    public boolean isForeground() {
        return foreground;
    }

    /**
     * Each call registers another listener, so calling this twice would move every counter twice
     * per event; it needs the Application instance.
     */
    public void registerActivityCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity + StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();

                // Activities whose local name contains either marker are added to ActivityTracker,
                // unless the navigation component's last page name equals the name exactly.
                String localClassName = activity.getLocalClassName();
                if (localClassName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || localClassName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // 跳过重复Activity
                    if (TextUtils.equals(ComponentManager.provider.components().navigation().getLastPageName(), localClassName)) {
                        // This return leaves the whole callback, so the MainActivity handling and
                        // the PageStack push are skipped as well.
                        return;
                    }
                    ActivityTracker.getInstance().add(activity);
                }
                if (activity instanceof MainActivity) {
                    // Clearing the pending background time here means the next first start won't
                    // run the ad check.
                    backgroundTimeMillis = -1;
                    if (!ConfigManager.getInstance().isEnabled()) {
                        AppInitializer.getInstance().ensureInitialized();
                    }
                }
                if (ConfigManager.getInstance().isEnabled()) {
                    // The holder is keyed by local class name; onActivityDestroyed builds its
                    // removal key the same way, so both must stay in step.
                    ComponentHolder.Payload payload = new ComponentHolder.Payload();
                    payload.text = activity.getLocalClassName();
                    ComponentHolder holder = ComponentHolder.fromBean(payload);
                    PageStack.getInstance().push(holder);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity + StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                // Recovers from a count that went negative so the first start still gives 1.
                if (startedActivityCount < 0) {
                    startedActivityCount = 0;
                }
                startedActivityCount++;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + startedActivityCount;

                boolean isHot = wasInBackground;
                // 配置变更导致的重新启动不计入可见页面数
                if (configChangeCount < 0) {
                    configChangeCount++;
                } else {
                    visibleActivityCount++;
                }
                // Only the start that takes the count from 0 to 1 counts as coming back to the
                // foreground.
                if (startedActivityCount == 1) {
                    ForegroundTracker.getInstance().onForeground();
                    foregroundTimeMillis = System.currentTimeMillis();
                    // A value other than -1 means a background period was recorded; on a cold
                    // start it is still -1 and no ad check runs.
                    if (backgroundTimeMillis != -1) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + shouldSkipAd(activity);
                        if (!shouldSkipAd(activity)) {
                            // 1000L keeps the multiplication in long arithmetic; 30 seconds gives
                            // 30000 ms.
                            long delayMs = ConfigManager.getInstance().getAdDelaySeconds() * 1000L;
                            // 防异常配置
                            if (delayMs < 0) {
                                delayMs = StorageConfig. lastUpdateTime;
                            }
                            // Copied into an effectively final local so the anonymous callback can
                            // capture it.
                            long finalDelayMs = delayMs;
                            ComponentManager.provider.components().splash().checkOpenAd(new BinaryCallback<Boolean, Boolean>() {
                                @Override
                                public void invoke(Boolean found, Boolean hasAd) {
                                    // When the splash component finds an open ad, the page opens
                                    // with adShow true only if hasAd is set, both config switches
                                    // are on and no splash screen is showing.
                                    if (found) {
                                        if (hasAd && ConfigManager.getInstance().isAdSwitchOn() && ConfigManager.getInstance().isEnabled() && !SplashScreen.isShowing()) {
                                            StringDecoder.decode(new byte[]{}, new byte[]{});
                                            StringDecoder.decode(new byte[]{}, new byte[]{});
                                            openPage(activity, true);
                                        }
                                    } else {
                                        // Otherwise the time away decides, and the comparison is
                                        // strict. With backgroundTimeMillis 100000,
                                        // foregroundTimeMillis 160000 and a delay of 30000, 60000
                                        // exceeds 30000 and the page may open; a gap exactly equal
                                        // to the delay does not.
                                        if (foregroundTimeMillis - backgroundTimeMillis > finalDelayMs) {
                                            if (ConfigManager.getInstance().isAdSwitchOn() && ConfigManager.getInstance().isEnabled() && !SplashScreen.isShowing()) {
                                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                                openPage(activity, false);
                                            }
                                        } else {
                                            StringDecoder.decode(new byte[]{}, new byte[]{});
                                            String delayMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + finalDelayMs + StringDecoder.decode(new byte[]{}, new byte[]{}) + (foregroundTimeMillis - backgroundTimeMillis);
                                        }
                                    }
                                }
                            });
                        }
                        // Cleared right after the request so a later first start without a new
                        // background period does no second check.
                        backgroundTimeMillis = -1;
                    }
                    // Every return to the foreground posts idleRunnable and stops the periodic
                    // timer.
                    ThreadUtils2.postBackground(idleRunnable);
                    ThreadUtils2.cancelMain(periodicTask);
                }

            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity + StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                // Removed from the tracker whether or not onActivityCreated added it.
                ActivityTracker.getInstance().remove(activity);
                if (ConfigManager.getInstance().isEnabled()) {
                    ComponentHolder.Payload payload = new ComponentHolder.Payload();
                    payload.text = activity.getLocalClassName();
                    ComponentHolder key = ComponentHolder.fromBean(payload);
                    PageStack.getInstance().remove(key);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity + StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();

                // A MainActivity stop forces the count to 0, so the decrement below is skipped; a
                // count of 3 becomes 0.
                if (activity instanceof MainActivity) {
                    startedActivityCount = 0;
                }
                if (startedActivityCount > 0) {
                    startedActivityCount--;
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + startedActivityCount;
                // A stop caused by a configuration change only moves configChangeCount and never
                // counts as going to the background.
                boolean isConfigChange = activity.isChangingConfigurations();
                if (isConfigChange) {
                    configChangeCount--;
                } else {
                    visibleActivityCount--;
                    // Using <= 0 still catches a count that has drifted below zero.
                    if (visibleActivityCount <= 0) {
                        wasInBackground = true;
                        foreground = false;
                        inBackground = true;
                        ForegroundTracker.getInstance().onBackground();
                        backgroundTimeMillis = System.currentTimeMillis();

                        ComponentManager.ComponentProvider provider = ComponentManager.provider;
                        // Components get onStopped before handleEnterBackground reports and
                        // prefetches.
                        provider.components().page().onStopped(activity);
                        provider.components().splash().onStopped(activity);
                        handleEnterBackground();
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity + StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                // The tracker hears about every resume, including WXEntryActivity, before the
                // early return.
                ActivityTracker.getInstance().onResume(activity);
                // 微信回调页不参与前后台切换处理
                if (activity instanceof WXEntryActivity) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity + StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                    return;
                }
                foreground = true;
                // Runs resume notifications and refreshComponents once per background period,
                // because the flag is cleared at once.
                if (wasInBackground) {
                    wasInBackground = false;
                    inBackground = false;
                    ComponentManager.ComponentProvider provider = ComponentManager.provider;
                    provider.components().page().onResumed(activity);
                    provider.components().splash().onResumed(activity);
                    refreshComponents();
                }
            }
        });
    }

    public boolean isInBackground() {
        return inBackground;
    }

    /**
     * Clears the pending background time and the started count; the visible and
     * configuration-change counts are left as they are.
     */
    public void reset() {
        backgroundTimeMillis = -1;
        startedActivityCount = 0;
    }

    /**
     * Returns true for an exact whitelist match. Otherwise, if the fully qualified class name
     * contains StorageConfig.appPath, the answer comes from a static method found by reflection on
     * the class named by StorageConfig.accountPath. Any exception there gives false. It is called
     * twice during each foreground check, so the reflection runs twice.
     */
    private boolean shouldSkipAd(Activity activity) {
        if (whitelistClassNames.contains(activity.getLocalClassName())) {
            return true;
        }
        if (activity.getClass().getName().contains(StorageConfig. appPath)) {
            try {
                // invoke(null, activity) works only for a static method that takes an Activity;
                // the result is unboxed to boolean.
                return (boolean) Class.forName(StorageConfig. accountPath).getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Activity.class).invoke(null, activity);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    /**
     * Runs on the main thread through postMainForced and returns early for launch and ad page
     * activities and for blocks reported by the splash, page or ads components. Only when all of
     * these pass does it navigate.
     */
    private void openPage(Activity activity, boolean adShow) {
        ThreadUtils2.postMainForced(() -> {
            if (activity instanceof LaunchActivity) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return;
            }
            if (activity instanceof AdPageActivity2) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return;
            }
            if (activity instanceof StartFlowAdPageActivity) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return;
            }
            ComponentManager.ComponentProvider provider = ComponentManager.provider;
            if (provider.components().splash().isBlocked()) {
                return;
            }
            if (provider.components().page().isSkipped(activity)) {
                return;
            }
            if (provider.components().ads().isBlocked()) {
                return;
            }
            long currtime = WXEntryActivity.lastResponseTime;
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + (System.currentTimeMillis() - currtime);
            // 刚从微信回调页返回时不打开
            if (currtime > 0 && System.currentTimeMillis() - currtime < 1000) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + (System.currentTimeMillis() - currtime);
                return;
            }
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // withTransition(0, 0) passes no enter or exit animation, and navigation(activity)
            // starts the route from this activity.
            ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).withTransition(0, 0).navigation(activity);
        });
    }
}
