/*
 * Acts as a trampoline that turns a notification tap into app navigation. onCreate reads the
 * incoming intent action and matches it against a chain of strings from StringDecoder. The first
 * match reports a click style and opens a splash entry through setCustomSplashPosition or
 * setOverlayNotificationSplashPosition. That entry's callback then routes onward, usually via
 * launchApp and launchAppInternal. Whether this activity is the app's only one decides between the
 * cold-start and warm-start paths.
 */
package com.syvetor.yyw.notification;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.base.activity.BaseActivity;
import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.basis.utils.WxPayReporter;
import com.syvetor.vipgift.StringDecoder;
import com.syvetor.yyw.manger.SplashEntryManager;
import com.syvetor.yyw.tracking.NotificationReporter;
import com.syvetor.yyw.tracking.SplashScreenReporter;
import com.syvetor.yyw.tracking.StatsReporter;
import com.syvetor.yyw.utils.AppLaunchManager;
import com.syvetor.yyw.utils.StartupNavigator;

/**
 * Has no state of its own; each branch's callback captures the intent action and the onlyActivity
 * flag as final locals.
 */
public class YYWNotificationPolytechnicActivity extends BaseActivity {
    /**
     * Stops before any navigation when the route checker blocks this action, so a blocked action
     * only gets its click report and splash entry.
     */
    private void launchApp(boolean coldStartUp, String action) {
        if (ComponentManager.INSTANCE.getComponent().getRouteChecker().isBlocked(action)) {
            return;
        }
        launchAppInternal(coldStartUp);
    }

    /**
     * On a cold start it only reports the launch with the app's package name. On a warm start it
     * routes with ARouter only when the system helper rejects the current top activity, so a
     * supported foreground screen is left in place.
     */
    private static void launchAppInternal(boolean coldStartUp) {
        if (coldStartUp) {
            WxPayReporter.reportLaunch(AppContextHolder.getContext(), com.blankj.utilcode.util.AppUtils.getAppPackageName());
        } else {
            if (!ComponentManager.INSTANCE.getComponent().getSystemHelper().isSupported(ActivityUtils.getTopActivity())) {
                ARouter.getInstance().build(StringDecoder.decode(new byte[]{},
                        new byte[]{})).navigation();
            }
        }
    }

    /**
     * Both splash helpers pass the same splash position from ConfigManager and differ only in
     * which StatsReporter call runs on a cold start; this one clears the flags.
     */
    private void setCustomSplashPosition(boolean isColdStartUp, UnaryCallback<Boolean> callback) {
        // 设置开屏位（冷启动）
        if (isColdStartUp){
            StatsReporter.resetFlags();
        }
        SplashEntryManager.getInstance().openAppEntry(StringDecoder.decode(new byte[]{}, new byte[]{}),
                ConfigManager.getInstance().getSplashPosition(),
                callback
        );
    }

    /**
     * Cold starts from the overlay notification set report state four instead of clearing flags,
     * which keeps them apart from the other notification clicks in the stats.
     */
    private void setOverlayNotificationSplashPosition(boolean isColdStartUp, UnaryCallback<Boolean> callback) {
        // 设置开屏位（冷启动）
        if (isColdStartUp){
            StatsReporter.setReportStateFour();
        }
        SplashEntryManager.getInstance().openAppEntry(StringDecoder.decode(new byte[]{}, new byte[]{}),
                ConfigManager.getInstance().getSplashPosition(),
                callback
        );
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThreadUtils.runOnUiThread(() -> {
            final String action = getIntent().getAction();
            // 判断出是否是来自激活页
            boolean onlyActivity = AppLaunchManager.INSTANCE.isOnlyActivity(this);
            // Actions are tested in order and only the first match runs; an unmatched or null
            // action runs no branch and the activity just finishes.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                // The first three branches report style 1, the next two style 2 and the last style
                // 3, each with an empty text except style 3.
                NotificationReporter.reportType4WithStyle(1, "");
                setCustomSplashPosition(onlyActivity, new UnaryCallback<Boolean>() {
                    @Override
                    public void invoke(Boolean aBoolean) {
                        SplashScreenReporter.source = StringDecoder.decode(new byte[]{}, new byte[]{});
                        launchApp(onlyActivity, action);
                    }
                });
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)
                    || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                NotificationReporter.reportType4WithStyle(1, "");
                setCustomSplashPosition(onlyActivity, new UnaryCallback<Boolean>() {
                    @Override
                    public void invoke(Boolean aBoolean) {
                        SplashScreenReporter.source = StringDecoder.decode(new byte[]{}, new byte[]{});
                        launchApp(onlyActivity, action);
                    }
                });
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                NotificationReporter.reportType4WithStyle(1, "");
                setCustomSplashPosition(onlyActivity, new UnaryCallback<Boolean>() {
                    @Override
                    public void invoke(Boolean aBoolean) {
                        new Runnable() {
                            @Override
                            public void run() {
                                // This branch checks the route itself instead of calling
                                // launchApp, because it navigates through StartupNavigator rather
                                // than launchAppInternal.
                                ComponentManager.ComponentProvider instance = ComponentManager.INSTANCE;
                                if (instance.getComponent().getRouteChecker().isBlocked(action)) {
                                    // do nothing
                                } else {
                                    SplashScreenReporter.source = StringDecoder.decode(new byte[]{}, new byte[]{});
                                    // Only a warm start whose top activity the system helper
                                    // rejects passes true as the first argument; a cold start and
                                    // a supported top activity both pass false.
                                    if (onlyActivity) {
                                        StartupNavigator.INSTANCE.navigateWithDelay(false,false);
                                    } else {
                                        if (instance.getComponent().getSystemHelper()
                                                .isSupported(ActivityUtils.getTopActivity())) {
                                            StartupNavigator.INSTANCE.navigateWithDelay(false,false);
                                        } else {
                                            StartupNavigator.INSTANCE.navigateWithDelay(true,false);
                                        }
                                    }
                                }
                            }
                        }.run();
                    }
                });
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                NotificationReporter.reportType4WithStyle(2, "");
                setCustomSplashPosition(onlyActivity, new UnaryCallback<Boolean>() {
                    @Override
                    public void invoke(Boolean aBoolean) {
                        SplashScreenReporter.source = StringDecoder.decode(new byte[]{}, new byte[]{});
                        launchApp(onlyActivity, action);
                    }
                });
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                NotificationReporter.reportType4WithStyle(2, "");
                setCustomSplashPosition(onlyActivity, new UnaryCallback<Boolean>() {
                    @Override
                    public void invoke(Boolean aBoolean) {
                        SplashScreenReporter.source = StringDecoder.decode(new byte[]{}, new byte[]{});
                        // This branch goes to a fixed route without asking the route checker, so a
                        // blocked action still navigates here.
                        StartupNavigator.INSTANCE.navigateTo(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                false);
                    }
                });
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action) ||
                    StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                // Style 3 is the only report that carries the current notification text, read
                // before the splash entry opens.
                NotificationReporter.reportType4WithStyle(3, NotificationSettings.getInstance().getNotificationText());
                setOverlayNotificationSplashPosition(onlyActivity, new UnaryCallback<Boolean>() {
                    @Override
                    public void invoke(Boolean aBoolean) {
                        // The notification state is refreshed before the source is tagged and the
                        // app is launched, so the overlay reflects the click.
                        NotificationSettings.getInstance().refreshState();
                        SplashScreenReporter.source = StringDecoder.decode(new byte[]{}, new byte[]{});
                        launchApp(onlyActivity, action);
                    }
                });
            }
            // This sits outside every callback, so finish runs once any branch has been
            // dispatched, whether or not a callback has fired yet.
            YYWNotificationPolytechnicActivity.this.finish();
        });
    }
}
