// Stand-in for the ToBid-style mediation SDK's GroMore helper (com.syvetor.hhbt.gromore.GromoreHelper), not the SDK: answers the placement's configured eCPM.
package com.syvetor.hhbt.gromore;

import com.syvetor.hhbt.sdk.base.StandInLoader;

public class GromoreHelper {

    /** eCPM in fen of a GroMore ad of placement {@code posId}: the same configured value the stand-in ads report. */
    public static double getEcpm(Object ad, int adType, String posId, int scene) {
        return Double.parseDouble(System.getProperty(StandInLoader.ECPM_PROPERTY + posId, StandInLoader.DEFAULT_ECPM));
    }
}
