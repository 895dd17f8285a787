/*
 * Drives the hooks of the main business service that ComponentManager returns. Each onHomeShown
 * call must add one to the stored total of app starts. handleLaunchIntent followed by
 * onMainPageReady must post the launch value as a sticky MainParams event.
 */
package com.syvetor.hongbao.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;
import com.syvetor.hongbao.HbTestEnv;
import com.syvetor.hongbao.params.MainParams;
import com.syvetor.hongbao.storage.RedPacketStore;
import com.syvetor.hongbao.usage.AppUsageStats;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main page's hooks, from the main business service ComponentManager hands out. */
@RunWith(RobolectricTestRunner.class)
public class HBMainBusinessServiceTest {

    @Test
    public void homeShownCountsStartsAndTheLaunchUrlReachesTheWebPage() {
        HbTestEnv.start("http://127.0.0.1:1/");
        IMainBusinessService main = ComponentManager.Companion.getInstance().getMainService();
        assertTrue(main instanceof HBMainBusinessService);
        // The extra's value u is what must arrive in MainParams at the end.
        Activity activity = Robolectric.buildActivity(Activity.class, new Intent().putExtra("", "u")).setup().get();
        AppUsageStats before = RedPacketStore.INSTANCE.loadStats();
        // No stats may have been stored yet, so the baseline count is taken as zero then.
        int total = before == null ? 0 : before.totalAppStartCount;

        main.onHomeShown(activity);
        main.onHomeShown(activity);
        main.handleLaunchIntent(activity, activity.getIntent());
        main.onMainPageReady(activity);
        // Work posted by the hooks runs only when the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();

        AppUsageStats stats = RedPacketStore.INSTANCE.loadStats();
        // Two onHomeShown calls add exactly two starts to the baseline.
        assertEquals(total + 2, stats.totalAppStartCount);
        // removeStickyEvent both returns the event and clears it, so no later test sees a leftover
        // MainParams.
        assertEquals("u", EventBus.getDefault().removeStickyEvent(MainParams.class).mainParams);
    }
}
