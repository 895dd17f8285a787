/*
 * Checks that ARouter resolves /gzsyh/provider/GZSyhService to an IGZSyhService. With ad config
 * served by a local MainTestEnv.Server, loadAdByKey for key p26 must return an AdSlotController
 * and call onAdLoaded exactly once. The server sits in a try-with-resources block, so it is
 * stopped even when an assertion fails.
 */
package com.syvetor.gzsyhsdk.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.gzsyh.IGZSyhService;
import com.syvetor.basis.componentprovider.syh.AdListener;
import com.syvetor.gzsyhsdk.GzTestEnv;
import com.syvetor.gzsyhsdk.account.logout.LogoutChecker;
import com.syvetor.gzsyhsdk.device.control.ObserverRegistry;
import com.syvetor.gzsyhsdk.adstate.AdSlotController;
import com.syvetor.main.MainTestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

/** The ad SDK service, found at its route, loads a position's ad by its key. */
@RunWith(RobolectricTestRunner.class)
public class GZSyhProviderServiceTest {

    @Test
    public void loadAdByKeyLoadsThePositionFromTheServedConfig() throws Exception {
        // The server answers requests with GzTestEnv.AD_CONFIG and is closed when the block ends.
        try (MainTestEnv.Server server = new MainTestEnv.Server(GzTestEnv.AD_CONFIG)) {
            GzTestEnv.appConfig();
            // Registry and logout state are reset so that a blocked gate left by another test
            // cannot stop the ad from loading.
            GzTestEnv.reset(ObserverRegistry.class, LogoutChecker.class);
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            AtomicInteger loaded = new AtomicInteger();

            IGZSyhService service = (IGZSyhService) ARouter.getInstance().build("/gzsyh/provider/GZSyhService").navigation();
            Object controller = service.loadAdByKey(activity, "p26", new AdListener() {
                @Override
                public void onAdLoaded() {
                    loaded.incrementAndGet();
                }
            });

            // Loading finishes asynchronously, so the test waits until the listener has counted a
            // load before asserting.
            GzTestEnv.waitFor(() -> loaded.get() > 0);
            assertTrue(controller instanceof AdSlotController);
            // After the wait, an exact count of one shows onAdLoaded did not fire twice for one
            // load.
            assertEquals(1, loaded.get());
            // The test asks for at least one request rather than an exact number, because more
            // than one call may reach the server.
            assertTrue(server.requests.size() >= 1);
        }
    }
}
