package com.syvetor.basis.componentprovider.settings.bean;

/**
 * 广告参数上附带的监听器类型。
 */
public interface SyhListener {
}
