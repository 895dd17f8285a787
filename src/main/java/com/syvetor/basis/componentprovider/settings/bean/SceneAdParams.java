package com.syvetor.basis.componentprovider.settings.bean;

/**
 * The app's name for the ad SDK init parameters; one thing with {@link SyhConfig}.
 */
public class SceneAdParams extends SyhConfig {
}
