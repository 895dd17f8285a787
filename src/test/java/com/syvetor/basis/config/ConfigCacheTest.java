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

/** Server config blobs kept in MMKV; an empty one is asked from the config provider. */
@RunWith(RobolectricTestRunner.class)
public class ConfigCacheTest {

    @Test
    public void savedCustomArgsAreReadBack() {
        BasisTestEnv.app();
        List<String> got = new ArrayList<>();

        ConfigCache.getInstance().saveCustomArgs("{\"k\":\"v83\"}");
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

        ConfigCache.getInstance().saveAppCommonInfo(new JSONObject("{\"appid\":\"a83\",\"wxAppid\":\"wx83\"}"));

        assertEquals("wx83", StorageConfig.resolveSecondName());
        assertEquals("a83", StorageConfig.resolveFirstName());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void emptyOtherConfigIsRequestedFromTheConfigProvider() throws Exception {
        BasisTestEnv.provide(ComponentManager.ROUTE_REPORT, IReportService.class, (p, m, a) -> {
            if (m.getName().equals("requestConfig")) {
                ConfigCache.getInstance().saveOtherConfig("other83");
                ((UnaryCallback<Boolean>) a[0]).invoke(true);
            }
            return null;
        });
        Field field = ConfigCache.class.getDeclaredField("otherConfig");
        field.setAccessible(true);
        field.set(ConfigCache.getInstance(), null);
        Field store = ConfigCache.class.getDeclaredField("kvStore");
        store.setAccessible(true);
        ((MMKV) store.get(ConfigCache.getInstance())).remove("");
        List<String> got = new ArrayList<>();

        ConfigCache.getInstance().getOtherConfigAsync(new UnaryCallback<String>() {
            @Override
            public void invoke(String config) {
                got.add(config);
            }
        });

        assertEquals(List.of("other83"), got);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void emptyYywConfigIsRequestedFromTheConfigProvider() throws Exception {
        BasisTestEnv.provide(ComponentManager.ROUTE_REPORT, IReportService.class, (p, m, a) -> {
            if (m.getName().equals("requestConfig")) {
                ConfigCache.getInstance().saveYywConfig("yyw56");
                ((UnaryCallback<Boolean>) a[0]).invoke(true);
            }
            return null;
        });
        Field field = ConfigCache.class.getDeclaredField("yywConfig");
        field.setAccessible(true);
        field.set(ConfigCache.getInstance(), null);
        Field store = ConfigCache.class.getDeclaredField("kvStore");
        store.setAccessible(true);
        ((MMKV) store.get(ConfigCache.getInstance())).remove("");
        List<String> got = new ArrayList<>();

        ConfigCache.getInstance().getYywConfigAsync(new UnaryCallback<String>() {
            @Override
            public void invoke(String config) {
                got.add(config);
            }
        });

        assertEquals(List.of("yyw56"), got);
    }
}
