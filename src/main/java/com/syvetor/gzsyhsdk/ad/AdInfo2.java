/*
 * Holds mutable state for one ad request and display: identifiers, fill and impression counts,
 * result codes with messages, and public string fields for keys, bid losses, creative details and
 * event details that callers write directly. Three uptime stamps drive the elapsed-time getters:
 * markRequestStart sets requestStartTime, markShowStart sets showStartTime and markRequestEnd sets
 * showEndTime, each from SystemClock.uptimeMillis. Each of these getters returns 0 until its stamp
 * is set, so a mark must come before a read. No synchronization is done, so an instance shared
 * between threads needs outside coordination.
 */
package com.syvetor.gzsyhsdk.ad;

import android.os.SystemClock;

import com.syvetor.basis.constants.StorageConfig;
import com.syvetor.basis.utils.TimeUtils;
import com.syvetor.vipgift.StringDecoder;

public class AdInfo2 {

    private String adposId;

    private String adposName;

    private String adPlacementId;

    private String adPlacementName;

    private String adMediation;

    private int adType;

    private String adTypeName;

    private String adSource;

    private String adScene;

    private String holderSessionId;

    private int fillCount;//加载个数

    private int totalImpTimes;//总展示次数

    private int todayImpTimes;

    /**
     * Stored exactly as passed to setAdUnitTake; nothing in this class derives it from the uptime
     * stamps.
     */
    private long adUnitTake;//广告单元耗时

    /**
     * Kept as a String, so any numeric comparison must parse it first.
     */
    private String adEcpm;

    private int adUnitResultCode;

    private String adUnitResultInfo;

    private int adSourceImpressionResultCode;

    private String adSourceImpressionResultInfo;

    private int adSourceRequestResultCode;

    private String adSourceRequestResultInfo;

    /**
     * Uptime milliseconds from markRequestStart; 0 means not started, which all three
     * request-elapsed getters treat as no measurement.
     */
    private long requestStartTime;

    /**
     * Set only by markShowStart; getShowElapsedMillis returns 0 while this is still 0.
     */
    private long showStartTime;

    /**
     * Set only by markRequestEnd; read by getShowElapsedMillis and getSessionElapsedMillis.
     */
    private long showEndTime;

    public AdInfo2() {

    }

    public String getAdMediation() {
        return adMediation;
    }

    public String getAdposName() {
        return adposName;
    }

    public String getAdSource() {
        return adSource;
    }

    public int getAdSourceImpressionResultCode() {
        return adSourceImpressionResultCode;
    }

    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }

    /**
     * Public fields assigned directly by callers with no default, so each stays null until
     * written.
     */
    public String sourceKey;
    public String todayKey;
    public String adposKey;
    public String adTypeKey;
    public String adPlacementKey;
    public String adMediationKey;
    public String holderKey;
    public String adUnitKey;
    public String adUnitTakeKey;
    public String adPlatformKey;
    public String adNetworkName;
    public String adNetworkKey;
    public String adNetworkKey2;
    public String ecpmKey;
    public String adUnitResultKey;
    public String adUnitResultKey2;
    public String adSourceResultKey;
    public String adSourceResultKey2;
    public String adSlotKey;
    public String adSourceKey;
    public String adSceneKey;

    /**
     * Written only by buildReportParams; null before the first call, and not refreshed when its
     * inputs change afterwards.
     */
    public String reportParams;

    public String adposKey2;

    public String adTypeKey2;

    public String bidType;

    /**
     * Held as raw strings with no parsing or range check in this class.
     */
    public String bidLossEcpm1;
    public String bidLossEcpm2;
    public String bidLossEcpm3;
    public String bidLossEcpm4;
    public String lossEcpm1;
    public String lossEcpm2;
    public String lossEcpm3;
    public String lossEcpm4;

    // 广告素材信息
    public String adTitle;
    public String materialUrl;
    public String appName;
    public String packageName;
    public String downloadUrl;
    public String cachedPathJson;

    // 业务事件信息
    public String eventFrom;
    public String eventScene;
    public String eventPage;
    public String eventPosition;
    public String eventStyle;
    public String eventType;
    public String eventId;
    public String eventExtra;

    /**
     * Joins StorageConfig.indexPath, adPlatformKey, todayKey and TimeUtils.currentTime() with
     * StringDecoder results between them. A null key field is appended as the text "null" by Java
     * string concatenation, so set adPlatformKey and todayKey first. Each call overwrites
     * reportParams with a fresh timestamp.
     */
    public void buildReportParams() {
        reportParams = StorageConfig.indexPath + StringDecoder.decode(new byte[]{},
                new byte[]{}) + adPlatformKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + todayKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + TimeUtils.currentTime();
    }

    /**
     * 广告展示次数
     */
    public int getTotalImpTimes() {
        return totalImpTimes;
    }

    /**
     * 今日广告展示次数
     */
    public int getTodayImpTimes() {
        return todayImpTimes;
    }

    /**
     * 广告位ID
     */
    public String getAdPlacementId() {
        return adPlacementId;
    }

    /**
     * 广告类型
     */
    public int getAdType() {
        return adType;
    }

    /**
     * 广告场景
     */
    public String getAdScene() {
        return adScene;
    }

    /**
     * 广告源加载结果码
     */
    public int getAdSourceRequestResultCode() {
        return adSourceRequestResultCode;
    }

    /**
     * 请求开始至今的耗时（毫秒）
     */
    public long getRequestDuration() {
        // Without this guard an unstarted request would subtract 0 from the uptime and report the
        // whole time since boot as the duration.
        if (requestStartTime <= 0L) {
            return 0L;
        }
        // Example: markRequestStart at uptime 1000 and a read at 1450 returns 450.
        return Math.max(0L, SystemClock.uptimeMillis() - requestStartTime);
    }

    // -------------------- Getter 方法 --------------------

    /**
     * 广告代码位ID
     */
    public String getAdposId() {
        return adposId;
    }

    /**
     * 广告加载成功个数
     */
    public int getFillCount() {
        return fillCount;
    }

    public long getAdUnitTake() {
        return adUnitTake;
    }

    public String getAdEcpm() {
        return adEcpm;
    }

    public int getAdUnitResultCode() {
        return adUnitResultCode;
    }

    public String getAdUnitResultInfo() {
        return adUnitResultInfo;
    }

    public String getAdSourceImpressionResultInfo() {
        return adSourceImpressionResultInfo;
    }

    public String getAdSourceRequestResultInfo() {
        return adSourceRequestResultInfo;
    }

    /**
     * Same computation as getRequestDuration and getRequestElapsedMillis; a change to the rule
     * must be made in all three to keep them in agreement.
     */
    public long getRequestElapsedTime() {
        if (requestStartTime <= 0L) {
            return 0L;
        }
        return Math.max(0L, SystemClock.uptimeMillis() - requestStartTime);
    }

    /**
     * 广告位名称
     */
    public String getAdPlacementName() {
        return adPlacementName;
    }

    /**
     * 展示开始到展示结束的耗时（毫秒）
     */
    public long getShowElapsedMillis() {
        // Only the start stamp is checked: if markShowStart has run but showEndTime is still 0,
        // the difference is negative and Math.max turns it into 0. Example: start 2000 and end
        // 2750 give 750.
        if (showStartTime <= 0L) {
            return 0L;
        }
        return Math.max(0L, showEndTime - showStartTime);
    }

    /**
     * 会话标识符
     */
    public String getHolderSessionId() {
        return holderSessionId;
    }


    /**
     * 广告类型名称
     */
    public String getAdTypeName() {
        return adTypeName;
    }

    public long getShowEndTime() {
        return showEndTime;
    }

    // -------------------- Setter 方法 --------------------

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setAdMediation(String adMediation) {
        this.adMediation = adMediation;
    }

    public void setAdposName(String adposName) {
        this.adposName = adposName;
    }

    public void setAdTypeName(String adTypeName) {
        this.adTypeName = adTypeName;
    }

    public void setAdPlacementId(String adPlacementId) {
        this.adPlacementId = adPlacementId;
    }

    public void setAdPlacementName(String adPlacementName) {
        this.adPlacementName = adPlacementName;
    }

    public void setHolderSessionId(String holderSessionId) {
        this.holderSessionId = holderSessionId;
    }

    /**
     * 广告代码位ID
     */
    public void setAdposId(String adposId) {
        this.adposId = adposId;
    }

    /**
     * 广告加载成功个数
     */
    public void setFillCount(int fillCount) {
        this.fillCount = fillCount;
    }

    /**
     * 累计展示总次数
     */
    public void setTotalImpTimes(int totalImpTimes) {
        this.totalImpTimes = totalImpTimes;
    }

    /**
     * 今日展示总次数
     */
    public void setTodayImpTimes(int todayImpTimes) {
        this.todayImpTimes = todayImpTimes;
    }

    public void setAdSourceRequestResultCode(int adSourceRequestResultCode) {
        this.adSourceRequestResultCode = adSourceRequestResultCode;
    }

    public void setAdSourceImpressionResultCode(int adSourceImpressionResultCode) {
        this.adSourceImpressionResultCode = adSourceImpressionResultCode;
    }

    // -------------------- 设置 --------------------

    public void setAdSourceRequestResultInfo(String adSourceRequestResultInfo) {
        this.adSourceRequestResultInfo = adSourceRequestResultInfo;
    }

    public void setAdEcpm(String adEcpm) {
        this.adEcpm = adEcpm;
    }

    public void setAdScene(String adScene) {
        this.adScene = adScene;
    }

    public void setAdUnitResultCode(int adUnitResultCode) {
        this.adUnitResultCode = adUnitResultCode;
    }

    public void setAdUnitResultInfo(String adUnitResultInfo) {
        this.adUnitResultInfo = adUnitResultInfo;
    }

    public void setAdUnitTake(long adUnitTake) {
        this.adUnitTake = adUnitTake;
    }

    /**
     * SystemClock.uptimeMillis counts time since boot and stops during deep sleep, so every
     * duration here leaves out time asleep and is not a wall-clock value.
     */
    public void markRequestStart() {
        requestStartTime = SystemClock.uptimeMillis();
    }

    public void markShowStart() {
        showStartTime = SystemClock.uptimeMillis();
    }

    /**
     * Stamps showEndTime, the field that both getShowElapsedMillis and getSessionElapsedMillis
     * read.
     */
    public void markRequestEnd() {
        showEndTime = SystemClock.uptimeMillis();
    }

    /**
     * 展示结束至今的耗时（毫秒）
     */
    public long getSessionElapsedMillis() {
        // Returns 0 until showEndTime is set; afterwards it grows with uptime, e.g. an end stamp
        // of 5000 and a read at 8000 give 3000.
        if (showEndTime <= 0L) return 0L;
        return Math.max(0L, SystemClock.uptimeMillis() - showEndTime);
    }

    /**
     * 设置广告源展示结果信息
     */
    public void setAdSourceImpressionResultInfo(String adSourceImpressionResultInfo) {
        this.adSourceImpressionResultInfo = adSourceImpressionResultInfo;
    }

    /**
     * 请求开始至今的耗时（毫秒）
     */
    public long getRequestElapsedMillis() {
        if (requestStartTime <= 0L) return 0L;
        return Math.max(0L, SystemClock.uptimeMillis() - requestStartTime);
    }

}
