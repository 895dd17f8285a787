package com.syvetor.basis.componentprovider.settings.bean;

/**
 * 广告 SDK 的初始化参数。
 */
public class SyhConfig {
    public Class<?> mainActivityClass;
}
