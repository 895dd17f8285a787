// Stand-in for the ToBid-style mediation SDK's splash-eye (zoom-out) handle (com.syvetor.hhbt.sdk.splash.TBSyveTorSplashEye), not the SDK: the stand-in splash has no zoom-out, so it closes with none.
package com.syvetor.hhbt.sdk.splash;

public class TBSyveTorSplashEye {
}
