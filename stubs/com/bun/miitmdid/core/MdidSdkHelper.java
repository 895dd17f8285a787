// Stand-in for the MSA OAID SDK (com.bun.miitmdid.core.MdidSdkHelper), not the SDK: answers as a device without OAID support, through the listener.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class MdidSdkHelper {
    /** The result has been handed to the listener. */
    public static final int INIT_INFO_RESULT_OK = 1008610;

    private static final IdSupplier UNSUPPORTED = new IdSupplier() {
        @Override
        public boolean isSupported() {
            return false;
        }

        @Override
        public String getOAID() {
            return "";
        }
    };

    public static int InitSdk(Context context, boolean logEnabled, IIdentifierListener listener) {
        if (listener != null) {
            listener.OnSupport(false, UNSUPPORTED);
        }
        return INIT_INFO_RESULT_OK;
    }
}
