/*
 * A short-lived activity that routes a launcher-shortcut intent by its action and then finishes.
 * onCreate posts the routing to the main thread. Most branches set static flags that other code
 * reads to learn that the launch came from a shortcut and whether ad pages apply. They then call
 * SplashEntryManager.openAppEntry with a callback that opens the destination. The three
 * uninstall-type actions share one path to UninstallActivity after closing any open instance of
 * it. The test action opens a test page directly, and an unknown action only finishes.
 */
package com.syvetor.yyw.shortcut;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.base.activity.BaseActivity;
import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.vipgift.StringDecoder;
import com.syvetor.yyw.activity.RedPocketReceivedActivity;
import com.syvetor.yyw.manger.SplashEntryManager;
import com.syvetor.yyw.tracking.PopEventReporter;
import com.syvetor.yyw.tracking.SplashScreenReporter;
import com.syvetor.yyw.utils.StartupNavigator;

public class ShortcutPolytechnicActivity extends BaseActivity {
    /**
     * The incoming intent's action is compared against these constants in onCreate, so shortcuts
     * must be built with the same values to reach a branch.
     */
    public static final String ACTION_CLICK_SHORTCUT_UNINSTALL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_CLICK_SHORTCUT_DELETE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_CLICK_SHORTCUT_REMOVE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_CLICK_SHORTCUT_TEST = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_CLICK_SHORTCUT_REDPACK = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_CLICK_SHORTCUT_WITHDRAW = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SHORTCUT_EXTRA = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SHORTCUT_EXTRA_FIRST_IN = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * These static flags are set here and never reset by this class. They last for the process
     * lifetime, so readers see the values from the most recent shortcut launch.
     */
    public static boolean launchAppByShortcut = false;
    public static boolean isNeedLaunchAdPage = false;
    /**
     * Only the withdraw branch sets this to true.
     */
    public static boolean isNoNeedSplashScreenA2 = false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        // Without an intent there is nothing to route, so the activity closes at once.
        if (intent == null) {
            finish();
            return;
        }
        // The whole dispatch runs inside this posted task. The intent is captured as final so the
        // lambda can read it.
        ThreadUtils2.postMainForced(() -> {

            // The constant is the receiver of equals, so a null action skips every branch and
            // reaches the else instead of throwing.
            if (ACTION_CLICK_SHORTCUT_UNINSTALL.equals(intent.getAction())) {
                ShortcutPolytechnicActivity.isNeedLaunchAdPage = false;
                ShortcutPolytechnicActivity.launchAppByShortcut = true;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Finishes any running UninstallActivity so the callback starts a fresh instance
                // rather than stacking on an old one.
                checkFinishUninstallActivity();
                // openAppEntry receives a source string, whether splash ads are enabled from
                // ConfigManager, and a callback. The Boolean handed to the callback is not used
                // here.
                SplashEntryManager.getInstance().openAppEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), ConfigManager.getInstance().isSplashAdEnabled(), new UnaryCallback<Boolean>() {
                    @Override
                    public void invoke(Boolean s) {
                        Intent intent2 = new Intent(ShortcutPolytechnicActivity.this, UninstallActivity.class);
                        // Passes an enter-type value under UninstallActivity.UNINSTALL_ENTER_TYPE
                        // for UninstallActivity to read.
                        intent2.putExtra(UninstallActivity.UNINSTALL_ENTER_TYPE, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        startActivityInternal(intent2);
                    }
                });
            } else if (ACTION_CLICK_SHORTCUT_DELETE.equals(intent.getAction())) {
                ShortcutPolytechnicActivity.isNeedLaunchAdPage = false;
                ShortcutPolytechnicActivity.launchAppByShortcut = true;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                checkFinishUninstallActivity();
                SplashEntryManager.getInstance().openAppEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), ConfigManager.getInstance().isSplashAdEnabled(), new UnaryCallback<Boolean>() {
                    @Override
                    public void invoke(Boolean s) {
                        Intent intent2 = new Intent(ShortcutPolytechnicActivity.this, UninstallActivity.class);
                        intent2.putExtra(UninstallActivity.UNINSTALL_ENTER_TYPE, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        startActivityInternal(intent2);
                    }
                });
            } else if (ACTION_CLICK_SHORTCUT_REMOVE.equals(intent.getAction())) {
                ShortcutPolytechnicActivity.isNeedLaunchAdPage = false;
                ShortcutPolytechnicActivity.launchAppByShortcut = true;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                checkFinishUninstallActivity();
                SplashEntryManager.getInstance().openAppEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), ConfigManager.getInstance().isSplashAdEnabled(), new UnaryCallback<Boolean>() {
                    @Override
                    public void invoke(Boolean s) {
                        Intent intent2 = new Intent(ShortcutPolytechnicActivity.this, UninstallActivity.class);
                        intent2.putExtra(UninstallActivity.UNINSTALL_ENTER_TYPE, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        startActivityInternal(intent2);
                    }
                });
            } else if (ACTION_CLICK_SHORTCUT_REDPACK.equals(intent.getAction())) {
                // Unlike the three uninstall-type branches, this one leaves any open
                // UninstallActivity in place.
                ShortcutPolytechnicActivity.isNeedLaunchAdPage = false;
                ShortcutPolytechnicActivity.launchAppByShortcut = true;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                SplashEntryManager.getInstance().openAppEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), ConfigManager.getInstance().isSplashAdEnabled(), new UnaryCallback<Boolean>() {
                    @Override
                    public void invoke(Boolean s) {

                        PopEventReporter.reportPopAskShown(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        PopEventReporter.reportPopShown(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        SplashScreenReporter.source = StringDecoder.decode(new byte[]{}, new byte[]{});
                        // Navigates through StartupNavigator with RedPocketReceivedActivity's
                        // launch parameter rather than calling startActivity directly.
                        StartupNavigator.INSTANCE.launchWithParam(RedPocketReceivedActivity.Companion.getLaunchParam());
                    }
                });
            } else if (ACTION_CLICK_SHORTCUT_WITHDRAW.equals(intent.getAction())) {
                // This is the only branch that sets isNeedLaunchAdPage to true and the only one
                // that sets isNoNeedSplashScreenA2.
                ShortcutPolytechnicActivity.isNeedLaunchAdPage = true;
                ShortcutPolytechnicActivity.isNoNeedSplashScreenA2 = true;
                ShortcutPolytechnicActivity.launchAppByShortcut = true;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                SplashEntryManager.getInstance().openAppEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), ConfigManager.getInstance().isSplashAdEnabled(), new UnaryCallback<Boolean>() {
                    @Override
                    public void invoke(Boolean s) {
                        // The reporter source is set before navigating, as in the redpack branch.
                        SplashScreenReporter.source = StringDecoder.decode(new byte[]{}, new byte[]{});
                        StartupNavigator.INSTANCE.navigateWithDelay(false, false);
                    }
                });
            } else if (ACTION_CLICK_SHORTCUT_TEST.equals(intent.getAction())) {

                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});

                // The test action changes none of the static flags and bypasses
                // SplashEntryManager, going straight to the router's test page.
                ComponentManager.INSTANCE.getRouter().getTestPage().openTestPage();
            } else {

                // Any other action, including a missing one, changes no flags and only falls
                // through to finish.
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + getIntent();
            }

            // Runs after every branch, so the activity closes once routing is dispatched.
            finish();


        });

    }

    private void checkFinishUninstallActivity() {
        // ActivityUtils.finishActivity closes open instances of UninstallActivity by class.
        ActivityUtils.finishActivity(UninstallActivity.class);
    }

    private void startActivityInternal(Intent intent) {
        // Assigns the static SplashScreenReporter.source before each start made through this
        // helper.
        SplashScreenReporter.source = StringDecoder.decode(new byte[]{}, new byte[]{});
        startActivity(intent);
    }
}
