/*
 * Turns a home-screen widget click, delivered as an intent action, into app work and then closes
 * itself without showing a screen. onCreate makes the window transparent, posts a dispatch block
 * to the main thread and calls finish(). The block matches the action against a chain of
 * constants; most branches clear needHotStartAdPage, set launchAppByClickWidget, take a cold-start
 * reading and start AppLaunchManager's async config fetch. When that fetch calls back, they open
 * an ad or splash page, dispatch a push-style payload or navigate. Every dispatch ends with a
 * remote click-frequency check that may bump the shared click counter.
 */
package com.syvetor.yyw.deskcomponent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syvetor.basis.base.activity.BaseActivity;
import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.config.PushInfoHolder;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.BarUtils;
import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.basis.utils.WxPayReporter;
import com.syvetor.vipgift.StringDecoder;
import com.syvetor.yyw.cache.AppCacheStore;
import com.syvetor.yyw.clicklimit.ClickLimitManager;
import com.syvetor.yyw.config.RemoteConfigManager;
import com.syvetor.yyw.events.PolytechnicEvent;
import com.syvetor.yyw.tracking.SplashScreenReporter;
import com.syvetor.yyw.tracking.StatisticsReporter;
import com.syvetor.yyw.utils.AppLaunchManager;
import com.syvetor.yyw.utils.ScreenStatusBroadcaster;
import com.syvetor.yyw.utils.StartupNavigator;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

//invisible, just for handle widget click
public class WidgetPolytechnicActivity extends BaseActivity {

    /**
     * Set to true by every branch that starts a config fetch, so other code can tell that this
     * launch came from a widget; nothing in this class sets it back to false.
     */
    public static boolean launchAppByClickWidget;

    /**
     * Cleared by every matched branch except the first one (the provider's PACKAGE_ACTION_PREFIX
     * action); this class never sets it to true.
     */
    public static boolean needHotStartAdPage;

    /**
     * Puts one decoded key and value into a JSON object and hands its string form to
     * PushInfoHolder, so a widget click follows the same dispatch path as an incoming push
     * payload. If put throws, the stack trace is printed and the empty object, "{}", is still
     * dispatched.
     */
    public static void goToBigWheel() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put( StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PushInfoHolder.getData().dispatchPushInfo(jsonObject.toString());
    }

    /**
     * Same shape as goToBigWheel with a different decoded key and value; three separate widget
     * actions share it.
     */
    public static void goToGetRedPocket() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put( StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PushInfoHolder.getData().dispatchPushInfo(jsonObject.toString());
    }

    /**
     * Shows a short toast and stops when the target package is not installed; otherwise it starts
     * that package's launch intent with one boolean extra.
     */
    public static void goToScanPage(Context context) {
        if (!AppUtils.isAppInstalled(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Anything thrown while resolving or starting the intent is caught and dropped, so this
        // method never throws to its caller.
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // getLaunchIntentForPackage returns null when the package has no launcher entry, so
            // the extra is only added to a non-null intent.
            if (intent != null) {
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }

            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Does the same install check as goToScanPage, then builds an implicit intent from a decoded
     * action and data URI. It starts that intent from this activity with no exception handling.
     */
    private final void gotoZfbScanPage() {
        if (!AppUtils.isAppInstalled(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})));
        startActivity(intent);
    }

    /**
     * Worked cases for the returned expression: with list [this] both halves are true, so the
     * result is true; with [this, other] the size is 2, so it is false; with one activity that is
     * not this, it is false; an empty or null list gives true.
     */
    private boolean isColdStartUp() {
        List<Activity> activityList = ActivityUtils.getActivityList();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringDecoder.decode(new byte[]{}, new byte[]{}) + activityList == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            activityList.size();
        }

        // cold start: no other activity of the app is alive besides this one
        return ((activityList == null || activityList.size() < 2) && (activityList == null || activityList.size() != 1 || activityList.get(0) == this));
    }

    /**
     * On a cold start the app is launched by its own package name through WxPayReporter.launchApp.
     * When it is already running, it routes to a decoded ARouter path, unless the top activity is
     * the splash activity, so a second splash is not stacked on the first.
     */
    public static void openAdPageInternal(boolean coldStartUp) {
        if (coldStartUp) {
            WxPayReporter.launchApp(AppContextHolder.getContext(), AppUtils.getAppPackageName());
        } else {
            if(!ComponentManager.Companion.getInstance().getSplashComponent().isSplashActivity(ActivityUtils.getTopActivity())) {
                ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).navigation();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setTransparent(this);
        // All intent handling runs inside this posted block, and finish() is called in onCreate
        // right after it is posted.
        ThreadUtils2.postMainForced(() -> {
            if (getIntent() != null) {
                String action = getIntent().getAction();
                // A null action fails this equals check and every decoded equals below, so a null
                // action or intent skips straight to the frequency check. This first branch only
                // posts a PolytechnicEvent, sends the user-present broadcast, reports the widget
                // state and stores the widget flag; it starts no config fetch and leaves both
                // static flags untouched.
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

                    needHotStartAdPage = false;
                    launchAppByClickWidget = true;
                    // The cold-start reading is taken before the async fetch, so the callback acts
                    // on the activity list as it was at click time.
                    boolean coldStartUp = isColdStartUp();
                    // The Boolean passed to the callback is ignored, so the routing below runs
                    // whatever the fetch reports.
                    AppLaunchManager.instance.fetchConfigAsync(coldStartUp, new UnaryCallback<Boolean>() {
                        @Override
                        public void invoke(Boolean aBoolean) {
                            // Only this branch records the widget click and refreshes the 4x1
                            // widgets, and it does both before any routing.
                            AppCacheStore.recordWidgetClick();
                            RechargeAppWidgetProvider4x1.refreshWidgets(AppContextHolder.getContext());

                            uesWXDo(() -> {
                                // The splash source is set before the intercept check, so it is
                                // updated even when the widget component consumes the click.
                                SplashScreenReporter.source = StringDecoder.decode(new byte[]{}, new byte[]{});
                                // If the widget component returns true for this action, it has
                                // handled the click and no page is opened.
                                if(!ComponentManager.Companion.getInstance().getWidgetComponent().interceptWidgetClick(action)){
                                    openAdPageInternal(coldStartUp);
                                }
                            });
                        }
                    });
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                    //扫描
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});

                    needHotStartAdPage = false;
                    // Unlike its neighbours, this branch starts no config fetch and leaves
                    // launchAppByClickWidget unchanged.
                    goToScanPage(WidgetPolytechnicActivity.this);
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                    //大转盘
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});

                    needHotStartAdPage = false;
                    launchAppByClickWidget = true;

                    boolean coldStartUp = isColdStartUp();
                    AppLaunchManager.instance.fetchConfigAsync(coldStartUp, new UnaryCallback<Boolean>() {
                        @Override
                        public void invoke(Boolean aBoolean) {
                            uesWXDo(() -> {
                                SplashScreenReporter.source = StringDecoder.decode(new byte[]{}, new byte[]{});
                                if(!ComponentManager.Companion.getInstance().getWidgetComponent().interceptWidgetClick(action)){
                                    // The payload is dispatched first, then the ad page or app
                                    // launch is opened.
                                    goToBigWheel();
                                    openAdPageInternal(coldStartUp);
                                }
                            });
                        }
                    });
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});

                    needHotStartAdPage = false;
                    launchAppByClickWidget = true;

                    boolean coldStartUp = isColdStartUp();
                    AppLaunchManager.instance.fetchConfigAsync(coldStartUp, new UnaryCallback<Boolean>() {
                        @Override
                        public void invoke(Boolean aBoolean) {
                            uesWXDo(() -> {
                                SplashScreenReporter.source = StringDecoder.decode(new byte[]{}, new byte[]{});
                                if(!ComponentManager.Companion.getInstance().getWidgetComponent().interceptWidgetClick(action)){
                                    // This branch and the two after it differ only in their
                                    // decoded action and splash source string; all three dispatch
                                    // the same payload through goToGetRedPocket.
                                    goToGetRedPocket();
                                    openAdPageInternal(coldStartUp);
                                }
                            });
                        }
                    });
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});

                    needHotStartAdPage = false;
                    launchAppByClickWidget = true;
                    AppLaunchManager launchManager = AppLaunchManager.instance;
                    // This branch reads cold start through AppLaunchManager.isOnlyActivity rather
                    // than isColdStartUp.
                    boolean coldStartUp = launchManager.isOnlyActivity(this);
                    launchManager.fetchConfigAsync(coldStartUp, new UnaryCallback<Boolean>() {
                        @Override
                        public void invoke(Boolean aBoolean) {
                            uesWXDo(() -> {
                                SplashScreenReporter.source = StringDecoder.decode(new byte[]{}, new byte[]{});
                                ComponentManager.Companion componentManager = ComponentManager.Companion;
                                if(!componentManager.getInstance().getWidgetComponent().interceptWidgetClick(action)){
                                    // Trace: when the app is already running and the top activity
                                    // is not the splash activity, navigateWithDelay gets (true,
                                    // false); when the top activity is the splash, or on a cold
                                    // start, it gets (false, false).
                                    if(!coldStartUp){
                                        if(componentManager.getInstance().getSplashComponent().isSplashActivity(ActivityUtils.getTopActivity())){
                                            StartupNavigator.INSTANCE.navigateWithDelay(false, false);
                                        }else{
                                            StartupNavigator.INSTANCE.navigateWithDelay(true, false);
                                        }
                                    }else{
                                        StartupNavigator.INSTANCE.navigateWithDelay(false, false);
                                    }
                                }
                            });
                        }
                    });
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});

                    needHotStartAdPage = false;
                    launchAppByClickWidget = true;

                    boolean coldStartUp = isColdStartUp();
                    AppLaunchManager.instance.fetchConfigAsync(coldStartUp, new UnaryCallback<Boolean>() {
                        @Override
                        public void invoke(Boolean aBoolean) {
                            uesWXDo(() -> {
                                SplashScreenReporter.source = StringDecoder.decode(new byte[]{}, new byte[]{});
                                if(!ComponentManager.Companion.getInstance().getWidgetComponent().interceptWidgetClick(action)){
                                    goToGetRedPocket();
                                    openAdPageInternal(coldStartUp);
                                }
                            });
                        }
                    });
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});

                    needHotStartAdPage = false;
                    launchAppByClickWidget = true;

                    boolean coldStartUp = isColdStartUp();
                    AppLaunchManager.instance.fetchConfigAsync(coldStartUp, new UnaryCallback<Boolean>() {
                        @Override
                        public void invoke(Boolean aBoolean) {
                            uesWXDo(() -> {
                                SplashScreenReporter.source = StringDecoder.decode(new byte[]{}, new byte[]{});
                                if(!ComponentManager.Companion.getInstance().getWidgetComponent().interceptWidgetClick(action)){
                                    goToGetRedPocket();
                                    openAdPageInternal(coldStartUp);
                                }
                            });
                        }
                    });
                }
            }

            // This check runs after every dispatch, including when no branch matched, and
            // increments the click count by exactly 1 only when the callback reports true.
            RemoteConfigManager.getInstance().checkVivoPullUpFreqAsync(new UnaryCallback<Boolean>() {
                @Override
                public void invoke(Boolean aBoolean) {
                    if (aBoolean) {
                        ClickLimitManager.Companion.getManager().addClickCount(1);
                    }
                }
            });
        });
        // Closes the invisible activity so the widget click leaves no screen of its own on the
        // stack.
        finish();
    }

    /**
     * A null runnable is a no-op; otherwise it runs at once on the calling thread, so the
     * callbacks above route inside the fetch callback itself.
     */
    private static void uesWXDo(Runnable runnable) {
        if(runnable == null){
            return;
        }
        runnable.run();
    }
}
