/*
 * Tests RemoteConfigManager reading the yyw config from ConfigCache for a device that YywTestEnv
 * places in user group 2. Each entry's userGroups string lists group digits, and the first entry
 * whose string holds the device's digit is chosen. Each test builds a fresh instance by
 * reflection, so no config cached by an earlier test is used. The answers are read straight after
 * each call, so in this setup the callback runs before the async method returns.
 */
package com.syvetor.yyw.config;

import static org.junit.Assert.assertEquals;

import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.config.ConfigCache;
import com.syvetor.yyw.YywTestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Each yyw config section answers with its first entry whose user groups hold this device (group 2). */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigManagerTest {

    @Test
    public void sectionAnswersWithTheEntryOfTheDevicesGroup() {
        YywTestEnv.setUp("http://127.0.0.1:9/");
        // "12345678" holds 2, so the feature is on; in the interval section "13" lacks 2 and "24"
        // holds it, so the second entry answers.
        ConfigCache.getInstance().saveYywConfig("{\"enable\":[{\"userGroups\":\"12345678\"}],\"widgetNotificationInterval\":["
                + "{\"userGroups\":\"13\",\"params\":{\"addWidgetInterval\":\"5\"}},"
                + "{\"userGroups\":\"24\",\"params\":{\"addWidgetInterval\":\"30\",\"addWidgetDayTimes\":\"2\"}}]}");
        List<RemoteConfigManager.RemoteConfig.WidgetNotificationInterval.WidgetNotificationIntervalParams> answers = new ArrayList<>();

        YywTestEnv.fresh(RemoteConfigManager.class).getWidgetNotificationParamsAsync(
                new UnaryCallback<RemoteConfigManager.RemoteConfig.WidgetNotificationInterval.WidgetNotificationIntervalParams>() {
                    @Override
                    public void invoke(RemoteConfigManager.RemoteConfig.WidgetNotificationInterval.WidgetNotificationIntervalParams p) {
                        answers.add(p);
                    }
                });

        // The interval "30" comes back as 30 000 ms, 1000 ms per unit.
        assertEquals(30_000L, answers.get(0).getAddWidgetIntervalMillis());
        // addWidgetDayTimes is read from the same chosen entry, giving 2.
        assertEquals(2, answers.get(0).getAddWidgetDayTimes());
    }

    @Test
    public void configIsOffWhenNoEnableEntryHoldsTheDevice() {
        YywTestEnv.setUp("http://127.0.0.1:9/");
        // The only enable entry, "1345678", skips 2, so the config counts as off.
        ConfigCache.getInstance().saveYywConfig("{\"enable\":[{\"userGroups\":\"1345678\"}]}");
        List<Object> answers = new ArrayList<>();

        YywTestEnv.fresh(RemoteConfigManager.class).checkEnabledAsync(new UnaryCallback<Boolean>() {
            @Override
            public void invoke(Boolean enabled) {
                answers.add(enabled);
            }
        });

        // With no matching entry the answer is Boolean.FALSE, not null.
        assertEquals(Boolean.FALSE, answers.get(0));
    }
}
