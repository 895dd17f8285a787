/*
 * Renders a live wallpaper onto a SurfaceHolder in one of two modes, chosen in surfaceCreated from
 * the ReadyCallback. When no callback is set or it reports ready, a RefreshThread repeatedly runs
 * onFirstFrame. That method builds the overlay and Lottie animation once, then advances them and
 * paints guide images, overlay and animation through drawScene. Otherwise resume paints the
 * wallpaper bitmap plus the WallpaperController layer through drawFrame, once or in a refresh loop
 * when the controller asks for auto refresh. Every paint path locks the canvas inside
 * synchronized(this), the same lock surfaceDestroyed holds while it stops the thread and drops
 * drawables and bitmaps.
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
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.DimenUtil;
import com.syvetor.vipgift.StringDecoder;
import com.syvetor.yyw.R;
import com.syvetor.yyw.config.RemoteConfigManager;
import com.syvetor.yyw.wallpager.covers.CoverLayer;
import com.syvetor.yyw.wallpager.covers.LottieWallpaperRenderer;
import com.syvetor.yyw.wallpager.covers.WallpaperLayer;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

public class SurfaceView2 extends ISurfaceView implements SurfaceHolder.Callback {

    private int screenHeight;
    private int screenWidth;
    private LottieDrawable animationDrawable;
    private boolean needsReload;
    private SurfaceHolder surfaceHolder;
    /**
     * Horizontal gap in pixels between the screen's centre line and the left edge of the Lottie
     * animation.
     */
    private static final int pageMargin = DimenUtil.getPixelSize(R.dimen.gz_dp_20);
    /**
     * Maps elapsed milliseconds to the Lottie progress fraction; built in initAnimation from the
     * composition's duration.
     */
    private FrameAnimator timeMapper;
    /**
     * Top edge of the animation in pixels, recomputed on every drawAnimation so a navigation bar
     * that appears or disappears moves it.
     */
    private float drawY;
    /**
     * Static, so the value chosen by the latest initAnimation applies to every instance; it is
     * 25dp until then.
     */
    private static int bottomMargin = SizeUtils.dp2px(25);
    private Bitmap wallpaperBitmap;
    private RectF wallpaperRect;
    private Bitmap topBitmap, bottomBitmap;
    private WallpaperLayer overlay;
    private RefreshThread refreshThread;
    /**
     * Decides the mode in surfaceCreated and surfaceDestroyed; null is treated the same as a ready
     * callback.
     */
    private ReadyCallback previewCallback;
    /**
     * Set through setRendering; after the first frame following resume, refreshFrame draws only
     * while this is true.
     */
    private boolean visible;
    /**
     * Raised by surfaceCreated and cleared by onFirstFrame, so overlay and animation are built
     * once per surface creation.
     */
    private boolean needsInit;
    private int navigationBarHeight;

    /**
     * Milliseconds between the previous and the current frameRunnable run, 0 on the very first
     * run.
     */
    private long elapsedTime = 0;
    private long lastFrameTime = 0;
    private RectF surfaceRect = new RectF();
    private boolean drawEnabled = false;
    /**
     * True when the overlay reports itself animated; drawAnimation then holds back the Lottie
     * animation until the overlay has a bitmap.
     */
    private boolean overlayEnabled = false;
    /**
     * Half the screen width at construction, e.g. 540 for a 1080-pixel-wide screen.
     */
    private final int halfWidth;

    public SurfaceView2(Context context) {
        this(context, null);
    }

    public SurfaceView2(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SurfaceView2(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    public SurfaceView2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.screenWidth = ScreenUtils.getScreenWidth();
        this.halfWidth = this.screenWidth / 2;
        this.screenHeight = ScreenUtils.getScreenHeight();

        // Takes the view's own holder directly, because getHolder is overridden to prefer a holder
        // supplied through setRenderCallback.
        surfaceHolder = super.getHolder();
        surfaceHolder.addCallback(this);

        surfaceRect.set(0, 0, this.screenWidth, this.screenHeight);
        navigationBarHeight = BarUtils.getNavBarHeight();
    }

    /**
     * Loads the Lottie composition synchronously from assets on the calling thread, gives it a
     * fixed bounds box, and picks the bottom margin and vertical position it is drawn at.
     */
    private void initAnimation() {
        animationDrawable = new LottieDrawable();
        animationDrawable.enableMergePathsForKitKatAndAbove(true);

        String animationName = StringDecoder.decode(new byte[]{}, new byte[]{});

        animationDrawable.setComposition(
                LottieCompositionFactory.fromAssetSync(getContext(), animationName, null).getValue());

        // Bounds stay anchored at the origin; drawAnimation positions the animation by translating
        // the canvas instead.
        animationDrawable.setBounds(0, 0, DimenUtil.getPixelSize(R.dimen.gz_dp_170), DimenUtil.getPixelSize(R.dimen.gz_dp_176));
        // Lottie reports composition duration in milliseconds, so the mapper works in the same
        // unit as elapsedTime.
        timeMapper = new FrameAnimator((long) animationDrawable.getComposition().getDuration());

        WallpaperSupport support = WallpaperSupport.INSTANCE;

        // The margin is 10dp, 30dp or 55dp depending on which WallpaperSupport check passes; the
        // permission check wins when both would pass.
        if (support.hasAnyPermission()) {
            bottomMargin = SizeUtils.dp2px(10);
        } else if (support.hasVersionMatch()) {
            bottomMargin = SizeUtils.dp2px(30);
        } else {
            bottomMargin = SizeUtils.dp2px(55);
        }

        boolean hasNav = false;
        Activity topActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        if (topActivity != null) {
            hasNav = BarUtils.isNavBarVisible(topActivity);
        }

        StringDecoder.decode(new byte[]{}, new byte[]{});
        String navBarInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + hasNav
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + navigationBarHeight;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String versionInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + Build.VERSION.RELEASE;

        // Example: screenHeight 2400, bounds height 528, bottomMargin 30 and navigation bar 132
        // give drawY = 2400 - 528 - 30 - 132 = 1710; without a visible bar it is 1842.
        if (hasNav) {
            drawY = screenHeight - animationDrawable.getBounds().height() - bottomMargin - navigationBarHeight;
        } else {
            drawY = screenHeight - animationDrawable.getBounds().height() - bottomMargin;
        }
    }

    /**
     * Paints one static frame: the wallpaper bitmap, then the WallpaperController foreground layer
     * on top of it.
     */
    private void drawFrame() {
        synchronized (this) {
            SurfaceHolder holder = null;
            Canvas canvas = null;
            try {
                holder = getHolder();
                canvas = holder.lockCanvas();
                drawWallpaper(canvas);
                drawForeground(canvas);
            } catch (Exception e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } finally {
                // The canvas is posted whenever a holder was obtained, so a lock taken before a
                // drawing exception is still released.
                if (holder != null) {
                    try {
                        holder.unlockCanvasAndPost(canvas);
                    } catch (Exception e) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
            }
        }
    }

    /**
     * Draws the Lottie frame only when there is no animated overlay, or the overlay already has a
     * bitmap to show beneath it.
     */
    private void drawAnimation(Canvas canvas) {
        if (!overlayEnabled || overlay == null || overlay.hasBitmap()) {
            if (null != animationDrawable && null != canvas) {
                boolean fullscreen = false;
                Activity topActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
                if (topActivity != null) {
                    fullscreen = BarUtils.isNavBarVisible(topActivity);
                }
                // 导航栏可见时再减去导航栏高度
                if (fullscreen) {
                    drawY = screenHeight - animationDrawable.getBounds().height() - bottomMargin - navigationBarHeight;
                } else {
                    drawY = screenHeight - animationDrawable.getBounds().height() - bottomMargin;
                }

                // save and restore keep the translation from shifting anything drawn later on the
                // same canvas.
                canvas.save();
                // Puts the animation's left edge pageMargin to the right of the screen's centre
                // and its top at drawY.
                canvas.translate(halfWidth + pageMargin, drawY);

                animationDrawable.draw(canvas);

                canvas.restore();
            }
        }
    }

    /**
     * Loop body used by resume: the first call after resume draws regardless of visibility, and
     * later calls draw only while setRendering has marked the view visible.
     */
    private void refreshFrame() {
        if (needsReload) {
            drawFrame();
            needsReload = false;
        } else if (visible) {
            drawFrame();
        }
    }

    /**
     * Fetches the cached bitmap afresh on every call; when the cache has none it falls back to the
     * system wallpaper, which must be a BitmapDrawable or the cast throws and is caught here.
     */
    private void drawWallpaper(Canvas canvas) {
        wallpaperBitmap = WallpaperCache.getInstance().getCachedBitmap();

        if (wallpaperBitmap == null) {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(AppContextHolder.getContext());
            try {
                wallpaperBitmap = ((BitmapDrawable) wallpaperManager.getDrawable()).getBitmap();
                // The rectangle is created once and covers the whole screen; a null source rect
                // scales the entire bitmap into it.
                if (wallpaperRect == null) {
                    wallpaperRect = new RectF(0, 0, screenWidth, screenHeight);
                }
                canvas.drawBitmap(wallpaperBitmap, null, wallpaperRect, null);
            } catch (Exception e) {
                e.printStackTrace();
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            if (wallpaperRect == null) {
                wallpaperRect = new RectF(0, 0, screenWidth, screenHeight);
            }
            canvas.drawBitmap(wallpaperBitmap, null, wallpaperRect, null);
        }
    }

    /**
     * Paints the animated frame back to front: top guide image, bottom guide image, overlay, then
     * the Lottie animation, so each later layer covers the earlier ones.
     */
    private void drawScene() {
        synchronized (this) {
            SurfaceHolder holder = null;
            Canvas canvas = null;
            try {
                holder = getHolder();
                canvas = holder.lockCanvas();
                drawTopImage(canvas);
                drawBottomImage(canvas);
                drawOverlay(canvas);
                drawAnimation(canvas);
            } catch (Exception e) {
                e.printStackTrace();
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } finally {
                if (holder != null) {
                    try {
                        holder.unlockCanvasAndPost(canvas);
                    } catch (Exception e) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
            }
        }
    }

    private void drawOverlay(Canvas canvas) {
        if (overlay != null) {
            overlay.draw(canvas);
        }
    }

    private void drawForeground(Canvas canvas) {
        WallpaperController.getInstance().draw(canvas);
    }

    /**
     * The guide bitmap is fetched from the cache only while the field is null; surfaceDestroyed
     * clears the field so the next surface fetches it again.
     */
    private void drawTopImage(Canvas canvas) {
        if (topBitmap == null) {
            topBitmap = WallpaperCache.getInstance().getGuideBitmap();
        }
        if (topBitmap != null && canvas != null) {
            canvas.drawBitmap(topBitmap, 0, 0, null);
        }
    }

    private void drawBottomImage(Canvas canvas) {
        if (bottomBitmap == null) {
            bottomBitmap = WallpaperCache.getInstance().getWallpaperBitmap();
        }
        if (bottomBitmap != null && canvas != null) {
            // Bottom-aligns the image: a 600-pixel-tall bitmap on a 2400-pixel screen is drawn at
            // y = 1800.
            canvas.drawBitmap(bottomBitmap, 0, screenHeight - bottomBitmap.getHeight(), null);
        }
    }

    /**
     * Builds the overlay from remote configuration; when the config, its params or the URL is
     * missing or empty, overlay stays as it was and overlayEnabled keeps its value.
     */
    private void initOverlay() {
        RemoteConfigManager.RemoteConfig.WallpaperSettingPage config = RemoteConfigManager.getInstance().getWallpaperSettingPage();
        if (config != null && config.params != null) {
            String url = config.params.jsonUrl;
            if (!TextUtils.isEmpty(url)) {
                 // The URL ending picks the renderer: a match yields a LottieWallpaperRenderer,
                 // anything else a CoverLayer, both given height before width.
                 if (url.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                     overlay = new LottieWallpaperRenderer(screenHeight, screenWidth);
                 } else {
                     overlay = new CoverLayer(screenHeight, screenWidth);
                 }
                overlay.init();
                overlayEnabled = overlay.isAnimated();
            }
        }
    }

    /**
     * Loop body started by surfaceCreated: runs on every iteration, builds overlay and animation
     * only on the first, then advances and draws one frame.
     */
    private void onFirstFrame() {
        // 首次渲染前完成初始化
        if (needsInit) {
            initOverlay();
            initAnimation();
            needsInit = false;
        }
        frameRunnable.run();
    }

    /**
     * Adopts an external holder and registers for its surface callbacks, after which getHolder
     * returns it and the callback decides which mode surfaceCreated takes.
     */
    @Override
    public void setRenderCallback(SurfaceHolder surfaceHolder,
                                  ReadyCallback callback) {
        this.surfaceHolder = surfaceHolder;
        this.previewCallback = callback;
        this.surfaceHolder.addCallback(this);
    }

    /**
     * Draws a single static wallpaper frame without touching the refresh thread.
     */
    @Override
    public void stop() {
        wallpaperBitmap = WallpaperCache.getInstance().getCachedBitmap();
        drawFrame();
    }

    /**
     * Draws the wallpaper with the controller's scene layer instead of its foreground layer, once,
     * on the calling thread.
     */
    @Override
    public void start2() {
        synchronized (this) {
            SurfaceHolder holder = null;
            Canvas canvas = null;
            try {
                holder = getHolder();
                canvas = holder.lockCanvas();
                drawWallpaper(canvas);
                drawEffects(canvas);
            } catch (Exception e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } finally {
                if (holder != null) {
                    try {
                        holder.unlockCanvasAndPost(canvas);
                    } catch (Exception e) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
            }
        }
    }

    @Override
    public void release() {
        // cancelPending runs first so frames already queued are removed before quitSafely lets the
        // looper finish.
        if (refreshThread != null) {
            refreshThread.cancelPending();
            refreshThread.quitSafely();
            refreshThread = null;
        }
    }

    /**
     * Restarts the static wallpaper mode: any running loop is stopped, the controller is
     * initialised with this view and the screen size, then either a new loop drawing through
     * refreshFrame starts or a single frame is drawn.
     */
    @Override
    public void resume() {
        // Forces the first refreshFrame to draw even while the view is not marked visible.
        needsReload = true;

        if (refreshThread != null) {
            refreshThread.cancelPending();
            refreshThread.quitSafely();
            refreshThread = null;
        }
        WallpaperCache.getInstance().getCachedBitmap();
        WallpaperController.getInstance().initWallpaper(this, screenWidth, screenHeight);
        if (WallpaperController.getInstance().isWallpaperNeedAutoRefresh()) {
            refreshThread = new RefreshThread(() -> refreshFrame());
            refreshThread.start();
        } else {
            drawFrame();
        }
    }

    @Override
    public SurfaceHolder getHolder() {
        if (this.surfaceHolder != null) {
            return this.surfaceHolder;
        }
        return super.getHolder();
    }

    @Override
    public void setRendering(boolean rendering) {
        this.visible = rendering;
        WallpaperController.getInstance().setVisible(rendering);
    }

    public void drawEffects(Canvas canvas) {
        WallpaperController.getInstance().drawScene(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch goes to the controller and is reported as consumed.
        WallpaperController.getInstance().onTouchEvent(event);
        return true;
    }

    /**
     * Nothing is done here; drawing uses the screen dimensions read in the constructor, not the
     * width and height passed in.
     */
    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width,
                               int height) {
    }

    /**
     * 新创建surface
     */
    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        new StringBuilder().append(this)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(previewCallback == null)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(previewCallback != null && previewCallback.isReady()).toString();
        // A null or ready callback selects the animated mode: the old loop is stopped, the cache
        // restored and a new loop runs onFirstFrame. Otherwise animation and overlay are stopped
        // and resume starts the static mode.
        if (previewCallback == null || previewCallback.isReady()) {
            drawEnabled = true;

            if (refreshThread != null) {
                refreshThread.cancelPending();
                refreshThread.quitSafely();
                refreshThread = null;
            }
            WallpaperCache.getInstance()
                    .restore();
            // Set before the thread starts because RefreshThread.start runs the first onFirstFrame
            // at once, and that run must build the overlay and animation.
            needsInit = true;
            refreshThread = new RefreshThread(() -> onFirstFrame());
            refreshThread.start();
        } else {
            if (animationDrawable != null) {
                animationDrawable.stop();
            }

            if (overlay != null) {
                overlay.release();
            }

            if (refreshThread != null) {
                refreshThread.cancelPending();
                refreshThread.quitSafely();
                refreshThread = null;
            }
            resume();
        }
    }

    /**
     * Advances every animated element by the wall-clock time since its previous run, then paints
     * the frame with drawScene.
     */
    private final Runnable frameRunnable = new Runnable() {
        @Override
        public void run() {
            // Example: with lastFrameTime at 1000 and the clock at 1018, elapsedTime becomes 18;
            // the first run passes 0 so nothing jumps ahead.
            if (lastFrameTime == 0) {
                elapsedTime = 0;
            } else {
                elapsedTime = SystemClock.elapsedRealtime() - lastFrameTime;
            }

            // Reads the field into a local once, so the null check and the use see the same object
            // even if surfaceDestroyed clears the field meanwhile.
            LottieDrawable drawable = animationDrawable;
            if (drawable != null && timeMapper != null) {
                float fraction = timeMapper.advanceFraction(elapsedTime);
                drawable.setProgress(fraction);
            }

            WallpaperLayer layer = overlay;
            if (layer != null) {
                layer.onTick(elapsedTime);
            }

            // Stamped before drawScene, so the next elapsedTime includes this frame's drawing
            // time.
            lastFrameTime = SystemClock.elapsedRealtime();
            drawScene();
        }
    };

    /**
     * 表面缓冲销毁
     */
    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // Holds the drawing lock while tearing down, so no paint path is halfway through a frame
        // when the drawables are stopped and nulled.
        synchronized (this) {
            if (previewCallback == null || previewCallback.isReady()) {
                drawEnabled = false;
            }
            if (refreshThread != null) {
                refreshThread.cancelPending();
                refreshThread.quitSafely();
                refreshThread = null;
            }

            if (animationDrawable != null) {
                animationDrawable.stop();
                animationDrawable = null;
            }

            if (overlay != null) {
                overlay.release();
                overlay = null;
            }

            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringBuilder builder = new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(previewCallback)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(previewCallback != null && previewCallback.isReady()).toString();
            // A not-ready callback means the static mode used this surface, so the wallpaper
            // bitmap is dropped; otherwise the guide bitmaps are cleared so they are fetched again
            // next time.
            if (previewCallback != null && !previewCallback.isReady()) {
                wallpaperBitmap = null;
            } else {
                topBitmap = null;
                bottomBitmap = null;
            }
        }
    }

    /**
     * HandlerThread that drives a render loop: each iteration runs the given runnable on this
     * thread's looper, spaced at least 16 milliseconds apart.
     */
    public static class RefreshThread extends HandlerThread implements ValueAnimator.AnimatorUpdateListener {

        private long lastRefreshTime;
        private final Runnable refreshRunnable;
        private android.os.Handler workerHandler;
        private android.os.Handler mainHandler;

        public RefreshThread(Runnable refreshRunnable) {
            super(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.refreshRunnable = refreshRunnable;
            setPriority(Thread.MAX_PRIORITY);
        }

        /**
         * When registered as a ValueAnimator listener, each update posts one run of the runnable,
         * replacing any run still queued.
         */
        @Override
        public void onAnimationUpdate(ValueAnimator value) {
            postToWorker(refreshRunnable);
        }

        @Override
        public synchronized void start() {
            // getLooper waits for the started thread's looper; runRefreshLoop then makes the first
            // run on the caller's thread, and later runs happen on this thread.
            super.start();
            runRefreshLoop();
        }

        /**
         * One loop step: runs the runnable, then clears this handler's queue and posts the paced
         * next step, so at most one step is ever pending.
         */
        private void runRefreshLoop() {
            if (refreshRunnable == null) {
                return;
            }
            if (mainHandler == null) {
                Looper looper = getLooper();
                if (looper != null) {
                    // Bound to this thread's own looper, so the posted steps run on the refresh
                    // thread.
                    mainHandler = new android.os.Handler(looper);
                }
            }
            refreshRunnable.run();
            android.os.Handler handler = mainHandler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler.post(() -> refreshWithDelay());
            }
        }

        /**
         * Example: if the previous run was 10 ms ago the thread sleeps 6 ms; at 16 ms or more it
         * runs at once. Exceptions from the runnable are dropped so the loop continues.
         */
        private void refreshWithDelay() {
            try {
                // 每帧至少间隔 16 毫秒
                long now = SystemClock.elapsedRealtime() - lastRefreshTime;
                // 太快的话睡眠一些时间
                if (now < 16) SystemClock.sleep(16 - now);
                lastRefreshTime = SystemClock.elapsedRealtime();
                refreshRunnable.run();
            } catch (Exception e) {
            }
            runRefreshLoop();
        }

        /**
         * Removes everything this instance queued on both handlers and forgets them; a later post
         * recreates a handler from the looper.
         */
        public void cancelPending() {
            if (workerHandler != null) {
                workerHandler.removeCallbacksAndMessages(null);
                workerHandler = null;
            }
            if (mainHandler != null) {
                mainHandler.removeCallbacksAndMessages(null);
                mainHandler = null;
            }
        }

        public void postToWorker(Runnable runnable) {
            if (workerHandler == null) {
                Looper looper = getLooper();
                if (looper != null) {
                    workerHandler = new android.os.Handler(looper);
                }
            }

            if (workerHandler != null) {
                // Each Handler removes only its own messages, so clearing workerHandler leaves the
                // loop's pending step on mainHandler untouched.
                workerHandler.removeCallbacksAndMessages(null);
                workerHandler.post(() -> {
                    try {
                        runnable.run();
                    } catch (Exception e) {
                    }
                });
            }
        }
    }
}
