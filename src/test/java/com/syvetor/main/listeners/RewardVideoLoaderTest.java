package com.syvetor.main.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syvetor.basis.utils.SharedPrefsHelper;
import com.syvetor.main.MainTestEnv;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The reward-video readiness pre-check, with the debug eCPM override in place of a loaded ad. */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoLoaderTest {

    @Test
    public void overriddenEcpmIsUploadedThenWaitingTasksRun() throws Exception {
        // the debug value is kept under a hidden (here empty) key
        SharedPrefsHelper.getInstance().putString("", "12.5");
        int[] ran = new int[1];
        try (MainTestEnv.Server server = new MainTestEnv.Server("{}")) {
            RewardVideoLoader loader = RewardVideoLoader.getInstance();
            loader.setPlacement(5);
            loader.runWhenReady(() -> ran[0]++);
            MainTestEnv.waitFor(() -> ran[0] == 1);

            // the ad's data went to the server encoded; its answer marked the reward video ready with that eCPM
            assertEquals(1, server.count(""));
            MMKV config = MainTestEnv.configStore();
            assertTrue(config.decodeBool("reward_video_ready", false));
            assertEquals("12.5", config.decodeString("reward_video_ecpm", null));
            MainTestEnv.waitFor(() -> server.count("app/info") == 1);

            loader.runWhenReady(() -> ran[0]++);
            assertEquals(2, ran[0]);
            assertEquals(2, server.requests.size());
        } finally {
            SharedPrefsHelper.getInstance().putString("", "");
        }
    }
}
