/*
 * Tests the ConfigCache singleton, which keeps server config blobs in memory and in an MMKV store.
 * Saved custom args must come back both from the direct getter and through the async getter's
 * callback, and saved common app info must feed the two names StorageConfig resolves. For other
 * and yyw configs, answerWithNothingCached clears both the in-memory field and the store via
 * reflection, then asks; the report service handler saves the value and reports success when
 * requestConfig is called, and the asked value is the expected result. The singleton persists
 * across tests, so each test sets what it reads before reading it.
 */
package com.syvetor.basis.config;

import static org.junit.Assert.assertEquals;

import com.syvetor.basis.BasisTestEnv;
import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.IReportService;
import com.syvetor.basis.constants.StorageConfig;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Server config blobs kept in MMKV; an empty one is asked from the config provider. */
@RunWith(RobolectricTestRunner.class)
public class ConfigCacheTest {

    @Test
    public void savedCustomArgsAreReadBack() {
        BasisTestEnv.app();
        List<String> got = new ArrayList<>();

        ConfigCache.getInstance().saveCustomArgs("{\"k\":\"v83\"}");
        // The check follows with no waiting or looper idling, so the cached value must be handed
        // over during this call.
        ConfigCache.getInstance().getCustomArgsAsync(new UnaryCallback<String>() {
            @Override
            public void invoke(String args) {
                got.add(args);
            }
        });

        assertEquals("{\"k\":\"v83\"}", ConfigCache.getInstance().getCustomArgs());
        assertEquals(List.of("{\"k\":\"v83\"}"), got);
    }

    @Test
    public void appCommonInfoGivesTheWeChatAppId() throws Exception {
        BasisTestEnv.app();

        // "appid" and "wxAppid" are the keys read from the common info.
        ConfigCache.getInstance().saveAppCommonInfo(new JSONObject("{\"appid\":\"a83\",\"wxAppid\":\"wx83\"}"));

        // The second name comes from wxAppid and the first from appid.
        assertEquals("wx83", StorageConfig.resolveSecondName());
        assertEquals("a83", StorageConfig.resolveFirstName());
    }

    @Test
    public void emptyOtherConfigIsRequestedFromTheConfigProvider() throws Exception {
        // Passes the field to clear, the save the config provider performs, and the async getter
        // to ask.
        assertEquals(List.of("other83"), answerWithNothingCached("otherConfig",
                () -> ConfigCache.getInstance().saveOtherConfig("other83"), ConfigCache.getInstance()::getOtherConfigAsync));
    }

    @Test
    public void emptyYywConfigIsRequestedFromTheConfigProvider() throws Exception {
        assertEquals(List.of("yyw56"), answerWithNothingCached("yywConfig",
                () -> ConfigCache.getInstance().saveYywConfig("yyw56"), ConfigCache.getInstance()::getYywConfigAsync));
    }

    /** Empties the cached field and the store, then asks; the config provider saves {@code save} when asked. */
    @SuppressWarnings("unchecked")
    private static List<String> answerWithNothingCached(String fieldName, Runnable save,
                                                        Consumer<UnaryCallback<String>> ask) throws Exception {
        BasisTestEnv.provide(ComponentManager.ROUTE_REPORT, IReportService.class, (p, m, a) -> {
            if (m.getName().equals("requestConfig")) {
                // The value is saved before success is reported, so when the cache reads again
                // after the request, it finds a filled store.
                save.run();
                ((UnaryCallback<Boolean>) a[0]).invoke(true);
            }
            return null;
        });
        Field field = ConfigCache.class.getDeclaredField(fieldName);
        field.setAccessible(true);
        // With the in-memory copy gone, the getter cannot answer without going to the store.
        field.set(ConfigCache.getInstance(), null);
        Field store = ConfigCache.class.getDeclaredField("kvStore");
        store.setAccessible(true);
        ((MMKV) store.get(ConfigCache.getInstance())).remove("");
        List<String> got = new ArrayList<>();

        ask.accept(new UnaryCallback<String>() {
            @Override
            public void invoke(String config) {
                got.add(config);
            }
        });
        // The list is returned without waiting, so it holds only answers given during the ask
        // call; the tests expect exactly one.
        return got;
    }
}
