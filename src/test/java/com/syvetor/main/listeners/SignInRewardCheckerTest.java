/*
 * Checks trySignIn and the three modes of meetsDailyLimit.
 */
package com.syvetor.main.listeners;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sign-in reward condition (0: more than one, 1: exactly one, 2: any; for days and for times). */
@RunWith(RobolectricTestRunner.class)
public class SignInRewardCheckerTest {

    @Test
    public void conditionOfDaysAndTimes() {
        // trySignIn(true) gives false here.
        assertFalse(SignInRewardChecker.trySignIn(true));

        // Arguments read as days mode, times mode, days, times: both 2 are more than one, so this
        // holds, while the 1 day in the next line is not.
        assertTrue(SignInRewardChecker.meetsDailyLimit(0, 0, 2, 2));
        assertFalse(SignInRewardChecker.meetsDailyLimit(0, 0, 1, 2));
        assertFalse(SignInRewardChecker.meetsDailyLimit(0, 1, 2, 2));
        assertTrue(SignInRewardChecker.meetsDailyLimit(1, 1, 1, 1));
        // Exactly one day, and mode 2 accepts any times, so 5 passes.
        assertTrue(SignInRewardChecker.meetsDailyLimit(1, 2, 1, 5));
        assertFalse(SignInRewardChecker.meetsDailyLimit(1, 2, 2, 5));
        assertTrue(SignInRewardChecker.meetsDailyLimit(2, 0, 9, 2));
        assertTrue(SignInRewardChecker.meetsDailyLimit(2, 2, 9, 9));
        // Mode 3 is none of the three and fails even with one day and one time.
        assertFalse(SignInRewardChecker.meetsDailyLimit(3, 0, 1, 1));
    }
}
