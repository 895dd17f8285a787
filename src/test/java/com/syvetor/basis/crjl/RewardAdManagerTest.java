/*
 * Tests RewardAdManager's load-then-show flow against a local server. loadAds takes position ids
 * and a UnaryCallback<Double>; showRewardAd takes an activity, a JSON object and another callback
 * that receives the reward. Each value delivered by a callback is collected into a list, which
 * BasisTestEnv.waitFor polls because the results arrive asynchronously. The second test checks
 * that show answers null when an empty list was loaded.
 */
package com.syvetor.basis.crjl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.syvetor.basis.BasisTestEnv;
import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.IAdSettingsService;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reward ads of several positions loaded in turn, then played back to back; each closed ad is
 * reported to the server, whose reward adds up (hidden JSON keys are "").
 */
@RunWith(RobolectricTestRunner.class)
public class RewardAdManagerTest {

    /**
     * Turns a list into a callback that appends every value it receives, in order of arrival.
     */
    private static UnaryCallback<Double> collect(List<Double> into) {
        return new UnaryCallback<Double>() {
            @Override
            public void invoke(Double v) {
                into.add(v);
            }
        };
    }

    @Test
    public void loadedAdsPlayBackToBackAndAddUpTheServerRewards() throws Exception {
        // Registers an IAdSettingsService under the ad-settings route that answers null to every
        // call, so the manager finds a service to call.
        BasisTestEnv.provide(ComponentManager.ROUTE_AD_SETTINGS, IAdSettingsService.class, (p, m, a) -> null);
        List<Double> loaded = new ArrayList<>();
        List<Double> earned = new ArrayList<>();
        // The server gives the same answer to every request: a reward of "0.5" under hidden keys.
        try (BasisTestEnv.Server server = new BasisTestEnv.Server(200, "{\"\":{\"\":\"0.5\"}}")) {
            // Two positions are loaded in turn, yet loaded gets a single value, 0.0, once loading
            // ends.
            RewardAdManager.getInstance().loadAds(Arrays.asList("r35a", "r35b"), collect(loaded));
            BasisTestEnv.waitFor(() -> !loaded.isEmpty());
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

            // Both loaded ads play, and each close makes one request worth 0.5. That gives 2
            // server requests and a single earned value of 0.5 + 0.5 = 1.0.
            RewardAdManager.getInstance().showRewardAd(activity, new JSONObject(), collect(earned));
            BasisTestEnv.waitFor(() -> !earned.isEmpty());

            assertEquals(Arrays.asList(0.0), loaded);
            assertEquals(Arrays.asList(1.0), earned);
            assertEquals(2, server.requests.size());
        }
    }

    @Test
    public void showWithNothingLoadedAnswersNull() throws Exception {
        BasisTestEnv.app();
        List<Double> earned = new ArrayList<>();
        // The -1.0 placeholder makes assertNull prove that the callback ran with null, not that it
        // never ran.
        earned.add(-1.0);

        // Loading an empty list, with a null callback, leaves nothing to show.
        RewardAdManager.getInstance().loadAds(new ArrayList<>(), null);
        RewardAdManager.getInstance().showRewardAd(Robolectric.buildActivity(Activity.class).get(),
                new JSONObject(), new UnaryCallback<Double>() {
                    @Override
                    public void invoke(Double v) {
                        earned.set(0, v);
                    }
                });

        assertNull(earned.get(0));
    }
}
