package com.syvetor.yyw.wallpager;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.vipgift.StringDecoder;
import com.syvetor.yyw.clicklimit.ClickLimitManager;
import com.syvetor.yyw.tracking.PopEventReporter;
import com.syvetor.yyw.config.RemoteConfigManager;
import com.syvetor.yyw.utils.StartupNavigator;
import com.syvetor.yyw.view.StepUnlockRedPocketView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 悬浮球
 */
public class FloatingBallOverlay implements WallpaperLayer, ValueAnimator.AnimatorUpdateListener {

    // 是否已经渲染过悬浮球
    private volatile AtomicBoolean drawn = new AtomicBoolean();

    // 悬浮球视图
    private final BallView ballView;

    // 不显示悬浮球时添加的空视图
    private final FrameLayout frameLayout;

    private final WindowManager windowManager;
    private final WindowManager.LayoutParams ballParams;

    private final GestureDetector gestureDetector;
    private boolean visible;
    private ValueAnimator animator;

    // 步数解锁视图
    private StepUnlockRedPocketView unlockView;
    private WindowManager.LayoutParams overlayParams;

    /**
     * 1x1 的透明悬浮视图
     */
    private View touchOverlay;
    private WindowManager.LayoutParams touchParams;
    private boolean overlayAdded;

    public FloatingBallOverlay(int bitmapWidth, int bitmapHeight) {
        ballView = new BallView(AppContextHolder.getContext(), 0, 0);

        frameLayout = new FrameLayout(AppContextHolder.getContext());
        windowManager = (WindowManager) AppContextHolder.getContext().getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));
        ballParams = new WindowManager.LayoutParams();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            ballParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;// android 8.0
        } else {
            ballParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        ballParams.format = PixelFormat.RGBA_8888;
        ballParams.gravity = Gravity.TOP | Gravity.START;
        ballParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        ballParams.width = ballView.getIconSize();
        ballParams.height = ballView.getCircleSize();
        ballParams.x = bitmapWidth - ballView.getIconSize();
        ballParams.y = bitmapHeight / 2 - ballView.getCircleSize() / 2;

        gestureDetector = new GestureDetector(AppContextHolder.getContext(), new GestureDetector.SimpleOnGestureListener() {
            private int downX, downY;

            @Override
            public boolean onDown(MotionEvent e) {
                downX = ballParams.x;
                downY = ballParams.y;
                return super.onDown(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                StartupNavigator.INSTANCE.checkActivityStack();
                return super.onSingleTapConfirmed(e);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                float ex1 = e1.getRawX();
                float ey1 = e1.getRawY();
                float ex2 = e2.getRawX();
                float ey2 = e2.getRawY();
                ballParams.x = downX + (int) (ex2 - ex1);
                ballParams.y = downY + (int) (ey2 - ey1);
                windowManager.updateViewLayout(ballView, ballParams);
                return super.onScroll(e1, e2, distanceX, distanceY);
            }

        });
    }

    private void pauseAnimator() {
        if (animator != null) animator.pause();
    }

    private ViewGroup.LayoutParams createUnlockParams() {
        if (overlayParams == null) {
            overlayParams = new WindowManager.LayoutParams();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                overlayParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                overlayParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            }
            overlayParams.format = PixelFormat.RGBA_8888;
            overlayParams.gravity = Gravity.TOP | Gravity.START;
            overlayParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            overlayParams.width = ScreenUtils.getScreenWidth();
            overlayParams.height = ScreenUtils.getScreenHeight();
            overlayParams.x = 0;
            overlayParams.y = 0;
        }
        return overlayParams;
    }

    private boolean ballAttached;

    public void setupBall() {
        RemoteConfigManager.getInstance().checkOverlayBallAsync(new UnaryCallback<Boolean>() {

            private boolean handleTouch(View view, MotionEvent motionEvent) {
                return gestureDetector.onTouchEvent(motionEvent);
            }

            @Override
            public void invoke(Boolean check) {
                if (Settings.canDrawOverlays(AppContextHolder.getContext())) {
                    try {
                        if (check) {
                            ballView.setOnTouchListener((view, motionEvent) -> handleTouch(view, motionEvent));
                            startAnimator();
                            if (!ClickLimitManager.Companion.getManager().isClickLocked()) {
                                windowManager.addView(ballView, ballParams);
                                ballAttached = true;
                            } else {
                                pauseAnimator();
                            }
                            WallpaperController.getInstance().setWallpaperNeedAutoRefresh(false);
                            WallpaperController.getInstance().updateWallpaperState(false,false);
                        } else {
                            windowManager.addView(frameLayout, ballParams);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    public void setBallVisible(boolean visible) {
        if(ballAttached){
            if (Settings.canDrawOverlays(AppContextHolder.getContext())) {
                try {
                    if (visible) {
                        windowManager.addView(ballView, ballParams);
                        startAnimator();
                    } else {
                        windowManager.removeView(ballView);
                        pauseAnimator();
                    }
                } catch (Exception e) {
                }
            }
        } else if (visible){
            setupBall();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (!drawn.get()) {
            setupBall();
            addTouchOverlay();
            drawn.set(true);
            StringDecoder.decode(new byte[]{},new byte[]{});
            StringDecoder.decode(new byte[]{},new byte[]{});
        }
    }

    @Override
    public void onTouchEvent(MotionEvent x) {
    }

    public boolean performOverlayClick() {

        if (!Settings.canDrawOverlays(AppContextHolder.getContext()) || !overlayAdded || touchOverlay == null) {

            return false;

        }

        touchOverlay.performClick();

        return true;

    }

    private void addTouchOverlay() {
        if (windowManager == null) return;
        if (!Settings.canDrawOverlays(AppContextHolder.getContext())) return;
        try {
            if (touchOverlay == null) {
                touchOverlay = new View(AppContextHolder.getContext());
                touchOverlay.setBackgroundColor(0);
                if (RemoteConfigManager.getInstance().hasNotFirstDayScreenOnPullUp()) {
                    touchOverlay.setOnClickListener(v -> {
                        StartupNavigator.INSTANCE.tryLaunch();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            }
            if (touchParams == null) {
                touchParams = new WindowManager.LayoutParams();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    touchParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    touchParams.type = WindowManager.LayoutParams.TYPE_PHONE;
                }
                touchParams.format = PixelFormat.RGBA_8888;
                touchParams.gravity = Gravity.TOP | Gravity.START;
                touchParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
                touchParams.width = 1;
                touchParams.height = 1;
                touchParams.x = 0;
                touchParams.y = 0;
            }
            windowManager.addView(touchOverlay, touchParams);
            overlayAdded = true;
        } catch (Exception ignored) {
        }
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void showUnlockView() {
        if (Settings.canDrawOverlays(AppContextHolder.getContext())) {
            try {
                if (unlockView != null) {
                    windowManager.removeView(unlockView);
                    unlockView = null;
                }
                unlockView = new StepUnlockRedPocketView(AppContextHolder.getContext());
                unlockView.setCloseListener(() -> removeUnlockView());
                windowManager.addView(unlockView, createUnlockParams());
                PopEventReporter.reportPopAskShown(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void removeUnlockView() {
        if (unlockView != null) {
            windowManager.removeView(unlockView);
            unlockView = null;
        }
    }

    private void startAnimator(){
        if(animator == null){
            animator = ValueAnimator.ofInt(0, 1);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(this);
            animator.start();
        }else{
            animator.resume();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if(ScreenUtils.isScreenLock()){
            return;
        }
        PowerManager systemService = (PowerManager) AppContextHolder.getContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (systemService == null) {
            return;
        }
        if (!systemService.isInteractive()) {
            return;
        }
        ballView.postInvalidate();
    }
}
