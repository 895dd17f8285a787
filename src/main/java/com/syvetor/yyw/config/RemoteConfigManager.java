package com.syvetor.yyw.config;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.net.NetHelper;
import com.syvetor.basis.phoneid.PhoneIdCodec;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.DeviceCapability;
import com.syvetor.basis.config.ConfigCache;
import com.syvetor.vipgift.StringDecoder;

import java.util.List;

public class RemoteConfigManager {

    private RemoteConfig config;
    private static final String KEY_TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});


    private static class SingletonHolder {
        private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();
    }


    public static RemoteConfigManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private RemoteConfigManager() {
        try {
            config = JSON.parseObject(ConfigCache.getInstance().getYywConfig(), RemoteConfig.class);
        } catch (Exception ignored) {
        }
    }

    public void checkEnabledAsync(UnaryCallback<Boolean> callback) {
        loadConfig(new UnaryCallback<RemoteConfig>() {
            @Override
            public void invoke(RemoteConfig outerConfig) {
                if (findEnabledEntry(outerConfig) == null) {
                    callback.invoke(false);
                } else {
                    callback.invoke(true);
                }
            }
        });
    }

    private boolean configUnavailable = false;

    private void loadConfig(UnaryCallback<RemoteConfig> callback) {
        if (this.configUnavailable) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            callback.invoke(null);
            return;
        }
        if (config != null) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            callback.invoke(config);
            return;
        }
        ConfigCache.getInstance().getYywConfigAsync(new UnaryCallback<String>() {
            @Override
            public void invoke(String configJson) {
                String networkName = NetHelper.getDeviceId(AppContextHolder.getContext());
                if (TextUtils.isEmpty(networkName)) {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    callback.invoke(null);
                    return;
                }
                RemoteConfig tmp = null;
                try {
                    tmp = JSON.parseObject(configJson, RemoteConfig.class);
                } catch (Exception e) {
                }
                if (findEnabledEntry(tmp) == null) {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});

                    RemoteConfigManager.this.configUnavailable = true;
                    RemoteConfigManager.this.config = null;
                    callback.invoke(null);
                    return;
                } else RemoteConfigManager.this.configUnavailable = false;
                RemoteConfigManager.this.config = tmp;
                callback.invoke(RemoteConfigManager.this.config);
            }
        });
    }

    private RemoteConfig.EnableFlag findEnabledEntry(RemoteConfig outerConfig) {
        return outerConfig == null ? null : findFirstValid(outerConfig.enable);
    }

    public RemoteConfig.WallpaperRedpack getWallpaperRedpack() {
        if (wallpaperRedpack != null) {
            return wallpaperRedpack;
        }

        if (config != null) {
            return wallpaperRedpack = findFirstValid(config.wallpaperRedpack);
        }
        return null;
    }

    private RemoteConfig.WallpaperRedpack wallpaperRedpack;

    private RemoteConfig.InterfereUninstall interfereUninstall;

    private RemoteConfig.WallpaperSettingPage wallpaperSettingPage;

    private RemoteConfig.SplashControl splashControl;

    private RemoteConfig.ScheduleInnerNotification scheduleInnerNotification;

    private RemoteConfig.OverlayBall overlayBall;

    private RemoteConfig.PullBackFromSplashScreen pullBackFromSplashScreen;

    private RemoteConfig.ShowRemoveButton showRemoveButton;

    private RemoteConfig.VivoPullUpFreq vivoPullUpFreq;

    private RemoteConfig.WidgetNotificationInterval widgetNotificationInterval;

    private RemoteConfig.OverlayNotification overlayNotification;

    private RemoteConfig.ReservedConfig reservedConfig;

    public RemoteConfig.InterfereUninstall getInterfereUninstall() {
        if (interfereUninstall != null) {
            return interfereUninstall;
        }

        if (config != null) {
            return interfereUninstall = findFirstValid(config.interfereUninstall);
        }
        return null;
    }

    private Boolean cachedEnabled;

    public void checkNotFirstDayScreenOnPullUpAsync(UnaryCallback<Boolean> callback) {
        loadConfig(new UnaryCallback<RemoteConfig>() {
            @Override
            public void invoke(RemoteConfig outerConfig) {
                if (RemoteConfigManager.this.getNotFirstDayScreenOnPullUp() == null) {
                    callback.invoke(false);
                } else {
                    callback.invoke(true);
                }
            }
        });
    }

    public void checkInterfereUninstallAsync(UnaryCallback<Boolean> callback) {
        loadConfig(new UnaryCallback<RemoteConfig>() {
            @Override
            public void invoke(RemoteConfig outerConfig) {
                if (RemoteConfigManager.this.getInterfereUninstall() != null) {
                    callback.invoke(true);
                } else {
                    callback.invoke(false);
                }
            }
        });
    }

    public boolean hasNotFirstDayScreenOnPullUp() {
        return getNotFirstDayScreenOnPullUp() != null;
    }

    public int getInterfereUninstallMaxTimes() {
        RemoteConfig.InterfereUninstall interfereUninstall = getInterfereUninstall();
        if (interfereUninstall == null) {
            return -1;
        }
        return null == interfereUninstall.params ? 0 : interfereUninstall.params.maxTimesDaily;
    }

    public void getInterfereUninstallMaxTimesAsync(UnaryCallback<Integer> callback) {
        loadConfig(new UnaryCallback<RemoteConfig>() {
            @Override
            public void invoke(RemoteConfig outerConfig) {
                RemoteConfig.InterfereUninstall interfereUninstall = RemoteConfigManager.this.getInterfereUninstall();
                if (interfereUninstall == null) {
                    callback.invoke(-1);
                } else {
                    RemoteConfig.InterfereUninstall.InterfereUninstallParams params = interfereUninstall.params;
                    if (params != null) {
                        callback.invoke(params.maxTimesDaily);
                    } else {
                        callback.invoke(0);
                    }
                }
            }
        });
    }

    public long getPullUpInterval() {
        RemoteConfig.NotFirstDayScreenOnPullUp config = getNotFirstDayScreenOnPullUp();
        if (config != null && config.params != null) {
            try {
                return Long.parseLong(config.params.pullUpInterval);
            } catch (NumberFormatException e) {
            }
        }
        return -1;
    }

    public int getAutoPullUpMaxTimes() {
        RemoteConfig.NotFirstDayScreenOnPullUp config = getNotFirstDayScreenOnPullUp();
        if (config != null && config.params != null) {
            try {
                return Integer.parseInt(config.params.autoPullUpMaxTimes);
            } catch (NumberFormatException e) {
            }
        }
        return -1;
    }

    public long getFirstPullUpDelay() {
        RemoteConfig.NotFirstDayScreenOnPullUp config = getNotFirstDayScreenOnPullUp();
        if (config != null && config.params != null) {
            try {
                return Long.parseLong(config.params.firstPullUpDelay);
            } catch (NumberFormatException e) {
            }
        }
        return -1;
    }

    private RemoteConfig.NotFirstDayScreenOnPullUp notFirstDayScreenOnPullUp;

    public RemoteConfig.NotFirstDayScreenOnPullUp getNotFirstDayScreenOnPullUp() {
        if (notFirstDayScreenOnPullUp != null) {
            return notFirstDayScreenOnPullUp;
        }

        if (config == null) {
            return null;
        }

        notFirstDayScreenOnPullUp = findFirstValid(config.notFirstDayScreenOnPullUp);
        return notFirstDayScreenOnPullUp;
    }

    public String getRedpackImg() {
        if (wallpaperRedpack == null) {
            return "";
        }
        if (wallpaperRedpack.params == null) {
            return "";
        }
        if (wallpaperRedpack.params.redpackImg == null) {
            return "";
        }
        return wallpaperRedpack.params.redpackImg;
    }

    public long getShowInterval() {
        if (wallpaperRedpack == null) {
            return 0;
        }
        if (wallpaperRedpack.params == null) {
            return 0;
        }
        if (wallpaperRedpack.params.showInterval == null) {
            return 0;
        }
        try {
            return Long.parseLong(wallpaperRedpack.params.showInterval);
        } catch (NumberFormatException ignored) {
        }
        return 0;
    }

    public long getSplashInterval() {
        RemoteConfig.SplashControl splashControl = getSplashControl();
        if (splashControl == null) {
            return 0;
        }
        if (splashControl.params == null) {
            return 0;
        }

        return splashControl.params.interval;
    }

    public String getRedpackImgName() {
        String name = "";
        String redpackImg = getRedpackImg();
        try {
            if (redpackImg.contains(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                name = redpackImg.substring(redpackImg.lastIndexOf(StringDecoder.decode(new byte[]{},
                        new byte[]{})) + 1,
                        redpackImg.lastIndexOf(StringDecoder.decode(new byte[]{},
                                new byte[]{})));
            }
        } catch (Exception ignore) {
        }
        return name;
    }

    private RemoteConfig.OverlayNotification getOverlayNotification() {
        if (overlayNotification != null) {
            return overlayNotification;
        }
        if (config != null) {
            return overlayNotification = findFirstValid(config.overlayNotification);
        }
        return null;
    }

    private RemoteConfig.ScheduleInnerNotification getScheduleInnerNotification() {
        if (scheduleInnerNotification != null) {
            return scheduleInnerNotification;
        }
        if (config != null) {
            return scheduleInnerNotification = findFirstValid(config.scheduleInnerNotification);
        }
        return null;
    }

    private RemoteConfig.SplashControl getSplashControl() {
        if (splashControl != null) {
            return splashControl;
        }
        if (config != null) {
            RemoteConfig.SplashControl found = findFirstValid(config.splashControl);
            splashControl = found;
            // A matched entry without params falls back to the default values
            if (found != null && found.params == null) {
                found.params = found.createDefaultParams();
            }
            return splashControl;
        }
        return null;
    }

    public RemoteConfig.VivoPullUpFreq getVivoPullUpFreq() {
        if (vivoPullUpFreq != null) {
            return vivoPullUpFreq;
        }
        if (config != null) {
            return vivoPullUpFreq = findFirstValid(config.vivoPullUpFreq);
        }
        return null;
    }

    public int getOverlayNotificationThirdPart() {
        RemoteConfig.OverlayNotification overlayNotification = getOverlayNotification();
        if (overlayNotification != null) {
            RemoteConfig.OverlayNotification.OverlayNotificationParams params = overlayNotification.params;
            if (params != null) {
                return params.getThirdPart();
            }
        }
        return -1;
    }

    public long getOverlayNotificationFirstPart() {
        RemoteConfig.OverlayNotification overlayNotification = getOverlayNotification();
        if (overlayNotification != null) {
            RemoteConfig.OverlayNotification.OverlayNotificationParams params = overlayNotification.params;
            if (params != null) {
                return params.getFirstPart();
            }
        }
        return -1L;
    }

    public long getOverlayNotificationSecondPart() {
        RemoteConfig.OverlayNotification overlayNotification = getOverlayNotification();
        if (overlayNotification != null) {
            RemoteConfig.OverlayNotification.OverlayNotificationParams params = overlayNotification.params;
            if (params != null) {
                return params.getSecondPart();
            }
        }
        return -1L;
    }

    public RemoteConfig.ShowRemoveButton getShowRemoveButton() {
        if (showRemoveButton != null) {
            return showRemoveButton;
        }
        if (config != null) {
            return showRemoveButton = findFirstValid(config.showRemoveButton);
        }
        return null;
    }

    public void checkWallpaperRedpackAsync(UnaryCallback<Boolean> callback) {
        loadConfig(new UnaryCallback<RemoteConfig>() {
            @Override
            public void invoke(RemoteConfig outerConfig) {
                if (RemoteConfigManager.this.getWallpaperRedpack() == null) {
                    callback.invoke(Boolean.FALSE);
                } else {
                    callback.invoke(Boolean.TRUE);
                }
            }
        });
    }

    public void checkOverlayBallAsync(UnaryCallback<Boolean> callback) {
        Boolean cached = cachedEnabled;
        if (cached != null) {
            callback.invoke(cached);
            return;
        }
        loadConfig(new UnaryCallback<RemoteConfig>() {
            @Override
            public void invoke(RemoteConfig outerConfig) {
                if (RemoteConfigManager.this.getOverlayBall() == null) {
                    Boolean result = Boolean.FALSE;
                    RemoteConfigManager.this.cachedEnabled = result;
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    callback.invoke(result);
                } else {
                    Boolean result = Boolean.TRUE;
                    RemoteConfigManager.this.cachedEnabled = result;
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    callback.invoke(result);
                }
            }
        });
    }

    public String getFirstAppOpenPos() {
        RemoteConfig.SplashControl splashControl = getSplashControl();
        if (splashControl != null) {
            RemoteConfig.SplashControl.SplashControlParams params = splashControl.params;
            if (params != null) {
                return params.firstAppOpenPos;
            }
        }
        return "";
    }

    public RemoteConfig.OverlayBall getOverlayBall() {
        if (overlayBall != null) {
            return overlayBall;
        }
        if (config != null) {
            return overlayBall = findFirstValid(config.overlayBall);
        }
        return null;
    }

    public boolean isNotTakeOverBackFromFrontAd() {
        RemoteConfig.SplashControl splashControl = getSplashControl();
        boolean result = false;
        if (splashControl != null) {
            RemoteConfig.SplashControl.SplashControlParams params = splashControl.params;
            if (params != null && params.notTakeOverBackFromFrontAd == 1) {
                result = true;
            }
        }
        return result;
    }

    public void checkWallpaperSettingPageAsync(UnaryCallback<Boolean> callback) {
        loadConfig(new UnaryCallback<RemoteConfig>() {
            @Override
            public void invoke(RemoteConfig outerConfig) {
                if (RemoteConfigManager.this.getWallpaperSettingPage() == null) {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    if (callback != null) {
                        callback.invoke(Boolean.FALSE);
                    }
                } else {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    if (callback != null) {
                        callback.invoke(Boolean.TRUE);
                    }
                }
            }
        });
    }

    public RemoteConfig.PullBackFromSplashScreen getPullBackFromSplashScreen() {
        if (pullBackFromSplashScreen != null) {
            return pullBackFromSplashScreen;
        }
        if (config != null) {
            return pullBackFromSplashScreen = findFirstValid(config.pullBackFromSplashScreen);
        }
        return null;
    }

    public RemoteConfig.SplashControl.SplashControlParams getSplashControlParams() {
        RemoteConfig.SplashControl splashControl = getSplashControl();
        if (splashControl != null) {
            RemoteConfig.SplashControl.SplashControlParams params = splashControl.params;
            if (params != null) {
                return params;
            }
        }
        return null;
    }

    public void checkShowRemoveButtonAsync(UnaryCallback<Boolean> callback) {
        loadConfig(new UnaryCallback<RemoteConfig>() {
            @Override
            public void invoke(RemoteConfig outerConfig) {
                if (RemoteConfigManager.this.getShowRemoveButton() == null) {
                    callback.invoke(Boolean.FALSE);
                } else {
                    callback.invoke(Boolean.TRUE);
                }
            }
        });
    }

    public RemoteConfig.WallpaperSettingPage getWallpaperSettingPage() {
        if (wallpaperSettingPage != null) {
            return wallpaperSettingPage;
        }
        if (config != null) {
            return wallpaperSettingPage = findFirstValid(config.wallpaperSettingPage);
        }
        return null;
    }

    public boolean isConfigLoaded() {
        return config != null;
    }

    public void getSplashControlParamsAsync(UnaryCallback<RemoteConfig.SplashControl.SplashControlParams> callback) {
        loadConfig(new UnaryCallback<RemoteConfig>() {
            @Override
            public void invoke(RemoteConfig outerConfig) {
                RemoteConfig.SplashControl splashControl = RemoteConfigManager.this.getSplashControl();
                if (splashControl != null) {
                    RemoteConfig.SplashControl.SplashControlParams params = splashControl.params;
                    if (params != null) {
                        callback.invoke(params);
                        return;
                    }
                }
                callback.invoke(null);
            }
        });
    }

    public void getWidgetNotificationParamsAsync(
            UnaryCallback<RemoteConfig.WidgetNotificationInterval.WidgetNotificationIntervalParams> callback) {
        loadConfig(new UnaryCallback<RemoteConfig>() {
            @Override
            public void invoke(RemoteConfig outerConfig) {
                RemoteConfig.WidgetNotificationInterval widgetNotificationInterval =
                        RemoteConfigManager.this.getWidgetNotificationInterval();
                if (widgetNotificationInterval != null) {
                    RemoteConfig.WidgetNotificationInterval.WidgetNotificationIntervalParams params =
                            widgetNotificationInterval.params;
                    if (params != null) {
                        callback.invoke(params);
                        return;
                    }
                }
                callback.invoke(null);
            }
        });
    }

    public void checkVivoPullUpFreqAsync(UnaryCallback<Boolean> callback) {
        loadConfig(new UnaryCallback<RemoteConfig>() {
            @Override
            public void invoke(RemoteConfig outerConfig) {
                if (RemoteConfigManager.this.getVivoPullUpFreq() != null && DeviceCapability.isVivo()) {
                    callback.invoke(Boolean.TRUE);
                } else {
                    callback.invoke(Boolean.FALSE);
                }
            }
        });
    }

    public void checkDefaultEnabledAsync(UnaryCallback<Boolean> commonRunnable) {
        commonRunnable.invoke(Boolean.TRUE);
    }

    public void checkPullBackFromSplashScreenAsync(UnaryCallback<Boolean> callback) {
        loadConfig(new UnaryCallback<RemoteConfig>() {
            @Override
            public void invoke(RemoteConfig outerConfig) {
                if (RemoteConfigManager.this.getPullBackFromSplashScreen() == null) {
                    callback.invoke(Boolean.FALSE);
                } else {
                    callback.invoke(Boolean.TRUE);
                }
            }
        });
    }

    public String getNotFirstDayFirstAppOpenPos() {
        RemoteConfig.SplashControl splashControl = getSplashControl();
        if (splashControl != null) {
            RemoteConfig.SplashControl.SplashControlParams params = splashControl.params;
            if (params != null) {
                return params.notFirstDayFirstAppOpenPos;
            }
        }
        return "";
    }

    public boolean hasPullBackFromSplashScreen() {
        return getPullBackFromSplashScreen() != null;
    }

    public RemoteConfig.WidgetNotificationInterval getWidgetNotificationInterval() {
        if (widgetNotificationInterval != null) {
            return widgetNotificationInterval;
        }
        if (config != null) {
            return widgetNotificationInterval = findFirstValid(config.widgetNotificationInterval);
        }
        return null;
    }

    public void checkOverlayNotificationAsync(UnaryCallback<Boolean> callback) {
        loadConfig(new UnaryCallback<RemoteConfig>() {
            @Override
            public void invoke(RemoteConfig outerConfig) {
                if (RemoteConfigManager.this.getOverlayNotification() != null) {
                    callback.invoke(Boolean.TRUE);
                } else {
                    callback.invoke(Boolean.FALSE);
                }
            }
        });
    }

    public Long getScheduleInnerNotificationInterval() {
        RemoteConfig.ScheduleInnerNotification scheduleInnerNotification = getScheduleInnerNotification();
        if (scheduleInnerNotification != null) {
            RemoteConfig.ScheduleInnerNotification.ScheduleInnerNotificationParams params =
                    scheduleInnerNotification.params;
            if (params != null) {
                String interval = params.interval;
                if (!TextUtils.isEmpty(interval)) {
                    try {
                        return Long.parseLong(interval);
                    } catch (Exception e) {
                        StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
            }
        }
        return 0L;
    }

    public boolean isBlocked() {
        return false;
    }

    public static class RemoteConfig {

        @JSONField(name = "wallpaperRedpack")
        public List<WallpaperRedpack> wallpaperRedpack;

        @JSONField(name = "wallpaperSettingPage")
        public List<WallpaperSettingPage> wallpaperSettingPage;

        @JSONField(name = "overlayNotification")
        public List<OverlayNotification> overlayNotification;

        @JSONField(name = "showRemoveButton")
        public List<ShowRemoveButton> showRemoveButton;

        @JSONField(name = "vivoPullUpFreq")
        public List<VivoPullUpFreq> vivoPullUpFreq;

        @JSONField(name = "dSplashControl")
        public List<SplashControl> splashControl;

        @JSONField(name = "overlayBall")
        public List<OverlayBall> overlayBall;

        @JSONField(name = "widgetNotificationInterval")
        public List<WidgetNotificationInterval> widgetNotificationInterval;

        @JSONField(name = "interfereUninstall")
        public List<InterfereUninstall> interfereUninstall;

        @JSONField(name = "notFirstDayScreenOnPullUp")
        public List<NotFirstDayScreenOnPullUp> notFirstDayScreenOnPullUp;

        @JSONField(name = "scheduleInnerNotification")
        public List<ScheduleInnerNotification> scheduleInnerNotification;

        @JSONField(name = "pullBackFromSplashScreen")
        public List<PullBackFromSplashScreen> pullBackFromSplashScreen;

        @JSONField(name = "enable")
        public List<EnableFlag> enable;

        public static class BaseConfig {

            @JSONField(name = "userGroups")
            public String userGroups;
        }

        public static class EnableFlag extends BaseConfig {

        }

        public static class NotFirstDayScreenOnPullUp extends BaseConfig {

            @JSONField(name = "params")
            public NotFirstDayScreenOnPullUpParams params;

            public static class NotFirstDayScreenOnPullUpParams {

                @JSONField(name = "autoPullUpMaxTimes")
                public String autoPullUpMaxTimes;


                @JSONField(name = "pullUpInterval")
                public String pullUpInterval;

                @JSONField(name = "firstPullUpDelay")
                public String firstPullUpDelay;
            }
        }

        public static class PullBackFromSplashScreen extends BaseConfig {
        }

        public static class ScheduleInnerNotification extends BaseConfig {

            @JSONField(name = "params")
            public ScheduleInnerNotificationParams params;

            public static class ScheduleInnerNotificationParams {

                @JSONField(name = "interval")
                public String interval;
            }
        }

        public static class VivoPullUpFreq extends BaseConfig {

            @JSONField(name = "params")
            public VivoPullUpFreqParams params;

            public static class VivoPullUpFreqParams {

                @JSONField(name = "interval")
                public String interval;

                @JSONField(name = "dayTimes")
                public String dayTimes;
            }
        }

        public static class ReservedConfig extends BaseConfig {
        }

        public static class OverlayBall extends BaseConfig {
        }

        public static class WallpaperRedpack extends BaseConfig {

            @JSONField(name = "params")
            public WallpaperRedpackParams params;

            public static class WallpaperRedpackParams {

                @JSONField(name = "showInterval")
                public String showInterval;

                @JSONField(name = "redpackImg")
                public String redpackImg;
            }
        }

        public static class WallpaperSettingPage extends BaseConfig {

            @JSONField(name = "params")
            public WallpaperSettingPageParams params;

            public static class WallpaperSettingPageParams {

                @JSONField(name = "FuntouchOS_coverImg")
                public String funtouchOsCoverImg;

                @JSONField(name = "EMUI_coverImg")
                public String emuiCoverImg;

                @JSONField(name = "HarmonyOS_coverImg")
                public String harmonyOsCoverImg;

                @JSONField(name = "coverImg")
                public String coverImg;

                @JSONField(name = "jsonUrl")
                public String jsonUrl;

                @JSONField(name = "ColorOS_coverImg")
                public String colorOsCoverImg;

                @JSONField(name = "bgImg")
                public String bgImg;
            }
        }

        public static class ShowRemoveButton extends BaseConfig {
        }

        public static class SplashControl extends BaseConfig {

            @JSONField(name = "params")
            public SplashControlParams params;

            public SplashControlParams createDefaultParams() {
                return new SplashControlParams();
            }

            public static class SplashControlParams {
                public static final int SPLASH_NONE = 0;
                public static final int SPLASH_SINGLE = 1;
                public static final int SPLASH_DOUBLE = 2;
                public static final String PRESET_A = StringDecoder.decode(new byte[]{}, new byte[]{});
                public static final String PRESET_B = StringDecoder.decode(new byte[]{}, new byte[]{});
                public static final String PRESET_C = StringDecoder.decode(new byte[]{}, new byte[]{});
                public static final String PRESET_D = StringDecoder.decode(new byte[]{}, new byte[]{});
                public static final String PRESET_E = StringDecoder.decode(new byte[]{}, new byte[]{});
                public static final String PRESET_F = StringDecoder.decode(new byte[]{}, new byte[]{});

                @JSONField(name = "plan")
                public String plan;

                @JSONField(name = "interval")
                public long interval;

                @JSONField(name = "notTakeOverBackFromFrontAd")
                public int notTakeOverBackFromFrontAd;

                @JSONField(name = "appOpen")
                public int appOpen = 2;

                @JSONField(name = "firstAppOpen")
                public int firstAppOpen = 2;

                @JSONField(name = "firstAppOpenPos")
                public String firstAppOpenPos = "";

                @JSONField(name = "notFirstDayFirstAppOpenPos")
                public String notFirstDayFirstAppOpenPos = "";

                @JSONField(name = "notFirstAppOpen")
                public int notFirstAppOpen = 2;

                @JSONField(name = "appOpenHotIcon")
                public int appOpenHotIcon = 2;

                @JSONField(name = "appOpenHotBack")
                public int appOpenHotBack = 2;

                @JSONField(name = "uninstall")
                public int uninstall = 2;

                @JSONField(name = "ball")
                public int ball = 2;

                @JSONField(name = "ballHot")
                public int ballHot = 2;

                @JSONField(name = "widget")
                public int widget = 2;

                @JSONField(name = "widgetHot")
                public int widgetHot = 2;

                @JSONField(name = "wallpaperRedpack")
                public int wallpaperRedpack = 2;

                @JSONField(name = "wallpaperRedpackFinish")
                public int wallpaperRedpackFinish = 2;

                @JSONField(name = "notification")
                public int notification = 2;

                @JSONField(name = "notificationHot")
                public int notificationHot = 2;

                public boolean isDoubleSplash(int splashNum) {
                    return 2 == splashNum;
                }

                public boolean isSingleSplash(int splashNum) {
                    return 1 == splashNum;
                }

                public boolean isNoSplash(int splashNum) {
                    return splashNum == 0;
                }
            }
        }

        public static class OverlayNotification extends BaseConfig {

            @JSONField(name = "params")
            public OverlayNotificationParams params;

            public static class OverlayNotificationParams {

                // Holds at least three separated parts
                @JSONField(name = "overlayNotificationInterval")
                public String overlayNotificationInterval;

                public long getSecondPart() {
                    if (TextUtils.isEmpty(overlayNotificationInterval)) {
                        return -1L;
                    }
                    try {
                        String[] parts = overlayNotificationInterval.split(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        if (parts.length >= 3) {
                            return Long.parseLong(parts[1]);
                        }
                    } catch (Exception e) {
                        StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        StringDecoder.decode(new byte[]{},
                                new byte[]{});
                    }
                    return -1L;
                }

                public long getFirstPart() {
                    if (TextUtils.isEmpty(overlayNotificationInterval)) {
                        return -1L;
                    }
                    try {
                        String[] parts = overlayNotificationInterval.split(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        if (parts.length >= 3) {
                            return Long.parseLong(parts[0]);
                        }
                    } catch (Exception e) {
                        StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        StringDecoder.decode(new byte[]{},
                                new byte[]{});
                    }
                    return -1L;
                }

                public int getThirdPart() {
                    if (TextUtils.isEmpty(overlayNotificationInterval)) {
                        return -1;
                    }
                    try {
                        String[] parts = overlayNotificationInterval.split(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        if (parts.length >= 3) {
                            return Integer.parseInt(parts[2]);
                        }
                    } catch (Exception e) {
                        StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        StringDecoder.decode(new byte[]{},
                                new byte[]{});
                    }
                    return -1;
                }
            }
        }

        public static class WidgetNotificationInterval extends BaseConfig {

            @JSONField(name = "params")
            public WidgetNotificationIntervalParams params;

            public static class WidgetNotificationIntervalParams {

                @JSONField(name = "addWidgetDayTimes")
                public String addWidgetDayTimes;

                @JSONField(name = "addWidgetInterval")
                public String addWidgetInterval;

                // Interval is given in seconds
                public long getAddWidgetIntervalMillis() {
                    if (!TextUtils.isEmpty(addWidgetInterval)) {
                        long parseLong;
                        try {
                            parseLong = Long.parseLong(addWidgetInterval);
                        } catch (Exception e) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                            return 0L;
                        }
                        return parseLong * 1000L;
                    }
                    return 0L;
                }

                public int getAddWidgetDayTimes() {
                    if (!TextUtils.isEmpty(addWidgetDayTimes)) {
                        try {
                            return Integer.parseInt(addWidgetDayTimes);
                        } catch (Exception e) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                            return -1;
                        }
                    }
                    return -1;
                }
            }
        }

        public static class InterfereUninstall extends BaseConfig {
            @JSONField(name = "params")
            public InterfereUninstallParams params;

            public static class InterfereUninstallParams {
                @JSONField(name = "maxTimesDaily")
                public int maxTimesDaily;

            }
        }
    }

    public <T extends RemoteConfig.BaseConfig> T findFirstValid(List<T> userGroupsDTOS) {
        if (userGroupsDTOS != null) {
            try {
                for (T userGroupDto : userGroupsDTOS) {
                    if (PhoneIdCodec.groupContainsCurrent(userGroupDto.userGroups)) {
                        return userGroupDto;
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return null;
    }

}
