package com.syvetor.basis.buildconfig;

import android.app.Application;

public interface AppBuildConfig {
    String getAppName();

    String getAppChannel();

    int getVersionCode();

    String getVersionName();

    String getPackageName();

    String getBuildType();

    String getFlavor();

    String getUmengAppKey();

    String getExtraConfig();

    String getApiBaseUrl();

    String getPrivacyUrl();

    String getUserAgreementUrl();

    String getAdAppId();

    String getAdSplashId();

    String getAdRewardId();

    String getAdFullId();

    int getBuildNumber();

    String getTencentAppId();

    String getWechatAppId();

    String getLogFileName();

    int getMinAppVersion();

    String getStorageDir();

    String getCrashUploadUrl();

    Application getApplication();

    String getSignKey();

    String getCdnHost();

    String getStatHost();

    String getConfigUrl();

    String getUpdateUrl();

    String getShareKey();

    String getLicenseUrl();

    String getHuaweiAppId();

    String getOppoAppId();

    String getXiaomiAppId();

    Float getScreenRatio();

    String getVivoAppId();

    String getAdCacheDir();

    String getLogTag();

    String getSecretKey();

    String getIvKey();

    String getExtraParams();

    long getBuildTime();

    String getPushAppId();

    String getPushAppKey();

    String getCustomerServiceUrl();

    String getAppSecret();

    String getGdtAppId();

    String getCsjAppId();

    String getKsAppId();

    String getBaiduAppId();

    String getTopOnAppId();

    String getMiitKey();

    String getPrivacyPolicyVersion();

    String getUserAgentTag();

    String getRegion();

    String getLanguage();

    int getMinSupportedVersion();

    String getPayKey();

    String getNotifyChannel();

    String getWebViewUserAgent();

    String getCompanyName();

    String getIcpNumber();

    String getSupportEmail();

    String getFeedbackUrl();

    String getAppTheme();

    String getDefaultPageUrl();

    String getEnvironmentName();
}
