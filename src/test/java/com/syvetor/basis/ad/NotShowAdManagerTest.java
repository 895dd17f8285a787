/*
 * Tests NotShowAdManager.shouldBlockAd, which decides from the rules JSON passed to updateRules
 * together with the device's phone id and the account's activation time. The device helper writes
 * the phone id into Settings.Secure under the "" key and provides an account service whose
 * getUserInfo returns a UserInfo activated the given number of days ago. The rules helper builds a
 * one-rule array for a placement and user group with dayAndTimes "35". The tests vary one input
 * each, the group, the days since activation and the placement, and one adds a rule with no group
 * ahead of a valid one.
 */
package com.syvetor.basis.ad;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import com.syvetor.basis.BasisTestEnv;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.IAccountService;
import com.syvetor.basis.componentprovider.account.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Ads of a placement are held back for the first days after activation, for the device's user
 * group. Hidden separators are "", so "35" is 3 days / at most 5 requests and "1" the group list.
 */
@RunWith(RobolectricTestRunner.class)
public class NotShowAdManagerTest {

    /**
     * Milliseconds in a day: 24 × 3600 × 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 3600 * 1000;

    /** A device of the phone id (one ending in '0' is in group 1), activated daysAgo days ago. */
    private static void device(String phoneId, long daysAgo) {
        Settings.Secure.putString(BasisTestEnv.app().getContentResolver(), "", phoneId);
        UserInfo user = new UserInfo();
        // daysAgo 10 gives an activation time 864,000,000 ms before now.
        user.activationTime = System.currentTimeMillis() - daysAgo * DAY;
        // Only getUserInfo gets an answer; every other account method returns null.
        BasisTestEnv.provide(ComponentManager.ROUTE_ACCOUNT, IAccountService.class,
                (p, m, a) -> m.getName().equals("getUserInfo") ? user : null);
    }

    private static void rules(String placement, String group) {
        // Placement and group are pasted into the JSON text as they are, with no escaping.
        NotShowAdManager.getInstance().updateRules("[{\"adPlacement\":\"" + placement + "\",\"userGroup\":\""
                + group + "\",\"dayAndTimes\":\"35\"}]");
    }

    @Test
    public void newUserOfTheGroupIsHeldBack() {
        // "a0" ends in '0', so the device is in group 1, and activation today is inside the 3 days
        // of "35".
        device("a0", 0);
        rules("p38", "1");

        assertTrue(NotShowAdManager.getInstance().shouldBlockAd("p38"));
        // A placement with no rule is never held back.
        assertFalse(NotShowAdManager.getInstance().shouldBlockAd("other"));
    }

    @Test
    public void aRuleWithoutGroupDoesNotDropTheRulesAfterIt() {
        device("a0", 0);
        // The first rule has no userGroup; p38 being blocked shows the second rule was still read,
        // while p37 is not blocked.
        NotShowAdManager.getInstance().updateRules("[{\"adPlacement\":\"p37\",\"dayAndTimes\":\"35\"},"
                + "{\"adPlacement\":\"p38\",\"userGroup\":\"1\",\"dayAndTimes\":\"35\"}]");

        assertTrue(NotShowAdManager.getInstance().shouldBlockAd("p38"));
        assertFalse(NotShowAdManager.getInstance().shouldBlockAd("p37"));
    }

    @Test
    public void userPastTheDaysIsNotHeldBack() {
        // Ten days since activation is past the 3 days of "35", so the rule no longer applies.
        device("a0", 10);
        rules("p38", "1");

        assertFalse(NotShowAdManager.getInstance().shouldBlockAd("p38"));
    }

    @Test
    public void otherGroupIsNotHeldBack() {
        // "a1" does not end in '0', so the device is outside group 1.
        device("a1", 0);
        rules("p38", "1");

        assertFalse(NotShowAdManager.getInstance().shouldBlockAd("p38"));
    }
}
