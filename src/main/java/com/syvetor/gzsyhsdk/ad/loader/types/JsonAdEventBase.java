/*
 * Base for searches that look for org.json JSONObject values and copy five of their string entries
 * into an AdInfo2 bean. Subclasses implement isResult, usually through hasAdJsonKeys. They also
 * implement parseAdEvent, usually through fillFromJson, which sets the five strings and adds the
 * network name from getCachedPathJson. The constructor adds one decoded package prefix to the
 * inherited list.
 */
package com.syvetor.gzsyhsdk.ad.loader.types;

import com.syvetor.gzsyhsdk.ad.AdInfo2;
import com.syvetor.vipgift.StringDecoder;

import org.json.JSONObject;

/**
 * JSONObject 数据提取器基类
 */
public abstract class JsonAdEventBase extends ReferenceSearchCache<JSONObject> {

    public JsonAdEventBase() {
        super();
        packagePrefixes.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 检查字段值是否满足广告数据条件
     * 条件: JSONObject 且 包含关键字
     *
     * @param fieldValue 字段数据
     * @return true= 满足条件，false= 不满足
     */
    protected boolean hasAdJsonKeys(Object fieldValue) {
        // A value qualifies only if it is a JSONObject containing at least one of five decoded
        // keys. Any other value, including null, gives false.
        boolean result = false;
        if (fieldValue instanceof JSONObject) {
            JSONObject adJsonObject = (JSONObject) fieldValue;
            if (adJsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || adJsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || adJsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || adJsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || adJsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

                result = true;
            }
        }
        return result;
    }


    /**
     * 解析 JSONObject
     *
     * @param find          查找结果
     * @param eventDataBean 广告信息描述
     */
    public abstract void parseAdEvent(JSONObject find, AdInfo2 eventDataBean);

    /**
     * A null object leaves the bean untouched. optString returns an empty string for a missing
     * key, so all five string fields are overwritten even when their keys are absent.
     * adNetworkName comes from getCachedPathJson, not from the JSON.
     */
    protected void fillFromJson(JSONObject find, AdInfo2 eventDataBean) {
        if (find != null) {
            eventDataBean.adTypeKey2 = find.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            eventDataBean.adTypeKey = find.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            eventDataBean.adMediationKey = find.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            eventDataBean.sourceKey = find.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            eventDataBean.adSceneKey = find.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            eventDataBean.adNetworkName = getCachedPathJson();
        }
    }

}
