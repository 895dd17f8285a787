/*
 * Integer codes for on/off status and on/off actions, each using 0 and 1.
 */
package com.syvetor.gzsyhsdk.activate;

public class PrivacyConstants {
    public interface StatusCodes {
        int DISABLED = 0;
        int ENABLED = 1;
    }

    public interface ActionCodes {
        int ACTION_OFF = 0;
        int ACTION_ON = 1;
    }
}
