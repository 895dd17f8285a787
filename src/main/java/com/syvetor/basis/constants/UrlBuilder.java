/*
 * Builds web-page addresses and in-app navigation calls. Path fragments are decoded once into
 * static final fields when the class loads. Most builders read the current base URL from
 * NetHelper.getBaseUrl, keyed by FeatureFlags.isTrackingEnabled(), append a path and any
 * arguments, percent-encode that address and place it after a decoded prefix. Because the base URL
 * is fetched on every call, a changed flag shows up in the next URL with no reset needed here. A
 * few methods return nothing and instead open a page through RouterUtils or navigate with ARouter.
 */
package com.syvetor.basis.constants;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.net.NetHelper;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.basis.utils.RouterUtils;
import com.syvetor.vipgift.StringDecoder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Every member is static and every field is final, so there is no instance or mutable state.
 * Methods can be called in any order once class initialisation has run the field decodes.
 */
public class UrlBuilder {
    //构造url
    public static final String PATH_ROOT = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The builders join these constants straight onto the base URL or onto each other with nothing
     * added in between, so any separator has to come from the decoded text itself.
     */
    private static final String PATH_HOME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_ORDER = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_PROMOTION = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_ADDRESS = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_CART = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_MEMBER = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_SHOP = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_BALANCE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_SIGN_IN = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_RECORD = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_LAUNCH = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_WALLET = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_RANK = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_SEARCH = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_POINTS = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_LOG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_TASK = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_VIP = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_FEEDBACK = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_SCENE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_ORDER_LIST = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_COUPON = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_ORDER_USER = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_COMMUNITY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_SKU = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_SCENE_SOURCE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_SHARE = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Read only by buildShopUrl, where it is used as an ordinary page path; getEnvironmentSuffix
     * does not read it.
     */
    public static final String PATH_ENV_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_COLLECT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_GOLD = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_PRODUCT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_MONEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_RECOMMEND = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_INVITE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_SIGN_IN_HISTORY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_TICKET = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_PRODUCT_SOURCE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_SIGN_IN_REPORT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_COUPON_LIST = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_SETTINGS = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_HELP = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Passed to String.format in buildSkuUrl as one of the values, not as the format itself.
     */
    private static final String PATH_SKU_FORMAT = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 拼接url
     */
    public static String buildHomeUrl() {
        // Does not use NetHelper's base URL: StorageConfig.indexPath, read at call time, sits
        // between two decoded pieces. The one-argument URLEncoder.encode then uses the platform
        // default charset, writing a space as + and a slash as %2F.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + StorageConfig.indexPath + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Formats an address around an optional order id and returns it followed by a second, encoded
     * copy of itself.
     */
    public static String buildYouzanOrderUrl(String youzanOrderId) {
        String host = NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled());
        String path;
        // TextUtils.isEmpty is true for both null and "", so buildOrderListUrl, which passes null,
        // always takes this branch and no id is appended.
        if (TextUtils.isEmpty(youzanOrderId)) {
            path = URLEncoder.encode(host + PATH_INVITE);
        } else {
            // 支持带参跳转到指定订单
            path = URLEncoder.encode(host + PATH_INVITE + StringDecoder.decode(new byte[]{}, new byte[]{}) + youzanOrderId);
        }
        // The already encoded path is substituted into a decoded format string; urlStr is then
        // used twice below.
        String urlStr = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), path);
        // The tail encodes urlStr again, so the path is encoded twice there. A slash in the host
        // is %2F in path and %252F in this copy, because the second pass turns each % into %25.
        return urlStr + StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(urlStr);
    }

    /**
     * Encodes the base URL plus PATH_COMMUNITY after a decoded prefix; like most builders below,
     * its only variable input is the base URL.
     */
    public static String buildCouponUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + PATH_COMMUNITY);
    }

    public static String buildMemberUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + PATH_MEMBER);
    }

    /**
     * Reads PATH_BALANCE, not PATH_TICKET; PATH_TICKET is read by buildRecommendUrl.
     */
    public static String buildTicketUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + PATH_BALANCE);
    }

    public static String buildShareUrl() {
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodeTarget = null;
        try {
            // The only URLEncoder call here that names a charset, decoded at call time, instead of
            // relying on the platform default.
            encodeTarget = URLEncoder.encode(NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + PATH_WALLET, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            // If the charset is unsupported, the trace is printed and encodeTarget stays null. The
            // result is then the prefix followed by the text null, which is how Java concatenation
            // renders a null reference.
            e.printStackTrace();
        }
        return prefix + encodeTarget;
    }

    /**
     * The int is appended by string concatenation, so source 3 adds the character 3 after the
     * decoded separator. A minus sign passes through the encoder unchanged.
     */
    public static String buildSignInUrl(int sign_in_entrance_source) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + PATH_RECORD + StringDecoder.decode(new byte[]{}, new byte[]{}) + sign_in_entrance_source);
    }

    public static String buildTaskUrl() {
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String target = NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + PATH_SIGN_IN_REPORT;
        // 回跳参数使用未编码的完整地址再整体编码
        String targetUrl = prefix + target;
        // The first part is the target encoded once. After the decoded separator comes prefix plus
        // target, encoded as a whole, so the prefix also appears in encoded form.
        return prefix + URLEncoder.encode(target) + StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(targetUrl);
    }

    public static String buildInviteUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + PATH_FEEDBACK);
    }

    /**
     * Returns nothing: opens the base URL plus a decoded suffix through
     * RouterUtils.openWebPageLite, passing null as the second argument. logVisit and logLaunch
     * have the same shape.
     */
    public static void reportLoginEvent() {
        RouterUtils.openWebPageLite(NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + StringDecoder.decode(new byte[]{}, new byte[]{}), null);

    }

    /**
     * The decoded pieces place userId before orderId, the reverse of the parameter order. Null ids
     * become the text null.
     */
    public static String buildOrderUserUrl(String orderId, String userId) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + PATH_COUPON_LIST + StringDecoder.decode(new byte[]{}, new byte[]{}) + userId + StringDecoder.decode(new byte[]{}, new byte[]{}) + orderId);
    }

    /**
     * productId follows PATH_PRODUCT directly, with no separator from this code.
     */
    public static String buildProductUrl(String productId) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + PATH_PRODUCT + productId);
    }

    public static String buildLogUrl() {
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String target = NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + PATH_ORDER;
        // Logs the exact string that is returned, at error level under a decoded tag, on every
        // call; the target is therefore encoded twice.
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + prefix + URLEncoder.encode(target));
        return prefix + URLEncoder.encode(target);
    }

    public static String buildAccountUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returned unencoded; buildHelpUrl encodes this value and puts it after its own prefix.
     */
    public static String getWebBaseUrl() {
        return NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + PATH_LAUNCH;
    }

    /**
     * Same two-part layout as buildTaskUrl. Because the target ends with the entrance source
     * number, the number appears in both parts.
     */
    public static String buildSignInHistoryUrl(int sign_in_entrance_source) {
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String target = NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + PATH_SIGN_IN + StringDecoder.decode(new byte[]{}, new byte[]{}) + sign_in_entrance_source;
        String targetUrl = prefix + target;
        return prefix + URLEncoder.encode(target) + StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(targetUrl);
    }

    public static String buildCartUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + PATH_SETTINGS);
    }

    public static String getEnvironmentSuffix() {
        // equals is exact and case-sensitive, so a base URL that differs from the decoded
        // reference only by a trailing slash or letter case selects the second value.
        return NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()).equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String buildSearchUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + PATH_ORDER_USER);
    }

    /**
     * The double uses Java's default formatting: 10 becomes 10.0, and 10000000 becomes 1.0E7. The
     * encoder leaves the dot and the E as they are.
     */
    public static String buildMoneyUrl(double money) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + PATH_LOG + money);
    }

    public static String buildMemberCenterUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + PATH_VIP);
    }

    /**
     * Nothing is encoded here. The caller gets the base URL, PATH_HELP and scene joined as plain
     * text.
     */
    public static String getSceneUrl(String scene) {
        return NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + PATH_HELP + scene;
    }

    /**
     * Uses StorageConfig.indexPath after the base URL and PATH_RANK. buildHomeUrl uses it without
     * the base URL.
     */
    public static String buildPointsUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + PATH_RANK + StorageConfig.indexPath);
    }

    /**
     * Shares PATH_ORDER_LIST with buildProductSourceUrl, which also adds a decoded separator and
     * an id.
     */
    public static String buildGiftUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + PATH_ORDER_LIST);
    }

    public static String buildCouponListUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + PATH_TASK);
    }

    /**
     * buildBalanceUrl has the same body, since both read PATH_ADDRESS with nothing else appended.
     */
    public static String buildAddressUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + PATH_ADDRESS);
    }

    public static String buildVipUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + PATH_SCENE);
    }

    /**
     * Uses the two-part layout of buildTaskUrl with PATH_PRODUCT_SOURCE as the target.
     */
    public static String buildCommunityUrl() {
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String target = NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + PATH_PRODUCT_SOURCE;
        String targetUrl = prefix + target;
        return prefix + URLEncoder.encode(target) +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(targetUrl);
    }

    public static String buildShopUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + PATH_ENV_SUFFIX);
    }

    public static void openTabPage(int tabId, int classifyIndex) {
        // Navigates instead of returning a URL. The int extras go under decoded keys, and
        // navigation() is called with no context or callback.
        ARouter.getInstance()
                .build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withInt(StringDecoder.decode(new byte[]{}, new byte[]{}), tabId)
                .withInt(StringDecoder.decode(new byte[]{}, new byte[]{}), classifyIndex).navigation();

    }


    /**
     * 拼接店铺地址：店名、比例、金额、是否进贡
     */
    public static String buildShopRateUrl(String shopName, double rate, double money, boolean isPayTribute) {
        // The plain address is built first, with decoded separators between shopName, rate, money
        // and the flag, and is then encoded once. For example, 0.5, 20 and true appear as 0.5,
        // 20.0 and true. Spaces or ampersands in shopName are protected only by that single pass.
        return new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(URLEncoder.encode(new StringBuffer(NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()))
                        .append(PATH_SEARCH).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(shopName).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(rate)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(money)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(isPayTribute).toString()))
                .toString();

    }

    public static String buildWalletUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + PATH_POINTS);
    }

    /**
     * Matches buildSceneUrl without the decoded separator and id.
     */
    public static String buildFeedbackUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + PATH_SCENE_SOURCE);
    }

    public static String buildOrderListUrl() {
        // A null id sends buildYouzanOrderUrl down its empty-id branch, so only the base URL and
        // PATH_INVITE go into the format.
        return buildYouzanOrderUrl(null);
    }

    public static String buildConditionalUrl() {
        String targetUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The branch depends on NetHelper.isTestEnvironment() rather than on the base URL, and
        // each branch encodes a fixed decoded string.
        if (NetHelper.isTestEnvironment()) {
            targetUrl += URLEncoder.encode(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            targetUrl += URLEncoder.encode(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return targetUrl;
    }

    public static String buildSettingsUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + PATH_COUPON);
    }

    /**
     * 判断是否内部url
     */
    public static boolean isInternalUrl(String url) {
        // A substring test that matches PATH_SIGN_IN_HISTORY anywhere in url, query text included;
        // a null url throws NullPointerException.
        return url.contains(PATH_SIGN_IN_HISTORY);
    }

    public static String buildHelpUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(getWebBaseUrl());
    }

    public static String buildProductSourceUrl(String productSourceId) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + PATH_ORDER_LIST + StringDecoder.decode(new byte[]{}, new byte[]{}) + productSourceId);
    }

    public static String buildActivityUrl(int activityType, boolean isNewZero) {
        // isNewZero is written as 1 or 0, not as true or false as in buildShopRateUrl. It follows
        // activityType, and each value has its own decoded separator.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + PATH_SHARE + StringDecoder.decode(new byte[]{}, new byte[]{}) + activityType + StringDecoder.decode(new byte[]{}, new byte[]{}) + (isNewZero ? 1 : 0));

    }

    public static String getHostUrl() {
        // The choice depends only on NetHelper.isTestEnvironment(), not on FeatureFlags.
        if (NetHelper.isTestEnvironment()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public static void logVisit() {
        RouterUtils.openWebPageLite(NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    public static String buildDiscountUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + PATH_SIGN_IN_HISTORY);
    }

    public static void openHtmlPage(String htmlUrl) {
        // Sets three boolean extras, true, false and true, under decoded keys, and passes htmlUrl
        // unencoded as a string extra.
        ARouter.getInstance()
                .build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), htmlUrl).navigation();
    }

    public static String buildCollectUrl() {
        // Reads PATH_SKU, which is separate from PATH_SKU_FORMAT used by buildSkuUrl.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + PATH_SKU);
    }

    public static String buildGoldUrl(String shopName, int goldNum, int goldNum2, boolean isPayTribute) {
        // Same layout as buildShopRateUrl, but the two middle values are ints, so 5 and 12 appear
        // as 5 and 12 with no decimal part.
        return new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(URLEncoder.encode(new StringBuffer(NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()))
                        .append(PATH_SEARCH).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(shopName).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(goldNum).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(goldNum2).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(isPayTribute).toString()))
                .toString();
    }


    public static void logLaunch() {
        RouterUtils.openWebPageLite(NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    public static String buildRecordUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + PATH_CART);
    }

    public static String buildSkuUrl(String sourceId, String skuId, long count) {
        // Uri.encode differs from URLEncoder: it writes a space as %20 rather than +, and it
        // leaves characters such as ! ' ( ) ~ unencoded. The same input therefore encodes
        // differently here than in the other builders.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                Uri.encode(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()), PATH_SKU_FORMAT, sourceId, skuId, count));
    }


    public static String buildSceneUrl(String productSourceId) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + PATH_SCENE_SOURCE + StringDecoder.decode(new byte[]{}, new byte[]{}) + productSourceId);
    }

    public static String buildShopTypeUrl(String shopName, int shopType) {
        // Only the base URL, PATH_SHOP and shopType are encoded. shopName is inserted raw after
        // the prefix, so a space or & in it reaches the result unchanged.
        return new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(shopName).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(URLEncoder.encode(NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + PATH_SHOP + shopType)).toString();
    }

    public static String buildTicketListUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + PATH_COLLECT);
    }

    public static String buildTabUrl(int tab) {
        // tab follows PATH_GOLD directly; tab 2 adds the single character 2.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + PATH_GOLD + tab);
    }


    public static String buildRecommendUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + PATH_TICKET);
    }

    public static String buildBalanceUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + PATH_ADDRESS);
    }



    public static String buildSourceUrl(String sourceId) {
        // sourceId follows PATH_MONEY directly; a null id becomes the text null.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + PATH_MONEY + sourceId);
    }




    public static String buildSignInReportUrl(int sign_in_entrance_source) {
        // Same body as buildSignInHistoryUrl: PATH_SIGN_IN, a decoded separator and the entrance
        // source form the target.
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String target = NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + PATH_SIGN_IN + StringDecoder.decode(new byte[]{}, new byte[]{}) + sign_in_entrance_source;
        String targetUrl = prefix + target;

        // The entrance source appears twice: once in the singly encoded target, and again inside
        // the encoded prefix-plus-target after the separator.
        return prefix + URLEncoder.encode(target) + StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(targetUrl);
    }

}
