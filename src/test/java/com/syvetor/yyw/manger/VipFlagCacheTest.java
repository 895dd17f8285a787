/*
 * Captures each queryVipState callback the account service receives, then reads VipFlagCache twice
 * before answering and once after. Only one query may go out while the answer is pending. The
 * answer must land both in the cache's memory and in AppCacheStore.
 */
package com.syvetor.yyw.manger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.IAccountService;
import com.syvetor.main.StandIns;
import com.syvetor.yyw.YywTestEnv;
import com.syvetor.yyw.cache.AppCacheStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The VIP flag is asked of the user service once, then kept in memory and in the cache. */
@RunWith(RobolectricTestRunner.class)
public class VipFlagCacheTest {

    @Test
    @SuppressWarnings("unchecked")
    public void flagIsAskedOnceThenCached() {
        YywTestEnv.setUp("http://127.0.0.1:9/");
        List<UnaryCallback<Boolean>> queries = new ArrayList<>();
        // a[0] is the callback passed to queryVipState; every call, this one included, returns
        // null.
        StandIns.provide(ComponentManager.ROUTE_ACCOUNT, IAccountService.class, (p, m, a) -> {
            if (m.getName().equals("queryVipState")) {
                queries.add((UnaryCallback<Boolean>) a[0]);
            }
            return null;
        });
        // Both the flag and the requested mark are reset, because the singleton keeps them between
        // tests.
        VipFlagCache.INSTANCE.setCachedFlag(null);
        YywTestEnv.set(VipFlagCache.INSTANCE, "requested", false);

        assertNull(VipFlagCache.INSTANCE.getCachedFlag());
        // The second read finds a query already requested and sends no other.
        assertNull(VipFlagCache.INSTANCE.getCachedFlag());
        assertEquals(1, queries.size());
        // Answers the captured query with true, as the account service would.
        queries.get(0).invoke(true);

        assertEquals(Boolean.TRUE, VipFlagCache.INSTANCE.getCachedFlag());
        assertEquals(Boolean.TRUE, AppCacheStore.getVipFlag());
    }
}
