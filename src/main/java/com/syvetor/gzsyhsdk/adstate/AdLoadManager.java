/*
 * Decides, per ad placement, whether a loader should start a network load or wait, so that one
 * placement does not run duplicate loads. load queues each request on one single-thread executor,
 * so doLoad calls run one at a time, in the order they were submitted. Two shared structures drive
 * the decision. loadingPositions holds placements whose plain load is in flight. workersByPosition
 * maps a placement to a leading requested loader plus the loaders queued behind it. When the
 * leader succeeds or fails, its listener posts each follower's load() through
 * ThreadUtils2.postMainForced and drops the placement entry; plain-load listeners just remove the
 * placement from loadingPositions.
 */
package com.syvetor.gzsyhsdk.adstate;

import android.text.TextUtils;

import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.gzsyhsdk.ad.AdLoadStateCallback;
import com.syvetor.gzsyhsdk.ad.loader.AdLoader;
import com.syvetor.gzsyhsdk.ad.manager.AdManager;
import com.syvetor.gzsyhsdk.network.result.NetResult;
import com.syvetor.vipgift.StringDecoder;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 管理广告加载
 * <p>处理并发加载，优化重复加载逻辑</p>
 */
public class AdLoadManager {


    public static AdLoadManager getInstance() {
        return AdLoadManager.InstanceHolder.instance;
    }


    //当某个广告位请求成功后，其他等待广告加载后的广告请求
    private final ConcurrentHashMap<String, ConcurrentHashMap<AdWorkerKey, CopyOnWriteArrayList<AdWorkerKey>>> workersByPosition = new ConcurrentHashMap<>();

    //正在加载的广告位
    private final CopyOnWriteArrayList<String> loadingPositions = new CopyOnWriteArrayList<>();

    //处理多线程请求问题
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * @param callback 返回加载结果，如果为TRUE，表示已经在加载中，不需要再加载，反之，需要开始加载广告，或加入到等待广告加载逻辑
     */
    public void load(AdLoader adWorker, UnaryCallback<Boolean> callback) {
        // The callback fires on the executor thread, not the caller's, and only after each earlier
        // request has been decided.
        executor.execute(() -> {
            doLoad(adWorker, callback);
        });
    }

    /**
     * An answer of false means the caller should go ahead and load. An answer of true means
     * another loader already covers this placement, either loading it or queued behind a leader.
     */
    private void doLoad(AdLoader adWorker, UnaryCallback<Boolean> callback) {
        String placementId = adWorker.getPlacementId();

        // A null or empty placement id cannot be tracked, so the caller is told to load without
        // any bookkeeping.
        if (TextUtils.isEmpty(placementId)) {
            callback.invoke(false);
            return;
        }

        // Keys compare loaders through AdLoader.equals and hashCode, so worker must be set before
        // the key goes into a map.
        AdWorkerKey workerKey = new AdWorkerKey();
        workerKey.worker = adWorker;

        // This branch handles a loader that reports isRequested; it either becomes the leader for
        // its placement or is told to stand down.
        if (adWorker.isRequested()) {
            // A plain load of this placement is already in flight, so the requested loader gets
            // true and is not queued.
            if (loadingPositions.contains(placementId)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = adWorker.getPlacementId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.invoke(true);
                return;
            }

            ConcurrentHashMap<AdWorkerKey, CopyOnWriteArrayList<AdWorkerKey>> workers;

            // Reuses the placement's map or creates and registers an empty one; an existing
            // non-empty map means a leader is still waiting.
            if (workersByPosition.containsKey(placementId)) {
                workers = workersByPosition.get(placementId);
                if (workers == null) {
                    workers = new ConcurrentHashMap<>();
                }
            } else {
                workers = new ConcurrentHashMap<>();
                workersByPosition.put(placementId, workers);
            }

            // Any key here is a leader whose load has not finished, so a second requested loader
            // gets true and is not queued anywhere.
            if (!workers.isEmpty()) {
                callback.invoke(true);
                return;
            }

            // This loader becomes the leader with an empty follower list; later non-requested
            // loaders for the same placement are appended to it.
            workers.put(workerKey, new CopyOnWriteArrayList<>());

            workerKey.worker.addListener(new LoadTask(adWorker) {
                @Override
                public void onSuccess() {

                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = adWorker.getPlacementId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Only a successful leader is passed to AdManager.register; the failure
                    // listener below releases followers the same way without registering.
                    AdManager.getInstance().register(workerKey.worker);


                    // Followers are the list stored under the first key with a non-null list; on
                    // null this listener returns before removing the placement entry.
                    List<AdWorkerKey> workers = findWaitingWorkers(adWorker);

                    if (workers == null) {
                        return;
                    }

                    // Each follower's load() is posted separately through
                    // ThreadUtils2.postMainForced instead of being called inside this listener.
                    for (AdWorkerKey worker : workers) {
                        ThreadUtils2.postMainForced(() -> {
                            worker.worker.load();
                        });
                    }

                    // Dropping the entry lets the next requested loader for this placement become
                    // a new leader instead of being told true.
                    workersByPosition.remove(adWorker.getPlacementId());
                }

                @Override
                public void onFailure(NetResult errorInfo) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = adWorker.getPlacementId() + StringDecoder.decode(new byte[]{}, new byte[]{});


                    List<AdWorkerKey> workers = findWaitingWorkers(adWorker);

                    if (workers == null) {
                        return;
                    }

                    for (AdWorkerKey worker : workers) {
                        ThreadUtils2.postMainForced(() -> {
                            worker.worker.load();
                        });
                    }

                    workersByPosition.remove(adWorker.getPlacementId());
                }
            });

            // The leader is told false so that it performs the load its listener is waiting on.
            callback.invoke(false);
            return;
        }

        // Example: leader A for "p1" is waiting, and non-requested loader B for "p1" arrives here.
        // B is appended to A's list and gets true, and B.load() is posted once A succeeds or
        // fails.
        if (workersByPosition.containsKey(placementId)) {
            ConcurrentHashMap<AdWorkerKey, CopyOnWriteArrayList<AdWorkerKey>> workers = workersByPosition.get(placementId);

            if (workers != null && !workers.isEmpty()) {
                // Only the first key is used, since a second requested loader is refused while the
                // map is non-empty.
                Iterator<AdWorkerKey> iterator = workers.keySet().iterator();

                if (iterator.hasNext()) {
                    AdWorkerKey key = iterator.next();

                    CopyOnWriteArrayList<AdWorkerKey> adLoaders = workers.get(key);

                    if (adLoaders == null) {
                        adLoaders = new CopyOnWriteArrayList<>();
                        workers.put(key, adLoaders);
                    }

                    adLoaders.add(workerKey);
                    callback.invoke(true);
                    return;
                }
            }
        }


        // No leader is waiting, so this loader loads on its own. Its listener clears the placement
        // from loadingPositions on either outcome, so later requested loaders stop being refused.
        workerKey.worker.addListener(new LoadTask(adWorker) {
            @Override
            public void onSuccess() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String messageBefore = StringDecoder.decode(new byte[]{}, new byte[]{}) + String.valueOf(loadingPositions);
                loadingPositions.remove(placementId);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String messageAfter = StringDecoder.decode(new byte[]{}, new byte[]{}) + String.valueOf(loadingPositions);
            }

            @Override
            public void onFailure(NetResult errorInfo) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String messageBefore = StringDecoder.decode(new byte[]{}, new byte[]{}) + String.valueOf(loadingPositions);
                loadingPositions.remove(placementId);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String messageAfter = StringDecoder.decode(new byte[]{}, new byte[]{}) + String.valueOf(loadingPositions);
            }
        });

        StringDecoder.decode(new byte[]{}, new byte[]{});
        String messageBefore = StringDecoder.decode(new byte[]{}, new byte[]{}) + loadingPositions;
        // While the placement is listed here, a requested loader for it gets true.
        loadingPositions.add(placementId);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String messageAfter = StringDecoder.decode(new byte[]{}, new byte[]{}) + loadingPositions;
        callback.invoke(false);
    }

    /**
     * Returns the follower list of the first key with a non-null list. Returns null when the id is
     * null or the placement has no non-empty map; an empty list is returned as it is.
     */
    private List<AdWorkerKey> findWaitingWorkers(AdLoader adWorker) {
        String positionId = adWorker.getPlacementId();

        if (positionId == null) {
            return null;
        }


        if (workersByPosition.containsKey(positionId)) {
            ConcurrentHashMap<AdWorkerKey, CopyOnWriteArrayList<AdWorkerKey>> workers = workersByPosition.get(positionId);

            if (workers == null || workers.isEmpty()) {
                return null;
            }

            for (AdWorkerKey key : workers.keySet()) {
                CopyOnWriteArrayList<AdWorkerKey> workerLoaders = workers.get(key);

                if (workerLoaders != null) {
                    return workerLoaders;
                }
            }
        }

        return null;
    }

    /**
     * Binds one loader to its AdLoadStateCallback; the anonymous subclasses in doLoad supply
     * onSuccess and onFailure.
     */
    private static class LoadTask extends AdLoadStateCallback {
        final AdLoader worker;

        public LoadTask(AdLoader worker) {
            this.worker = worker;
        }
    }

    private static class AdWorkerKey {
        private AdLoader worker;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;

            if (!(o instanceof AdWorkerKey)) return false;

            AdWorkerKey that = (AdWorkerKey) o;
            // Two keys wrapping equal loaders are the same map key, so a loader is counted once
            // per placement map.
            return worker.equals(that.worker);
        }

        @Override
        public int hashCode() {
            return worker.hashCode();
        }
    }

    /**
     * Holder idiom: the JVM builds the instance when getInstance first touches this class, and
     * class initialization makes that thread-safe without locks.
     */
    private static class InstanceHolder {
        private static final AdLoadManager instance = new AdLoadManager();
    }
}
