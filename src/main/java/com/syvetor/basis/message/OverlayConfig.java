/*
 * Immutable holder for one flag, set once by the constructor.
 */
package com.syvetor.basis.message;

public class OverlayConfig {

    public final boolean overlayAd;

    public OverlayConfig(boolean overlayAd) {
        this.overlayAd = overlayAd;
    }

}
