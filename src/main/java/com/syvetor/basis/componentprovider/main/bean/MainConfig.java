/*
 * Configuration values mapped from JSON by fastjson, each field bound by @JSONField to the key of
 * the same name. Keys missing from the JSON leave Java defaults: false for booleans, 0 for
 * numbers, null for strings, and -1 for backAdInterval, the only field with an initializer.
 */
package com.syvetor.basis.componentprovider.main.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class MainConfig {

    /**
     * isCloseAd : 是否关闭广告
     */
    @JSONField(name = "isCloseAd")
    public boolean isCloseAd;

    /**
     * isDelayLoad : 是否延迟加载
     */
    @JSONField(name = "isDelayLoad")
    public boolean isDelayLoad;

    /**
     * mainScreenSwitch : 主页开关
     */
    @JSONField(name = "mainScreenSwitch")
    public boolean mainScreenSwitch;

    /**
     * openOuterAd : 是否打开外部广告
     */
    @JSONField(name = "openOuterAd")
    public boolean openOuterAd;

    /**
     * backAdInterval : 返回广告间隔，默认 -1
     */
    @JSONField(name = "backAdInterval")
    public int backAdInterval = -1;

    /**
     * openKeepAlive : 是否打开保活
     */
    @JSONField(name = "openKeepAlive")
    public boolean openKeepAlive;


    /**
     * logoffStatus : 注销状态
     */
    @JSONField(name = "logoffStatus")
    public int logoffStatus;


    /**
     * Has no initializer, so it reads 0 when the key is absent.
     */
    @JSONField(name = "logoffCountdown")
    public int logoffCountdown;

    /**
     * Held as a long, so values beyond the int range parse without overflow.
     */
    @JSONField(name = "logoffTime")
    public long logoffTime;

    @JSONField(name = "gamePageUrl")
    public String gamePageUrl;

    @JSONField(name = "pageUrlArraignmentHead")
    public String pageUrlArraignmentHead;

    @JSONField(name = "callbackPopIntervalSec")
    public int callbackPopIntervalSec;
}
