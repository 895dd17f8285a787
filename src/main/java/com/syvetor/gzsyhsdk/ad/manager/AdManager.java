/*
 * Process-wide registry holding at most one preloaded AdLoader per placement id. All access is
 * synchronized on the single instance.
 */
package com.syvetor.gzsyhsdk.ad.manager;

import com.syvetor.gzsyhsdk.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * 预加载完成的 AdLoader，按广告位保存一个，由同一广告位的下一次加载取走使用。
 */
public class AdManager {

    private static final AdManager instance = new AdManager();

    private final Map<String, AdLoader> loaders = new HashMap<>();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return instance;
    }

    public synchronized void register(AdLoader loader) {
        // A second loader for the same placement replaces the first.
        loaders.put(loader.getPlacementId(), loader);
    }

    /**
     * 取走广告位已预加载的 AdLoader
     *
     * @return 没有时返回 null
     */
    public synchronized AdLoader getLoader(String placementId) {
        // Removes as it returns, so each registered loader is handed out once. containsLoader
        // looks without taking it.
        return loaders.remove(placementId);
    }

    public synchronized boolean containsLoader(String placementId) {
        return loaders.containsKey(placementId);
    }

    public synchronized void unregister(AdLoader loader) {
        // Removes only when the stored loader is this very one, so a loader that was already
        // replaced cannot evict its successor.
        if (loaders.get(loader.getPlacementId()) == loader) {
            loaders.remove(loader.getPlacementId());
        }
    }
}
