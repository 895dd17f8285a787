// Stand-in for the ToBid-style mediation SDK's native ad loader (com.syvetor.hhbt.sdk.natives.TBSyveTorNative), not the SDK.
package com.syvetor.hhbt.sdk.natives;

import android.app.Activity;

import com.syvetor.hhbt.sdk.TBSyveTorAdSourceStatusListener;
import com.syvetor.hhbt.sdk.TBSyveTorError;
import com.syvetor.hhbt.sdk.base.StandInLoader;
import com.syvetor.hhbt.sdk.models.AdInfo;

import java.util.ArrayList;
import java.util.List;

/** Load: onFeedAdLoad, getNativeADDataList() then holds that load's one ready native ad (or onError). */
public class TBSyveTorNative {
    private final StandInLoader loader;
    private final List<TBSyveTorNativeData> dataList = new ArrayList<>();

    public interface NativeAdLoadListener {
        void onFeedAdLoad(String placementId);

        void onError(TBSyveTorError error, String placementId);
    }

    public TBSyveTorNative(Activity activity, TBSyveTorNativeRequest request) {
        this.loader = new StandInLoader(request.getPlacementId());
    }

    public void setAdSourceStatusListener(TBSyveTorAdSourceStatusListener listener) {
        loader.setSourceListener(listener);
    }

    public void loadAd(NativeAdLoadListener listener) {
        loader.load(new StandInLoader.Callback() {
            @Override
            public void onLoaded(AdInfo adInfo) {
                dataList.clear();
                dataList.add(new TBSyveTorNativeData(loader.take()));
                listener.onFeedAdLoad(loader.getPlacementId());
            }

            @Override
            public void onFailed(TBSyveTorError error) {
                listener.onError(error, loader.getPlacementId());
            }
        });
    }

    public List<TBSyveTorNativeData> getNativeADDataList() {
        return new ArrayList<>(dataList);
    }

    public List<AdInfo> checkValidAdCaches() {
        List<AdInfo> list = new ArrayList<>();
        for (TBSyveTorNativeData data : dataList) {
            if (data.isReady()) {
                list.add(data.adInfo);
            }
        }
        return list;
    }

    public void destroy() {
        loader.destroy();
        for (TBSyveTorNativeData data : dataList) {
            data.released = true;
        }
        dataList.clear();
    }
}
