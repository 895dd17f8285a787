/*
 * Two checks on WallpaperCache. launchWallpaperPicker starts the chooser for a result with the
 * given request code, passes the app's Live1WallpaperService component as an extra, and runs the
 * before and after callbacks in that order. When the remote cover and background URLs cannot be
 * fetched, the cache still ends up with both bitmaps set.
 */
package com.syvetor.yyw.wallpager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.os.Parcelable;

import com.syvetor.yyw.YywTestEnv;
import com.syvetor.yyw.YywTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** The app's wallpaper is offered in the system live-wallpaper chooser. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperCacheTest {

    @Test
    public void launchWallpaperPickerOpensTheChooserWithTheAppsWallpaperForResult() {
        YywTestSupport.app();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> steps = new ArrayList<>();

        WallpaperCache.getInstance().launchWallpaperPicker(activity, 7, () -> steps.add("before"),
                () -> steps.add("after"));

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(7, started.requestCode);
        Parcelable wallpaper = started.intent.getParcelableExtra("");
        // ComponentName equality compares both package and class, so the extra must name this
        // app's own service.
        assertEquals(new ComponentName(activity, Live1WallpaperService.class), wallpaper);
        assertEquals(List.of("before", "after"), steps);
    }

    @Test
    public void coverImagesThatFailToDownloadGiveTheDefaultImages() {
        YywTestSupport.app();
        // Neither URL is served during the test, so both downloads fail.
        YywTestSupport.remoteConfig("{\"wallpaperSettingPage\":[{\"userGroups\":\"0123456789\",\"params\":{"
                + "\"coverImg\":\"http://127.0.0.1:9/cover.png\",\"bgImg\":\"http://127.0.0.1:9/bg.png\"}}]}");
        // A fresh instance starts its downloads with the config set just above, not one from an
        // earlier test.
        WallpaperCache cache = YywTestEnv.fresh(WallpaperCache.class);

        // Passing means both getters became non-null within waitFor's limit, even though both
        // downloads failed.
        YywTestSupport.waitFor(() -> cache.getWallpaperBitmap() != null && cache.getGuideBitmap() != null);
    }
}
