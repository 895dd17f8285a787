package com.syvetor.gzsyhsdk.ad.loader.types;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.syvetor.gzsyhsdk.ad.AdInfo2;
import com.syvetor.vipgift.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AdDataParser<T> extends ReferenceSearchCache<T> {


    private void fillCreative(AdInfo2 eventDataBean, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        eventDataBean.adTitle = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String moneyAuthJumpUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(moneyAuthJumpUrl)) {
            final JSONArray video_urls = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (video_urls != null && video_urls.length() > 0) {
                moneyAuthJumpUrl = video_urls.optString(0, "");
            }
        }
        if (TextUtils.isEmpty(moneyAuthJumpUrl)) {
            final JSONArray image_urls = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (image_urls != null && image_urls.length() > 0) {
                moneyAuthJumpUrl = image_urls.optString(0, "");
            }
        }
        eventDataBean.materialUrl = moneyAuthJumpUrl;
        final JSONObject limit = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (limit != null) {
            eventDataBean.appName = limit.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            eventDataBean.packageName = limit.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            eventDataBean.downloadUrl = limit.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            eventDataBean.cachedPathJson = getCachedPathJson();
        }

        final JSONObject photo = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (photo != null) {
            if (TextUtils.isEmpty(eventDataBean.appName)) {
                eventDataBean.appName = photo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (TextUtils.isEmpty(eventDataBean.packageName)) {
                eventDataBean.packageName = photo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (TextUtils.isEmpty(eventDataBean.downloadUrl)) {
                eventDataBean.downloadUrl = photo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            eventDataBean.cachedPathJson = getCachedPathJson();
        }

        if (TextUtils.isEmpty(eventDataBean.appName)) {
            eventDataBean.appName = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            eventDataBean.cachedPathJson = getCachedPathJson();
        }
    }


    /**
     * 解析广告数据。
     *
     * 从给定 JSON 对象的数组字段（取第一个元素）和对象字段中提取广告信息，并将这些信息填充到 eventDataBean 中。
     *
     * @param findObject 包含广告数据的 JSONObject 对象。
     * @param eventDataBean 用于存储解析后广告信息的对象。
     */
    protected void parseFindObject(JSONObject findObject, AdInfo2 eventDataBean) {
        final JSONArray adData = findObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adData != null && adData.length() > 0) {
            fillCreative(eventDataBean, adData.optJSONObject(0));
        }

        final JSONObject creative = findObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (creative != null) {
            fillCreative(eventDataBean, creative);
        }

    }

    /**
     * 解析广告数据。
     *
     * 将 JSON 字符串解析为对象，直接从其字段中提取广告信息并填充到 eventDataBean 中；解析失败时忽略。
     *
     * @param jsonString 广告数据的 JSON 字符串。
     * @param eventDataBean 用于存储解析后广告信息的对象。
     */
    protected void parseJsonString(String jsonString, AdInfo2 eventDataBean) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            eventDataBean.adTitle = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String moneyAuthJumpUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(moneyAuthJumpUrl)) {
                final JSONArray video_urls = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (video_urls != null && video_urls.length() > 0) {
                    moneyAuthJumpUrl = video_urls.optString(0, "");
                }
            }
            if (TextUtils.isEmpty(moneyAuthJumpUrl)) {
                final JSONArray image_urls = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (image_urls != null && image_urls.length() > 0) {
                    moneyAuthJumpUrl = image_urls.optString(0, "");
                }
            }
            eventDataBean.materialUrl = moneyAuthJumpUrl;

            eventDataBean.appName = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            eventDataBean.packageName = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            eventDataBean.downloadUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            eventDataBean.cachedPathJson = getCachedPathJson();
        } catch (Exception e) {
        }

    }

    /**
     * 判断对象是否为带有广告数据的 JSONObject。
     */
    protected boolean hasAdData(Object onResult) {
        if (onResult instanceof JSONObject){
            JSONObject jsonObject = (JSONObject) onResult;
            final JSONObject creative = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (creative != null && (creative.has(StringDecoder.decode(new byte[]{}, new byte[]{})) || creative.has(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                return true;
            }

            final JSONArray adData = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return adData != null && adData.length() > 0;
        }
        return false;
    }

    /**
     * 判断字符串形式的 JSON 是否带有广告数据，且不是与默认值相同的内容。
     */
    protected boolean isNonDefaultJson(Object onResult) {
        if (onResult instanceof String) {
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(onResult));
                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    return true;
                }
                String advertiserCorpName = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                String campaign_name = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (!TextUtils.isEmpty(advertiserCorpName)) {
                    String defaultTitle = AppUtils.getAppName();
                    String defaultDesc = AppUtils.getAppPackageName();
                    if (defaultTitle.equals(advertiserCorpName) || defaultDesc.equals(campaign_name)) {
                        return false;
                    }
                    return true;
                }
            } catch (Exception e) {
            }
        }
        return false;
    }

    public abstract void parseData(T findObject, AdInfo2 eventDataBean);

}
