package com.syvetor.gzsyhsdk.ad.loader.types;

import org.json.JSONObject;

/**
 * JSONObject数据查找器
 * 适用查找: JSONObject 类型的字段
 */
public class JsonPlainAdParser extends AbstractEventDataParser<JSONObject> {
}
