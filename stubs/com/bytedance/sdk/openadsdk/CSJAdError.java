// Stand-in for the CSJ/GroMore SDK's splash error (com.bytedance.sdk.openadsdk.CSJAdError), not the SDK.
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
