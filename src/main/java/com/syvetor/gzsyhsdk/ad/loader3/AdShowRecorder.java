/*
 * Keeps per-day ad counters in a lazily created singleton: per-position show and load counters in
 * a CacheStore.PositionCounts, and string-keyed show counters in a CacheStore.ShowCounts. Each
 * store is fetched from CacheStore on first use and checked against ServerClock on every access,
 * so a new server day replaces its count map before any read or write. Record methods increment a
 * counter and then persist the whole store through CacheStore. Getters return 0 for keys with no
 * entry.
 */
package com.syvetor.gzsyhsdk.ad.loader3;

import androidx.annotation.NonNull;

import com.syvetor.gzsyhsdk.cache.CacheStore;
import com.syvetor.gzsyhsdk.util.ServerClock;
import com.syvetor.vipgift.StringDecoder;

import java.util.concurrent.ConcurrentHashMap;

public class AdShowRecorder {
    private CacheStore.PositionCounts adCountStore;

    /**
     * Loads the position store once and then compares its resetTime with the current time on every
     * call. If the two fall on different server days, resetTime moves to now and counts becomes an
     * empty map.
     */
    private CacheStore.PositionCounts getAdCountStore() {
        if (adCountStore == null) {
            adCountStore = CacheStore.getPositionCounts();
        }

        // 跨天后重置位置展示计数
        long time = adCountStore.resetTime;
        if (!ServerClock.isSameServerDay(System.currentTimeMillis(), time)) {
            adCountStore.resetTime = System.currentTimeMillis();
            adCountStore.counts = new ConcurrentHashMap<>();

            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return adCountStore;
    }

    /**
     * Filled lazily by getShowCountMap; recordShowCount saves this same object after changing its
     * map.
     */
    private CacheStore.ShowCounts showCountStore = null;

    private AdShowRecorder() {
    }

    /**
     * Initialization-on-demand holder: INSTANCE is built when getInstance first touches Holder,
     * and the JVM's class-initialization locking makes that happen once.
     */
    private static class Holder {
        private static final AdShowRecorder INSTANCE = new AdShowRecorder();
    }

    public static AdShowRecorder getInstance() {
        return Holder.INSTANCE;
    }


    @NonNull
    private ConcurrentHashMap<String, Integer> getShowCountMap() {
        if (showCountStore == null) {
            showCountStore = CacheStore.getShowCounts();
        }

        // 跨天后重置按键计数
        long show = showCountStore.resetTime;
        if (!ServerClock.isSameServerDay(System.currentTimeMillis(), show)) {
            showCountStore.resetTime = System.currentTimeMillis();
            showCountStore.counts = new ConcurrentHashMap<>();

            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        if (showCountStore.counts == null) {
            showCountStore.counts = new ConcurrentHashMap<>();
        }
        return showCountStore.counts;
    }

    /**
     * Uses the loader's ad type as the position key and bumps both its show and load counters. A
     * missing or null entry starts at 1, otherwise the stored value plus 1, so a stored 3 becomes
     * 4.
     */
    public void recordAdShow(AbstractAdLoader loader) {
        int type = loader.getAdType().getType();
        CacheStore.PositionCounts counts = getAdCountStore();
        int showIndex = 1;
        ConcurrentHashMap<Integer, Integer> map = counts.counts;
        if (!map.isEmpty() && map.containsKey(type)) {
            Integer ptr = map.get(type);
            if (ptr != null) {
                showIndex = ptr + 1;
            }
        }
        map.put(type, showIndex);

        int curIndex = 1;
        // loadCounts is read without a null check, so the store from CacheStore must already hold
        // this map.
        ConcurrentHashMap<Integer, Integer> map2 = counts.loadCounts;
        if (!map2.isEmpty() && map2.containsKey(type)) {
            Integer ptr = map2.get(type);
            if (ptr != null) {
                curIndex = ptr + 1;
            }
        }
        map2.put(type, curIndex);

        StringDecoder.decode(new byte[]{}, new byte[]{});
        String showMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + type
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + showIndex;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String loadMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + type
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + curIndex;

        // Saving after both updates persists the two counters together, along with any rollover
        // done in getAdCountStore.
        CacheStore.savePositionCounts(counts);
    }


    /**
     * Same two-counter increment as recordAdShow, but for a position type the caller supplies
     * instead of one taken from a loader.
     */
    public void recordPositionShow(int positionType, String sourceType) {
        int type = positionType;
        CacheStore.PositionCounts counts = getAdCountStore();
        int showIndex = 1;
        ConcurrentHashMap<Integer, Integer> map = counts.counts;
        if (!map.isEmpty() && map.containsKey(type)) {
            Integer ptr = map.get(type);
            if (ptr != null) {
                showIndex = ptr + 1;
            }
        }
        map.put(type, showIndex);

        int curIndex = 1;
        ConcurrentHashMap<Integer, Integer> map2 = counts.loadCounts;
        if (!map2.isEmpty() && map2.containsKey(type)) {
            Integer ptr = map2.get(type);
            if (ptr != null) {
                curIndex = ptr + 1;
            }
        }
        map2.put(type, curIndex);

        StringDecoder.decode(new byte[]{}, new byte[]{});
        String showMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + type
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + showIndex;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String loadMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + type
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + curIndex;

        CacheStore.savePositionCounts(counts);
    }


    /**
     * 获取指定计数键的展示次数
     *
     * @param recordShowCountKey 计数键
     */
    public int getShowCount(String recordShowCountKey) {
        // Reading through getShowCountMap applies the day rollover, so a count from an earlier
        // server day reads as 0.
        ConcurrentHashMap<String, Integer> counts = getShowCountMap();
        int curIndex = 0;
        if (!counts.isEmpty() && counts.containsKey(recordShowCountKey)) {
            Integer ptr = counts.get(recordShowCountKey);
            if (ptr != null) {
                curIndex = ptr;
            }
        }
        return curIndex;
    }

    /**
     * 获取某个位置的展示频次
     *
     * @param positionType 位置号
     */
    public int getPositionShowCount(int positionType) {
        // Reads the show counter that recordAdShow and recordPositionShow increment; returns 0
        // when the position has no entry.
        ConcurrentHashMap<Integer, Integer> counts = getAdCountStore().counts;
        int curIndex = 0;
        if (!counts.isEmpty() && counts.containsKey(positionType)) {
            Integer ptr = counts.get(positionType);
            if (ptr != null) {
                curIndex = ptr;
            }
        }
        return curIndex;
    }


    /**
     * 记录指定计数键的一次展示
     *
     * @param recordShowCountKey 计数键
     */
    public void recordShowCount(String recordShowCountKey) {
        // ConcurrentHashMap rejects null keys, so returning early keeps put from throwing and
        // leaves the store untouched.
        if (recordShowCountKey == null) {
            return;
        }

        ConcurrentHashMap<String, Integer> counts = getShowCountMap();
        int curIndex = 1;

        if (!counts.isEmpty() && counts.containsKey(recordShowCountKey)) {
            Integer ptr = counts.get(recordShowCountKey);
            if (ptr != null) {
                curIndex = ptr + 1;
            }
        }
        counts.put(recordShowCountKey, curIndex);

        StringDecoder.decode(new byte[]{}, new byte[]{});
        String msg = recordShowCountKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + curIndex;

        // getShowCountMap assigned showCountStore above, so this saves the same object whose map
        // was just changed.
        CacheStore.saveShowCounts(showCountStore);
    }

    /**
     * 获取某个位置的加载频次
     *
     * @param positionType 位置号
     */
    public int getPositionLoadCount(int positionType) {
        // Returns the load counter that the two record methods bump alongside the show counter;
        // returns 0 if absent.
        ConcurrentHashMap<Integer, Integer> counts = getAdCountStore().loadCounts;
        int curIndex = 0;
        if (!counts.isEmpty() && counts.containsKey(positionType)) {
            Integer ptr = counts.get(positionType);
            if (ptr != null) {
                curIndex = ptr;
            }
        }
        return curIndex;
    }

    /**
     * Writes the key, a decoded separator and the count for each entry, followed by two newlines.
     * Entry order follows the map's iteration, and an empty map yields an empty string.
     */
    public String dumpShowCounts() {
        StringBuilder counts = new StringBuilder();
        ConcurrentHashMap<String, Integer> map = getShowCountMap();
        for (String key : map.keySet()) {
            Integer ptr = map.get(key);
            // Skips an entry whose key is removed between keySet iteration and get.
            if (ptr == null) continue;

            counts.append(key).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(ptr).append("\n");
            counts.append("\n");
        }
        return counts.toString();
    }
}
