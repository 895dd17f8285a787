/*
 * Plain mutable holder for the tokens and profile fields of a Weixin login, handed to
 * WeixinLoginCallback.onSuccess.
 */
package com.syvetor.basis.componentprovider.account.weixin;

public class WeixinLoginBean {
    public String accessToken;
    public String refreshToken;
    public String headImgUrl;
    public String nickname;
    public String openId;
    public String language;
    public String city;
    public String province;
    public String country;
    public String sex;
    public String unionId;
}
