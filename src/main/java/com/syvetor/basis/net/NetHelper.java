/*
 * Builds request URLs and bodies for the API server. A URL is the plain concatenation of host,
 * prefix and path, with the base host taken from the app build config for either the test or the
 * production server. createBaseParams gathers the fields common to requests into a JSONObject, and
 * buildBody turns it into the JSON text used as a POST body.
 */
package com.syvetor.basis.net;

import android.content.Context;
import android.os.Build;

import com.syvetor.basis.buildconfig.AppBuildConfig;
import com.syvetor.basis.buildconfig.BuildConfigManager;
import com.syvetor.basis.constants.StorageConfig;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.basis.utils.channel.ChannelHelper;
import com.syvetor.basis.utils.DeviceInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接口地址、公共参数与请求体
 */
public class NetHelper {

    /**
     * These strings become the JSON field names in createBaseParams' result.
     */
    private static final String KEY_PRODUCT_ID = "prd_id";
    private static final String KEY_CHANNEL = "channel";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_PACKAGE = "package";
    private static final String KEY_VERSION_NAME = "version_name";
    private static final String KEY_VERSION_CODE = "version_code";
    private static final String KEY_PLATFORM = "platform";
    private static final String KEY_OS_VERSION = "os_version";
    private static final String KEY_BRAND = "brand";
    private static final String KEY_MODEL = "model";
    private static final String KEY_TIMESTAMP = "timestamp";
    private static final String PLATFORM = "android";

    /**
     * 接口服务器地址，取自 {@link AppBuildConfig}
     *
     * @param test 是否测试环境
     */
    public static String getBaseUrl(boolean test) {
        AppBuildConfig config = BuildConfigManager.getInstance().getConfig();
        return test ? config.getTestApiBaseUrl() : config.getApiBaseUrl();
    }

    public static boolean isTestEnvironment() {
        // The test environment is reported as whatever FeatureFlags.isTrackingEnabled returns.
        return FeatureFlags.isTrackingEnabled();
    }

    /**
     * 当前环境服务器上的接口地址：服务器地址 + 服务前缀 + 路径
     */
    public static String buildUrl(String path, String prefix, boolean test) {
        return buildUrl(getBaseUrl(test), path, prefix, test);
    }

    /**
     * 指定服务器上的接口地址：服务器地址 + 服务前缀 + 路径
     */
    public static String buildUrl(String host, String path, String prefix, boolean test) {
        // No slash is added or removed. A prefix "/v1" and path "/login" give host + "/v1/login",
        // while a host ending in "/" followed by a prefix starting with "/" gives a double slash.
        return host + prefix + path;
    }

    /**
     * 每个请求都带的公共参数：产品、渠道、设备与版本信息
     */
    public static JSONObject createBaseParams(Context context) {
        JSONObject params = new JSONObject();
        try {
            params.put(KEY_PRODUCT_ID, StorageConfig.indexPath);
            params.put(KEY_CHANNEL, ChannelHelper.getChannel(context));
            params.put(KEY_DEVICE_ID, getDeviceId(context));
            params.put(KEY_PACKAGE, context.getPackageName());
            params.put(KEY_VERSION_NAME, DeviceInfo.getVersionName(context));
            // Stored with whatever type DeviceInfo returns, so its JSON form follows that type.
            params.put(KEY_VERSION_CODE, DeviceInfo.getVersionCode(context));
            params.put(KEY_PLATFORM, PLATFORM);
            params.put(KEY_OS_VERSION, Build.VERSION.RELEASE);
            params.put(KEY_BRAND, Build.BRAND);
            params.put(KEY_MODEL, Build.MODEL);
            // Taken when the params are built, in milliseconds, so a params object reused later
            // still carries the old time.
            params.put(KEY_TIMESTAMP, System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * 请求体：参数的 JSON 文本
     */
    public static String buildBody(JSONObject params, boolean test) {
        // Compact JSON text with no whitespace, from JSONObject.toString.
        return params.toString();
    }

    /**
     * 设备标识，用于请求参数与设备分组
     */
    public static String getDeviceId(Context context) {
        // The same Android ID that createBaseParams sends as device_id.
        return DeviceInfo.getAndroidId(context);
    }
}
