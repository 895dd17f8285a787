/*
 * Renders onto a surface in one of two modes, chosen by whether previewCallback is null or reports
 * ready. In preview mode, surfaceCreated starts a RefreshThread and runs initPreview on it, which
 * loads the overlay, builds a Lottie drawable, draws once and starts the thread's frame animator.
 * Each animator tick sends updateRunnable to the UI thread; it advances the drawable and overlay
 * by the elapsed time and posts drawFrame back to the render thread. In wallpaper mode, resume
 * hands the view to WallpaperController and either draws one frame or starts a RefreshThread whose
 * repeating animator keeps posting redrawIfVisible. Every canvas lock and the surface teardown
 * synchronize on this instance, so fields are not cleared while a frame is being drawn.
 */
package com.syvetor.yyw.wallpager;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.DimenUtil;
import com.syvetor.vipgift.StringDecoder;
import com.syvetor.yyw.R;
import com.syvetor.yyw.config.RemoteConfigManager;
import com.syvetor.yyw.wallpager.covers.CoverLayer;
import com.syvetor.yyw.wallpager.covers.LottieWallpaperRenderer;
import com.syvetor.yyw.wallpager.covers.WallpaperLayer;

public class SurfaceView1 extends ISurfaceView implements SurfaceHolder.Callback {

    /**
     * Starts as the view's own holder and is replaced by setRenderCallback; getHolder returns it,
     * so every lockCanvas goes to the holder set most recently.
     */
    private SurfaceHolder surfaceHolder;

    /**
     * Re-read from WallpaperCache on each drawWallpaper and each stop, and cleared on surface
     * destroy in wallpaper mode.
     */
    private Bitmap wallpaperBitmap;
    /**
     * Fetched lazily from WallpaperCache. This field and bottomBitmap are cleared on surface
     * destroy in preview mode, so the next surface loads them again.
     */
    private Bitmap backgroundBitmap;
    private Bitmap bottomBitmap;

    /**
     * At most one thread is kept; each path that replaces it first calls stopRefresh and
     * quitSafely on the old one.
     */
    private RefreshThread renderThread;
    private ReadyCallback previewCallback;

    private LottieDrawable animDrawable;
    private FrameAnimator frameTimeMapper;
    private float drawableTop;
    /**
     * Static, so the value initLottie writes (10, 30 or 55 dp) replaces the 25 dp default for
     * every instance created afterwards.
     */
    private static int bottomOffset = SizeUtils.dp2px(25.0F);
    /**
     * Added to centerX, so the animation's left edge sits this far right of the screen centre.
     */
    private static final int horizontalMargin = DimenUtil.getDimensionPixelSize(R.dimen.gz_dp_20);
    private WallpaperLayer overlayRenderer;
    /**
     * True when the overlay reports isAnimated; drawAnimation then holds back the Lottie drawable
     * until the overlay has a bitmap.
     */
    private boolean overlayReady;

    private int screenWidth;
    private int screenHeight;
    private boolean pendingRedraw;
    /**
     * Written by setRendering; redrawIfVisible skips drawing while it is false.
     */
    private boolean visible;

    private RectF drawRect;
    private int centerX;
    private boolean initialized;
    /**
     * A lastFrameTime of 0 means no earlier tick, so the first update uses an elapsed time of 0.
     */
    private long lastFrameTime = 0, elapsedTime = 0;
    /**
     * A HandlerThread that runs posted frames one at a time. When it is built with a runnable,
     * start also launches an endless ValueAnimator whose updates post that runnable. postFrame
     * creates frameAnimator lazily, but only the owner starts it, through startAnimator.
     */
    public static class RefreshThread extends HandlerThread implements ValueAnimator.AnimatorUpdateListener {
        private final Runnable refreshRunnable;
        private Handler handler;

        private ValueAnimator frameAnimator;
        private ValueAnimator refreshAnimator;

        public RefreshThread(Runnable runnable) {
            super(StringDecoder.decode(new byte[]{}, new byte[]{}));
            refreshRunnable = runnable;
        }

        /**
         * Runs once per thread and only when a runnable was given; the 0..1 animator repeats
         * forever and is used only as a per-frame tick source.
         */
        private void startRefreshAnimator() {
            if (refreshRunnable != null && refreshAnimator == null) {
                refreshAnimator = ValueAnimator.ofInt(0, 1);
                refreshAnimator.setRepeatCount(ValueAnimator.INFINITE);
                refreshAnimator.addUpdateListener(this);
                refreshAnimator.start();
            }
        }

        /**
         * HandlerThread.getLooper returns null before the thread starts, so no handler is created
         * and the runnable is dropped until start has been called.
         */
        public void postFrame(Runnable runnable) {
            if (frameAnimator == null) {
                frameAnimator = ValueAnimator.ofFloat(0, 1f);
            }
            if (handler == null) {
                Looper looper = getLooper();
                if (looper != null) {
                    handler = new Handler(looper);
                }
            }

            if (handler != null) {
                // Clearing pending messages keeps at most one frame queued, so a slow draw drops
                // stale frames instead of letting them pile up.
                handler.removeCallbacksAndMessages(null);
                handler.post(() -> {
                    // Exceptions from the frame are swallowed so one failing draw does not end the
                    // looper thread.
                    try {
                        runnable.run();
                    } catch (Exception ex) {
                    }
                });
            }
        }

        /**
         * Clears queued work, drops the handler and cancels both animators; callers then quit the
         * thread.
         */
        public void stopRefresh() {
            if (this.handler != null) {
                this.handler.removeCallbacksAndMessages(null);
                this.handler = null;
            }

            if (refreshAnimator != null) {
                refreshAnimator.cancel();
                refreshAnimator = null;
            }

            if (frameAnimator != null) {
                frameAnimator.cancel();
                frameAnimator = null;
            }
        }

        /**
         * Null until postFrame has run at least once on this thread.
         */
        public ValueAnimator getFrameAnimator() {
            return frameAnimator;
        }


        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            postFrame(refreshRunnable);
        }

        @Override
        public synchronized void start() {
            // The looper must exist before the animator begins posting frames, so the thread
            // starts first.
            super.start();
            startRefreshAnimator();
        }
    }


    /**
     * Picks the overlay renderer type from the suffix of the configured jsonUrl; if the page, its
     * params or the URL is missing, overlayRenderer keeps its current value, which is null after a
     * surface destroy.
     */
    private void loadConfig() {
        RemoteConfigManager.RemoteConfig.WallpaperSettingPage page = RemoteConfigManager.getInstance().getWallpaperSettingPage();
        if (page == null || page.params == null) {
            return;
        }

        String jsonUrl = page.params.jsonUrl;

        if (TextUtils.isEmpty(jsonUrl)) {
            return;
        }

        if (jsonUrl.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            overlayRenderer = new LottieWallpaperRenderer(screenHeight, screenWidth);
        } else {
            overlayRenderer = new CoverLayer(screenHeight, screenWidth);
        }
        overlayRenderer.init();
        overlayReady = overlayRenderer.isAnimated();

    }

    public SurfaceView1(Context context) {
        this(context, null);
    }

    public SurfaceView1(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SurfaceView1(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    /**
     * Screen size is read once here; for a width of 1080, centerX is 540, which drawAnimation uses
     * as its anchor.
     */
    public SurfaceView1(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialized = true;
        overlayReady = false;

        screenWidth = ScreenUtils.getScreenWidth();
        centerX = screenWidth / 2;
        screenHeight = ScreenUtils.getScreenHeight();
        surfaceHolder = super.getHolder();
        surfaceHolder.addCallback(this);
        viewRect.set(0, 0, screenWidth, screenHeight);
    }


    /**
     * Runs on the animator's thread and only hands the work to the UI thread, where updateRunnable
     * computes progress.
     */
    private void onAnimationTick(ValueAnimator animation) {
        //每帧刷新
        ThreadUtils.runOnUiThread(updateRunnable);
    }

    /**
     * Uses the cached bitmap when there is one, otherwise the system wallpaper drawable cast to
     * BitmapDrawable; any failure in that cast or draw is caught and the frame has no wallpaper. A
     * null source rect scales the whole bitmap to the screen.
     */
    private void drawWallpaper(Canvas canvas) {
        wallpaperBitmap = WallpaperCache.getInstance().getCachedBitmap();
        if (wallpaperBitmap == null) {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(AppContextHolder.getContext());
            try {
                wallpaperBitmap = ((BitmapDrawable) wallpaperManager.getDrawable()).getBitmap();
                if (drawRect == null) {
                    drawRect = new RectF(0, 0, screenWidth, screenHeight);
                }
                canvas.drawBitmap(wallpaperBitmap, null, drawRect, null);
            } catch (Exception ex) {
                ex.printStackTrace();
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            if (drawRect == null) {
                drawRect = new RectF(0, 0, screenWidth, screenHeight);
            }
            canvas.drawBitmap(wallpaperBitmap, null, drawRect, null);
        }
    }

    /**
     * Loads the composition synchronously from an asset; this runs on the render thread through
     * initPreview. Bounds are 170 by 176 dp, and the vertical anchor is derived from the bottom
     * offset and the navigation bar.
     */
    private void initLottie() {
        animDrawable = new LottieDrawable();
        animDrawable.enableMergePathsForKitKatAndAbove(true);
        LottieComposition composition = LottieCompositionFactory.fromAssetSync(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), null).getValue();
        animDrawable.setComposition(composition);
        animDrawable.setBounds(0, 0, DimenUtil.getDimensionPixelSize(R.dimen.gz_dp_170),
                DimenUtil.getDimensionPixelSize(R.dimen.gz_dp_176));
        frameTimeMapper = new FrameAnimator((long) animDrawable.getComposition().getDuration());

        if (WallpaperSupport.INSTANCE.hasAnyPermission()) {
            bottomOffset = SizeUtils.dp2px(10.0F);
        } else if (WallpaperSupport.INSTANCE.hasVersionMatch()) {
            bottomOffset = SizeUtils.dp2px(30.0F);
        } else {
            bottomOffset = SizeUtils.dp2px(55.0F);
        }
        Activity curActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();

        // Despite its name, this holds whether the navigation bar is visible on the top activity;
        // it stays false when there is no activity.
        boolean hasNotch = false;
        if (curActivity != null) {
            hasNotch = BarUtils.isNavBarVisible(curActivity);
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + hasNotch + StringDecoder.decode(new byte[]{}, new byte[]{}) + BarUtils.getNavBarHeight();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String log1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + Build.VERSION.RELEASE;
        // Example: screenHeight 2400, bounds height 528, bottomOffset 30 and navigation bar 132
        // give 2400 - 528 - 30 - 132 = 1710.
        if (hasNotch) {
            drawableTop = screenHeight - animDrawable.getBounds().height() - bottomOffset - BarUtils.getNavBarHeight();
        } else {
            drawableTop = screenHeight - animDrawable.getBounds().height() - bottomOffset;
        }
    }

    private void drawEffects(Canvas canvas) {
        WallpaperController.getInstance().draw(canvas);
    }

    /**
     * Posted to the render thread by updateRunnable after each UI-thread update.
     */
    private final Runnable refreshRunnable = () -> drawFrame();
    private RectF viewRect = new RectF();

    /**
     * Layers are drawn from back to front: guide background, bottom bitmap, overlay, then the
     * Lottie animation. The canvas is unlocked in finally, even after a failed draw, so the
     * surface is not left locked; unlocking happens only if the holder was obtained.
     */
    private void drawFrame() {
        synchronized (this) {
            SurfaceHolder currentHolder = null;
            Canvas currentCanvas = null;
            try {
                currentHolder = getHolder();
                currentCanvas = currentHolder.lockCanvas();
                drawBackground(currentCanvas);
                drawBottom(currentCanvas);
                drawOverlay(currentCanvas);
                drawAnimation(currentCanvas);

            } catch (Exception ex) {
                ex.printStackTrace();
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } finally {
                if (currentHolder != null) {
                    try {
                        currentHolder.unlockCanvasAndPost(currentCanvas);
                    } catch (Exception ex) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
            }
        }
    }

    private void drawOverlay(Canvas canvas) {
        if (overlayRenderer != null) {
            overlayRenderer.draw(canvas);
        }
    }

    private void drawAnimation(Canvas canvas) {
        // Return early here while an animated overlay has no bitmap yet.
        if (overlayReady && overlayRenderer != null && !overlayRenderer.hasBitmap()) {
            // 覆盖层尚未准备好，暂时不绘制动画
            return;
        }
        if (animDrawable != null && canvas != null) {
            canvas.save();
            // Example: with centerX 540 and a margin of 60, the drawable's origin is (600,
            // drawableTop).
            canvas.translate(centerX + horizontalMargin, drawableTop);
            animDrawable.draw(canvas);
            canvas.restore();
        }
    }


    /**
     * Runs on the UI thread, so progress and overlay state are updated there before drawing is
     * queued on the render thread. The timestamp is taken at the end of the run; ticks ending at
     * 1000 and starting at 1016 give an elapsed time of 16 ms.
     */
    private final Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            if (lastFrameTime == 0) {
                elapsedTime = 0;
            } else {
                elapsedTime = System.currentTimeMillis() - lastFrameTime;
            }

            if (animDrawable != null) {
                if (frameTimeMapper != null) {
                    animDrawable.setProgress(frameTimeMapper.advanceFraction(elapsedTime));
                }
            }


            if (overlayRenderer != null) {
                overlayRenderer.onTick(elapsedTime);
            }
            if (renderThread != null) {
                renderThread.postFrame(refreshRunnable);
            }
            lastFrameTime = System.currentTimeMillis();
        }
    };

    /**
     * Draws the wallpaper with the controller's effects on top, using the same lock, draw and
     * unlock pattern as drawFrame.
     */
    private void drawWallpaperFrame() {
        synchronized (this) {
            SurfaceHolder currentHolder = null;
            Canvas currentCanvas = null;
            try {
                currentHolder = getHolder();
                currentCanvas = currentHolder.lockCanvas();
                drawWallpaper(currentCanvas);
                drawEffects(currentCanvas);
            } catch (Exception ex) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } finally {
                if (currentHolder != null) {
                    try {
                        currentHolder.unlockCanvasAndPost(currentCanvas);
                    } catch (Exception ex) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
            }
        }
    }

    /**
     * Draws the guide bitmap unscaled at the origin; it is loaded only while the field is null.
     */
    private void drawBackground(Canvas canvas) {
        if (this.backgroundBitmap == null) {
            backgroundBitmap = WallpaperCache.getInstance().getGuideBitmap();
        }
        if (this.backgroundBitmap != null && canvas != null) {
            // Draw the background bitmap at the top-left corner
            canvas.drawBitmap(this.backgroundBitmap, 0, 0, null);
        }
    }

    /**
     * Example: a 600 px tall bitmap on a 2400 px screen is drawn at y = 1800.
     */
    private void drawBottom(Canvas canvas) {
        if (this.bottomBitmap == null) {
            bottomBitmap = WallpaperCache.getInstance().getWallpaperBitmap();
        }
        if (this.bottomBitmap != null && canvas != null) {
            // Draw the bottom bitmap aligned to the bottom edge of the screen
            canvas.drawBitmap(this.bottomBitmap, 0, screenHeight - this.bottomBitmap.getHeight(), null);
        }
    }

    private boolean previewActive = false;

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + (previewCallback == null) + StringDecoder.decode(new byte[]{}, new byte[]{}) + (previewCallback != null && previewCallback.isReady());

        if (previewCallback == null || previewCallback.isReady()) {
            previewActive = true;
            if (renderThread != null) {
                renderThread.stopRefresh();
                renderThread.quitSafely();
                renderThread = null;
            }
            WallpaperCache.getInstance().restore();
            renderThread = new RefreshThread(null);
            renderThread.start();
            // Posting the work makes loadConfig, initLottie and the first draw run on the render
            // thread rather than the caller's thread.
            renderThread.postFrame(() -> {
                initPreview();
            });
        } else {
            if (animDrawable != null) {
                animDrawable.stop();
            }
            if (overlayRenderer != null) {
                overlayRenderer.release();
            }

            if (renderThread != null) {
                renderThread.stopRefresh();
                renderThread.quitSafely();
                renderThread = null;
            }


            resume();
        }
    }
    /**
     * The overlay and drawable must exist before the first drawFrame. getFrameAnimator is not null
     * here, because postFrame created the animator when this work was posted.
     */
    private void initPreview() {
        loadConfig();
        initLottie();
        drawFrame();
        startAnimator(renderThread.getFrameAnimator());
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        // Do nothing
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        synchronized (this) {
            if (previewCallback == null || previewCallback.isReady()) {
                previewActive = false;
            }
            if (renderThread != null) {
                renderThread.stopRefresh();
                renderThread.quitSafely();
                renderThread = null;
            }
            if (animDrawable != null) {
                animDrawable.stop();
                animDrawable = null;
            }
            if (overlayRenderer != null) {
                overlayRenderer.release();
                overlayRenderer = null;
            }

            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + previewCallback +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + (previewCallback != null && previewCallback.isReady());
            if (previewCallback == null || previewCallback.isReady()) {
                backgroundBitmap = null;
                bottomBitmap = null;
            } else {
                wallpaperBitmap = null;
            }

        }
    }

    @Override
    public void stop() {
        wallpaperBitmap = WallpaperCache.getInstance().getCachedBitmap();
        drawWallpaperFrame();
    }

    @Override
    public void start2() {
        synchronized (this) {
            SurfaceHolder currentHolder = null;
            Canvas currentCanvas = null;
            try {
                currentHolder = getHolder();
                currentCanvas = currentHolder.lockCanvas();
                drawWallpaper(currentCanvas);
                drawPreviewOverlay(currentCanvas);
            } catch (Exception ex) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } finally {
                if (currentHolder != null) {
                    try {
                        currentHolder.unlockCanvasAndPost(currentCanvas);
                    } catch (Exception ex) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
            }
        }
    }

    @Override
    public void setRenderCallback(SurfaceHolder customSurfaceHolder, ReadyCallback previewCallBack) {
        surfaceHolder = customSurfaceHolder;
        previewCallback = previewCallBack;
        surfaceHolder.addCallback(this);
    }

    @Override
    public void release() {
        if (renderThread != null) {
            renderThread.stopRefresh();
            renderThread.quitSafely();
            renderThread = null;
        }
    }


    /**
     * Cancelling a running animator before start makes it restart from the beginning; each tick
     * then goes through onAnimationTick.
     */
    private void startAnimator(ValueAnimator animator) {
        if (animator != null) {
            animator.setRepeatCount(ValueAnimator.INFINITE);
            if (animDrawable != null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String animator2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + animDrawable.getComposition().getDuration();
            }
            animator.addUpdateListener(this::onAnimationTick);
            if (!animator.isStarted()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator.start();
        }

    }

    @Override
    public void resume() {
        if (renderThread != null) {
            renderThread.stopRefresh();
            renderThread.quitSafely();
            renderThread = null;
        }

        WallpaperCache.getInstance().getCachedBitmap();
        WallpaperController.getInstance().initWallpaper(this, screenWidth, screenHeight);
        if (WallpaperController.getInstance().isWallpaperNeedAutoRefresh()) {
            renderThread = new RefreshThread(() -> redrawIfVisible());
            renderThread.start();
        } else {
            drawWallpaperFrame();
        }
    }

    @Override
    public SurfaceHolder getHolder() {
        if (surfaceHolder != null) {
            return surfaceHolder;
        }
        return super.getHolder();
    }

    public void drawPreviewOverlay(Canvas canvas) {
        WallpaperController.getInstance().drawScene(canvas);
    }

    @Override
    public void setRendering(boolean visible) {
        this.visible = visible;
        WallpaperController.getInstance().setVisible(visible);
    }

    private void redrawIfVisible() {
        if (visible) {
            drawWallpaperFrame();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        WallpaperController.getInstance().onTouchEvent(event);
        return true;
    }
}
