/*
 * Abstract ad loader that builds request slots for a mediation SDK and records which bid won and
 * what it paid. buildAdSlot assembles the base slot and attaches the mediation slot and extra
 * JSON. When the subclass reports a load or a show, the eCPM info is read from the mediation
 * manager into the shared reporter fields, slotId, and ecpm or ecpmValue. Values in fen are
 * converted to yuan. handleEcpmResult fills the best-bid fields before onLoadSuccess.
 * handleShowSuccess fills the shown-ad fields before queuing the template load.
 * notifyTimeoutOnMain later prefers the shown value over the best bid.
 */
package com.syvetor.gzsyhsdk.ad.loader2;

import android.app.Activity;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.syvetor.basis.net.NetHelper;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.basis.utils.WxPayReporter;
import com.syvetor.gzsyhsdk.ad.loader3.AbstractAdLoader;
import com.syvetor.gzsyhsdk.ad.loader.AdLoader;
import com.syvetor.gzsyhsdk.network.result.NetResult;
import com.syvetor.gzsyhsdk.flags.RemoteFlags;
import com.syvetor.gzsyhsdk.core.GZSyhManager;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.hhbt.gromore.GromoreHelper;
import com.syvetor.vipgift.StringDecoder;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONObject;

/**
 * Subclasses supply the ad-type-specific load and call the handle methods below from their
 * mediation callbacks, passing the manager they were given.
 */
public abstract class MediationAdBase extends AbstractAdLoader {

    // eCPM (yuan) of the best bid
    protected Double ecpm;

    // eCPM (yuan) of the ad that was shown
    protected Double ecpmValue;

    /**
     * Slot id of the most recently applied best or shown eCPM info; getAdCodeId returns it, and it
     * stays null until one of those infos is non-null.
     */
    protected String slotId;

    public MediationAdBase(AdLoader.LoadParams loadParams) {
        super(loadParams);
    }

    // Converts an eCPM given in fen into yuan, rounded to two decimals
    private double fenToYuan(String ecpmInFen) {
        // Parses the string exactly as BigDecimal, so "1234.5" gives 12.345, rounded half up to
        // 12.35. Null or non-numeric text throws, and each caller catches that.
        return new BigDecimal(ecpmInFen).divide(BigDecimal.valueOf(100L), 2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * A null manager returns before anything is touched. A null best info leaves the reporter keys
     * as they were and moves straight to the fallback.
     */
    private void applyBestEcpm(Object ad, MediationBaseManager manager) {
        if (manager == null) {
            return;
        }
        MediationAdEcpmInfo bestEcpm = manager.getBestEcpm();
        if (bestEcpm != null) {
            slotId = bestEcpm.getSlotId();
            // Stored in the reporter under the normalized name, so the reporter sees one spelling
            // per network regardless of the case the SDK used.
            reporter.adPlatformKey = MediationAdBase.normalizeSdkName(bestEcpm.getSdkName());
            reporter.adSlotKey = bestEcpm.getSegmentId();
            reporter.ecpmKey = bestEcpm.getAbTestId();
            // The reporter's todayKey receives the same slot id as the field, not a separate
            // value.
            reporter.todayKey = slotId;
            reporter.adPlacementKey = bestEcpm.getRequestId();
            reporter.bidType = String.valueOf(bestEcpm.getReqBiddingType());
        }
        if (bestEcpm != null) {
            try {
                // If parsing fails, ecpm keeps its earlier value and the reporter's eCPM is not
                // updated.
                ecpm = fenToYuan(bestEcpm.getEcpm());
                this.reporter.setAdEcpm(Double.toString(ecpm));
            } catch (Exception exception) {
            }
        }

        // Fall back to reading the eCPM from the ad object itself
        if (ecpm == null) {
            try {
                // ecpm is a field that is never reset, so a value from an earlier call also skips
                // this fallback. The helper's result is treated as fen: 850.0 becomes "850.0",
                // then 8.50, stored as 8.5. Any Throwable leaves ecpm null.
                double ecpmF = GromoreHelper.getEcpm(ad, 0, this.getPosId(), 0);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String sAd = StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmF;
                ecpm = fenToYuan(String.valueOf(ecpmF));
                this.reporter.setAdEcpm(Double.toString(ecpm));
            } catch (Throwable e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String sAd = StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
            }
        }

        // Logging reads the best info from the manager a second time and runs only when the
        // tracking flag is on.
        if (FeatureFlags.isTrackingEnabled()) {
            logBestEcpm(manager);
        }
    }

    /**
     * Mirrors applyBestEcpm for the shown ad but writes ecpmValue and has no fallback source. When
     * both are applied, the reporter's eCPM ends up with whichever ran last.
     */
    private void applyShowEcpm(MediationBaseManager manager) {
        if (manager == null) {
            return;
        }
        MediationAdEcpmInfo showEcpm = manager.getShowEcpm();
        if (showEcpm != null) {
            slotId = showEcpm.getSlotId();
            reporter.adPlatformKey = normalizeSdkName(showEcpm.getSdkName());
            reporter.adSlotKey = showEcpm.getSegmentId();
            reporter.ecpmKey = showEcpm.getAbTestId();
            reporter.todayKey = slotId;
            reporter.adPlacementKey = showEcpm.getRequestId();
            reporter.bidType = String.valueOf(showEcpm.getReqBiddingType());
        }
        if (showEcpm != null) {
            try {
                ecpmValue = fenToYuan(showEcpm.getEcpm());
                this.reporter.setAdEcpm(Double.toString(ecpmValue));
            } catch (Exception exception) {
            }
        }
        if (FeatureFlags.isTrackingEnabled()) {
            logShowEcpm(manager);
        }
    }

    // Maps a mediation SDK name to the name used internally
    public static String normalizeSdkName(String gmSdkName) {
        // Compares case-insensitively against five fixed names and returns the mapped name of the
        // first match. Anything unmatched, including null, comes back unchanged.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(gmSdkName)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(gmSdkName)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(gmSdkName)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(gmSdkName)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(gmSdkName)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return gmSdkName;
    }

    /**
     * Assumes a non-null manager; the only caller has already returned on null.
     */
    private void logBestEcpm(MediationBaseManager manager) {
        MediationAdEcpmInfo bestEcpm = manager.getBestEcpm();
        if (bestEcpm != null) {
            logEcpmInfo(bestEcpm);
        }
    }

    private void logShowEcpm(MediationBaseManager manager) {
        MediationAdEcpmInfo showEcpm = manager.getShowEcpm();
        if (showEcpm != null) {
            logEcpmInfo(showEcpm);
        }
    }

    /**
     * Concatenates every field of the info into one message string; fields that are null appear as
     * "null".
     */
    protected void logEcpmInfo(MediationAdEcpmInfo adEcpmInfo) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + adEcpmInfo.getSdkName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adEcpmInfo.getCustomSdkName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adEcpmInfo.getSlotId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adEcpmInfo.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adEcpmInfo.getReqBiddingType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adEcpmInfo.getErrorMsg() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adEcpmInfo.getRequestId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adEcpmInfo.getRitType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adEcpmInfo.getAbTestId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adEcpmInfo.getScenarioId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adEcpmInfo.getSegmentId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adEcpmInfo.getChannel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adEcpmInfo.getSubChannel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adEcpmInfo.getCustomData();
    }

    /**
     * Best-bid data must be in place before onLoadSuccess, so anything reacting to success can
     * read ecpm, slotId and the reporter keys.
     */
    protected void handleEcpmResult(Object ad, MediationBaseManager manager) {
        applyBestEcpm(ad, manager);
        onLoadSuccess();
    }

    /**
     * Records whatever show info the manager holds before the result is applied.
     */
    protected void handleLoadError(MediationBaseManager manager, NetResult result) {
        applyShowEcpm(manager);
        applyResponse(result);
    }

    /**
     * Shown-ad eCPM is recorded first, then the ad is queued for template loading with this
     * loader, and only after that is startLoad called.
     */
    protected void handleShowSuccess(Object ad, MediationBaseManager manager) {
        applyShowEcpm(manager);
        taskQueue.loadTemplateAsync(ad, this);
        startLoad();
    }

    protected AdSlot buildAdSlot() {
        AdSlot.Builder builder = newAdSlotBuilder();
        int widthPixels = ScreenUtils.getAppScreenWidth();
        int heightPixels = ScreenUtils.getAppScreenHeight();
        // Defaults to one ad sized to the full app screen, in pixels for images and in dp for
        // express views.
        builder.setCodeId(adPosId).setSupportDeepLink(true).setAdCount(1).setImageAcceptedSize(widthPixels, heightPixels).setExpressViewAcceptedSize(SizeUtils.px2dp(widthPixels), SizeUtils.px2dp(heightPixels)).setOrientation(1);

        // Splash ads are sized to their container when it has a size
        if (getAdType() == AType.SPLASH && holderParams != null) {
            ViewGroup container = holderParams.container;
            if (container != null) {
                // Layout params are preferred; only when both are exactly 0 (or absent) is the
                // measured size read. MATCH_PARENT (-1) and WRAP_CONTENT (-2) are non-zero, so
                // they skip measurement and end in the screen-size branch.
                ViewGroup.LayoutParams lp = container.getLayoutParams();
                int width = 0;
                int height = 0;
                if (lp != null) {
                    width = lp.width;
                    height = lp.height;
                }
                if (width == 0 && height == 0) {
                    width = container.getWidth();
                    height = container.getHeight();
                }
                // A measured 1080x1920 container is used as is. Any non-positive side falls back
                // to the screen size set above, and a null container also keeps that default.
                if (width > 0 && height > 0) {
                    builder.setImageAcceptedSize(width, height);
                    builder.setExpressViewAcceptedSize(SizeUtils.px2dp(width), SizeUtils.px2dp(height));
                } else {
                    builder.setImageAcceptedSize(widthPixels, heightPixels);
                    builder.setExpressViewAcceptedSize(SizeUtils.px2dp(widthPixels), SizeUtils.px2dp(heightPixels));
                }
            }
        }
        // The mediation slot is attached last, after sizing is settled.
        MediationAdSlot.Builder mediationBuilder = buildMediationSlot();
        MediationAdSlot build = mediationBuilder.build();
        builder.setMediationAdSlot(build);
        return builder.build();
    }

    protected TTAdNative createAdNative2() {
        // Prefers the Activity the helper returns and uses the stored context when it returns
        // null.
        Activity activity = WxPayReporter.getCurrentActivity(context);
        if (activity != null) {
            return TTAdSdk.getAdManager().createAdNative(activity);
        }
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    protected MediationAdSlot.Builder buildMediationSlot() {
        MediationAdSlot.Builder builder = new MediationAdSlot.Builder();
        // Bid notification is always requested. The splash shake button simply follows the remote
        // gift flag.
        builder.setBidNotify(true);
        if (RemoteFlags.isGiftEnabled()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            builder.setSplashShakeButton(true);
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            builder.setSplashShakeButton(false);
        }
        // The extra JSON string is attached under a fixed key; it can be an empty string.
        builder.setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), buildExtraJson());
        return builder;
    }

    protected AdSlot.Builder newAdSlotBuilder() {
        AdSlot.Builder builder = new AdSlot.Builder();
        // buildAdSlot starts from this builder, so the user id is set on every slot it builds;
        // being protected, a subclass can replace it.
        builder.setUserID(getUserId());
        return builder;
    }

    // Extra data passed to the mediation SDK; empty when it cannot be built
    protected String buildExtraJson() {
        JSONObject extra = null;
        try {
            // A put that throws, for example on a non-finite number, discards the whole object,
            // and the method then returns an empty string rather than partial data.
            extra = new JSONObject();
            extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), NetHelper.getDeviceId(AppContextHolder.getContext()));
            extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GZSyhManager.Companion.getInstance().getAppId());
            extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getPosId());
            extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getAdType().getName());
            extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.sessionId);
            extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.reporter.getHolderSessionId());
            extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getUserId());
        } catch (Exception e) {
            extra = null;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + extra;
        return extra != null ? extra.toString() : "";
    }

    @Override
    public double notifyTimeoutOnMain() {
        // Shown eCPM wins over the best bid. With ecpmValue null and ecpm 8.5 this returns 8.5,
        // and with neither set it returns 0.
        if (ecpmValue != null) {
            return ecpmValue;
        }
        if (ecpm != null) {
            return ecpm;
        }
        return 0.00D;
    }

    @Override
    public String getPosId() {
        // The same position id serves as the slot's code id, is sent in the extra JSON and is
        // passed to the eCPM fallback.
        return adPosId;
    }

    @Override
    public String getAdCodeId() {
        // Returns the mediation slot id from the last applied eCPM info, not the position id.
        return slotId;
    }
}
