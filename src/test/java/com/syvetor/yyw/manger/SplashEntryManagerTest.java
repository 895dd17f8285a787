/*
 * Feeds two remote configs in turn and calls openAppEntry after each, collecting the callback
 * answers in order. The answer follows whether the config's "enable" entry lists this device's
 * user group. The entry opened last is kept as the current one.
 */
package com.syvetor.yyw.manger;

import static org.junit.Assert.assertEquals;

import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.IAppStateService;
import com.syvetor.basis.config.ConfigCache;
import com.syvetor.main.StandIns;
import com.syvetor.yyw.YywTestEnv;
import com.syvetor.yyw.config.RemoteConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** An open-app entry is recorded and answered by whether the remote "enable" entry matches the device. */
@RunWith(RobolectricTestRunner.class)
public class SplashEntryManagerTest {

    @Test
    public void openAppEntryAnswersByTheRemoteEnableEntryOfTheUserGroup() {
        YywTestEnv.setUp("http://127.0.0.1:9/");
        StandIns.provide(ComponentManager.ROUTE_APP_STATE, IAppStateService.class, (p, m, a) -> null);
        List<Boolean> answers = new ArrayList<>();
        // Appends each answer, so the list shows both the order and the number of answers.
        UnaryCallback<Boolean> callback = new UnaryCallback<Boolean>() {
            @Override
            public void invoke(Boolean enabled) {
                answers.add(enabled);
            }
        };

        config("{\"enable\":[{\"userGroups\":\"9\"}]}");
        SplashEntryManager.getInstance().openAppEntry("x", false, callback);
        // Before this, only group 9 was enabled and the answer was false. Now groups 1 to 8 are
        // enabled and the answer is true, so this device's group is among 1 to 8.
        config("{\"enable\":[{\"userGroups\":\"12345678\"}],\"splashControl\":[{\"userGroups\":\"2\",\"params\":{}}]}");
        SplashEntryManager.getInstance().openAppEntry("y", false, callback);

        assertEquals("[false, true]", answers.toString());
        // The later call replaced "x" as the current entry.
        assertEquals("y", SplashEntryManager.getInstance().getCurrentOpenAppEntry());
    }

    /**
     * Saves the JSON as the cached config, then resets RemoteConfigManager's parsed config and its
     * unavailable flag. This keeps the next read from being answered by an earlier parse.
     */
    private static void config(String json) {
        ConfigCache.getInstance().saveYywConfig(json);
        YywTestEnv.set(RemoteConfigManager.getInstance(), "config", null);
        YywTestEnv.set(RemoteConfigManager.getInstance(), "configUnavailable", false);
    }
}
