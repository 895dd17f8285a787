/*
 * Drives ShowFrequencyGate by hand: set an interval, check canShowNow, record a show, check again.
 * The current splash entry decides whether the gate can open at all. It is set through
 * SplashEntryManager before the gate is made.
 */
package com.syvetor.yyw.manger;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.IAppStateService;
import com.syvetor.main.StandIns;
import com.syvetor.yyw.YywTestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A splash may show again only once the interval since the last show has passed. */
@RunWith(RobolectricTestRunner.class)
public class ShowFrequencyGateTest {

    @Test
    public void splashWaitsForTheIntervalSinceTheLastShow() {
        YywTestEnv.setUp("http://127.0.0.1:9/");
        StandIns.provide(ComponentManager.ROUTE_APP_STATE, IAppStateService.class, (p, m, a) -> null);
        // The entry set here is one the gate accepts; the second test sets "x" instead, and the
        // gate stays shut.
        SplashEntryManager.getInstance().setCurrentEntryAndDispatch("", false, false, null);
        ShowFrequencyGate gate = YywTestEnv.fresh(ShowFrequencyGate.class);
        gate.setIntervalSeconds(60);

        assertTrue(gate.canShowNow());
        gate.recordShow();
        // 60 s have not passed since recordShow, so a second show is refused.
        assertFalse(gate.canShowNow());
        gate.setIntervalSeconds(-1);
        // A negative interval lets the gate open again right after a show.
        assertTrue(gate.canShowNow());
    }

    @Test
    public void anotherEntryNeverShows() {
        YywTestEnv.setUp("http://127.0.0.1:9/");
        StandIns.provide(ComponentManager.ROUTE_APP_STATE, IAppStateService.class, (p, m, a) -> null);
        SplashEntryManager.getInstance().setCurrentEntryAndDispatch("x", false, false, null);
        ShowFrequencyGate gate = YywTestEnv.fresh(ShowFrequencyGate.class);
        gate.setIntervalSeconds(-1);

        // Even with the negative interval that opened the gate in the first test, entry "x" is
        // refused.
        assertFalse(gate.canShowNow());
    }
}
