// Stand-in for the Baidu ad SDK's init config (com.baidu.mobads.sdk.api.BDAdConfig), not the SDK.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class BDAdConfig {
    private BDAdConfig() {
    }

    public static class Builder {
        private final Map<String, String> extraParams = new HashMap<>();

        public Builder putExtraParam(String key, String value) {
            extraParams.put(key, value);
            return this;
        }
    }
}
