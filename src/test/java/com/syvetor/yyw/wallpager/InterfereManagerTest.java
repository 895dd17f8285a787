/*
 * Stores an uninstall-interference record from a day earlier with a count of 3, then records two
 * new interferences. The stored count must then be 2, so a record from an earlier day is replaced,
 * not added to.
 */
package com.syvetor.yyw.wallpager;

import static org.junit.Assert.assertEquals;

import com.syvetor.yyw.YywTestSupport;
import com.syvetor.yyw.bean.InterfereUninstallTimesBean;
import com.syvetor.yyw.cache.AppCacheStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The uninstall interferences are counted per day. */
@RunWith(RobolectricTestRunner.class)
public class InterfereManagerTest {

    @Test
    public void countStartsAgainOnANewDay() {
        YywTestSupport.app();
        InterfereUninstallTimesBean yesterday = new InterfereUninstallTimesBean();
        yesterday.times = 3;
        // Exactly 24 hours back, so the stored record belongs to an earlier day.
        yesterday.lastInterfereTimeMillis = System.currentTimeMillis() - 24L * 60 * 60 * 1000;
        AppCacheStore.setInterfereUninstallValue35(yesterday);

        InterfereManager.Companion.getInstance().recordInterfere();
        InterfereManager.Companion.getInstance().recordInterfere();

        // Adding to the old record would give 3 + 2 = 5. A result of 2 shows the first
        // interference of the new day restarted the count at 1.
        assertEquals(2, AppCacheStore.getInterfereUninstallValue35().times);
    }
}
