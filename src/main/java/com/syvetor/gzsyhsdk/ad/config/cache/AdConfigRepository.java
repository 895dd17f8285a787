/*
 * Caches ad position config fetched through AdReportRequester. A usable response is parsed with
 * fastjson, saved raw in MMKV and kept in memory with its fetch time for one hour. getPosition
 * serves positions from memory while that config is fresh, and otherwise goes through loadConfig
 * and requestConfig, where concurrent callers share one network fetch and queue their callbacks.
 * On network failure or an unusable response, the raw config last saved in MMKV is parsed and
 * returned instead. positionCache memoizes lookups and is cleared whenever a new config is
 * accepted.
 */
package com.syvetor.gzsyhsdk.ad.config.cache;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.phoneid.PhoneIdCodec;
import com.syvetor.basis.utils.MmkvCacheManager;
import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.gzsyhsdk.ad.loader.AdReportRequester;
import com.syvetor.vipgift.StringDecoder;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Ad config repository: keeps the fetched config in memory for an hour and in MMKV,
 * and looks up ad positions in it.
 */
public class AdConfigRepository {
    private static final String dataKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 3600 * 1000 = 3,600,000 ms, compared against SystemClock.elapsedRealtime differences, so
     * changes to the wall clock do not affect expiry.
     */
    private static final long cacheTtlMillis = 3600L * 1000L;

    private final MMKV configStore;
    /**
     * -1 means no network config has been accepted in this process; the MMKV fallback never sets
     * it, so a fallback config never counts as fresh.
     */
    private long lastFetchTime = -1L;
    private AdConfigBean cachedConfig;
    /**
     * Memo from position id to matched entry, filled by findPosition and cleared in parseAndCache
     * when a new config arrives.
     */
    private final ConcurrentHashMap<String, AdConfigBean.AdPosition> positionCache;
    /**
     * True while a network fetch is in flight; compareAndSet in requestConfig lets only the first
     * caller start one.
     */
    private final AtomicBoolean refreshing = new AtomicBoolean(false);
    /**
     * Callbacks waiting on the in-flight fetch; copy-on-write, so adds from other threads do not
     * disturb the iteration in onFetched.
     */
    private final List<UnaryCallback<AdConfigBean>> pendingCallbacks = new CopyOnWriteArrayList<>();
    private final AdReportRequester configApi = AdReportRequester.getInstance();

    /**
     * Singleton holder
     */
    private static class SingletonHolder {
        private static final AdConfigRepository INSTANCE = new AdConfigRepository();
    }

    /**
     * Public, so instances other than the singleton can be made; each opens its MMKV store through
     * MmkvCacheManager.
     */
    public AdConfigRepository() {
        this.positionCache = new ConcurrentHashMap<>();
        this.configStore = MmkvCacheManager.getInstance().getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static AdConfigRepository getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Find ad position by ID from a config object
     */
    private AdConfigBean.AdPosition findPosition(String id, AdConfigBean config) {
        if (positionCache.containsKey(id)) {
            AdConfigBean.AdPosition cached = positionCache.get(id);
            if (cached != null) {
                return cached;
            }
        }
        if (config != null && config.adConfigs != null) {
            for (AdConfigBean.AdPosition pos : config.adConfigs) {
                if (id.equals(pos.posId) && PhoneIdCodec.groupContainsCurrent(pos.userGroup)) {
                    positionCache.put(id, pos);
                    return pos;
                }
            }
        }
        return null;
    }

    /**
     * A null callback is not queued. Only the caller that flips refreshing from false to true
     * starts a fetch; when it reports back, every queued callback is posted to the main thread
     * with the result, the queue is cleared and refreshing is reset so the next call fetches
     * again.
     */
    private void requestConfig(UnaryCallback<AdConfigBean> callback) {
        if (callback != null) {
            this.pendingCallbacks.add(callback);
        }
        if (this.refreshing.compareAndSet(false, true)) {
            fetchFromNetwork(new UnaryCallback<AdConfigBean>() {
                @Override
                public void invoke(AdConfigBean adConfigBean) {
                    ThreadUtils2.runOnMain(() -> onFetched(adConfigBean), true);
                }

                private void onFetched(AdConfigBean adConfigBean) {
                    ThreadUtils2.runOnMain(() -> {
                        for (UnaryCallback<AdConfigBean> cb : AdConfigRepository.this.pendingCallbacks) {
                            ThreadUtils2.runOnMain(() -> {
                                cb.invoke(adConfigBean);
                            }, true);
                        }
                        pendingCallbacks.clear();
                    }, true);
                    AdConfigRepository.this.refreshing.set(false);
                }
            });
        }
    }

    /**
     * Hands back cachedConfig on the caller's thread when it is non-null and under an hour old;
     * otherwise posts requestConfig to the main thread. Example: fetched at 1,000,000 ms and
     * called at 4,000,000 ms gives elapsed 3,000,000 < 3,600,000, so the cached config is used.
     */
    private void loadConfig(UnaryCallback<AdConfigBean> configCommonRunnable) {
        long elapsed = SystemClock.elapsedRealtime() - this.lastFetchTime;
        if (this.lastFetchTime == -1L || elapsed >= cacheTtlMillis) {
            ThreadUtils2.runOnMain(() -> requestConfig(configCommonRunnable), false);
            return;
        }
        AdConfigBean config = this.cachedConfig;
        if (config != null) {
            if (configCommonRunnable != null) {
                configCommonRunnable.invoke(config);
            }
        } else {
            ThreadUtils2.runOnMain(() -> requestConfig(configCommonRunnable), false);
        }
    }

    /**
     * Each branch invokes commonRunnable once, with the parsed config or with the MMKV fallback,
     * which may be null.
     */
    private void fetchFromNetwork(UnaryCallback<AdConfigBean> commonRunnable) {
        configApi.requestAdConfig(
                object -> {
                    parseAndCache(commonRunnable, object);
                },
                volleyError -> {
                    notifyFailure(commonRunnable, volleyError);
                });
    }

    /**
     * The error is not inspected; any failure falls back to the saved config.
     */
    private void notifyFailure(UnaryCallback configCommonRunnable, VolleyError volleyError) {
        configCommonRunnable.invoke(readCachedConfig());
    }

    /**
     * Accepts the response only when the field's string parses to a config with a non-empty
     * adConfigs list. The raw string is written to MMKV before the in-memory state is swapped, so
     * later failures can fall back to it. A parse exception or an empty list falls through to
     * readCachedConfig.
     */
    private void parseAndCache(UnaryCallback callback, JSONObject response) {
        AdConfigBean config = null;
        try {
            String raw = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            config = JSON.parseObject(raw, AdConfigBean.class);
            if (config != null && config.adConfigs != null && !config.adConfigs.isEmpty()) {
                configStore.encode(cacheKey, raw);
                cachedConfig = config;
                // Memoized entries may not exist in the new config, so the memo is dropped.
                positionCache.clear();
                lastFetchTime = SystemClock.elapsedRealtime();
                callback.invoke(config);
                return;
            }
        } catch (Exception ignore) {
        }
        callback.invoke(readCachedConfig());
    }

    /**
     * Yields null when nothing was saved or the stored string fails to parse.
     */
    private AdConfigBean readCachedConfig() {
        String cached = configStore.decodeString(cacheKey, null);
        try {
            return JSON.parseObject(cached, AdConfigBean.class);
        } catch (Exception ignore) {
            return null;
        }
    }

    /**
     * Always answers through callback, and a null id gets null at once. With a fresh, non-null
     * cached config a hit answers synchronously; a stale or absent config goes through loadConfig
     * and posts findPosition over whatever config comes back to the main thread. On a miss with a
     * fresh config, loadConfig returns the same cachedConfig, so the lookup is repeated rather
     * than refetched.
     */
    public void getPosition(String position, UnaryCallback<AdConfigBean.AdPosition> callback) {
        if (position == null) {
            callback.invoke(null);
            return;
        }
        long elapsed = SystemClock.elapsedRealtime() - this.lastFetchTime;
        if (this.lastFetchTime == -1L || elapsed >= cacheTtlMillis) {
            loadConfig(new UnaryCallback<AdConfigBean>() {
                @Override
                public void invoke(AdConfigBean adConfigBean) {
                    ThreadUtils2.runOnMain(() -> finish(position, adConfigBean, callback), true);

                }

                private void finish(String id, AdConfigBean config, UnaryCallback callback1) {
                    callback1.invoke(findPosition(id, config));
                }
            });
        } else {
            AdConfigBean config = this.cachedConfig;
            if (config == null) {
                loadConfig(new UnaryCallback<AdConfigBean>() {
                    @Override
                    public void invoke(AdConfigBean adConfigBean) {
                        ThreadUtils2.runOnMain(() -> finish(position, adConfigBean, callback), true);
                    }

                    private void finish(String id, AdConfigBean config, UnaryCallback callback) {
                        callback.invoke(findPosition(id, config));
                    }
                });
            } else {
                AdConfigBean.AdPosition pos = findPosition(position, config);
                if (pos != null) {
                    callback.invoke(pos);
                } else {
                    loadConfig(new UnaryCallback<AdConfigBean>() {
                        @Override
                        public void invoke(AdConfigBean adConfigBean) {
                            ThreadUtils2.runOnMain(() -> finish(position, adConfigBean, callback), true);
                        }

                        private void finish(String id, AdConfigBean config, UnaryCallback callback) {
                            callback.invoke(findPosition(id, config));
                        }
                    });
                }
            }
        }
    }

    /**
     * Fetches only when the cache is stale or empty; with a fresh config nothing happens, because
     * the null callback is skipped.
     */
    public void refresh() {
        loadConfig(null);
    }


}
