/*
 * Tests the ad tools of the debug panel and the two test pages for splash and feed ads. The splash
 * test loads a position into the static holder that SplashTestActivity uses, then opens the page
 * and waits for the ad view. The feed test opens its page with that holder cleared.
 */
package com.syvetor.gzsyhsdk.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvetor.debugtool.model.DebugModel;
import com.syvetor.debugtool.model.subitem.DebugModelItem;
import com.syvetor.debugtool.model.subitem.DebugModelItemButtonFac;
import com.syvetor.gzsyhsdk.GzTestEnv;
import com.syvetor.gzsyhsdk.R;
import com.syvetor.gzsyhsdk.ad.AdLoadStateCallback;
import com.syvetor.gzsyhsdk.ad.loader.AdLoader;
import com.syvetor.gzsyhsdk.core.GZSyhManager;
import com.syvetor.gzsyhsdk.debug.activity.FeedTestActivity;
import com.syvetor.gzsyhsdk.debug.activity.SplashTestActivity;
import com.syvetor.main.MainTestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

/** The ad entries of the debug panel, and the splash and feed test pages. */
@RunWith(RobolectricTestRunner.class)
public class DebugToolsTest {

    @Test
    public void theDebugPanelOffersTheFourAdTools() {
        DebugModel model = GZSyhManager.getInstance().getDebugModel();

        // The panel has exactly four entries, each a button setting. Clicking the second one with
        // the application context only has to complete without throwing.
        assertEquals(4, model.getItems().size());
        for (DebugModelItem item : model.getItems()) {
            assertTrue(item.getSetting() instanceof DebugModelItemButtonFac.MISettingButton);
        }
        ((DebugModelItemButtonFac.MISettingButton) model.getItems().get(1).getSetting()).onClick(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theSplashTestPageShowsTheLoadedSplash() throws Exception {
        try (MainTestEnv.Server server = new MainTestEnv.Server(GzTestEnv.AD_CONFIG)) {
            GzTestEnv.appConfig();
            AtomicBoolean loaded = new AtomicBoolean();
            AdLoader.LoadParams params = new AdLoader.LoadParams();
            params.context2 = RuntimeEnvironment.getApplication();
            params.key = "p94";
            params.listener = new AdLoadStateCallback() {
                @Override
                public void onSuccess() {
                    loaded.set(true);
                }
            };
            // The holder is static, so it is set and loaded before the page is built.
            SplashTestActivity.mYGAdHolder = new AdLoader(params);
            SplashTestActivity.mYGAdHolder.load();
            GzTestEnv.waitFor(loaded::get);

            // the page reads the position from its hidden extra key, ""
            Activity page = Robolectric.buildActivity(SplashTestActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), SplashTestActivity.class).putExtra("", "p94")).setup().get();
            // Waits until the container holds a child view; the page's label must then end with
            // the position id.
            GzTestEnv.waitFor(() -> ((ViewGroup) page.findViewById(R.id.fl_ad_container)).getChildCount() > 0);

            assertTrue(((TextView) page.findViewById(R.id.test_ad_num)).getText().toString().endsWith("p94"));
        }
    }

    @Test
    public void theFeedTestPageOpensForAnIdNeverLoaded() {
        // Clearing the static holder gives a page with nothing loaded. The page must still open,
        // with an empty container.
        FeedTestActivity.mYGAdHolder = null;

        Activity page = Robolectric.buildActivity(FeedTestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedTestActivity.class).putExtra("", "7")).setup().get();

        assertEquals(0, ((ViewGroup) page.findViewById(R.id.fl_ad_container)).getChildCount());
    }
}
