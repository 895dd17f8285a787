/*
 * Single-method interface through which a result string is passed back.
 */
package com.syvetor.web.cocos.feed_display_support;

/**
 * 回传给页面脚本的广告状态
 */
public interface JsCallback {
    void call(String result);
}
