/*
 * Builds and draws the wallpaper scene in three layers: the red pocket, the CaiMi ball and the
 * withdraw icon. The red pocket is loaded asynchronously once the remote config allows it, wrapped
 * in a CooldownOverlay, and handed to InterfereManager as its touch area. The ball is drawn only
 * while both ball flags are set, and the withdraw icon is created on first use. Touches go through
 * a GestureDetector whose listener keeps the latest scene in a static field. A tap on a visible
 * red pocket clicks it and redraws, a tap on the ball runs StartupNavigator's stack check, and a
 * long press is reported.
 */
package com.syvetor.yyw.wallpager;

import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.view.OverlayComponent;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.yyw.config.RemoteConfigManager;
import com.syvetor.yyw.tracking.LongPressReporter;
import com.syvetor.yyw.utils.StartupNavigator;
import com.syvetor.yyw.view.CaiMiView;
import com.syvetor.yyw.view.WechatWithdrawView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The scene drawn on the live wallpaper itself: the red pocket when the remote config has it (the host's
 * component, else the built-in window, behind the click cooldown), the CaiMi ball when the wallpaper draws
 * the ball, and the WeChat withdraw icon.
 */
public class RedPocketOverlay {

    /**
     * The wallpaper surface size, passed to every component the scene creates.
     */
    private final int screenWidth;
    private final int screenHeight;
    /**
     * ballDrawn says whether the wallpaper draws the ball at all and ballVisible whether the ball
     * shows now; drawing and opening both need both flags true.
     */
    private boolean ballDrawn;
    private boolean ballVisible;
    /**
     * May be null; when it is set, it listens to the cooldown's state changes.
     */
    private final UnaryCallback<Boolean> stateCallback;
    private final GestureDetector gestureDetector;

    /**
     * Once attached, it is the same object as cooldown, seen as the OverlayComponent that drawing
     * and taps use.
     */
    private OverlayComponent redPocket;
    private CooldownOverlay cooldown;
    private CaiMiView caiMiView;
    private WechatWithdrawView withdrawView;

    public RedPocketOverlay(int screenWidth, int screenHeight, boolean ballDrawn, boolean ballVisible,
                            UnaryCallback<Boolean> stateCallback) {
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.ballDrawn = ballDrawn;
        this.ballVisible = ballVisible;
        this.stateCallback = stateCallback;
        // The detector posts its messages to a main-looper handler, so long-press timing runs on
        // the main thread whichever thread builds the scene.
        gestureDetector = new GestureDetector(AppContextHolder.getContext(), new GestureListener(this),
                new Handler(Looper.getMainLooper()));
        // Until this asynchronous check passes and a component is attached, draw skips the red
        // pocket and taps fall through to the ball.
        RemoteConfigManager.getInstance().checkWallpaperRedpackAsync(new UnaryCallback<Boolean>() {
            @Override
            public void invoke(Boolean enabled) {
                if (enabled) {
                    loadRedPocket();
                }
            }
        });
    }

    private void loadRedPocket() {
        ComponentManager.Companion.getInstance().yywService().loadInfo(new UnaryCallback<OverlayComponent>() {
            @Override
            public void invoke(OverlayComponent component) {
                // When the YYW service hands back null, the built-in RedPocketWindow1 is used
                // instead.
                attachRedPocket(component != null ? component : new RedPocketWindow1(AppContextHolder.getContext()));
            }
        });
    }

    private void attachRedPocket(OverlayComponent component) {
        // From here on, every call goes to the CooldownOverlay built around the component, not to
        // the component itself.
        cooldown = new CooldownOverlay(component);
        cooldown.setSize(screenWidth, screenHeight);
        if (stateCallback != null) {
            cooldown.addStateListener(stateCallback);
        }
        cooldown.post(LongPressReporter::markStart);
        cooldown.update();
        // Assigned only after setSize and update, so draw and taps see a sized, updated component.
        redPocket = cooldown;
        // InterfereManager now tests long presses against this same cooldown until clearRedPocket
        // takes it back.
        InterfereManager.Companion.getInstance().setTouchArea(cooldown);
    }

    /**
     * The call order is the layering: the red pocket at the bottom, then the ball, then the
     * withdraw icon on top.
     */
    public void draw(Canvas canvas) {
        if (redPocket != null) {
            redPocket.draw(canvas);
        }
        if (ballDrawn && ballVisible && caiMiView != null) {
            caiMiView.draw(canvas);
        }
        if (withdrawView != null) {
            withdrawView.draw(canvas);
        }
    }

    public void onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
    }

    /** Back on screen: the red pocket refreshes its lock state and its cooldown. */
    public void onVisibilityChanged(boolean visible) {
        // Hiding does nothing here; showing before the red pocket is attached finds cooldown null
        // and also does nothing.
        if (visible && cooldown != null) {
            cooldown.update();
            cooldown.refreshCooldown();
        }
    }

    public boolean isRedPocketShowing() {
        return redPocket != null && redPocket.isFinished();
    }

    public boolean hasRedPocket() {
        return redPocket != null;
    }

    /**
     * Unlike hasRedPocket, which is true as soon as the component is attached, this needs the
     * component visible now.
     */
    public boolean isRedPocketReady() {
        return redPocket != null && redPocket.isVisibleNow();
    }

    /**
     * These are the same two flags draw checks for the ball, so the ball only opens while it can
     * be drawn.
     */
    public boolean canRedPocketOpen() {
        return ballDrawn && ballVisible;
    }

    public void stopRedPocketAnimation() {
        if (withdrawView != null) {
            withdrawView.cancelAnimation();
        }
        // Resets the ball of the scene held by the static listener, which is the most recently
        // constructed overlay.
        GestureListener.reset();
    }

    public void setBallDrawn(boolean ballDrawn) {
        this.ballDrawn = ballDrawn;
    }

    public void setBallVisible(boolean ballVisible) {
        this.ballVisible = ballVisible;
    }

    /** The click lock changed: the red pocket shows its new state. */
    public void onRedPocketClick() {
        if (redPocket != null) {
            redPocket.update();
        }
    }

    public void setWithdrawVisible(boolean visible) {
        // Creates the withdraw view on first use, so even hiding the icon creates it.
        ensureWithdrawView().setShowIcon(visible);
    }

    public void showWithdraw(Function0<Unit> callback) {
        ensureWithdrawView().startAnimation(callback);
    }

    public void clearRedPocket() {
        // Both references are dropped, and the touch area is cleared with them. Draw, taps and
        // visibility refreshes then skip the red pocket, and nothing in this class attaches it
        // again.
        redPocket = null;
        cooldown = null;
        InterfereManager.Companion.getInstance().setTouchArea(null);
    }

    public void showCaiMiNumber(String number) {
        // Does nothing until ensureCaiMiView has created the ball.
        if (caiMiView != null) {
            caiMiView.setText(number);
        }
    }

    public void ensureCaiMiView() {
        if (caiMiView == null) {
            caiMiView = new CaiMiView(AppContextHolder.getContext(), screenWidth, screenHeight);
        }
    }

    private WechatWithdrawView ensureWithdrawView() {
        if (withdrawView == null) {
            withdrawView = new WechatWithdrawView(AppContextHolder.getContext(), screenWidth, screenHeight);
        }
        return withdrawView;
    }

    /** Taps and long presses on the wallpaper. */
    public static class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /** The scene on the wallpaper now. */
        private static RedPocketOverlay overlay;

        /**
         * Each new listener replaces the static scene, so taps and reset act on the overlay that
         * was built last.
         */
        GestureListener(RedPocketOverlay scene) {
            overlay = scene;
        }

        /** Redraws the wallpaper. */
        static void requestRender() {
            WallpaperController.getInstance().invalidate();
        }

        /** Resets the CaiMi ball of the scene. */
        static void reset() {
            if (overlay != null && overlay.caiMiView != null) {
                overlay.caiMiView.reset();
            }
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            RedPocketOverlay scene = overlay;
            if (scene == null) {
                return false;
            }
            float x = e.getX();
            float y = e.getY();
            OverlayComponent redPocket = scene.redPocket;
            // The red pocket takes precedence: a tap inside it while it is visible is consumed
            // before the ball is tested.
            if (redPocket != null && redPocket.isVisibleNow() && redPocket.containsPoint(x, y)) {
                redPocket.onClick();
                requestRender();
                return true;
            }
            // A ball tap needs both ball flags set and the ball created; any other tap is left
            // unhandled.
            if (scene.canRedPocketOpen() && scene.caiMiView != null && scene.caiMiView.containsPoint(x, y)) {
                StartupNavigator.INSTANCE.checkActivityStack();
                return true;
            }
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            // Long presses are reported wherever they land, with their coordinates; no hit test is
            // made here.
            LongPressReporter.reportLongPress(e.getX(), e.getY());
        }
    }
}
