/*
 * Keeps one process-wide registry from source type to the loader task that starts that ad source,
 * filled once by the private constructor reached through getInstance. A caller either starts one
 * source with initSource and hears back through its listener, or calls checkConsentAndInit, which
 * asks the privacy component and then starts the priority sources with no listener unless the flag
 * cached by SdkInitializer is true. Each started source gets the application context and
 * StorageConfig.indexPath as its key. The map is written only during construction and is only read
 * after that.
 */
package com.syvetor.gzsyhsdk.adsource;

import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.constants.StorageConfig;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.gzsyhsdk.adsource.base.LoadTask;
import com.syvetor.gzsyhsdk.load.source.sourcetype.GZSourceType;
import com.syvetor.gzsyhsdk.init.SdkInitializer;
import com.syvetor.vipgift.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdSourceManager {
    /**
     * A static HashMap with no locking; it holds at most one task per type, because register
     * overwrites any earlier entry for the same type.
     */
    private static final Map<GZSourceType, LoadTask> sources = new HashMap<>();
    /**
     * Sets the start order used by initAllSources: GRO_MORE first, then TO_BID; a type with no
     * registered task is skipped.
     */
    private static final GZSourceType[] priorityTypes = {GZSourceType.GRO_MORE, GZSourceType.TO_BID};

    private void register(GZSourceType sourceType, LoadTask adSource) {
        sources.put(sourceType, adSource);
    }

    private void initAllSources() {
        // With nothing registered, there is nothing to start.
        if (sources.isEmpty()) {
            return;
        }
        for (GZSourceType sourceType : priorityTypes) {
            LoadTask adSource = sources.get(sourceType);
            // A source that is already running is not executed again; no listener is set here, so
            // no one hears the result.
            if (adSource != null && !adSource.isRunning()) {
                LoadTask.LoadParams params = new LoadTask.LoadParams();
                params.context = AppContextHolder.getContext();
                params.key = StorageConfig.indexPath;
                adSource.execute(params);
            }
        }
    }

    public List<LoadTask> getAllSources() {
        // Returns a copy, so a caller changing the list does not change the registry; the order
        // follows the HashMap and not priorityTypes.
        return new ArrayList<>(sources.values());
    }

    public void initSource(GZSourceType sourceType, LoadTask.LoadListener l) {

        LoadTask load = sources.get(sourceType);
        if (load != null) {
            // A running source answers success at once and is not initialized a second time.
            if (load.isRunning()) {
                l.success();
                return;
            }
            LoadTask.LoadParams params = new LoadTask.LoadParams();
            params.context = AppContextHolder.getContext();
            params.key = StorageConfig.indexPath;
            params.listener = l;
            load.execute(params);
        } else {
            // An unregistered type, for example TO_BID when isSupported returned false, fails
            // right away with code -1.
            l.fail(-1, sourceType.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public LoadTask getSource(GZSourceType adPlatform) {
        return sources.get(adPlatform);
    }

    public void checkConsentAndInit() {
        ComponentManager.Companion.getInstance().getPrivacyComponent().queryAgreed(new UnaryCallback<Boolean>() { @Override public void invoke(Boolean granted) {
            Boolean remember = SdkInitializer.readCachedFlag();
            // Checks for null first, so a missing cached flag counts as false and leads to
            // initAllSources.
            if (remember != null && remember) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                initAllSources();
            }
        }});
    }

    // Lazy, thread-safe singleton holder
    private static class Holder {
        private static final AdSourceManager INSTANCE = new AdSourceManager();
    }

    public static AdSourceManager getInstance() {
        return AdSourceManager.Holder.INSTANCE;
    }

    /**
     * GRO_MORE is registered in every case; TO_BID is registered only when
     * TbSyveTorAdSource.isSupported() returns true.
     */
    private AdSourceManager() {
        register(GZSourceType.GRO_MORE, new GroMoreAdSource());
        boolean compatible = TbSyveTorAdSource.isSupported();
        if (compatible) {
            register(GZSourceType.TO_BID, new TbSyveTorAdSource());
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = GZSourceType.TO_BID + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
}
