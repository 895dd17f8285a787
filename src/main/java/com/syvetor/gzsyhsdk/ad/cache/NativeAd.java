/*
 * Caches one SDK native ad for a placement as an info-flow entry of PlacementAdCache. Loading and
 * listener registration go through the inherited loadAd and loadWithListener on the SDK object.
 * The readiness check and retrieval both scan the SDK's data list for the first item that reports
 * ready, and destroy releases the SDK object.
 */
package com.syvetor.gzsyhsdk.ad.cache;

import android.app.Activity;

import com.syvetor.gzsyhsdk.ad.AdInfo2;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.hhbt.sdk.models.AdInfo;
import com.syvetor.hhbt.sdk.natives.TBSyveTorNative;
import com.syvetor.hhbt.sdk.natives.TBSyveTorNativeData;
import com.syvetor.hhbt.sdk.natives.TBSyveTorNativeRequest;
import com.syvetor.vipgift.StringDecoder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NativeAd extends PlacementAdCache {
    private final TBSyveTorNative nativeAd;
    /**
     * Copy-on-write, so an iteration sees a snapshot even while listeners are being added.
     */
    private final List<TBSyveTorNative.NativeAdLoadListener> nativeAdListeners = new CopyOnWriteArrayList<>();

    public NativeAd(Activity activity, TBSyveTorNativeRequest adRequest) {
        // adType and placementId are inherited fields, and they are set before the SDK object
        // exists.
        adType = AType.INFO_FLOW;
        placementId = adRequest.getPlacementId();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        NativeAd adWrapper = this;
        String event = adWrapper + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
        nativeAd = new TBSyveTorNative(activity, adRequest);
    }

    /**
     * A null or empty list, null entries, or a list with nothing ready all give null.
     */
    private TBSyveTorNativeData findReadyAd() {
        List<TBSyveTorNativeData> adDataList = nativeAd.getNativeADDataList();
        if (adDataList == null) return null;
        if (adDataList.isEmpty()) return null;
        for (TBSyveTorNativeData data : adDataList) {
            if (data == null) continue;
            if (data.isReady()) return data;
        }
        return null;
    }

    public TBSyveTorNativeData getReadyAd(boolean preferCache, AdInfo2 eventInfo) {
        // The cast requires pickCachedAd to return a NativeAd, and the ready data is read from
        // whichever cache it returns.
        NativeAd wrapper = (NativeAd) pickCachedAd(preferCache, eventInfo);
        return wrapper.findReadyAd();
    }

    @Override
    public List<AdInfo> getValidAdCaches() {
        return nativeAd.checkValidAdCaches();
    }

    public void addNativeAdListener(TBSyveTorNative.NativeAdLoadListener listener) {
        loadWithListener(nativeAd, nativeAdListeners, listener);
    }

    @Override
    public boolean isAdReady() {
        // Runs the same scan as findReadyAd, so it is true exactly when findReadyAd would return
        // non-null.
        List<TBSyveTorNativeData> dataList = nativeAd.getNativeADDataList();
        if (dataList == null) return false;
        if (dataList.isEmpty()) return false;
        for (TBSyveTorNativeData data : dataList) {
            if (data == null) continue;
            if (data.isReady()) return true;
        }
        return false;
    }

    public void load() {
        loadAd(nativeAd);
    }

    public void destroy() {
        nativeAd.destroy();
    }
}
