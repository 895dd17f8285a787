/*
 * Writes a solid red 50 by 50 PNG into the app's files and points the remote jsonUrl at that file,
 * then loads it through CoverLayer. Once the layer has its bitmap, it draws onto a 100 by 200
 * screen. The lower half must be red and the upper half must stay transparent.
 */
package com.syvetor.yyw.wallpager.covers;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;

import com.syvetor.yyw.YywTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The wallpaper's cover image from the remote config, drawn at the bottom of the screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoverLayerTest {

    @Test
    public void loadedCoverIsDrawnAtTheBottom() throws Exception {
        Application app = YywTestSupport.app();
        File file = new File(app.getFilesDir(), "cover.png");
        Bitmap cover = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        cover.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality value, so the file decodes back to pure red.
            cover.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        YywTestSupport.remoteConfig("{\"wallpaperSettingPage\":[{\"userGroups\":\"0123456789\","
                + "\"params\":{\"jsonUrl\":\"" + Uri.fromFile(file) + "\"}}]}");
        CoverLayer layer = new CoverLayer(200, 100);

        layer.init();
        // The cover loads asynchronously, so drawing waits until hasBitmap is true.
        YywTestSupport.waitFor(layer::hasBitmap);
        Bitmap screen = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888);
        layer.draw(new Canvas(screen));

        // The point (50,150) lies in the lower half of the 200-high screen, and (50,50) lies in
        // the upper half.
        assertEquals(Color.RED, screen.getPixel(50, 150));
        assertEquals(Color.TRANSPARENT, screen.getPixel(50, 50));
    }
}
