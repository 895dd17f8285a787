/*
 * Handles broadcasts from the desk widgets and picks what to do from the intent action. The first
 * branch matches BaseAppWidgetProvider.PACKAGE_ACTION_PREFIX. It posts a PolytechnicEvent on
 * EventBus, signals user presence, reports the desk component as on and sets the widget flag.
 * Every other branch matches a decoded action name and clears enableWidgetRedirect. All of them
 * except the scan branch also set fromWidgetClick and fetch launch config asynchronously. Their
 * callbacks post to the main thread a task that sets SplashScreenReporter.source and, unless the
 * action is whitelisted by the component provider, opens a page.
 */
package com.syvetor.yyw.deskcomponent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.DeviceUtils;
import com.syvetor.vipgift.StringDecoder;
import com.syvetor.yyw.cache.AppCacheStore;
import com.syvetor.yyw.events.PolytechnicEvent;
import com.syvetor.yyw.tracking.SplashScreenReporter;
import com.syvetor.yyw.tracking.StatisticsReporter;
import com.syvetor.yyw.utils.ScreenStatusBroadcaster;
import com.syvetor.yyw.utils.StartupNavigator;
import com.syvetor.yyw.utils.AppLaunchManager;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * The two static flags are shared with other code, so their values persist across broadcasts for
 * the life of the process.
 */
public class WidgetPolytechnicBroadcast extends BroadcastReceiver {

    /**
     * Starts true, and every branch except the first sets it to false; nothing here sets it back
     * to true.
     */
    public static boolean enableWidgetRedirect = true;
    /**
     * Set to true by the branches that fetch config, which are all except the first and the scan
     * branch; nothing here resets it.
     */
    public static boolean fromWidgetClick = false;

    /**
     * Returns silently on a null runnable; otherwise it hands the runnable to
     * DeviceUtils.postToMain, which the fetch callbacks use for their navigation work.
     */
    public static void runSafely(Runnable runnable) {
        if (runnable == null) {
            return;
        }

        DeviceUtils.postToMain(runnable);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The analytics hook is called before the null check, so it also sees broadcasts with no
        // intent.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        // A null intent does nothing beyond the tracking call above.
        if (intent != null) {
            String action = intent.getAction();
            // Calling equals on the constant means a null action simply fails this test and falls
            // through to the decoded comparisons.
            if (BaseAppWidgetProvider.PACKAGE_ACTION_PREFIX.equals(action)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                EventBus.getDefault().post(new PolytechnicEvent());

                ScreenStatusBroadcaster.sendUserPresent();
                StatisticsReporter.reportDeskComponentState(true);
                AppCacheStore.setWidgetFlag(true);

            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});

                enableWidgetRedirect = false;

                fromWidgetClick = true;
                // affectOnly is read once, before the async fetch, and captured by the callback,
                // so navigation uses the state at receive time rather than at callback time.
                boolean affectOnly = AppLaunchManager.instance.isOnlyActivity(null);
                AppLaunchManager.instance.fetchConfigAsync(affectOnly, result -> {
                    // Only this branch records the click and refreshes the 4x1 widgets, and it
                    // does both before posting the navigation task.
                    AppCacheStore.recordWidgetClick();
                    RechargeAppWidgetProvider4x1.refreshWidgets(AppContextHolder.getContext());

                    runSafely(() -> {
                        SplashScreenReporter.source = StringDecoder.decode(new byte[]{}, new byte[]{});
                        // A whitelisted action still gets its splash source set but skips
                        // navigation entirely.
                        if (!ComponentManager.instance.getProvider().getWhitelist().contains(action)) {
                            WidgetPolytechnicActivity.openAdPageInternal(affectOnly);
                        }
                    });

                });

            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});

                enableWidgetRedirect = false;
                // Unlike the other click branches, this one navigates at once, with no config
                // fetch, and leaves fromWidgetClick unchanged.
                WidgetPolytechnicActivity.goToScanPage(AppContextHolder.getContext());

            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});

                enableWidgetRedirect = false;

                fromWidgetClick = true;
                boolean affectOnly = AppLaunchManager.instance.isOnlyActivity(null);
                AppLaunchManager.instance.fetchConfigAsync(affectOnly, result -> {

                    runSafely(() -> {
                        SplashScreenReporter.source = StringDecoder.decode(new byte[]{}, new byte[]{});
                        if (!ComponentManager.instance.getProvider().getWhitelist().contains(action)) {
                            // The big wheel page is opened first and the ad page right after,
                            // passing the affectOnly captured at receive time.
                            WidgetPolytechnicActivity.goToBigWheel();
                            WidgetPolytechnicActivity.openAdPageInternal(affectOnly);
                        }
                    });

                });
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});

                enableWidgetRedirect = false;

                fromWidgetClick = true;

                boolean affectOnly = AppLaunchManager.instance.isOnlyActivity(null);
                AppLaunchManager.instance.fetchConfigAsync(affectOnly, result -> {
                    runSafely(() -> {
                        SplashScreenReporter.source = StringDecoder.decode(new byte[]{}, new byte[]{});
                        if (!ComponentManager.instance.getProvider().getWhitelist().contains(action)) {
                            // The red pocket page is opened first, then the ad page with the
                            // affectOnly value captured earlier.
                            WidgetPolytechnicActivity.goToGetRedPocket();
                            WidgetPolytechnicActivity.openAdPageInternal(affectOnly);
                        }
                    });

                });

            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});

                enableWidgetRedirect = false;

                fromWidgetClick = true;
                boolean affectOnly = AppLaunchManager.instance.isOnlyActivity(null);
                AppLaunchManager.instance.fetchConfigAsync(affectOnly, result -> {
                    runSafely(() -> {
                        SplashScreenReporter.source = StringDecoder.decode(new byte[]{}, new byte[]{});
                        if (!ComponentManager.instance.getProvider().getWhitelist().contains(action)) {
                            // The first argument is true only in one case: affectOnly is false and
                            // the state provider does not match the top activity. If affectOnly is
                            // true, or the top activity matches, the call is
                            // navigateWithDelay(false, false).
                            if (!affectOnly) {
                                if (ComponentManager.instance.getProvider().getStateProvider()
                                        .matches(com.blankj.utilcode.util.ActivityUtils.getTopActivity())) {
                                    StartupNavigator.INSTANCE.navigateWithDelay(false, false);
                                } else {
                                    StartupNavigator.INSTANCE.navigateWithDelay(true, false);
                                }
                            } else {
                                StartupNavigator.INSTANCE.navigateWithDelay(false, false);
                            }
                        }
                    });

                });

            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                // Same steps as the red pocket branch above, reached through a different action.
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});

                enableWidgetRedirect = false;

                fromWidgetClick = true;

                boolean affectOnly = AppLaunchManager.instance.isOnlyActivity(null);
                AppLaunchManager.instance.fetchConfigAsync(affectOnly, result -> {
                    runSafely(() -> {
                        SplashScreenReporter.source = StringDecoder.decode(new byte[]{}, new byte[]{});
                        if (!ComponentManager.instance.getProvider().getWhitelist().contains(action)) {
                            WidgetPolytechnicActivity.goToGetRedPocket();
                            WidgetPolytechnicActivity.openAdPageInternal(affectOnly);
                        }
                    });

                });

            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                // Same steps again for one more action, ending with the red pocket page followed
                // by the ad page.
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});

                enableWidgetRedirect = false;

                fromWidgetClick = true;

                boolean affectOnly = AppLaunchManager.instance.isOnlyActivity(null);
                AppLaunchManager.instance.fetchConfigAsync(affectOnly, result -> {
                    runSafely(() -> {
                        SplashScreenReporter.source = StringDecoder.decode(new byte[]{}, new byte[]{});
                        if (!ComponentManager.instance.getProvider().getWhitelist().contains(action)) {
                            WidgetPolytechnicActivity.goToGetRedPocket();
                            WidgetPolytechnicActivity.openAdPageInternal(affectOnly);
                        }
                    });
                });

            }

        }
    }

}
