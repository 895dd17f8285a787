/*
 * Fields of a WeChat order that startPay copies into a PayReq, except extra.
 */
package com.syvetor.basis.wechat;

/**
 * 微信生成订单信息实体类
 */
public class WxPayOrder {
    public String partnerId;
    public String nonceStr;
    public String prepayId;
    public String sign;
    public String packageValue;
    public String appId;
    public String timeStamp;
    public String extra;
}
