/*
 * Carries two start-up flags: the splash flag defaults to true and the widget flag to false,
 * unless a constructor sets them.
 */
package com.syvetor.basis.message;

/**
 * LaunchConfig
 * 启动app时的配置
 */
public class LaunchConfig {

    public boolean isNeedShowSplashScreen = true;
    public boolean isNeedAddWidget = false;

    /**
     * Sets only the widget flag and leaves the splash flag at its default of true.
     */
    public LaunchConfig(boolean isNeedAddWidget) {
        this.isNeedAddWidget = isNeedAddWidget;
    }

    public LaunchConfig(boolean isNeedAddWidget, boolean isNeedShowSplashScreen) {
        this.isNeedAddWidget = isNeedAddWidget;
        this.isNeedShowSplashScreen = isNeedShowSplashScreen;
    }

}
