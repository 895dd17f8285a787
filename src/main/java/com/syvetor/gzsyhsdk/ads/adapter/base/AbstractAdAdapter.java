/*
 * Adapts one mediation network's ads to the shared loader flow. Once the base loader calls
 * onAdLoadDone, it looks up a host Activity and passes it to the subclass's loadInternal, or fails
 * the load with code 500 when there is none. When the network reports loaded or shown ads,
 * onAdLoaded and onAdPresented store the chosen AdInfo and copy its network, placement, slot,
 * bidding and eCPM details into the shared reporter. buildBaseParams and buildExtraParams build
 * the request parameter map, sized by ad type and host container. A shown ad (currentAdInfo) takes
 * precedence over the loaded one (cachedAdInfo) wherever both are consulted.
 */
package com.syvetor.gzsyhsdk.ads.adapter.base;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.basis.net.NetHelper;
import com.syvetor.basis.utils.WxPayReporter;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.DensityUtils;
import com.syvetor.gzsyhsdk.core.GZSyhManager;
import com.syvetor.gzsyhsdk.ad.cache.PlacementAdCache;
import com.syvetor.gzsyhsdk.ad.loader3.AbstractAdLoader;
import com.syvetor.gzsyhsdk.network.result.NetResult;
import com.syvetor.gzsyhsdk.ad.loader.AdLoader.LoadParams;
import com.syvetor.gzsyhsdk.ad.loader2.MediationAdBase;
import com.syvetor.hhbt.sdk.TBSyveTorError;
import com.syvetor.hhbt.sdk.models.AdInfo;
import com.syvetor.vipgift.StringDecoder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractAdAdapter extends AbstractAdLoader {

    /**
     * Static and mutable, so it is shared by every adapter instance. Only this network id gets its
     * options JSON parsed in applyAdInfo, and it is also one of the ids renamed in
     * resolveNetworkName.
     */
    public static int targetNetworkId = 22;

    /**
     * Written only by applyAdInfo, so it stays 0 until some AdInfo has been applied.
     */
    private int networkId;
    /**
     * currentAdInfo is set by onAdPresented, possibly to null. cachedAdInfo is set by onAdLoaded
     * to the best ad from the loaded list.
     */
    protected AdInfo currentAdInfo, cachedAdInfo;

    public AbstractAdAdapter(LoadParams loadParams) {
        super(loadParams);
    }

    /**
     * Called only from onAdLoadDone, and only with a non-null Activity.
     */
    protected abstract void loadInternal(Activity activity);

    /**
     * Reports the failure through onLoadFailed. The message is the name that getSGSyveTorAdError
     * maps the error code to, not the error's own name, which is what onLoadError uses.
     */
    protected void onAdLoadError(TBSyveTorError error) {
        NetResult netResult = new NetResult(error.getErrorCode(), TBSyveTorError.getSGSyveTorAdError(error.getErrorCode()).name());
        onLoadFailed(netResult);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage();
    }

    /**
     * A null object is ignored. Otherwise the object is queued on taskQueue with this adapter as
     * the receiver.
     */
    protected void attachShownAd(Object object) {
        if (object == null) {
            return;
        }
        taskQueue.loadJsonAsync(object, this);
    }

    /**
     * Unlike onAdLoadError, this routes the failure through applyResponse and uses the error's own
     * name as the message.
     */
    protected void onLoadError(TBSyveTorError error) {
        NetResult netResult = new NetResult(error.getErrorCode(), error.name());
        applyResponse(netResult);
    }

    /**
     * May return null when no Activity can be found from the context; onAdLoadDone checks for
     * this.
     */
    protected Activity getActivity() {
        return WxPayReporter.findActivity(context);
    }

    /**
     * Starts from buildBaseParams and adds size entries chosen by getAdType. Screen width and
     * height are the app's usable screen size in pixels. Ad types not listed in the switch get
     * only the base entries.
     */
    protected Map<String, Object> buildExtraParams() {
        int width = ScreenUtils.getAppScreenWidth();
        int height = ScreenUtils.getAppScreenHeight();
        ViewGroup container = holderParams == null ? null : holderParams.container;
        Map<String, Object> formats = buildBaseParams();
        switch (getAdType()) {
            case BANNER:
            case INFO_FLOW:
            case DRAW_VIDEO: {
                // The default width is 360dp converted to pixels. It is written only when a
                // container exists, so without a container no width entry is added at all.
                float widthDp = 360.0F;
                int expressWidth = DensityUtils.dp2px(widthDp);


                if (container != null) {
                    // Uses the container's inner width when positive. For example, a 1080px
                    // container with 24px padding at start and end gives 1032. An unmeasured
                    // container has width 0, so the 360dp default is kept.
                    int exWidth = container.getWidth() - container.getPaddingStart() - container.getPaddingEnd();
                    if (exWidth > 0) {
                        expressWidth = exWidth;
                    }
                    formats.put(StringDecoder.decode(new byte[]{}, new byte[]{}), expressWidth);
                }
                break;
            }
            case INTERSTITIAL:
            case REWARD:
            case FULL_VIDEO: {
                // Full-screen formats always get the whole app screen size.
                formats.put(StringDecoder.decode(new byte[]{}, new byte[]{}), width);
                formats.put(StringDecoder.decode(new byte[]{}, new byte[]{}), height);
                break;
            }
            case SPLASH: {
                // A splash ad without a container gets no size entries.
                if (container != null) {
                    ViewGroup.LayoutParams layoutParams = container.getLayoutParams();

                    int expressWidth = 0;
                    int expressHeight = 0;

                    if (layoutParams != null) {
                        expressWidth = layoutParams.width;
                        expressHeight = layoutParams.height;
                    }
                    // fall back to the measured size when no explicit size is set
                    if (expressWidth == 0 && expressHeight == 0) {
                        expressWidth = container.getWidth();
                        expressHeight = container.getHeight();
                    }

                    if (expressWidth > 0 && expressHeight > 0) {
                        formats.put(StringDecoder.decode(new byte[]{}, new byte[]{}), expressWidth);
                        formats.put(StringDecoder.decode(new byte[]{}, new byte[]{}), expressHeight);
                    } else {
                        formats.put(StringDecoder.decode(new byte[]{}, new byte[]{}), width);
                        formats.put(StringDecoder.decode(new byte[]{}, new byte[]{}), height);
                    }
                }
                break;
            }
        }
        return formats;
    }

    @Override
    protected void onAdLoadDone() {
        // Runs after the base loader's own preparation and is the only caller of loadInternal.
        Activity activity = getActivity();
        if (activity == null) {
            onLoadFailed(new NetResult(500, StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }
        loadInternal(activity);
    }

    public int getNetworkId() {
        return networkId;
    }

    @Override
    public String getPosId() {
        return adPosId;
    }

    @Override
    public String getAdCodeId() {
        // This is the placement id that applyAdInfo stored in the reporter, including any override
        // read from the options.
        return reporter.todayKey;
    }

    /**
     * Checks the shown ad first, then the loaded ad. Returns an empty string when neither exists.
     */
    public String resolvePlacementId() {
        if (currentAdInfo != null) {
            return currentAdInfo.getNetworkPlacementId();
        }
        if (cachedAdInfo != null) {
            return cachedAdInfo.getNetworkPlacementId();
        }
        return "";
    }


    @Override
    public double notifyTimeoutOnMain() {
        if (currentAdInfo != null) {
            return fenToYuan(currentAdInfo.geteCPM());
        }
        if (cachedAdInfo != null) {
            return fenToYuan(cachedAdInfo.geteCPM());
        }
        return 0;
    }


    protected Map<String, Object> buildBaseParams() {
        // A new map is built on each call, so callers may add to it freely. It holds device id,
        // OAID, ad type name, session id, reporter params, user agent and position id.
        Map<String, Object> formats = new HashMap<>();
        formats.put(StringDecoder.decode(new byte[]{}, new byte[]{}), NetHelper.getDeviceId(AppContextHolder.getContext()));
        formats.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GZSyhManager.instance.getOaid());
        formats.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getAdType().getName());
        formats.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionId);
        formats.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reporter.reportParams);
        formats.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buildUserAgent());
        formats.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getPosId());
        return formats;
    }

    /**
     * Sets the default network name and placement first so that the options JSON below can
     * override them. Its last step reads eCPM through notifyTimeoutOnMain, so callers must assign
     * currentAdInfo or cachedAdInfo before calling.
     */
    private void applyAdInfo(AdInfo currentLoadAdInfo) {
        networkId = currentLoadAdInfo.getNetworkId();
        reporter.adPlatformKey = resolveNetworkName(currentLoadAdInfo.getNetworkId(), currentLoadAdInfo.getNetworkName());
        reporter.todayKey = currentLoadAdInfo.getNetworkPlacementId();
        if (networkId == targetNetworkId) {
            String netWorkOptions = currentLoadAdInfo.getNetWorkOptions();
            if (!TextUtils.isEmpty(netWorkOptions)) {
                // A JSONException leaves the default placement and network name in place. An empty
                // option value, or a name that normalizes to empty, is skipped.
                try {
                    JSONObject netWorkOptionsObject = new JSONObject(netWorkOptions);
                    String reportPlacementId = netWorkOptionsObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (!TextUtils.isEmpty(reportPlacementId)) {
                        reporter.todayKey = reportPlacementId;
                    }
                    String reportNetworkName = netWorkOptionsObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (!TextUtils.isEmpty(reportNetworkName)) {
                        reportNetworkName = MediationAdBase.normalizeSdkName(reportNetworkName);
                        if (!TextUtils.isEmpty(reportNetworkName)) {
                            reporter.adPlatformKey = reportNetworkName;
                        }
                    }

                } catch (JSONException e) {
                    // malformed options keep the default placement and network name
                }
            }
        }
        reporter.adSlotKey = currentLoadAdInfo.getGroupId();
        reporter.ecpmKey = String.valueOf(currentLoadAdInfo.getAbFlag());
        boolean headerBidding = currentLoadAdInfo.isHeaderBidding();
        // Starts from a default bid type. For header bidding, bid type 0 or 1 replaces it; any
        // other value keeps the default.
        reporter.bidType = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (headerBidding) {
            int lossId = currentLoadAdInfo.getBidType();
            if (lossId == 0) {
                reporter.bidType = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            if (lossId == 1) {
                reporter.bidType = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        reporter.adPlacementKey = currentLoadAdInfo.getLoadId();
        reporter.setAdEcpm(String.valueOf(notifyTimeoutOnMain()));
    }

    /**
     * A null adInfo clears currentAdInfo without touching the reporter, so later eCPM and
     * placement lookups fall back to cachedAdInfo.
     */
    protected void onAdPresented(AdInfo adInfo) {
        currentAdInfo = adInfo;
        if (adInfo != null) {
            applyAdInfo(adInfo);
        }
    }

    protected void onAdLoaded(List<AdInfo> adInfos, Map<String, Double> twoBidLossEcpmArrayList, Map<String, Double> twoLossEcpmArrayList) {
        // A null pick from selectBestAd leaves the reporter unchanged. If an ad was already
        // presented, the eCPM written by applyAdInfo still comes from currentAdInfo, not the new
        // cached ad.
        cachedAdInfo = PlacementAdCache.selectBestAd(adInfos);
        if (cachedAdInfo != null) {
            applyAdInfo(cachedAdInfo);
        }
        // Copies up to four bid-loss eCPMs under fixed keys. A missing key or a null value leaves
        // that reporter field holding its earlier value.
        if (twoBidLossEcpmArrayList != null && !twoBidLossEcpmArrayList.isEmpty()) {
            if (twoBidLossEcpmArrayList.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                Double lossEcpmText = twoBidLossEcpmArrayList.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (lossEcpmText != null) {
                    reporter.bidLossEcpm1 = lossEcpmText.toString();
                }
            }

            if (twoBidLossEcpmArrayList.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                Double lossEcpmText = twoBidLossEcpmArrayList.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (lossEcpmText != null) {
                    reporter.bidLossEcpm2 = lossEcpmText.toString();
                }
            }

            if (twoBidLossEcpmArrayList.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                Double lossEcpmText = twoBidLossEcpmArrayList.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (lossEcpmText != null) {
                    reporter.bidLossEcpm3 = lossEcpmText.toString();
                }
            }

            if (twoBidLossEcpmArrayList.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                Double lossEcpmText = twoBidLossEcpmArrayList.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (lossEcpmText != null) {
                    reporter.bidLossEcpm4 = lossEcpmText.toString();
                }
            }
        }
        // The second map fills the four plain loss eCPMs by the same rules. Because the first
        // map's block is skipped rather than returned from, an empty first map still lets this one
        // be read.
        if (twoLossEcpmArrayList == null || twoLossEcpmArrayList.isEmpty()) {
            return;
        }
        if (twoLossEcpmArrayList.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            Double lossEcpmText = twoLossEcpmArrayList.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (lossEcpmText != null) {
                reporter.lossEcpm1 = lossEcpmText.toString();
            }
        }

        if (twoLossEcpmArrayList.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            Double lossEcpmText = twoLossEcpmArrayList.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (lossEcpmText != null) {
                reporter.lossEcpm2 = lossEcpmText.toString();
            }
        }

        if (twoLossEcpmArrayList.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            Double lossEcpmText = twoLossEcpmArrayList.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (lossEcpmText != null) {
                reporter.lossEcpm3 = lossEcpmText.toString();
            }
        }

        if (twoLossEcpmArrayList.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            Double lossEcpmText = twoLossEcpmArrayList.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (lossEcpmText != null) {
                reporter.lossEcpm4 = lossEcpmText.toString();
            }
        }

    }


    /**
     * Divides by 100, keeping two decimals and rounding half up. For example, "1234.5" gives
     * 12.345, which rounds to 12.35, and "250" gives 2.5. A non-numeric string makes new
     * BigDecimal throw NumberFormatException, and null makes it throw NullPointerException.
     */
    public static double fenToYuan(String fen) {
        BigDecimal yuan = new BigDecimal(fen)
                .divide(BigDecimal.valueOf(100L), 2, RoundingMode.HALF_UP);
        return yuan.doubleValue();
    }

    /**
     * Replaces the given name for ids 9, 999, 16, 19, 21, targetNetworkId, 30 and 13, and returns
     * it unchanged for any other id. Branches are tested in order, so if targetNetworkId were set
     * to one of the ids checked before it, that earlier branch would win.
     */
    public static String resolveNetworkName(int networkId, String networkName) {
        if (networkId == 9) {
            networkName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (networkId == 999) {
            networkName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (networkId == 16) {
            networkName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (networkId == 19) {
            networkName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (networkId == 21) {
            networkName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (networkId == targetNetworkId) {
            networkName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (networkId == 30) {
            networkName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (networkId == 13) {
            networkName = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return networkName;
    }
}
