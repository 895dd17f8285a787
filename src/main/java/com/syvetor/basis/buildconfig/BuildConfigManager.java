/*
 * Process-wide holder for the AppBuildConfig that the app registers: setConfig stores it, and
 * getConfig returns it, or null if nothing has been set yet.
 */
package com.syvetor.basis.buildconfig;

public class BuildConfigManager {
    /**
     * Reading the holder here creates the instance as soon as this class loads, not on the first
     * call to getInstance.
     */
    private static final BuildConfigManager sInstance = ConfigManagerHolder.INSTANCE;

    /**
     * The field is public, so it can also be assigned without setConfig; whichever assignment
     * happens last wins.
     */
    public AppBuildConfig config;

    private static class ConfigManagerHolder {
        private static final BuildConfigManager INSTANCE = new BuildConfigManager();
    }

    public static BuildConfigManager getInstance() {
        return sInstance;
    }

    public void setConfig(AppBuildConfig iAppBuildConfig) {
        this.config = iAppBuildConfig;
    }

    public AppBuildConfig getConfig() {
        return config;
    }

    private BuildConfigManager() {
    }
}
