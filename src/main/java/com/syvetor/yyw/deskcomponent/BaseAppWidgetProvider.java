/*
 * Shared base for the app's home-screen widget providers. Each subclass supplies a type constant,
 * and the base maps that type to a key, a component name and a remote-views builder. Lifecycle
 * callbacks lead into updateAppWidgets for given ids or updateAllWidgets for every known widget
 * class. Both ask a BaseWidgetRemoteViews to prepare and push to AppWidgetManager only when it
 * reports success. Component names are cached in a static map shared by all providers. On enable,
 * a pending scene may set hot-start flags, fetch launch config and schedule a payment-event
 * report, deferred while a WidgetPolytechnicActivity is open.
 */
package com.syvetor.yyw.deskcomponent;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.config.SplashConfig;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.DeviceUtils;
import com.syvetor.basis.utils.WxPayReporter;
import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.vipgift.StringDecoder;
import com.syvetor.yyw.tracking.SplashScreenReporter;
import com.syvetor.yyw.tracking.WidgetEventReporter;
import com.syvetor.yyw.utils.AppLaunchManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class  BaseAppWidgetProvider extends AppWidgetProvider {

    public static String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * These are built from the application context's package name when the class loads, so
     * AppContextHolder must already hold a context before any provider class is first touched.
     */
    public static final String PACKAGE_ACTION_PREFIX = AppContextHolder.getContext().getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PACKAGE_KEY_PREFIX = AppContextHolder.getContext().getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The type constants are plain ints. getWidgetKey, createComponentName and createRemoteViews
     * each switch on them, so adding a type needs a case in all three. TYPE_OTHER maps to no key,
     * component or views.
     */
    public static final int TYPE_POCKET_B = 12;
    public static final int TYPE_POCKET_C = 13;
    public static final int TYPE_OTHER = 2;
    public static final int TYPE_POCKET_A = 11;
    public static final int TYPE_RECHARGE = 1;
    /**
     * Static and shared by every provider and caller of getComponentName. It is filled lazily and
     * keyed by the type constant.
     */
    private static Map<Integer, ComponentName> componentCache = new HashMap<>();
    /**
     * Set to true only by handleActivityScene in this class. It is public and static so code
     * outside the provider can read it.
     */
    public static boolean hotStartPending = false;

    /**
     * An unlisted type such as TYPE_OTHER yields an empty string, so the callers that concatenate
     * the key never get a null.
     */
    private String getWidgetKey() {
        switch (getWidgetType()) {
            case TYPE_POCKET_A:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_POCKET_B:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_POCKET_C:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_RECHARGE:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return "";
        }
    }

    /**
     * Source-retention marker with no members. It documents which int parameters expect a type
     * constant, but nothing enforces the range.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AppWidgetType {

    }

    /**
     * Called from every lifecycle callback to choose the key, the views and the reported type, so
     * it must return the same TYPE_ constant each time.
     */
    protected abstract int getWidgetType();

    // If the widget polytechnic activity is open, close it first and run after a short delay.
    private static void runAfterClosingPolytechnic(Runnable runnable) {
        // Activities are matched by canonical class name. The first match schedules a 1000 ms
        // main-thread delay, finishes that activity class and then runs the task. The return that
        // follows makes the task run only once.
        List<Activity> activityList = ActivityUtils.getActivityList();
        if (activityList != null) {
            for (Activity activity : activityList) {
                if (WidgetPolytechnicActivity.class.getCanonicalName().equals(activity.getClass().getCanonicalName())) {
                    ThreadUtils2.postMainDelayed(() -> {
                        ActivityUtils.finishActivity(WidgetPolytechnicActivity.class);
                        runnable.run();
                    },1000L);
                    return;
                }
            }
        }
        // With no match or a null list, the task runs right away on the caller's thread.
        runnable.run();
    }

    private static void handleActivityScene(String activityScene) {
        // Only the one scene value decoded here triggers anything. Any other scene, including
        // null, leaves all state untouched.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(activityScene)) {
            // Both flags are set before the config fetch starts, so they are already true when its
            // callback runs.
            hotStartPending = true;
            WidgetPolytechnicActivity.needHotStartAdPage = true;
            AppLaunchManager appLaunchManager = AppLaunchManager.instance;
            // isActivityStackSafe is evaluated now and passed along. The callback ignores the
            // Boolean it receives.
            appLaunchManager.fetchConfig(appLaunchManager.isActivityStackSafe(), new UnaryCallback<Boolean>() {
                @Override
                public void invoke(Boolean ignore) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Both branches record the splash source and schedule the same report through
                    // postRunnable. Only when the splash scene is enabled is the report moved to a
                    // background thread via DeviceUtils.runInBackground.
                    if (SplashConfig.getInstance().isSplashSceneEnabled()) {
                        SplashScreenReporter.determineSource(true);
                        postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                DeviceUtils.runInBackground(() -> WxPayReporter.reportEvent(AppContextHolder.getContext(), com.blankj.utilcode.util.AppUtils.getAppPackageName()));
                            }
                        });
                    } else {
                        SplashScreenReporter.determineSource(false);
                        postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                WxPayReporter.reportEvent(AppContextHolder.getContext(), com.blankj.utilcode.util.AppUtils.getAppPackageName());
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Package-private entry point that defers a task until any open WidgetPolytechnicActivity has
     * been closed.
     */
    static void postRunnable(Runnable runnable) {
        runAfterClosingPolytechnic(runnable);
    }

    /**
     * With uiConfig set, the name comes from the yyw service on every call and bypasses the cache.
     * Otherwise the cache is checked first, and a miss falls back to createComponentName. For
     * example, the first TYPE_POCKET_A lookup builds the AppWidgetProviderRedPocketA name and
     * stores it under key 11; later calls return that stored instance.
     */
    public static ComponentName getComponentName(Context context, @AppWidgetType int widgetType, boolean uiConfig) {
        ComponentName componentName;
        if (uiConfig) {
            componentName = ComponentManager.instance.yywService().getWidgetComponent(context, widgetType);
        } else {
            // Recreates the map if it has been set to null, so the lookup below cannot throw.
            if (componentCache == null) {
                componentCache = new HashMap<>();
            }
            componentName = componentCache.get(widgetType);
            if (componentName == null) {
                componentName = createComponentName(context, widgetType);
            }
            // Null results for TYPE_OTHER or unknown types are never stored, so they are
            // recomputed on every call.
            if (componentName != null) {
                componentCache.put(widgetType, componentName);
            }
        }
        return componentName;
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        String message = getWidgetKey();
        message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        String message = getWidgetKey();
        message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Removing instances redraws every widget kind, not just this provider, using the
        // application context instead of the broadcast's context.
        updateAllWidgets(AppContextHolder.getContext());
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        String message = getWidgetKey();
        message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
        getWidgetType();
        // Reports this provider's type once the last instance of the provider is gone.
        WidgetEventReporter.reportWidgetUpdate(getWidgetType());
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        String message = getWidgetKey();
        message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
        int widgetType = getWidgetType();
        // The pending scene is read first but handled last, so all widgets are asked to redraw
        // before any launch-config fetch begins.
        String activityScene = WidgetEventReporter.flushPendingScene(getWidgetType());
        AppLaunchManager.instance.tryDisableComponent();
        updateAllWidgets(AppContextHolder.getContext());
        handleActivityScene(activityScene);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String message = getWidgetKey();
        message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
        // This runs on every broadcast after the superclass has already dispatched to onUpdate,
        // onEnabled and the other callbacks, so the disable attempt always follows them.
        AppLaunchManager.instance.tryDisableComponent();
    }

    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);
        String message = getWidgetKey();

        message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        String message = getWidgetKey();
        message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Only the ids carried by this update broadcast are redrawn, unlike updateAllWidgets.
        updateAppWidgets(context, appWidgetManager, appWidgetIds);
    }

    @Nullable
    private static ComponentName createComponentName(Context context, @AppWidgetType int widgetType) {
        // Stays null for TYPE_OTHER and any unlisted value, which tells getComponentName not to
        // cache the result.
        ComponentName componentName = null;
        switch (widgetType) {
            case TYPE_OTHER:

                break;
            case TYPE_POCKET_A:
                componentName = new ComponentName(context, AppWidgetProviderRedPocketA.class);
                break;
            case TYPE_POCKET_B:
                componentName = new ComponentName(context, AppWidgetProviderRedPocketB.class);
                break;
            case TYPE_POCKET_C:
                componentName = new ComponentName(context, AppWidgetProviderRedPocketC.class);
                break;
            case TYPE_RECHARGE:
                componentName = new ComponentName(context, RechargeAppWidgetProvider4x1.class);
                break;
            default:
                break;
        }
        return componentName;
    }

    /**
     * Builds four new views objects per call, one for each widget kind, and each is prepared and
     * pushed on its own. A kind whose component name resolves to null is skipped inside
     * applyRemoteViews.
     */
    public static void updateAllWidgets(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        applyRemoteViews(appWidgetManager, BaseAppWidgetProvider.getComponentName(context, TYPE_RECHARGE, false), new RechargeRemoteWidget4x1(context));
        applyRemoteViews(appWidgetManager, BaseAppWidgetProvider.getComponentName(context, TYPE_POCKET_A, false), new WidgetRedPocketARemoteViews(context));
        applyRemoteViews(appWidgetManager, BaseAppWidgetProvider.getComponentName(context, TYPE_POCKET_B, false), new WidgetRedPocketBRemoteViews(context));
        applyRemoteViews(appWidgetManager, BaseAppWidgetProvider.getComponentName(context, TYPE_POCKET_C, false), new WidgetRedPocketCRemoteViews(context));
    }

    /**
     * Any null argument turns this into a no-op apart from a string decode. Otherwise the update
     * is deferred to the prepare callback and dropped when it reports false. Updating by component
     * replaces the views of every instance of that provider.
     */
    public static void applyRemoteViews(AppWidgetManager appWidgetManager, ComponentName componentName, BaseWidgetRemoteViews remoteViews) {
        if (appWidgetManager != null && componentName != null && remoteViews != null) {
            remoteViews.prepare(new UnaryCallback<Boolean>() {
                @Override
                public void invoke(Boolean successful) {
                    if (successful) {
                        appWidgetManager.updateAppWidget(componentName, remoteViews);
                    }
                }
            });
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Mirrors the type switch in createComponentName. A null result for TYPE_OTHER makes
     * updateAppWidgets do nothing.
     */
    private BaseWidgetRemoteViews createRemoteViews(Context context) {
        switch (getWidgetType()) {
            case TYPE_POCKET_A:
                return new WidgetRedPocketARemoteViews(context);
            case TYPE_POCKET_B:
                return new WidgetRedPocketBRemoteViews(context);
            case TYPE_POCKET_C:
                return new WidgetRedPocketCRemoteViews(context);
            case TYPE_RECHARGE:
                return new RechargeRemoteWidget4x1(context);
            default:
                return null;
        }
    }

    /**
     * One prepared views object is shared by all the given ids. On success every id is updated in
     * array order, and an empty array updates nothing. On failure no id is touched.
     */
    protected void updateAppWidgets(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        BaseWidgetRemoteViews remoteViews = this.createRemoteViews(context);
        if (remoteViews != null) {
            remoteViews.prepare(new UnaryCallback<Boolean>() {
                @Override
                public void invoke(Boolean successful) {
                    String tag = BaseAppWidgetProvider.LOG_TAG;
                    String message = BaseAppWidgetProvider.this.getWidgetKey();
                    message = message + StringDecoder.decode(new byte[]{}, new byte[]{}) + successful;
                    if (successful) {
                        int[] widgetIds = appWidgetIds;
                        int count = widgetIds.length;

                        for(int index = 0; index < count; ++index) {
                            int appWidgetId = widgetIds[index];
                            String idTag = BaseAppWidgetProvider.LOG_TAG;
                            message = BaseAppWidgetProvider.this.getWidgetKey();
                            message = message + StringDecoder.decode(new byte[]{}, new byte[]{}) + appWidgetId;
                            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                        }
                    }
                }
            });
        }
    }
}
