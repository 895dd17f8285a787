/*
 * Shows the uninstall-themed splash layout in a transparent activity with no enter or exit
 * animation, and closes once the splash view reports that it has finished. A launch within one
 * second of the previous accepted one closes at once, tracked by a static timestamp shared across
 * instances and reset in onDestroy. Every close passes through finish, which notifies
 * ListenerRegistry, calls the main-ready listener if one is registered, sets a type on the YYW
 * service and returns RESULT_OK.
 */
package com.syvetor.main;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syvetor.basis.base.activity.BaseTransparentActivity;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.callback.MainReadyListener;
import com.syvetor.basis.utils.BarUtils;
import com.syvetor.main.listeners.ListenerRegistry;
import com.syvetor.main.view.SplashScreen;
import com.syvetor.vipgift.StringDecoder;

@Route(path = "/main/main/UninstallAdPageActivity")
public class UninstallAdPageActivity extends BaseTransparentActivity
{

    private SplashScreen mSplashScreen;

    /**
     * Last accepted launch time from elapsedRealtime in milliseconds; -1 means none is open, so
     * the next launch is always accepted.
     */
    private static long lastShowAdPageActivityMiss = -1;

    @Override
    protected int layoutResID()
    {
        return R.layout.layout_splash_screen_uninstall;
    }

    @Override
    protected void initBeforeContentView()
    {
        super.initBeforeContentView();

        BarUtils.setTransparent(this);
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, false);
        // Only a visible navigation bar is tinted black.
        if (com.blankj.utilcode.util.BarUtils.isNavBarVisible(this))
        {
            com.blankj.utilcode.util.BarUtils.setNavBarColor(this, ContextCompat.getColor(this, R.color.color_000000));
        }
    }

    @Override
    protected void initView()
    {
        // For example, a last launch at 2000 ms and a current time of 2900 ms give 900 < 1000, so
        // the activity closes; at 3100 ms it proceeds.
        final long current = SystemClock.elapsedRealtime();
        // Ignore a second launch within one second of the last one
        if (current - lastShowAdPageActivityMiss < 1000)
        {
            // finish still notifies listeners and returns RESULT_OK on this early exit.
            finish();
            return;
        }
        lastShowAdPageActivityMiss = SystemClock.elapsedRealtime();
        init();

    }

    @Override
    public void onBackPressed()
    {
        // Safe to read here only because a launch that reaches the screen has run init, which
        // assigns mSplashScreen.
        if (mSplashScreen.interceptBackPress())
        {
            return;
        }
        super.onBackPressed();
    }

    private void init()
    {
        mSplashScreen = findViewById(R.id.view_splash);


        mSplashScreen.setListener(new SplashScreen.SplashListener()
        {

            @Override
            public void onStart()
            {

            }

            @Override
            public boolean interceptInVisible(Runnable onSplashScreenInVisible)
            {
                return false;
            }

            @Override
            public void onVisible()
            {

            }

            @Override
            public void onFinish()
            {
                // Closing here sends the notifications in finish.
                finish();
            }

            @Override
            public void onEnd()
            {

            }
        });
    }

    @Override
    public void finish()
    {
        // Runs on every close, including the duplicate-launch exit.
        ListenerRegistry.INSTANCE.notifyFirst();
        MainReadyListener mainReadyListener = ComponentManager.INSTANCE.getComponents().getEmptyYywService().getMainReadyListener();
        if (mainReadyListener != null)
        {
            mainReadyListener.onReady();
        }

        ComponentManager.INSTANCE.getComponents().getYywService().setType(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Set before super.finish so that the caller receives the result.
        setResult(Activity.RESULT_OK, null);
        super.finish();
        // Placed after super.finish to suppress the exit animation.
        overridePendingTransition(0,0);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Resetting to -1 lets the next launch skip the one-second wait.
        lastShowAdPageActivityMiss = -1;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        // Placed before super.onCreate to suppress the enter animation.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int backgroundColor()
    {
        return R.color.transparent;
    }

    @Override
    protected int activityBackgroundColor()
    {
        return R.color.transparent;
    }
}
