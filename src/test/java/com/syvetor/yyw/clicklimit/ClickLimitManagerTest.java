/*
 * Tests ClickLimitManager and ClickLimitCacheBean. Clicks of either type count toward one limit,
 * and the third quick click sets a timed lock that is saved to AppCacheStore. Eight clicks set the
 * daily lock. checkUnLockAndSave clears a timed lock whose clicks are two hours old and keeps the
 * daily lock.
 */
package com.syvetor.yyw.clicklimit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syvetor.yyw.YywTestEnv;
import com.syvetor.yyw.bean.ClickLimitCacheBean;
import com.syvetor.yyw.cache.AppCacheStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.LinkedList;

/** Three quick clicks lock for a while, eight in a day lock for the day; an old lock is released. */
@RunWith(RobolectricTestRunner.class)
public class ClickLimitManagerTest {

    @Test
    public void threeQuickClicksLockAndTheLockIsKept() {
        YywTestEnv.setUp("http://127.0.0.1:9/");
        ClickLimitManager manager = ClickLimitManager.Companion.getManager();
        // Clearing cacheBean makes the shared manager count from the store that setUp has just
        // emptied.
        YywTestEnv.set(manager, "cacheBean", null);

        manager.addClickCount(ClickLimitCacheBean.ClickBean.TYPE_WIDGET);
        // A ball click counts together with the widget clicks, so the third click of mixed types
        // locks.
        manager.addClickCount(ClickLimitCacheBean.ClickBean.TYPE_BALL);
        assertFalse(manager.isClickLocked());
        manager.addClickCount(ClickLimitCacheBean.ClickBean.TYPE_WIDGET);
        // Idling the main looper before AppCacheStore is read lets any save posted there finish.
        YywTestEnv.idle();

        assertTrue(manager.isTimeClickLocked());
        assertFalse(manager.isDailyClickLocked());
        assertTrue(AppCacheStore.getClickLimitCache().isTimeClickLock());
    }

    @Test
    public void eightClicksLockTheDayAndALockOfAnEarlierHourIsReleased() {
        YywTestEnv.setUp("http://127.0.0.1:9/");
        ClickLimitCacheBean bean = new ClickLimitCacheBean();
        for (int i = 0; i < 8; i++) {
            bean.addClickCount(ClickLimitCacheBean.ClickBean.TYPE_WIDGET);
        }
        assertTrue(bean.isDailyClickLock());

        LinkedList<ClickLimitCacheBean.ClickBean> old = new LinkedList<>();
        for (int i = 0; i < 3; i++) {
            ClickLimitCacheBean.ClickBean click = new ClickLimitCacheBean.ClickBean(ClickLimitCacheBean.ClickBean.TYPE_WIDGET);
            // Each click is set two hours back, outside the timed window, so the lock they caused
            // can be released.
            click.clickTime = new Date(System.currentTimeMillis() - 2 * 3600_000L);
            old.add(click);
        }
        bean.setTimeClickList(old);
        bean.setTimeClickLock(true);
        bean.checkUnLockAndSave();
        YywTestEnv.idle();

        assertFalse(bean.isTimeClickLock());
        // The daily lock from the eight clicks stays, because the unlock cleared only the timed
        // lock.
        assertTrue(bean.isDailyClickLock());
    }
}
