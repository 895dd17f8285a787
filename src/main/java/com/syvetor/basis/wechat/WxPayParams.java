/*
 * Order text and signature, both required non-empty by openBusinessView.
 */
package com.syvetor.basis.wechat;

/**
 * 微信生成订单信息实体类
 */
public class WxPayParams {
    public String orderInfo;
    public String orderSign;
}
