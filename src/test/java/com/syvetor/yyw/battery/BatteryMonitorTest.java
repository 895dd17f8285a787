/*
 * Tests BatteryMonitor, a process-wide singleton. It registers a battery broadcast receiver, turns
 * each broadcast into a BatteryState for its listeners, tracks charge time from a supplied clock
 * and works out remaining time from the battery's current. A debug value written to
 * SharedPrefsHelper under the empty key feeds the level and the charge counter, so the assertions
 * do not depend on the broadcast's extras. theStateOfOneBroadcast is the shared check that one
 * broadcast reaches a listener exactly once.
 */
package com.syvetor.yyw.battery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import com.syvetor.basis.utils.SharedPrefsHelper;
import com.syvetor.yyw.YywTestEnv;
import com.syvetor.yyw.YywTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/** The battery monitor reads battery broadcasts and tells its listeners. */
@RunWith(RobolectricTestRunner.class)
public class BatteryMonitorTest {

    @Before
    public void setUp() {
        // one monitor per process: drop the receiver (on an earlier test's app) and listeners earlier tests left
        BatteryMonitor monitor = BatteryMonitor.getInstance();
        // Clearing registered lets registerReceiver register again with this test's app.
        YywTestEnv.set(monitor, "registered", false);
        YywTestEnv.set(monitor, "listeners", new ArrayList<>());
        // lastState and charging also carry over between tests, so each test starts with no state
        // and not charging.
        YywTestEnv.set(monitor, "lastState", null);
        YywTestEnv.set(monitor, "charging", false);
    }

    @Test
    public void batteryBroadcastReachesTheListenersWithTheDebugLevel() {
        Application app = YywTestSupport.app();
        // debug value of the level and the charge counter (both stored under the hidden key)
        SharedPrefsHelper.getInstance().putString("", "40");
        BatteryMonitor monitor = BatteryMonitor.getInstance();
        // A fixed clock keeps time-based values steady across calls.
        monitor.registerReceiver(app, () -> 5000L, false);

        BatteryMonitor.BatteryState state = theStateOfOneBroadcast(app, monitor);
        assertEquals(40, state.level);
        // The scale is 100 and levelPercent is the level as text, so debug level 40 gives "40".
        assertEquals(100, state.scale);
        assertEquals("40", state.levelPercent);
        // The charge counter takes the same debug value, 40.
        assertEquals(40.0, state.chargeCounter, 0.0);
        // Nothing marked charging, so powerConnected is false.
        assertFalse(state.powerConnected);
    }

    @Test
    public void chargeTimeGoesOnAfterTheLastListenerLeaves() {
        Application app = YywTestSupport.app();
        SharedPrefsHelper.getInstance().putString("", "40");
        BatteryMonitor monitor = BatteryMonitor.getInstance();
        AtomicLong clock = new AtomicLong();
        // Each clock read advances it by 1000 ms, so elapsed charge time grows with every call.
        monitor.registerReceiver(app, () -> clock.addAndGet(1000), false);
        // plugged in (the plug broadcasts' actions are hidden strings, so none of them is told apart)
        YywTestEnv.set(monitor, "charging", true);
        BatteryMonitor.BatteryStateListener listener = state -> { };
        // Adding and then removing the only listener shows that charge-time tracking does not
        // depend on listeners.
        monitor.addListener(listener);
        monitor.removeListener(listener);

        // Three seconds of looper time lets periodic work run after the listener has gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // waitFor keeps running the looper until a positive charge time shows the timing went on.
        YywTestSupport.waitFor(() -> monitor.getChargeTime() > 0);
    }

    @Test
    public void registeredAgainAfterUnregisterItHearsTheBroadcasts() {
        Application app = YywTestSupport.app();
        SharedPrefsHelper.getInstance().putString("", "40");
        BatteryMonitor monitor = BatteryMonitor.getInstance();
        monitor.registerReceiver(app, () -> 5000L, false);
        // Unregistering and registering again on the same app; the shared check fails unless the
        // new receiver hears the broadcast exactly once, neither missing it nor hearing it twice.
        monitor.unregister(app);
        monitor.registerReceiver(app, () -> 5000L, false);

        theStateOfOneBroadcast(app, monitor);
    }

    @Test
    public void remainingTimeKeepsTheMinutesOfThePartHour() {
        // A lookup under the empty service name gets the BatteryManager whose shadow current is
        // set below.
        Application app = YywTestSupport.appAnswering(Context.BATTERY_SERVICE);
        // debug charge counter 40 mAh, current 16 mA: 2.5 hours
        SharedPrefsHelper.getInstance().putString("", "40");
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, 16000);

        // 40 / 16 = 2.5 hours, split into 2 hours and 30 minutes, so the half hour is kept rather
        // than dropped.
        assertArrayEquals(new int[]{2, 30, 0}, BatteryMonitor.getInstance().getRemainingTime());
        // Android reports the current leaving the battery as negative
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, -16000);
        // The sign of the current is ignored, so -16000 gives the same 2 h 30 min.
        assertArrayEquals(new int[]{2, 30, 0}, BatteryMonitor.getInstance().getRemainingTime());
    }

    @Test
    public void listenerAddedBeforeTheReceiverOutlivesTheLaterDispatch() {
        YywTestSupport.app();
        SharedPrefsHelper.getInstance().putString("", "40");
        List<BatteryMonitor.BatteryState> states = new CopyOnWriteArrayList<>();
        // The listener is added before any receiver is registered in this test.
        BatteryMonitor.getInstance().addListener(states::add);

        // the state is dispatched again after 30 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));

        // Exactly one state arrived within 31 s, so the listener was still attached for the
        // delayed dispatch and was told only once.
        assertEquals(1, states.size());
    }

    /** Listens, sends one battery broadcast and checks that it reached the listener once. */
    private static BatteryMonitor.BatteryState theStateOfOneBroadcast(Application app, BatteryMonitor monitor) {
        List<BatteryMonitor.BatteryState> states = new CopyOnWriteArrayList<>();
        monitor.addListener(states::add);
        // before is taken after addListener, so any state delivered on adding is not counted
        // toward the one expected from the broadcast.
        int before = states.size();

        // The action and the extra name are empty strings; 77 is only the extra's value, and the
        // level checked comes from the debug value.
        app.sendBroadcast(new Intent("").putExtra("", 77));
        // Idling runs the receiver on the main looper before the count is checked.
        YywTestSupport.idle();

        assertEquals(before + 1, states.size());
        // The latest state is returned so callers can check its fields.
        return states.get(states.size() - 1);
    }
}
