package com.syvetor.basis.componentprovider.settings.bean;

/**
 * 广告 SDK 的状态信息。
 */
public class SyhInfo {
}
