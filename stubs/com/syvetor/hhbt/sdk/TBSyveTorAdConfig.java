// Stand-in for the ToBid-style mediation SDK's init config (com.syvetor.hhbt.sdk.TBSyveTorAdConfig), not the SDK.
package com.syvetor.hhbt.sdk;

public class TBSyveTorAdConfig {
    /**
     * Never queried here; the SDK asks it before reading device data.
     */
    private final TBSyveTorCustomController customController;

    private TBSyveTorAdConfig(Builder builder) {
        this.customController = builder.customController;
    }

    public static class Builder {
        private TBSyveTorCustomController customController;

        public Builder customController(TBSyveTorCustomController controller) {
            this.customController = controller;
            return this;
        }

        public TBSyveTorAdConfig build() {
            return new TBSyveTorAdConfig(this);
        }
    }
}
