/*
 * Checks AppUsageTracker's reporting order: a home-page report before the start sends nothing, and
 * each report goes out once per session.
 */
package com.syvetor.hongbao.analytics;

import static org.junit.Assert.assertEquals;

import com.syvetor.hongbao.HbTestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** One start report and one home-page report a session, the home page only after the start. */
@RunWith(RobolectricTestRunner.class)
public class AppUsageTrackerTest {

    @Test
    public void theHomePageWaitsForTheStartAndEachIsReportedOnce() {
        List<String> events = HbTestEnv.trackedEvents(HbTestEnv.start("http://127.0.0.1:1/"));
        // Clears the tracker's session state, so reports from earlier tests do not count as
        // already sent.
        AppUsageTracker.resetState();

        AppUsageTracker.reportHomePage();
        // A home-page report before any start report produces no events.
        assertEquals(0, HbTestEnv.settle(events));

        AppUsageTracker.reportStart();
        AppUsageTracker.reportStart();
        AppUsageTracker.reportHomePage();
        // Two events: the second reportStart is dropped, and the home page is reported now that
        // the start has been.
        assertEquals(2, HbTestEnv.settle(events));
    }
}
