/*
 * Drives the live wallpaper's engine by hand in Robolectric's native graphics mode. A
 * bitmap-backed SurfaceHolder takes the place of a real surface, and a shadow makes the engine
 * report that it is not a preview. The test creates the engine, tells each registered callback
 * that the surface exists, and makes the engine visible. It idles the main looper until a frame is
 * posted, then reads the centre pixel and checks that the controller asks for auto refresh.
 */
package com.syvetor.yyw.wallpager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.yyw.YywTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The live wallpaper's engine draws the wallpaper on its surface. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = Live1WallpaperServiceTest.ShadowHomeScreenEngine.class)
public class Live1WallpaperServiceTest {

    /** The engine's surface: its canvas draws on a bitmap. */
    static final class BitmapHolder implements SurfaceHolder {
        final Bitmap bitmap;
        /**
         * Callbacks the engine registers are kept so the test can send surfaceCreated to each one.
         * The copy-on-write list allows removal while the test iterates over it.
         */
        final List<Callback> callbacks = new CopyOnWriteArrayList<>();
        /**
         * Counts posted frames. It is volatile because it is written in unlockCanvasAndPost, which
         * may run off the thread that polls it.
         */
        volatile int posted;

        BitmapHolder(int width, int height) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        @Override public void addCallback(Callback callback) { callbacks.add(callback); }
        @Override public void removeCallback(Callback callback) { callbacks.remove(callback); }
        @Override public boolean isCreating() { return false; }
        @Override public void setType(int type) { }
        @Override public void setFixedSize(int width, int height) { }
        @Override public void setSizeFromLayout() { }
        @Override public void setFormat(int format) { }
        @Override public void setKeepScreenOn(boolean screenOn) { }
        /**
         * Each lock returns a new Canvas over the same bitmap, so every frame draws into that one
         * bitmap.
         */
        @Override public Canvas lockCanvas() { return new Canvas(bitmap); }
        @Override public Canvas lockCanvas(Rect dirty) { return new Canvas(bitmap); }
        /**
         * Posting only counts the frame; the pixels are already in the bitmap.
         */
        @Override public void unlockCanvasAndPost(Canvas canvas) { posted++; }
        @Override public Rect getSurfaceFrame() { return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()); }
        /**
         * There is no real Surface here, so callers get null.
         */
        @Override public Surface getSurface() { return null; }
    }

    /** The system tells an engine on attaching it whether it is the picker's preview; here the home screen's. */
    @Implements(WallpaperService.Engine.class)
    public static class ShadowHomeScreenEngine {
        @Implementation
        protected boolean isPreview() {
            // Answering false sends the engine down its home-screen path instead of the picker
            // preview's.
            return false;
        }
    }

    @Test
    public void engineDrawsTheWallpaperOnItsSurfaceWhenVisible() {
        YywTestSupport.app();
        // Settings.canDrawOverlays answers false for the rest of the test.
        ShadowSettings.setCanDrawOverlays(false);
        Live1WallpaperService service = Robolectric.setupService(Live1WallpaperService.class);
        WallpaperService.Engine engine = service.onCreateEngine();
        // The bitmap is sized to the screen as ScreenUtils reports it.
        BitmapHolder holder = new BitmapHolder(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());

        engine.onCreate(holder);
        // This holder never creates a surface itself, so the test announces one to every callback.
        for (SurfaceHolder.Callback callback : holder.callbacks) {
            callback.surfaceCreated(holder);
        }
        engine.onVisibilityChanged(true);
        YywTestSupport.waitFor(() -> {
            // Each poll advances the main looper's clock by 20 ms so that delayed frame work comes
            // due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return holder.posted > 0;
        });
        // The engine is destroyed before the pixel is read, so nothing draws over the bitmap
        // during the check.
        engine.onDestroy();

        // The centre pixel is at half the bitmap's width and half its height.
        int center = holder.bitmap.getPixel(holder.bitmap.getWidth() / 2, holder.bitmap.getHeight() / 2);
        // the built-in wallpaper (no system wallpaper, no cached one) fills the surface
        assertEquals(Color.rgb(0x26, 0x32, 0x38), center);
        assertTrue(WallpaperController.getInstance().isWallpaperNeedAutoRefresh());
    }
}
