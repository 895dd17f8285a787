/*
 * Holds two Alipay values; the constructor stores userId as aliUserId and authCode as aliOpenId.
 */
package com.syvetor.basis.componentprovider.account.alipay;

public class AlipayAuthBean {
    public String aliUserId;
    public String aliOpenId;

    public AlipayAuthBean(String userId, String authCode) {
        this.aliUserId = userId;
        this.aliOpenId = authCode;
    }
}
