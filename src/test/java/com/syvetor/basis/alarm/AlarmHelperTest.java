/*
 * Tests AlarmHelper, which schedules alarms by id and handles them through a broadcast receiver
 * listening for the helper's action. Each test wraps the application so that the alarm service is
 * returned for the "" name, schedules with the helper, then sends the action's broadcast with the
 * id under the "" extra and idles the main looper so the receiver runs. One-shot and repeating
 * alarms are checked through the recorded ids, isScheduled and the shadow AlarmManager's list of
 * scheduled alarms. A last test drives UsageReporter twice with a report service handler that
 * captures reportUsageDuration's second argument.
 */
package com.syvetor.basis.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.syvetor.basis.BasisTestEnv;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.IReportService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Alarms by id through a receiver of the helper's action. The alarm service is looked up by a
 * hidden name (""), so the context answers that name with the alarm service.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmHelperTest {

    /**
     * Ids in the order the helper called back; a fresh list for each test.
     */
    private final List<Integer> fired = new ArrayList<>();

    private static void fire(Context context, String action, int id) {
        // The id travels as an int extra under the "" key, and the action must match the one the
        // helper's receiver listens for.
        context.sendBroadcast(new Intent(action).putExtra("", id));
        // Broadcasts reach receivers through the main looper, so idling makes the receiver run
        // before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void oneShotAlarmFiresOnceAndIsThenGone() {
        Context context = BasisTestEnv.withService(BasisTestEnv.app(), Context.ALARM_SERVICE);
        // Clearing the registry's static instance keeps a registry from an earlier test, built on
        // another context, from being returned.
        BasisTestEnv.reset(AlarmHelperRegistry.class, "instance");
        AlarmHelper helper = AlarmHelperRegistry.getInstance(context).getHelper("a98");
        assertSame(helper, AlarmHelperRegistry.getInstance(context).getHelper("a98"));
        // Helpers from the registry listen on the package name followed by the helper's name; a
        // helper built directly, as below, uses its name alone.
        String action = context.getPackageName() + "a98";

        helper.scheduleOnce(7, 1000, true, fired::add);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Exactly one alarm is handed to the alarm service for the one-shot schedule.
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        assertTrue(helper.isScheduled(7));
        fire(context, action, 7);
        // The second broadcast for id 7 arrives after the one-shot alarm is gone, so it must not
        // reach the callback.
        fire(context, action, 7);

        assertEquals(List.of(7), fired);
        assertFalse(helper.isScheduled(7));
    }

    @Test
    public void repeatingAlarmIsArmedAgainEachTime() {
        Context context = BasisTestEnv.withService(BasisTestEnv.app(), Context.ALARM_SERVICE);
        AlarmHelper helper = new AlarmHelper(context, "r98");
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        helper.scheduleRepeating(3, 1000, 60000, true, fired::add);
        fire(context, "r98", 3);
        fire(context, "r98", 3);

        // Both broadcasts reach the callback, and afterwards one alarm is still pending: the
        // repeat is armed again in place of the old one, not added beside it.
        assertEquals(List.of(3, 3), fired);
        assertTrue(helper.isScheduled(3));
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        helper.cancel(3);
        assertFalse(helper.isScheduled(3));
        // cancel clears both the helper's own record and the alarm held by the alarm service.
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
    }

    /** The usage report the alarm sends each minute counts the time since the report before. */
    @Test
    public void aUsageReportCountsFromTheReportBefore() {
        List<Object> durations = new ArrayList<>();
        BasisTestEnv.provide(ComponentManager.ROUTE_REPORT, IReportService.class, (p, m, a) -> {
            if (m.getName().equals("reportUsageDuration")) {
                // Keeps the second argument, the duration, of each usage report.
                durations.add(a[1]);
            }
            return null;
        });

        UsageReporter.reportIfDue();
        UsageReporter.reportIfDue();

        // The second report comes right after the first, so its duration, counted from the first
        // report, is at most 1; reading index 1 also requires both calls to have reported.
        assertTrue((int) durations.get(1) <= 1);
    }
}
