/*
 * Keeps process-wide on/off switches in static booleans, read and changed through paired is/set
 * accessors. No instance state or persistence exists, so every switch returns to its field default
 * when the process restarts. A change takes effect at the next read. RouterUtils, for example,
 * reads the tracking switch to choose the toast text after a failed navigation and to decide
 * whether a lost route is recorded.
 */
package com.syvetor.basis.utils;

public class FeatureFlags {
  /**
   * Twelve fields have an explicit true initializer. The other twelve, like this one, start false
   * by the Java default for boolean.
   */
  private static boolean logging;
  /**
   * Tracking is the only switch with two accessor pairs. isTracking and isTrackingEnabled both
   * read this field, and setTracking and setTrackingEnabled both write it.
   */
  private static boolean tracking = true;
  private static boolean crashReport = true;
  private static boolean debugLog;
  private static boolean cache;
  private static boolean autoTrack;
  private static boolean exposure = true;
  private static boolean clickTrack;
  private static boolean h5Bridge;
  private static boolean networkMonitor;
  private static boolean push = true;
  private static boolean location = true;
  private static boolean adShow;
  private static boolean upload = true;
  private static boolean backgroundSync = true;
  private static boolean verbose;
  private static boolean splash = true;
  private static boolean retry;
  private static boolean compression;
  private static boolean beta = true;
  /**
   * Starts true, so test mode stays on until setTestMode(false) is called.
   */
  private static boolean testMode = true;
  private static boolean guide = true;
  private static boolean safeMode;
  private static boolean notice = true;

  public static boolean isLogging() {
    return logging;
  }

  public static boolean isCompression() {
    return compression;
  }

  public static boolean isCrashReport() {
    return crashReport;
  }

  public static boolean isNotice() {
    return notice;
  }

  public static void setTestMode(boolean enabled) {
    testMode = enabled;
  }

  public static void setCrashReport(boolean enabled) {
    crashReport = enabled;
  }

  public static void setSafeMode(boolean enabled) {
    safeMode = enabled;
  }

  public static boolean isExposure() {
    return exposure;
  }

  public static void setNotice(boolean enabled) {
    notice = enabled;
  }

  public static boolean isTracking() {
    return tracking;
  }

  public static void setAutoTrack(boolean enabled) {
    autoTrack = enabled;
  }

  public static boolean isAdShow() {
    return adShow;
  }

  public static boolean isSplash() {
    return splash;
  }

  public static boolean isH5Bridge() {
    return h5Bridge;
  }

  public static void setDebugLog(boolean enabled) {
    debugLog = enabled;
  }

  public static boolean isUpload() {
    return upload;
  }

  public static void setLogging(boolean enabled) {
    logging = enabled;
  }

  public static boolean isClickTrack() {
    return clickTrack;
  }

  public static void setLocation(boolean enabled) {
    location = enabled;
  }

  public static boolean isNetworkMonitor() {
    return networkMonitor;
  }

  public static void setH5Bridge(boolean enabled) {
    h5Bridge = enabled;
  }

  public static boolean isPush() {
    return push;
  }

  public static void setCompression(boolean enabled) {
    compression = enabled;
  }

  public static void setClickTrack(boolean enabled) {
    clickTrack = enabled;
  }

  /**
   * Returns the same field as isTracking. RouterUtils reads the tracking state through this name.
   */
  public static boolean isTrackingEnabled() {
    return tracking;
  }

  public static boolean isCache() {
    return cache;
  }

  public static boolean isAutoTrack() {
    return autoTrack;
  }

  public static boolean isLocation() {
    return location;
  }

  public static void setNetworkMonitor(boolean enabled) {
    networkMonitor = enabled;
  }

  public static boolean isSafeMode() {
    return safeMode;
  }

  public static boolean isBackgroundSync() {
    return backgroundSync;
  }

  public static boolean isGuide() {
    return guide;
  }

  public static void setGuide(boolean enabled) {
    guide = enabled;
  }

  public static void setPush(boolean enabled) {
    push = enabled;
  }

  public static void setAdShow(boolean enabled) {
    adShow = enabled;
  }

  public static void setTracking(boolean enabled) {
    tracking = enabled;
  }

  public static boolean isBeta() {
    return beta;
  }

  public static void setRetry(boolean enabled) {
    retry = enabled;
  }

  public static void setCache(boolean enabled) {
    cache = enabled;
  }

  /**
   * Writes the same field as setTracking, so setTrackingEnabled(false) also makes isTracking()
   * return false.
   */
  public static void setTrackingEnabled(boolean enabled) {
    tracking = enabled;
  }

  public static void setUpload(boolean enabled) {
    upload = enabled;
  }

  public static boolean isDebugLog() {
    return debugLog;
  }

  public static void setBeta(boolean enabled) {
    beta = enabled;
  }

  public static boolean isRetry() {
    return retry;
  }

  public static boolean isTestMode() {
    return testMode;
  }

  public static void setExposure(boolean enabled) {
    exposure = enabled;
  }

  public static void setVerbose(boolean enabled) {
    verbose = enabled;
  }

  public static boolean isVerbose() {
    return verbose;
  }

  public static void setBackgroundSync(boolean enabled) {
    backgroundSync = enabled;
  }

  public static void setSplash(boolean enabled) {
    splash = enabled;
  }
}
