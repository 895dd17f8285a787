/*
 * Covers the wallpaper's red pocket. With the remote wallpaperRedpack entry, a RedPocketOverlay
 * becomes ready, draws into a 1080 by 1920 bitmap, and leaves InterfereManager's touch area ready.
 * With an empty config it has no red pocket. The last test wraps a recording OverlayComponent in
 * CooldownOverlay and checks that a click hides the pocket for the remote showInterval of 60
 * seconds.
 */
package com.syvetor.yyw.wallpager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.componentprovider.view.OverlayComponent;
import com.syvetor.yyw.YywTestSupport;
import com.syvetor.yyw.config.RemoteConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The wallpaper's red pocket scene and its click cooldown. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RedPocketOverlayTest {

    /**
     * showInterval is given in seconds as a string, and 60 is the interval the 61-second idle
     * below must pass.
     */
    private static final String RED_PACK = "{\"wallpaperRedpack\":[{\"userGroups\":\"0123456789\","
            + "\"params\":{\"showInterval\":\"60\"}}]}";

    @Test
    public void remoteRedPackShowsTheRedPocketOnTheWallpaper() {
        YywTestSupport.app();
        YywTestSupport.remoteConfig(RED_PACK);
        Bitmap surface = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);

        RedPocketOverlay scene = new RedPocketOverlay(1080, 1920, false, true, null);
        // Readiness arrives asynchronously, so the test polls before drawing.
        YywTestSupport.waitFor(scene::isRedPocketReady);
        scene.draw(new Canvas(surface));

        assertTrue(scene.isRedPocketShowing());
        // x = 540 is the centre of the 1080-wide bitmap, and y = 1740 lies in its lowest 180 rows.
        // Any non-zero pixel there shows that something was drawn.
        assertNotEquals(0, surface.getPixel(540, 1740));
        assertTrue(InterfereManager.Companion.getInstance().isTouchAreaReady());
    }

    @Test
    public void withoutTheRemoteRedPackThereIsNoRedPocket() {
        YywTestSupport.app();
        YywTestSupport.remoteConfig("{}");

        RedPocketOverlay scene = new RedPocketOverlay(1080, 1920, false, true, null);

        // With an empty config, hasRedPocket is already false right after construction, with no
        // wait.
        assertFalse(scene.hasRedPocket());
    }

    /** A red pocket that records what the cooldown lets through. */
    private static final class Pocket implements OverlayComponent {
        /**
         * Each draw and each click appends its name, showing exactly what the cooldown passed
         * through.
         */
        final List<String> calls = new ArrayList<>();
        @Override public boolean isFinished() { return false; }
        @Override public void draw(Canvas canvas) { calls.add("draw"); }
        @Override public void addStateListener(UnaryCallback<Boolean> callback) { }
        @Override public void setSize(int width, int height) { }
        @Override public void update() { }
        @Override public void onClick() { calls.add("click"); }
        /**
         * The pocket is always inside and always visible, so any refusal has to come from
         * CooldownOverlay.
         */
        @Override public boolean containsPoint(float x, float y) { return true; }
        @Override public boolean isVisibleNow() { return true; }
        @Override public boolean isClickable() { return true; }
        @Override public void post(Runnable run) { }
    }

    @Test
    public void afterAClickTheRedPocketIsHiddenForTheRemoteInterval() {
        YywTestSupport.app();
        YywTestSupport.remoteConfig(RED_PACK);
        // The check runs first so CooldownOverlay finds the remote red-pack interval. The
        // callback's answer is ignored.
        RemoteConfigManager.getInstance().checkWallpaperRedpackAsync(new UnaryCallback<Boolean>() {
            @Override
            public void invoke(Boolean enabled) {
            }
        });
        Pocket pocket = new Pocket();
        CooldownOverlay cooldown = new CooldownOverlay(pocket);
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));

        // The click reaches the pocket and starts the cooldown.
        cooldown.onClick();
        // During the cooldown this draw is not passed on, and containsPoint answers false.
        cooldown.draw(canvas);
        assertFalse(cooldown.containsPoint(1f, 1f));

        // 61 seconds of looper time is one second more than the 60-second interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        cooldown.draw(canvas);
        assertTrue(cooldown.containsPoint(1f, 1f));
        // Only the click and the second draw reached the pocket.
        assertEquals(List.of("click", "draw"), pocket.calls);
    }
}
