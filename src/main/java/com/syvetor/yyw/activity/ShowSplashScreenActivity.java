/*
 * Starts a transparent activity with no layout that closes as soon as it resumes and then runs a
 * callback handed to start. The callback sits in a static field, so only one can be pending at a
 * time. Launch and close both turn off transition animations.
 */
package com.syvetor.yyw.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.base.activity.BaseTransparentActivity;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.vipgift.StringDecoder;

@Route(path = "/gz_yyw/main/ShowSplashScreenActivity")
public class ShowSplashScreenActivity extends BaseTransparentActivity {
    private static Runnable mCallback;

    /**
     * If context is null it falls back to the top activity. If that is also null, the activity is
     * launched from the application context with FLAG_ACTIVITY_NEW_TASK, which Android requires
     * when starting an activity outside an activity context.
     */
    public static void start(Activity context, Runnable callback) {
        if (context == null) {
            context = ActivityUtils.getTopActivity();
        }
        // An earlier callback still pending is run here so it is not lost when the new one
        // overwrites mCallback.
        if (mCallback != null) {
            mCallback.run();
        }
        mCallback = callback;
        if (context == null) {
            Context appContext = AppContextHolder.getContext();
            Intent intent = new Intent(appContext, ShowSplashScreenActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
        } else {
            context.startActivity(new Intent(context, ShowSplashScreenActivity.class));
            context.overridePendingTransition(0, 0);
        }
    }

    @Override
    protected int layoutResID() {
        return 0;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations matches start, so the activity is never seen opening or
        // closing.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calling finish only schedules the close, so the callback below still runs during this
        // resume.
        finish();
        if (mCallback != null) {
            mCallback.run();
            // Clearing the field makes each callback run at most once, even if onResume fires
            // again before the activity is destroyed.
            mCallback = null;
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
}
