// Stand-in for the CSJ/GroMore SDK's init config (com.bytedance.sdk.openadsdk.TTAdConfig), not the SDK.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    final String appId;
    /**
     * Unlike the SDK, which acts on these settings, this stub keeps them but never reads them;
     * only appId is checked, by TTAdSdk.start.
     */
    private final String appName;
    private final boolean allowShowNotify;
    private final boolean debug;
    private final boolean useMediation;
    private final TTCustomController customController;

    private TTAdConfig(Builder builder) {
        appId = builder.appId;
        appName = builder.appName;
        allowShowNotify = builder.allowShowNotify;
        debug = builder.debug;
        useMediation = builder.useMediation;
        customController = builder.customController;
    }

    public static class Builder {
        private String appId;
        private String appName;
        private boolean allowShowNotify;
        private boolean debug;
        private boolean useMediation;
        private TTCustomController customController;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            this.allowShowNotify = allow;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            this.useMediation = useMediation;
            return this;
        }

        public Builder customController(TTCustomController controller) {
            this.customController = controller;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
