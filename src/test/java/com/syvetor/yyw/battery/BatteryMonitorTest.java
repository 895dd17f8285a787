package com.syvetor.yyw.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;

import com.syvetor.basis.utils.SharedPrefsHelper;
import com.syvetor.yyw.YywTestEnv;
import com.syvetor.yyw.YywTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The battery monitor reads battery broadcasts and tells its listeners. */
@RunWith(RobolectricTestRunner.class)
public class BatteryMonitorTest {

    @Before
    public void setUp() {
        // one monitor per process: drop the receiver (on an earlier test's app) and listeners earlier tests left
        BatteryMonitor monitor = BatteryMonitor.getInstance();
        YywTestEnv.set(monitor, "registered", false);
        YywTestEnv.set(monitor, "listeners", new ArrayList<>());
        YywTestEnv.set(monitor, "lastState", null);
    }

    @Test
    public void batteryBroadcastReachesTheListenersWithTheDebugLevel() {
        Application app = YywTestSupport.app();
        // debug value of the level and the charge counter (both stored under the hidden key)
        SharedPrefsHelper.getInstance().putString("", "40");
        BatteryMonitor monitor = BatteryMonitor.getInstance();
        monitor.registerReceiver(app, () -> 5000L, false);
        List<BatteryMonitor.BatteryState> states = new CopyOnWriteArrayList<>();
        monitor.addListener(states::add);
        int before = states.size();

        app.sendBroadcast(new Intent("").putExtra("", 77));
        YywTestSupport.idle();

        assertEquals(before + 1, states.size());
        BatteryMonitor.BatteryState state = states.get(states.size() - 1);
        assertEquals(40, state.level);
        assertEquals(100, state.scale);
        assertEquals("40", state.levelPercent);
        assertEquals(40.0, state.chargeCounter, 0.0);
        assertFalse(state.powerConnected);
    }
}
