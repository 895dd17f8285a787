package com.syvetor.web.cocos.feed_display_support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.syvetor.basis.utils.SharedPrefsHelper;
import com.syvetor.gzsyhsdk.GzTestEnv;
import com.syvetor.main.MainTestEnv;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/** A game page's ad is loaded from the SDK and shown once loaded, each step reported to the page. */
@RunWith(RobolectricTestRunner.class)
public class FeedAdManagerTest {

    @Test
    public void theAdIsLoadedFromTheSdkShownAndEachStepReportedToThePage() throws Exception {
        try (MainTestEnv.Server server = new MainTestEnv.Server(GzTestEnv.AD_CONFIG)) {
            GzTestEnv.appConfig();
            // the debug switch that skips the real ad, read under a hidden (here empty) key
            SharedPrefsHelper.getInstance().putString("", "off");
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            List<String> page = new CopyOnWriteArrayList<>();

            FeedAdManager manager = new FeedAdManager(activity);
            manager.loadAd(new JSONObject().put("", "p27"), page::add);
            // not loaded yet: nothing to play
            assertFalse(manager.playAdIfReady(new JSONObject().put("", "p27")));
            MainTestEnv.waitFor(() -> page.size() == 2);
            ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
            ViewGroup content = activity.findViewById(android.R.id.content);
            ((ViewGroup) content.getChildAt(0)).getChildAt(1).performClick();
            MainTestEnv.waitFor(() -> page.contains("{\"\":6}"));

            // loaded, shown (its hidden keys leave "{}"), video finished, reward finished, closed
            assertEquals(List.of("{\"\":1}", "{}", "{\"\":3}", "{\"\":8}", "{\"\":6}"), page);
            assertTrue(FeedAdManager.getLastShowTime() > 0);
        }
    }
}
