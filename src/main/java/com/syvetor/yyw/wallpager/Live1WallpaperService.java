package com.syvetor.yyw.wallpager;

import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.syvetor.yyw.battery.BatteryMonitor;

/**
 * The app's live wallpaper. Each engine draws through a {@link SurfaceView1} on the engine's surface: the
 * guide scene in the system preview, the user's wallpaper with the red pocket scene and the ball otherwise.
 */
public class Live1WallpaperService extends WallpaperService {

    @Override
    public void onCreate() {
        super.onCreate();
        BatteryMonitor.getInstance().registerReceiver(this, SystemClock::elapsedRealtime, false);
    }

    @Override
    public Engine onCreateEngine() {
        return new WallpaperEngine();
    }

    private class WallpaperEngine extends Engine {
        private ISurfaceView renderer;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            setTouchEventsEnabled(true);
            renderer = new SurfaceView1(Live1WallpaperService.this);
            // the renderer draws on the engine's surface and gets its surface callbacks from the holder
            renderer.setRenderCallback(surfaceHolder, this::isPreview);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            renderer.setRendering(visible);
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            super.onTouchEvent(event);
            renderer.onTouchEvent(event);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            renderer.release();
        }
    }
}
