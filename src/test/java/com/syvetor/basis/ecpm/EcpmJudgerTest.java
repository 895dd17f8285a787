/*
 * Tests EcpmJudger.isHighEcpm with two tiers of cached video counts: 0–4 needs an ECPM of 300 and
 * 5–9 needs 100. The count comes from LocalCacheStore under the key "ecpm", and the app is set up
 * before the store is written.
 */
package com.syvetor.basis.ecpm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syvetor.basis.BasisTestEnv;
import com.syvetor.basis.componentprovider.syh.LocalCacheStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** An ECPM is high when it reaches the tier of the cached video count. */
@RunWith(RobolectricTestRunner.class)
public class EcpmJudgerTest {

    private static EcpmRangeJudge tier(long from, long to, String ecpm) {
        EcpmRangeJudge judge = new EcpmRangeJudge();
        judge.startVideoTimes = from;
        judge.endVideoTimes = to;
        judge.ecpm = ecpm;
        return judge;
    }

    /**
     * Count 6 falls in the 5–9 tier, the one whose threshold is "100".
     */
    private static final List<EcpmRangeJudge> TIERS = Arrays.asList(tier(0, 4, "300"), tier(5, 9, "100"));

    @Test
    public void ecpmReachingTheTierOfTheCachedCountIsHigh() {
        BasisTestEnv.app();
        LocalCacheStore.saveData("{\"ecpm\":6}");

        // ECPM strings are compared as numbers. "100" reaches the 5–9 tier's 100, while "99.5"
        // falls short.
        assertTrue(EcpmJudger.isHighEcpm(TIERS, null, "100"));
        assertFalse(EcpmJudger.isHighEcpm(TIERS, null, "99.5"));
    }

    @Test
    public void nothingCachedIsNotHigh() {
        BasisTestEnv.app();
        // With an empty cache there is no count and so no tier, so even "1000" is not high.
        LocalCacheStore.saveData("");

        assertFalse(EcpmJudger.isHighEcpm(TIERS, null, "1000"));
    }
}
