/*
 * Keeps one ad wrapper per request id for each ad kind (info flow, interstitial, full video,
 * splash, reward), held as a single shared instance. The get methods return the wrapper already
 * stored for a request id, or create one from the given activity and request and store it.
 * selectCache then looks through the map for the requested kind for a ready ad other than the
 * default ad, optionally limited to one placement, and picks the one with the highest best eCPM,
 * starting from the default ad if that is ready. When the VIP flag is on, no shared cache is
 * returned.
 */
package com.syvetor.gzsyhsdk.ad.cache;

import android.app.Activity;
import android.text.TextUtils;

import com.syvetor.gzsyhsdk.flags.RemoteFlags;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.gzsyhsdk.util.DecimalUtils;
import com.syvetor.hhbt.sdk.interstitial.TBSyveTorInterstitialRequest;
import com.syvetor.hhbt.sdk.natives.TBSyveTorNativeRequest;
import com.syvetor.hhbt.sdk.reward.TBSyveTorRewardRequest;
import com.syvetor.hhbt.sdk.splash.TBSyveTorSplashRequest;
import com.syvetor.vipgift.StringDecoder;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public class AdCacheManager {

    /**
     * The instance is built the first time getInstance touches this holder class, and JVM class
     * initialization makes that creation happen once even across threads.
     */
    private static class SingletonHolder {
        private static final AdCacheManager INSTANCE = new AdCacheManager();
    }

    public static AdCacheManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Each map is keyed by request id and holds only wrappers created by the matching get method,
     * so the casts in the get methods hold. ConcurrentHashMap rejects null keys, so every request
     * id passed in must be non-null.
     */
    private final ConcurrentHashMap<String, PlacementAdCache> infoFlowCaches = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, PlacementAdCache> interstitialCaches = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, PlacementAdCache> fullVideoCaches = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, PlacementAdCache> splashCaches = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, PlacementAdCache> rewardCaches = new ConcurrentHashMap<>();

    /**
     * A later call with the same request id returns the first instance and ignores the new
     * activity and request; a new NativeAd is built only when no entry exists.
     */
    public NativeAd getNativeAd(Activity ac, String requestId, TBSyveTorNativeRequest adRequest) {
        if (infoFlowCaches.containsKey(requestId)) {
            NativeAd cache = (NativeAd) infoFlowCaches.get(requestId);
            if (cache != null) {
                return cache;
            }
        }
        NativeAd result = new NativeAd(ac, adRequest);
        infoFlowCaches.put(requestId, result);
        return result;
    }

    public InterstitialAdWrapper2 getInterstitialAd(Activity ac, String requestId, TBSyveTorInterstitialRequest adRequest) {
        if (interstitialCaches.containsKey(requestId)) {
            InterstitialAdWrapper2 cache = (InterstitialAdWrapper2) interstitialCaches.get(requestId);
            if (cache != null) {
                return cache;
            }
        }
        // Interstitial and full video share this wrapper class and differ only by AType and by
        // which map holds them, so the same request id can have one of each.
        InterstitialAdWrapper2 result = new InterstitialAdWrapper2(AType.INTERSTITIAL, ac, adRequest);
        interstitialCaches.put(requestId, result);
        return result;
    }

    public RewardAd getRewardAd(Activity ac, String requestId, TBSyveTorRewardRequest adRequest) {
        if (rewardCaches.containsKey(requestId)) {
            RewardAd cache = (RewardAd) rewardCaches.get(requestId);
            if (cache != null) {
                return cache;
            }
        }
        RewardAd result = new RewardAd(ac, adRequest);
        rewardCaches.put(requestId, result);
        return result;
    }

    public InterstitialAdWrapper2 getFullVideoAd(Activity ac, String requestId, TBSyveTorInterstitialRequest adRequest) {
        if (fullVideoCaches.containsKey(requestId)) {
            InterstitialAdWrapper2 cache = (InterstitialAdWrapper2) fullVideoCaches.get(requestId);
            if (cache != null) {
                return cache;
            }
        }
        // Full video is kept in its own map, so selectCache with AType.FULL_VIDEO never returns an
        // interstitial wrapper.
        InterstitialAdWrapper2 result = new InterstitialAdWrapper2(AType.FULL_VIDEO, ac, adRequest);
        fullVideoCaches.put(requestId, result);
        return result;
    }

    public SplashAdWrapper getSplashAd(Activity ac, String requestId, TBSyveTorSplashRequest adRequest) {
        if (splashCaches.containsKey(requestId)) {
            SplashAdWrapper cache = (SplashAdWrapper) splashCaches.get(requestId);
            if (cache != null) {
                return cache;
            }
        }
        SplashAdWrapper result = new SplashAdWrapper(ac, adRequest);
        splashCaches.put(requestId, result);
        return result;
    }

    /**
     * 查找可用的缓存广告数据
     *
     * @param aType       需要请求的广告类型(与缺省广告一致)，以便在缺省广告不可用时进行切换使用
     * @param defaultAd   缺省广告
     * @param placementId 广告位ID，为空时不限广告位
     * @return 可用的缓存
     */
    public PlacementAdCache selectCache(AType aType, PlacementAdCache defaultAd, String placementId) {
        // VIP 用户不参与缓存广告的共享
        if (RemoteFlags.isVip()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String vipMessage = this + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
            // With the VIP flag on, the method returns null before any lookup, even when the
            // default ad is ready, so callers must handle a null result.
            return null;
        }
        Collection<PlacementAdCache> collections = null;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String searchMessage = this + StringDecoder.decode(new byte[]{}, new byte[]{})
                + aType + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Any other AType leaves collections null, so only the default ad can be returned.
        if (aType == AType.INFO_FLOW) {
            collections = infoFlowCaches.values();
        } else if (aType == AType.INTERSTITIAL) {
            collections = interstitialCaches.values();
        } else if (aType == AType.FULL_VIDEO) {
            collections = fullVideoCaches.values();
        } else if (aType == AType.SPLASH) {
            collections = splashCaches.values();
        } else if (aType == AType.REWARD) {
            collections = rewardCaches.values();
        }
        PlacementAdCache result = null;
        // defaultAd is dereferenced here, so it must be non-null; if it is ready it becomes the
        // starting candidate that cached ads must beat.
        if (defaultAd.isAdReady()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String defaultReadyMessage = defaultAd + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + aType + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
            result = defaultAd;
        }
        PlacementAdCache temp;
        if (collections != null) {
            Iterator<PlacementAdCache> iterator = collections.iterator();
            while (iterator.hasNext()) {
                temp = iterator.next();
                // 广告位ID为空时，匹配除缺省广告外的任意缓存
                if (temp != defaultAd && (TextUtils.isEmpty(placementId) || temp.placementId.equals(placementId))) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String matchMessage = temp + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + temp.placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
                    if (temp.isAdReady()) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String readyMessage = temp + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + aType + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
                        // The first ready match is taken without comparison when nothing has been
                        // chosen yet.
                        if (result != null) {
                            String resultEcpmStr = result.getBestEcpm();
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            String resultEcpmMessage = result + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + aType + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultEcpmStr;
                            String tempEcpmStr = temp.getBestEcpm();
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            String tempEcpmMessage = temp + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + aType + StringDecoder.decode(new byte[]{}, new byte[]{}) + tempEcpmStr;
                            // Replacement needs a strictly higher eCPM, so ties keep the earlier
                            // candidate and a ready default wins every tie. For example, a default
                            // at "1.5" and a cached ad at "2.0" gives the cached ad, and a second
                            // "2.0" does not replace it. Among equal values, the winner depends on
                            // the map's iteration order.
                            if (!DecimalUtils.isGreaterThan(tempEcpmStr, resultEcpmStr)) {
                                continue;
                            }
                        }
                        result = temp;
                    }
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String skipMessage = temp + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + temp.placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String resultMessage = result + StringDecoder.decode(new byte[]{}, new byte[]{})
                + aType + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Null when neither the default nor any matching cached ad is ready.
        return result;
    }

    /**
     * 尝试查找可用的广告
     *
     * @param aType     需要请求的广告类型(与缺省广告一致)，以便在缺省广告不可用时进行切换使用
     * @param defaultAd 缺省广告
     * @return 可用的缓存
     */
    public PlacementAdCache findCache(AType aType, PlacementAdCache defaultAd) {
        // Passing null as the placement id turns off the placement filter, so a ready ad from any
        // placement of this kind can be returned.
        return selectCache(aType, defaultAd, null);
    }
}
