/*
 * Plain data holder that fastjson fills from a JSON object; each public field is bound by its
 * @JSONField annotation to the JSON key of the same name.
 */
package com.syvetor.basis.config;

import com.alibaba.fastjson.annotation.JSONField;

public class AppIdConfig {

    @JSONField(name = "appid")
    public String appid;

    //穿山甲
    @JSONField(name = "csjAppid")
    public String csjAppid;

    @JSONField(name = "oceanAppId")
    public String oceanAppId;

    //微信
    @JSONField(name = "wxAppid")
    public String wxAppid;

    //微信Secret
    @JSONField(name = "wxAppSecret")
    public String wxAppSecret;

    @JSONField(name = "sigmobAppid")
    public String sigmobAppid;
}
