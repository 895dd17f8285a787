package com.syvetor.basis.componentprovider.syh;

/**
 * 本地缓存的 ecpm 记录：累计次数与历史 ecpm 串。
 */
public class AdInfo2 {
    public long ecpm;
    public String ecpmHistory;
}
