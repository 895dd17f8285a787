/*
 * Shows a full-screen permission explanation page and gives the caller a shared runnable that
 * closes it. start launches the activity in a new task from the application context, passing the
 * text as an extra, and returns the one static FinishActivityRunnable. onCreate shows the text and
 * points that runnable at the new instance through a weak reference.
 */
package com.syvetor.basis.permission.standard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.syvetor.basis.R;
import com.syvetor.basis.base.activity.BaseFullScreenActivity;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.vipgift.StringDecoder;

import java.lang.ref.WeakReference;

public class GZPermissionTipActivity extends BaseFullScreenActivity {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String INTENT_CONTENT = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final FinishActivityRunnable finishPermissionTipRunnable = new FinishActivityRunnable();

    public static FinishActivityRunnable start(String content) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(AppContextHolder.getContext(), GZPermissionTipActivity.class);
        intent.putExtra(INTENT_CONTENT, content);
        AppContextHolder.getContext().startActivity(intent);

        // The launch is asynchronous, so running this before onCreate acts on whatever reference
        // was stored earlier, possibly none.
        return finishPermissionTipRunnable;
    }

    //触摸到窗口外部时关闭提示页
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_OUTSIDE) {
            finish();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.gz_common_permission_statement);

        Intent intent = getIntent();
        String content = intent.getStringExtra(INTENT_CONTENT);
        // Null or empty text keeps the layout's own text.
        if (!TextUtils.isEmpty(content)) {
            TextView contentTv = (TextView) findViewById(R.id.text);
            contentTv.setText(content);
        }

        // The reference is weak, so the static runnable does not keep a finished page alive; a
        // newer page replaces the older one here.
        finishPermissionTipRunnable.activityRef = new WeakReference<>(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public static class FinishActivityRunnable implements Runnable {
        public WeakReference<Activity> activityRef;

        @Override
        public void run() {
            if (activityRef != null) {
                Activity activity = activityRef.get();
                if (activity != null) {
                    activity.finish();
                    // Clearing the reference makes any later run do nothing until another page is
                    // created.
                    activityRef.clear();
                }
            }
        }
    }
}
