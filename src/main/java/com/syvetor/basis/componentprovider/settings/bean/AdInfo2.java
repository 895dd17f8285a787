/*
 * Carries the result fields of one ad load as plain mutable fields with getters and setters.
 * Several accessor names share one field: getId and getAdId read adId, three getters and two
 * setters use adPositionId, two getters read sourceType, and setEcpm and setPrice both write ecpm.
 * A value written through any of these names is seen through all the others.
 */
package com.syvetor.basis.componentprovider.settings.bean;

/**
 * 一次广告加载的结果信息：广告位、广告源、类型和 ecpm。
 * 广告位 id 与 ecpm 各只有一个值，几个读写名字指向同一个字段。
 */
public class AdInfo2 {
    private String adId;
    private String adCode;
    private String adTitle;
    private String appId;
    private String adPositionId;
    private String positionName;
    private String adSource;
    private String adSessionId;
    private String sourceName;
    private String platformName;
    private AInfoAdSourceType sourceType;
    /**
     * A double that stays 0.0 until setEcpm or setPrice runs; whichever of the two runs last sets
     * the value.
     */
    private double ecpm;
    private double ratio;
    private boolean preloadEnabled;

    /**
     * Same value as getAdId.
     */
    public String getId() {
        return adId;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    /**
     * Returns adTitle, the value given to setAdTitle.
     */
    public String getName() {
        return adTitle;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAdPositionId() {
        return adPositionId;
    }

    /**
     * getAdPositionId, getPositionId and getAdUnitId all return this one field.
     */
    public String getPositionId() {
        return adPositionId;
    }

    public String getAdUnitId() {
        return adPositionId;
    }

    public void setAdPositionId(String adPositionId) {
        this.adPositionId = adPositionId;
    }

    /**
     * Writes the same field as setAdPositionId; a later call to either replaces the earlier value.
     */
    public void setAdPosition(String adPosition) {
        this.adPositionId = adPosition;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getAdSource() {
        return adSource;
    }

    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }

    public String getAdSessionId() {
        return adSessionId;
    }

    public void setAdSessionId(String adSessionId) {
        this.adSessionId = adSessionId;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public AInfoAdSourceType getSourceType() {
        return sourceType;
    }

    /**
     * Same field as getSourceType.
     */
    public AInfoAdSourceType getAdSourceType() {
        return sourceType;
    }

    public void setSourceType(AInfoAdSourceType sourceType) {
        this.sourceType = sourceType;
    }

    public double getEcpm() {
        return ecpm;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    /**
     * Writes ecpm, so a price set here is what getEcpm returns.
     */
    public void setPrice(double price) {
        this.ecpm = price;
    }

    public double getRatio() {
        return ratio;
    }

    public void setPreloadEnabled(boolean preloadEnabled) {
        this.preloadEnabled = preloadEnabled;
    }
}
