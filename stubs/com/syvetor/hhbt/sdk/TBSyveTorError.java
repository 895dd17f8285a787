// Stand-in for the ToBid-style mediation SDK's error codes (com.syvetor.hhbt.sdk.TBSyveTorError), not the SDK: only the errors the stand-in reports.
package com.syvetor.hhbt.sdk;

public enum TBSyveTorError {
    ERROR_NOT_INIT(600100, "sdk not started"),
    ERROR_AD_NOT_READY(600101, "ad not ready"),
    ERROR_UNKNOWN(600199, "unknown error");

    private final int errorCode;
    private final String message;

    TBSyveTorError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public static TBSyveTorError getSGSyveTorAdError(int errorCode) {
        for (TBSyveTorError error : values()) {
            if (error.errorCode == errorCode) {
                return error;
            }
        }
        return ERROR_UNKNOWN;
    }
}
