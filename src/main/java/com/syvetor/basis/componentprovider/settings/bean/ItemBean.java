package com.syvetor.basis.componentprovider.settings.bean;

/**
 * 页面条目，交给 PageHandler 加载。
 */
public class ItemBean {
}
