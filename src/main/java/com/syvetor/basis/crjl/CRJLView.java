/*
 * Shows a banner with a title, a cancel button and a growing progress bar on top of the foreground
 * activity. showProgress waits 100 ms, then showWithAnimation attaches the view to the activity's
 * content frame in a posted step and animates the bar's width toward a fraction of 90% of the
 * screen width. Across calls the bar only grows, until resetProgressWidth puts it back to its 40dp
 * start; removeFromParent detaches the view.
 */
package com.syvetor.basis.crjl;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.basis.R;
import com.syvetor.basis.base.activity.BaseActivity;
import com.syvetor.basis.utils.DimenUtil;
import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CRJLView extends FrameLayout {

    /**
     * Bar width cap in pixels, 90% of the screen width: on a 1080 px screen it is 972.
     */
    private double maxProgressWidth;


    //variables
    private TextView titleView;
    private TextView giveUpView;
    private View progressView;
    /**
     * Kept so that a new show call can cancel a running animation before starting its own.
     */
    private ValueAnimator progressAnimator;


    //constructor
    public CRJLView(@NonNull Context context) {
        this(context, null);
    }

    public CRJLView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CRJLView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    public CRJLView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        View.inflate(context, R.layout.gz_basic_crjl_view_layout, this);
        titleView = findViewById(R.id.tv_title);
        giveUpView = findViewById(R.id.tv_give_up);
        progressView = findViewById(R.id.v_progress);

        maxProgressWidth = ScreenUtils.getScreenWidth() * 0.9;

        resetProgressWidth();
    }


    //private methods
    private void attachToParent(View parent) {
        // Any failure, including a parent that is not a ViewGroup, is swallowed and leaves the
        // view unattached.
        try {
            // 先尝试移除
            removeFromParent();
            // Full width and content height, pinned to the top of the parent.
            FrameLayout.LayoutParams wrapContentParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            wrapContentParams.gravity = Gravity.TOP;
            ((ViewGroup) parent).addView(this, wrapContentParams);
            // 保证比activity根view的同级view更高一些
            bringToFront();
        } catch (Exception ignoreEx) { }
    }

    private void showWithAnimation(String cancelBtnStr, Runnable cancelAction, String title, double nextValue) {
        attachToTopActivity();
        setVisibility(VISIBLE);
        giveUpView.setText(cancelBtnStr);
        giveUpView.setOnClickListener(v ->{
            cancelAction.run();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        titleView.setText(title);
        //动画
        int targetSize = (int) (maxProgressWidth * nextValue);
        // Stopping the old animator keeps two animations from writing the width at once, and the
        // new one starts from wherever the old one left off.
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        int currentProgressSize = progressView.getLayoutParams().width;
        // 确保进度条不会回退
        targetSize = (targetSize <= currentProgressSize) ? currentProgressSize : targetSize;
        targetSize = targetSize >= (int) maxProgressWidth ? (int) maxProgressWidth : targetSize;
        progressAnimator = ValueAnimator.ofInt(currentProgressSize, targetSize);
        // Runs over 15 seconds with deceleration, so the bar moves quickly at first and then
        // creeps toward the target.
        progressAnimator.setDuration(15 * 1000L)
                .addUpdateListener(this::updateProgressWidth);
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.start();


    }

    private void updateProgressWidth(ValueAnimator animator) {
        ViewGroup.LayoutParams params = progressView.getLayoutParams();
        params.width = (int) animator.getAnimatedValue();
        // Changing the params alone does not resize the view; requestLayout makes the new width
        // take effect.
        progressView.requestLayout();
    }

    public void resetProgressWidth() {
        ViewGroup.LayoutParams params = progressView.getLayoutParams();
        // Also runs in the constructor, so the first animation starts from 40dp, and later ones
        // start from wherever the bar has grown to.
        params.width = DimenUtil.getDimensionPixelSize(R.dimen.dp_40);
        progressView.requestLayout();
    }

    //public methods

    /**
     * 添加到最上层Activity。
     */
    public void attachToTopActivity() {
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity == null) return;
        // 不添加到BaseActivity上
        if (topActivity instanceof BaseActivity) return;
        // Attaching goes to the activity's content frame and is posted, so it runs after the
        // current main-thread work.
        View decorView = topActivity.findViewById(android.R.id.content);
        if (decorView instanceof ViewGroup) {
            decorView.post(() -> attachToParent(decorView));
        }
    }

    /**
     * 延迟100ms后展示进度条.
     * @param nextValue 进度条下一个进度值,在[0,1)之间,0代表初始值,0.5代表进度为1/2
     * @param title 标题
     * @param cancelBtnStr 取消按钮文字
     * @param cancelAction 取消按钮点击事件
     */
    public void showProgress(double nextValue, String title, String cancelBtnStr, Runnable cancelAction) {

        ThreadUtils2.postMainDelayed(() -> {
            showWithAnimation(cancelBtnStr, cancelAction, title, nextValue);
        }, 100);

    }

    /**
     * 从父布局移除自身
     */
    public void removeFromParent() {
        // Does nothing when the view has no parent, which attachToParent relies on for a first
        // attach.
        ViewParent parent = getParent();
        if (parent != null && parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
    }





}
