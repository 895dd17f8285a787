/*
 * Answers the splash service for the main module by forwarding splash state and lifecycle to the
 * YYW service. That service is looked up from ComponentManager on every call. Page checks compare
 * the activity with three splash page classes, and the user-age answers come from ConfigManager
 * flags. Tasks run either on the main thread now or later through ListenerRegistry. The two
 * position configs give the YYW position with no backup, or nothing at all for the default.
 */
package com.syvetor.main.service;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syvetor.basis.callbacks.BinaryCallback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.ISplashService;
import com.syvetor.basis.componentprovider.yyw.IYYWService;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.main.AdPageActivity2;
import com.syvetor.main.StartFlowAdPageActivity;
import com.syvetor.main.UninstallAdPageActivity;
import com.syvetor.main.listeners.ListenerRegistry;

/**
 * The splash flow: main's splash pages and the start state; the splash entry and its positions are the
 * YYW module's, reached through its service.
 */
@Route(path = ComponentManager.ROUTE_SPLASH)
public class SplashService implements ISplashService {

    @Override
    public void init(Context context) {
    }

    /**
     * Fetched on each call instead of being kept in a field.
     */
    private static IYYWService yyw() {
        return ComponentManager.Companion.getInstance().getYywService();
    }

    @Override
    public void refresh() {
        yyw().onResume();
    }

    @Override
    public void checkOpenAd(BinaryCallback<Boolean, Boolean> callback) {
        // The callback receives the YYW module's two flags unchanged.
        yyw().fetchStates(callback);
    }

    @Override
    public void onResumed(Activity activity) {
        yyw().onForeground();
    }

    @Override
    public void onStopped(Activity activity) {
        yyw().onBackground();
    }

    @Override
    public boolean isBlocked() {
        // Blocked is the inverse of the YYW splash switch, and getOverrideConfig reads the same
        // switch.
        return !yyw().isSplashEnabled();
    }

    @Override
    public boolean isSplashActivity(Activity activity) {
        // Any of the three page classes counts. isEntryShown, isSupported and matches all reuse
        // this check, so adding a page class here changes all four answers.
        return activity instanceof StartFlowAdPageActivity
                || activity instanceof AdPageActivity2
                || activity instanceof UninstallAdPageActivity;
    }

    @Override
    public boolean isEntryShown(Activity activity) {
        return isSplashActivity(activity);
    }

    @Override
    public boolean isSupported(Activity activity) {
        return isSplashActivity(activity);
    }

    @Override
    public boolean matches(Activity activity) {
        return isSplashActivity(activity);
    }

    @Override
    public boolean isFirstLaunch() {
        // Reads the first-app-start flag, which is separate from the first-day flag behind
        // isNewUser.
        return ConfigManager.getInstance().isFirstAppStart();
    }

    @Override
    public boolean isNewUser() {
        return ConfigManager.getInstance().isFirstDay();
    }

    @Override
    public boolean isReturningUser() {
        // Always the opposite of isNewUser, because both read the same first-day flag.
        return !ConfigManager.getInstance().isFirstDay();
    }

    @Override
    public void postNow(Runnable task) {
        ThreadUtils2.runOnMain(task, false);
    }

    /** Runs the task when the start-flow splash page has closed. */
    @Override
    public void postLater(Runnable task) {
        // The method reference adapts the Runnable to the listener type the registry takes.
        ListenerRegistry.INSTANCE.registerSecond(task::run);
    }

    @Override
    public String getColdSplashPosition() {
        return yyw().getPosition();
    }

    @Override
    public String getHotSplashPosition() {
        // Cold and hot starts share the one YYW position; there is no separate hot value.
        return yyw().getPosition();
    }

    /** The position the splash entry chose. */
    @Override
    public SplashPositionConfig getOverrideConfig() {
        // Each call builds a new anonymous config whose getters query YYW when they are asked, not
        // when the config is created.
        return new SplashPositionConfig() {
            @Override
            public boolean isSplashDisabled() {
                return !yyw().isSplashEnabled();
            }

            @Override
            public String getSplashPositionId() {
                return yyw().getPosition();
            }

            @Override
            public String getBackupSplashPositionId() {
                // There is never a backup position in this config.
                return null;
            }
        };
    }

    /** No default position: without the entry's, the remote splash data decides. */
    @Override
    public SplashPositionConfig getDefaultConfig() {
        // Not disabled and with no positions, so this fallback neither blocks the splash nor names
        // a position.
        return new SplashPositionConfig() {
            @Override
            public boolean isSplashDisabled() {
                return false;
            }

            @Override
            public String getSplashPositionId() {
                return null;
            }

            @Override
            public String getBackupSplashPositionId() {
                return null;
            }
        };
    }
}
