/*
 * Counts ad shows per position ID in two maps, one for the current server day and one running
 * total, held in a ShowData object that is loaded lazily and saved to MMKV as JSON. Every public
 * method goes through getCurrentData, which loads the stored data once through loadData and swaps
 * in an empty today map when the stored creation time falls on a different server day from now.
 * recordShow increments both maps and then queues serialization of that same object on a
 * single-thread executor, so saves reach storage in the order they were requested.
 */
package com.syvetor.gzsyhsdk.adstate;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.utils.MmkvCacheManager;
import com.syvetor.gzsyhsdk.util.ServerClock;
import com.syvetor.vipgift.StringDecoder;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * PositionShowCounter 是广告展示次数统计的核心实现类，负责记录和管理各个广告位置的展示数据。
 *
 * <p>主要功能包括：</p>
 * <ul>
 *     <li>记录每个广告位置的展示次数</li>
 *     <li>区分今日展示次数和总展示次数</li>
 *     <li>跨天时重置今日计数</li>
 *     <li>将数据持久化到本地存储（MMKV）</li>
 * </ul>
 *
 * <p>使用单例模式和 ConcurrentHashMap 存储数据，
 * 并通过单线程执行器按顺序执行数据保存操作。</p>
 */

public class PositionShowCounter {
    // MMKV 存储相关常量
    private static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * storeKey selects the MMKV instance through getMmkv, and storeName is the key holding the
     * JSON string. loadData and saveDataAsync must use the same pair, or saved counts will not be
     * found on the next load.
     */
    private static final String storeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String storeName = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 内存缓存：首次使用时从 MMKV 加载
    private ShowData cache;
    // 异步保存专用单线程执行器，避免阻塞统计路径且保证顺序
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    
    /**
     * 获取单例实例
     */
    public static PositionShowCounter getInstance() {
        // The holder class is initialized by the JVM on first access, so the one instance is
        // created lazily and only once.
        return SingletonHolder.INSTANCE;
    }
    
    /**
     * 从 MMKV 读取展示数据
     * <p>
     * 如果读取失败或数据不存在，则创建新的默认数据对象。
     * 确保返回的对象中各个成员变量都已初始化，防止空指针异常。
     * 
     * @return 展示数据对象，永远不会为 null
     */
    private ShowData loadData() {
        ShowData data = null;
        // A missing stored string, or any exception while reading or parsing, leaves data null;
        // the block below then replaces it with fresh defaults, which drops any unreadable stored
        // counts.
        try {
            // 从 MMKV 读取 JSON 字符串并反序列化
            String json = MmkvCacheManager.getInstance().getMmkv(storeKey).decodeString(storeName);
            data = JSON.parseObject(json, ShowData.class);
        } catch (Exception ignore) {
            // 读取或解析失败时忽略异常，使用默认数据
        }
        
        // The new object is stamped with the current time, so getCurrentData treats it as
        // belonging to today and does not reset it.
        if (data == null) {
            // 创建默认数据对象
            data = new ShowData();
            data.creationTime = System.currentTimeMillis();
            data.todayTypeShowCount = new ConcurrentHashMap<>();
            data.totalTypeShowCount = new ConcurrentHashMap<>();
        }
        
        // 确保 todayTypeShowCount 和 totalTypeShowCount 都已初始化
        if (data.todayTypeShowCount == null) {
            data.todayTypeShowCount = new ConcurrentHashMap<>();
        }
        if (data.totalTypeShowCount == null) {
            data.totalTypeShowCount = new ConcurrentHashMap<>();
        }
        
        return data;
    }

    /**
     * 异步保存展示数据
     */
    private void saveDataAsync(final ShowData data) {
        // The task serializes the live ShowData object rather than a copy, so what it writes is
        // whatever the maps hold when the task runs, which may include later increments.
        executor.execute(() -> {
            try {
                String json = JSON.toJSONString(data);
                MmkvCacheManager.getInstance().getMmkv(storeKey).encode(storeName, json);
            } catch (Exception ignore) {
                // 静默吞掉异常
            }
        });
    }
    
    /**
     * 获取当前使用的数据对象。
     * 首次使用时从 MMKV 加载并缓存在内存中。
     * 并在这里完成跨天重置：若创建日与当前日不同，则重置创建时间和今日计数。
     */
    private ShowData getCurrentData() {
        // Only the first call reads storage; afterwards the in-memory cache is the source of
        // truth, and storage only receives writes.
        if (cache == null) {
            cache = loadData();
        }
        long creationTime = cache.creationTime;
        // Example: the data was created yesterday and recordShow runs today; the today map is
        // replaced, so that position's today count restarts at 1 while its total keeps growing. A
        // getter call can trigger this reset too, but only recordShow saves it.
        if (!ServerClock.isSameServerDay(System.currentTimeMillis(), creationTime)) {
            // 触发跨天重置：仅重置创建时间与今日计数，总次数保持不变
            cache.creationTime = System.currentTimeMillis();
            cache.todayTypeShowCount = new ConcurrentHashMap<>();
            String resetLog = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return cache;
    }
    
    /**
     * 记录一次广告展示。
     * <p>
     * 功能说明：
     * <ol>
     *   <li>更新内存中的今日/总展示次数。</li>
     *   <li>如果需要跨天重置，会在 getCurrentData 内部调整 creationTime/todayTypeShowCount。</li>
     *   <li>最后通过后台线程序列化并持久化到 MMKV。</li>
     * </ol>
     *
     * @param positionID 广告位置ID
     */
    public void recordShow(String positionID) {
        ShowData data = getCurrentData();

        // 更新今日展示次数
        ConcurrentHashMap<String, Integer> todayShowCountMap = data.todayTypeShowCount;
        int today;
        // A missing key or a null value both start the count at 1; an existing count of 3 becomes
        // 4.
        if (todayShowCountMap.isEmpty() || !todayShowCountMap.containsKey(positionID)) {
            today = 1;
        } else {
            Integer count = todayShowCountMap.get(positionID);
            today = count == null ? 1 : count + 1;
        }
        todayShowCountMap.put(positionID, today);

        // 更新总展示次数
        ConcurrentHashMap<String, Integer> totalShowCountMap = data.totalTypeShowCount;
        int total;
        // The total map follows the same rule but is never cleared by the day reset.
        if (totalShowCountMap.isEmpty() || !totalShowCountMap.containsKey(positionID)) {
            total = 1;
        } else {
            Integer count = totalShowCountMap.get(positionID);
            total = count == null ? 1 : count + 1;
        }
        totalShowCountMap.put(positionID, total);

        String todayMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionID
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + today;
        String totalMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionID
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + total;
        // Passes the shared cached object, not a snapshot.
        saveDataAsync(data); // 异步持久化供下次启动还原
    }

    /**
     * 获取广告位置的总展示次数
     *
     * @param positionID 广告位置ID
     * @return 总展示次数，如果该广告位置尚未有展示记录则返回0
     */
    public int getTotalShowCount(String positionID) {
        // 获取当前数据对象
        ShowData data = getCurrentData();
        ConcurrentHashMap<String, Integer> totalShowCountMap = data.totalTypeShowCount;
        // Positions with no recorded show return 0 rather than null.
        if(totalShowCountMap.isEmpty() || !totalShowCountMap.containsKey(positionID))
        {
            return 0;
        }
        Integer count = totalShowCountMap.get(positionID);
        return count == null ? 0 : count;

    }

    /**
     * 获取广告位置的今日展示次数
     *
     * @param positionID 广告位置ID
     * @return 今日展示次数，如果该广告位置今日尚未有展示记录则返回0
     */
    public int getTodayShowCount(String positionID) {
        // Like every accessor, this can perform the day reset in memory without persisting it.
        ShowData data = getCurrentData();
        ConcurrentHashMap<String, Integer> todayShowCountMap = data.todayTypeShowCount;
        if(todayShowCountMap.isEmpty() || !todayShowCountMap.containsKey(positionID))
        {
            return 0;
        }
        Integer count = todayShowCountMap.get(positionID);
        return count == null ? 0 : count;
    }

    private static class SingletonHolder {
        private static final PositionShowCounter INSTANCE = new PositionShowCounter();
    }

    /**
     * A private constructor makes getInstance the only way to obtain the counter.
     */
    private PositionShowCounter() {
        // 私有构造函数，防止外部实例化
    }

    /**
     * 广告展示次数数据模型类。
     * <p>以 JSON 持久化，对应 MMKV value 的结构。</p>
     */
    private static class ShowData {
        /**
         * The JSON key names differ from the field names; changing them would make previously
         * stored maps load as null, and loadData would replace them with empty maps, losing the
         * stored counts.
         */
        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<String, Integer> todayTypeShowCount; // 今日展示次数 map

        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<String, Integer> totalTypeShowCount; // 累计展示次数 map
        
        /**
         * If this key is absent it parses as 0, which is on a different day from now, so the first
         * access resets the today counts.
         */
        @JSONField(name = "creationTime")
        public long creationTime; // 数据创建时间（毫秒时间戳）
        
        // 无参构造函数，fastjson 反序列化需要
        public ShowData() {
        }
    }
}
