/*
 * Turns a search hit into com.kwad AdInfo data and copies its descriptive strings into an AdInfo2
 * event bean. extractAdInfo takes the result held by a SearchRecord, whether it is an AdInfo or an
 * AdTemplate wrapping a list of them, and fillEventData then maps that ad's base info onto the
 * bean.
 */
package com.syvetor.gzsyhsdk.ad.loader.types;

import android.text.TextUtils;

import com.syvetor.gzsyhsdk.ad.AdInfo2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.List;

/**
 * AdInfo 数据提取器基类
 */
public abstract class AdInfoExtractorBase<T> extends ReferenceSearchCache<T> {

    /**
     * 提取 AdInfo 对象
     *
     * @param find 查找结果
     * @return AdInfo 对象
     */
    public static AdInfo extractAdInfo(SearchRecord<?> find) {
        // Stays null when the result is neither type or the template's list is null or empty;
        // fillEventData dereferences its argument, so callers must check for null first.
        AdInfo adInfo = null;
        Object findObject = find.result;
        if (findObject instanceof AdInfo) {
            adInfo = (AdInfo) findObject;
        } else if (findObject instanceof AdTemplate) {
            List<AdInfo> adInfoList = ((AdTemplate) findObject).adInfoList;
            if (adInfoList != null && !adInfoList.isEmpty()) {
                // Only the first entry is used, so for a template holding three AdInfo entries the
                // other two are ignored.
                adInfo = adInfoList.get(0);
            }
        }
        return adInfo;
    }

    /**
     * 填充事件数据 (公共逻辑)
     *
     * @param adInfo        AdInfo 对象
     * @param eventDataBean 广告信息描述
     */
    public void fillEventData(AdInfo adInfo, AdInfo2 eventDataBean) {
        // adInfo.adBaseInfo must be non-null. If the app name is empty, the product name becomes
        // the mediation key, and sourceKey and adSceneKey keep whatever values they had.
        if (!TextUtils.isEmpty(adInfo.adBaseInfo.appName)) {
            eventDataBean.adMediationKey = adInfo.adBaseInfo.appName;
            eventDataBean.sourceKey = adInfo.adBaseInfo.corporationName;
            eventDataBean.adSceneKey = adInfo.adBaseInfo.appPackageName;
        } else {
            eventDataBean.adMediationKey = adInfo.adBaseInfo.productName;
        }
        eventDataBean.adTypeKey2 = adInfo.adBaseInfo.productName;
        eventDataBean.adTypeKey = adInfo.adBaseInfo.adDescription;
        // Taken from the inherited getCachedPathJson, not from adInfo.
        eventDataBean.adNetworkName = getCachedPathJson();
    }

}
