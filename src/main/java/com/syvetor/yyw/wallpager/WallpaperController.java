/*
 * Singleton that coordinates two overlays on the wallpaper surface: a red pocket scene and a
 * floating ball. initWallpaper must run first. It stores the surface and screen size and builds
 * the scene one of two ways, depending on whether the app may draw overlays. Draw, touch and
 * visibility calls go to whichever overlays exist, and most state changes end with invalidate,
 * which calls start2 on the surface view. Scene and ball visibility are refreshed asynchronously
 * from a remote frequency check, the click-limit lock and the auto pull-up state.
 */
package com.syvetor.yyw.wallpager;

import android.graphics.Canvas;
import android.provider.Settings;
import android.view.MotionEvent;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.vipgift.StringDecoder;
import com.syvetor.yyw.clicklimit.ClickLimitManager;
import com.syvetor.yyw.config.RemoteConfigManager;
import com.syvetor.yyw.manger.AutoPullUpManager;
import com.syvetor.yyw.utils.SplashPermissionChecker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class WallpaperController implements WallpaperLayer {

    /**
     * Holder idiom: the JVM creates INSTANCE once, on the first getInstance call, with no explicit
     * locking.
     */
    private static class InstanceHolder {
        private static final WallpaperController INSTANCE = new WallpaperController();
    }

    public static WallpaperController getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Null until initWallpaper runs; each scene call is guarded, so those methods do nothing
     * before then.
     */
    private RedPocketOverlay scene;
    /**
     * Created lazily by initWallpaper, startSurface, draw and initBall, each only when null, so
     * one ball is kept once created.
     */
    private FloatingBallOverlay ball;
    private ISurfaceView surfaceView;
    /**
     * Set only by initWallpaper, so ball creation in createBall or startSurface before that call
     * uses 0 by 0; initBall uses ScreenUtils sizes instead.
     */
    private int screenWidth, screenHeight;
    /**
     * Set true at init when overlay permission is missing and false when it is granted.
     */
    private boolean wallpaperNeedAutoRefresh;

    /**
     * Changed only through its setter; no method here reads it for drawing.
     */
    private boolean redPocketShowing = false;

    private WallpaperController() {
    }

    public FloatingBallOverlay getBall() {
        return ball;
    }

    /**
     * Draws only the scene, unlike draw, which also handles the ball.
     */
    public void drawScene(Canvas canvas) {
        if (scene != null) {
            scene.draw(canvas);
        }
    }

    /**
     * The first call builds the ball at the full screen size and runs setupBall; later calls rerun
     * the asynchronous visibility check instead.
     */
    private void initBall() {
        if (ball == null) {
            ball = new FloatingBallOverlay(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
            ball.setupBall();
        } else {
            checkBallState();
        }
    }

    private void drawBall(Canvas canvas) {
        ball.draw(canvas);
    }

    /**
     * Unlike initBall, this uses the stored dimensions and does not call setupBall.
     */
    private void createBall() {
        if (ball == null) {
            ball = new FloatingBallOverlay(screenWidth, screenHeight);
        }
    }

    /**
     * The scene is drawn on the calling thread, but ball drawing is posted to the UI thread with
     * the same canvas, so it may run after this method returns. With no ball yet, one is created
     * on the UI thread only when overlay permission is granted, and it is first drawn on a later
     * draw call.
     */
    @Override
    public void draw(Canvas canvas) {
        if (scene != null) {
            scene.draw(canvas);
        }
        if (ball != null) {
            ThreadUtils.runOnUiThread(() -> drawBall(canvas));
        } else {
            boolean canDraw = Settings.canDrawOverlays(AppContextHolder.getContext());
            if (canDraw) {
                ThreadUtils.runOnUiThread(this::createBall);
            }
        }
    }

    //---------------> 事件处理逻辑
    @Override
    public void onTouchEvent(MotionEvent event) {
        // Each event goes to the scene first, then to the ball.
        if (scene != null) {
            scene.onTouchEvent(event);
        }
        if (ball != null) {
            ball.onTouchEvent(event);
        }
    }

    @Override
    public void setVisible(boolean visible) {
        if (scene != null) {
            scene.onVisibilityChanged(visible);
        }
        if (ball != null) {
            ball.setVisible(visible);
        }
    }

    /**
     * These three queries map to differently named scene checks (showing, has, ready) and return
     * false before the scene exists.
     */
    public boolean isSceneFinished() {
        if (scene != null) {
            return scene.isRedPocketShowing();
        }
        return false;
    }

    public boolean isSceneReady() {
        if (scene != null) {
            return scene.hasRedPocket();
        }
        return false;
    }

    public boolean isSceneRunning() {
        if (scene != null) {
            return scene.isRedPocketReady();
        }
        return false;
    }

    /**
     * No effect until initWallpaper has stored a surface view.
     */
    public void invalidate() {
        if (surfaceView != null) {
            surfaceView.start2();
        }
    }

    public void initWallpaper(ISurfaceView surfaceView, int screenWidth, int screenHeight) {
        this.surfaceView = surfaceView;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;

        // With permission, the scene is built with flags false/true and a callback that redraws
        // only once SplashPermissionChecker reports it is ready. Without permission, the flags are
        // true/true and there is no callback.
        boolean canDraw = Settings.canDrawOverlays(AppContextHolder.getContext());
        if (canDraw) {
            setWallpaperNeedAutoRefresh(false);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(canDraw).toString();
            if (ball == null) {
                ball = new FloatingBallOverlay(screenWidth, screenHeight);
            }
            if (scene == null) {
                scene = new RedPocketOverlay(screenWidth, screenHeight, false, true,
                        new UnaryCallback<Boolean>() {
                            @Override
                            public void invoke(Boolean isFinished) {
                                if (SplashPermissionChecker.INSTANCE.isReadyForSplash()) {
                                    invalidate();
                                }
                            }
                        });
            } else {
                // On a repeat call the existing scene is kept. Because auto refresh was just set
                // false, updateWallpaperState also releases the surface view before redrawing.
                updateWallpaperState(false, wallpaperNeedAutoRefresh);
            }
        } else {
            if (scene == null) {
                scene = new RedPocketOverlay(screenWidth, screenHeight,
                        true, true, null);
            }
            // Only the permission-less path turns auto refresh on; this is read back through
            // isWallpaperNeedAutoRefresh.
            setWallpaperNeedAutoRefresh(true);
        }
    }

    /**
     * Stops the animation but keeps the scene object, so later calls still reach it.
     */
    public void releaseScene() {
        if (scene != null) {
            scene.stopRedPocketAnimation();
        }
    }

    /**
     * Calls stop on the surface view; nothing is drawn here.
     */
    public void requestSurfaceRedraw() {
        if (surfaceView != null) {
            surfaceView.stop();
        }
    }

    public void startSurface() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(surfaceView == null).toString();
        // Before restarting the surface, the ball is created if it is missing and permission
        // allows. With no surface view the whole method does nothing.
        if (surfaceView != null) {
            if (Settings.canDrawOverlays(AppContextHolder.getContext()) && ball == null) {
                ball = new FloatingBallOverlay(screenWidth, screenHeight);
            }
            surfaceView.start2();
        }
    }

    /**
     * Without a scene nothing happens, including the release. When auto refresh is false, release
     * runs before invalidate, so start2 is then called on the released view.
     */
    public void updateWallpaperState(boolean needDrawWallPaperBall, boolean wallpaperNeedAutoRefresh) {
        if (scene != null) {
            scene.setBallDrawn(needDrawWallPaperBall);

            if (!wallpaperNeedAutoRefresh) {
                if (surfaceView != null) {
                    surfaceView.release();
                }
            }
            invalidate();
        }
    }

    /**
     * Runs the scene's red pocket click handling, then redraws.
     */
    public void resumeScene() {
        if (scene != null) {
            scene.onRedPocketClick();
            invalidate();
        }
    }

    /**
     * Starts both asynchronous visibility checks; their callbacks may finish in either order.
     */
    public void reload() {
        checkSceneState();
        checkBallState();
    }


    public void setSceneVisible(boolean visible) {
        if (scene != null) {
            scene.setWithdrawVisible(visible);
            // The redraw is posted to the main thread, unlike the other setters, which invalidate
            // on the calling thread.
            ThreadUtils2.postMainForced(this::invalidate);
        }
    }

    public void stopScene() {
        if (scene != null) {
            scene.clearRedPocket();
            invalidate();
        }
    }

    public void setRedPocketNum(String str) {
        if (scene != null) {
            scene.showCaiMiNumber(str);
            this.invalidate();
        }
    }

    /**
     * The callback is dropped if the scene does not exist yet.
     */
    public void setSceneCallback(final Function0<Unit> callback) {
        if (scene != null) {
            scene.showWithdraw(callback);
        }
    }

    public boolean isWallpaperNeedAutoRefresh() {
        return wallpaperNeedAutoRefresh;
    }

    public void setWallpaperNeedAutoRefresh(boolean wallpaperNeedAutoRefresh) {
        this.wallpaperNeedAutoRefresh = wallpaperNeedAutoRefresh;
    }

    public void ensureSceneVisibility() {
        if (scene != null) {
            scene.ensureCaiMiView();
            invalidate();
        }
    }

    public void startBallAnimation() {
        // The unlock view is shown only when WallpaperSupport reports WeChat unavailable,
        // permission is granted and a ball exists.
        if (WallpaperSupport.INSTANCE.isWeChatUnavailable()) {
            boolean canDraw = Settings.canDrawOverlays(AppContextHolder.getContext());
            if (canDraw && ball != null) {
                ball.showUnlockView();
            }
        }
    }

    public void checkBallState() {
        RemoteConfigManager.getInstance().checkVivoPullUpFreqAsync(new UnaryCallback<Boolean>() {
            @Override
            public void invoke(Boolean isHitVivoCondition) {
                // 检查local config配置命中条件但是本地拉起状态为0的情况，设置不显示
                boolean isBallVisible = true;

                // Hidden when the remote condition holds and the limiter is locked. Otherwise
                // visibility follows whether the pull-up state is 1. Example: condition false with
                // state 0 hides the ball; condition true, unlocked, with state 1 shows it.
                if (isHitVivoCondition) {
                    ClickLimitManager clickLimitManager = ClickLimitManager.Companion.getManager();
                    // Runs before isClickLocked so the lock reflects any unlock it saves.
                    clickLimitManager.checkUnlockAndSave();
                    if (clickLimitManager.isClickLocked()) {
                        isBallVisible = false;
                    }
                }

                if (ball != null) {
                    if (!isBallVisible) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        ball.setBallVisible(false);
                    } else {
                        boolean needExcuteUpdateBall = AutoPullUpManager.Companion.getPullUpState() == 1;
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        new StringBuilder()
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .append(needExcuteUpdateBall).toString();
                        ball.setBallVisible(needExcuteUpdateBall);
                    }
                }
            }
        });
    }

    /**
     * Same decision as checkBallState, applied to the scene and followed by a redraw; with no
     * scene there is no redraw.
     */
    public void checkSceneState() {
        RemoteConfigManager.getInstance().checkVivoPullUpFreqAsync(new UnaryCallback<Boolean>() {
            @Override
            public void invoke(Boolean isHitVivoCondition) {
                // 检查local config配置命中条件但是本地拉起状态为0的情况，设置不显示
                boolean isBallVisible = true;

                if (isHitVivoCondition) {
                    ClickLimitManager clickLimitManager = ClickLimitManager.Companion.getManager();
                    clickLimitManager.checkUnlockAndSave();
                    if (clickLimitManager.isClickLocked()) {
                        isBallVisible = false;
                    }
                }
                if (scene != null) {
                    if (!isBallVisible) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        scene.setBallVisible(false);
                    } else {
                        boolean needExcuteUpdateBall = AutoPullUpManager.Companion.getPullUpState() == 1;
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        new StringBuilder()
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .append(needExcuteUpdateBall).toString();
                        scene.setBallVisible(needExcuteUpdateBall);
                    }
                    // The qualified this reaches the controller from inside the anonymous
                    // callback.
                    WallpaperController.this.invalidate();
                }
            }
        });
    }

    public boolean isRedPocketShowing() {
        return redPocketShowing;
    }

    public void setRedPocketShowing(boolean redPocketShowing) {
        this.redPocketShowing = redPocketShowing;
    }

    /**
     * Reports the scene's canRedPocketOpen, not the ball's state, and returns false without a
     * scene.
     */
    public boolean isBallVisible() {
        if (scene != null) {
            return scene.canRedPocketOpen();
        }
        return false;
    }

    public void initBallAsync() {
        // Permission is checked on the calling thread; initBall then runs on the UI thread.
        boolean aBoolean = Settings.canDrawOverlays(AppContextHolder.getContext());
        if (aBoolean) {
            ThreadUtils.runOnUiThread(() -> initBall());
        }
    }
}
