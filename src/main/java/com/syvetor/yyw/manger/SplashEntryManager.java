/*
 * Decides, for each way the app can be opened, which values the shared CustomSplashPositionUtil
 * instance holds in its four splash slots (position, source, key and origin), and sends one
 * analytics event per open. A single instance, created on the first getInstance call, registers a
 * broadcast receiver and immediately dispatches a default entry. Each open stores the entry name
 * and a cold flag and tracks the event. It then either hands over to an asynchronous remote-config
 * check (setCurrentEntryAndDispatch), or, when the remote config is already loaded, writes the
 * slots at once through applySplashPositions or applyDefaultSplashPositions. Cold opens generally
 * write position and source, and hot opens write key and origin. The resume fields lastResumeTime,
 * lastBackgroundTime and pendingRefresh decide whether refreshOnResume reopens an entry, and with
 * which cold flag.
 */
package com.syvetor.yyw.manger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.config.SplashConfig;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.vipgift.StringDecoder;
import com.syvetor.yyw.cache.AppCacheStore;
import com.syvetor.yyw.config.RemoteConfigManager;
import com.syvetor.yyw.hosts.ServerHosts;
import com.syvetor.yyw.utils.CustomSplashPositionUtil;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * Only one instance is ever built, through SingletonHolder. Its private constructor has side
 * effects (it registers a receiver and runs a first dispatch), so the first call to getInstance
 * already changes splash state and sends an analytics event.
 */
public class SplashEntryManager {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Ten minutes in milliseconds (10 × 60 × 1000 = 600000). isRecentlyOpened treats a launch
     * timestamp younger than this as recent.
     */
    private static final long RECENT_OPEN_WINDOW_MS = 10 * 60 * 1000L;
    /**
     * Wall-clock time of the last marked open, with -1 meaning not loaded yet. getLaunchTimestamp
     * fills it lazily from AppCacheStore, and markOpenTime overwrites it and persists it.
     */
    private long launchTimestamp = -1;
    /**
     * Entry name from the most recent dispatch. Every dispatch path sets it before doing anything
     * asynchronous. refreshOnResume and retryDefaultEntryIfEmpty compare against it to decide
     * whether to reopen.
     */
    private String currentOpenAppEntry;
    /**
     * Cold flag of the last dispatch. openAppEntry derives it from getVip().isAppAlive(), while
     * reopenCurrentEntry, refreshOnResume and setColdStartUp supply it directly.
     */
    private boolean coldStartUp;
    /**
     * elapsedRealtime of the last resume recorded by toggleTimer, or -1 after a reset. It starts
     * at 0. isRecentlyResumed checks it against a one-second limit.
     */
    private long lastResumeTime;
    /**
     * elapsedRealtime at which an entry broadcast arrived while the app was not in the foreground,
     * otherwise -1. It starts at 0, which toggleTimer treats the same as -1 because that method
     * only tests for a positive value.
     */
    private long lastBackgroundTime;
    /**
     * Raised by the constructor and by reopenCurrentEntry, and cleared at the end of every
     * refreshOnResume call. As a result only the first refresh after either of those forces the
     * cold path.
     */
    private boolean pendingRefresh = false;
    /**
     * Receiver created and registered in the constructor against the application context. The
     * field keeps it for the life of the singleton.
     */
    private BroadcastReceiver openReceiver;

    /**
     * The receiver is registered before the first dispatch, so entry broadcasts can already update
     * lastBackgroundTime. pendingRefresh is raised before openAppEntry so that the first
     * refreshOnResume after startup takes the cold branch. This first dispatch passes true for
     * isFirstAppStart whatever ConfigManager reports.
     */
    private SplashEntryManager() {
        openReceiver = new BroadcastReceiver() {

            // Constants belonging to the anonymous receiver, produced by StringDecoder once when
            // the receiver class is initialized.
            private static final String ACTION = StringDecoder.decode(new byte[]{}, new byte[]{});

            // Name of the string extra read as the entry. Only whether it is empty matters to the
            // logic below.
            private static final String EXTRA_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

            @Override
            public void onReceive(Context context, Intent intent) {
                // Reports every delivered intent to the Sensors Data auto-track helper before any
                // filtering, so intents with other actions are reported too.
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                final String action = intent.getAction();

                // Only an intent whose action equals this decoded constant changes state. Any
                // other action falls through without touching the timers.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    final String entry = intent.getStringExtra(EXTRA_KEY);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + entry;

                    // A missing or empty extra ends handling before lastBackgroundTime is touched.
                    // Such a broadcast therefore neither records nor clears a background time.
                    if (TextUtils.isEmpty(entry)) {
                        return;
                    }
                    // In the foreground the marker is cleared. Otherwise the arrival time is
                    // stored, so the next toggleTimer sees a positive value and skips recording a
                    // resume. Example: a broadcast at elapsed time 120000 ms while in the
                    // background stores 120000, and the next toggleTimer then resets both timers
                    // to -1.
                    if (ComponentManager.Companion.getInstance().getVip().isForeground()) {
                        lastBackgroundTime = -1;
                    } else {
                        lastBackgroundTime = SystemClock.elapsedRealtime();
                    }

                }
            }
        };

        // The filter holds a single action, so the receiver is woken only for that broadcast.
        // Registering on the application context keeps the receiver independent of any activity's
        // lifecycle.
        final IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppContextHolder.getContext().registerReceiver(openReceiver, filter);
        pendingRefresh = true;
        openAppEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), true, null);
    }

    /**
     * Returns the single instance. The JVM initializes SingletonHolder once, on first access, and
     * that initialization runs the constructor exactly once.
     */
    public static SplashEntryManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Reopens with a decoded default entry and takes the first-start flag from ConfigManager.
     * openAppEntry then works out the cold flag from process state.
     */
    public void triggerDefaultOpen() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        openAppEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), ConfigManager.getInstance().isFirstAppStart(), null);
    }

    /**
     * Overwrites all four slots of CustomSplashPositionUtil with decoded constants, whatever the
     * entry or start type.
     */
    public void resetSplashPositions() {
        CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionOrigin(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Returns false at once when the remote flag isNotTakeOverBackFromFrontAd is off, without
     * loading the timestamp. Otherwise an open counts as recent when the stored time is positive
     * and less than 600000 ms old. Example: stored 1000000 and now 1300000 gives delta 300000, so
     * true. Now 1700000 gives delta 700000, so false. An unset -1 gives false.
     */
    public boolean isRecentlyOpened() {
        if (!RemoteConfigManager.getInstance().isNotTakeOverBackFromFrontAd()) {
            return false;
        }
        final long t = getLaunchTimestamp();
        // Uses wall-clock time, as markOpenTime does. If the clock moves backwards the delta is
        // negative, which is below the window, so the open counts as recent.
        final long delta = System.currentTimeMillis() - t;
        boolean inWindow = t > 0 && delta < RECENT_OPEN_WINDOW_MS;
        String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                + TimeUtils.millis2String(t) + StringDecoder.decode(new byte[]{}, new byte[]{}) + delta / 1000 + StringDecoder.decode(new byte[]{}, new byte[]{}) + inWindow;
        return inWindow;
    }

    /**
     * Marks the open as cold when getVip().isAppAlive() is false and hot when it is true, then
     * dispatches asynchronously. The callback may be null, as every internal caller passes.
     */
    public void openAppEntry(String currentOpenAppEntry, boolean isFirstAppStart, UnaryCallback<Boolean> setOpenAppEntryCallback) {
        if (ComponentManager.Companion.getInstance().getVip().isAppAlive()) {
            coldStartUp = false;
        } else {
            coldStartUp = true;
        }
        setCurrentEntryAndDispatch(currentOpenAppEntry, coldStartUp, isFirstAppStart, setOpenAppEntryCallback);
    }

    /**
     * Records the current wall-clock time both in memory and in AppCacheStore, but only while the
     * remote flag is on. When the flag is off neither copy changes, and isRecentlyOpened returns
     * false through its own check of the same flag.
     */
    public void markOpenTime() {
        if (RemoteConfigManager.getInstance().isNotTakeOverBackFromFrontAd()) {
            launchTimestamp = System.currentTimeMillis();
            AppCacheStore.saveLaunchTimestamp(launchTimestamp);
        }
    }

    /**
     * Overrides the cold flag directly. The next dispatch replaces it again.
     */
    public void setColdStartUp(boolean coldStartUp) {
        this.coldStartUp = coldStartUp;
    }

    /**
     * Clears the background marker and raises pendingRefresh, then dispatches a decoded entry as a
     * cold, non-first start. The stored currentOpenAppEntry only goes into a local string; the
     * entry dispatched is the decoded constant.
     */
    public void reopenCurrentEntry() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        lastBackgroundTime = -1;

        pendingRefresh = true;
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + currentOpenAppEntry;
        setCurrentEntryAndDispatch(StringDecoder.decode(new byte[]{}, new byte[]{}), true, false, null);
    }

    /**
     * Objects.equals lets a null current entry be compared without throwing. A fresh default open
     * starts only when the stored entry equals the decoded constant.
     */
    public void retryDefaultEntryIfEmpty() {
        if (Objects.equals(currentOpenAppEntry, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            openAppEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), ConfigManager.getInstance().isFirstAppStart(), null);
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Maps the entry to at most one EventTracker event. A null entry throws from hashCode. An
     * entry that matches no hash, or matches a hash but not the string, sends nothing. Indices 1
     * and 2 send the same event. The indices used here are local to this method and do not line up
     * with those in applySplashPositions for the same hash.
     */
    public void trackEntryEvent(String currentOpenAppEntry) {
        // String switch: match by hash first, then by value
        int index;
        // String.hashCode only narrows the choice, since different strings can share a hash. Each
        // case therefore confirms with equals and falls back to -1.
        switch (currentOpenAppEntry.hashCode()) {
            case -472637099:
                index = currentOpenAppEntry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 5 : -1;
                break;
            case 133870684:
                index = currentOpenAppEntry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 4 : -1;
                break;
            case 258476842:
                index = currentOpenAppEntry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 1 : -1;
                break;
            case 790475810:
                index = currentOpenAppEntry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 8 : -1;
                break;
            case 880546535:
                index = currentOpenAppEntry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 6 : -1;
                break;
            case 1124564577:
                index = currentOpenAppEntry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 9 : -1;
                break;
            case 1528148090:
                index = currentOpenAppEntry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 0 : -1;
                break;
            case 1530146399:
                index = currentOpenAppEntry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 3 : -1;
                break;
            case 1541894850:
                index = currentOpenAppEntry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 7 : -1;
                break;
            case 1695101214:
                index = currentOpenAppEntry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 2 : -1;
                break;
            default:
                index = -1;
                break;
        }
        // Turns the index into an event. Adding an entry means adding both a hash case above and
        // an index case here, and checking the matching switches in the two position methods.
        switch (index) {
            case 0:
                EventTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 1:
            case 2:
                EventTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 3:
                EventTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 4:
                EventTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 5:
                EventTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 6:
                EventTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 7:
                EventTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 8:
                EventTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 9:
                EventTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            default:
                break;
        }
    }

    public String getCurrentOpenAppEntry() {
        return currentOpenAppEntry;
    }

    /**
     * Run on a resume transition; its two branches between them cover every value of
     * lastBackgroundTime. A positive marker, left by a background broadcast, cancels this resume
     * by setting both timers to -1, so the following checkAndRefresh does not refresh. Otherwise
     * the current elapsedRealtime becomes the resume time. Either way lastBackgroundTime ends at
     * -1, so one marker suppresses only one resume.
     */
    public void toggleTimer() {
        if (lastBackgroundTime > 0) {
            lastResumeTime = -1;
            lastBackgroundTime = -1;
        } else if (lastBackgroundTime <= 0) {
            lastResumeTime = SystemClock.elapsedRealtime();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            lastBackgroundTime = -1;
        }
    }


    /**
     * Uses elapsedRealtime, which wall-clock changes do not affect. Example: a resume recorded at
     * 50000 and checked at 50400 gives 400 < 1000, so true. Checked at 51200 it gives 1200, so
     * false. After a reset to -1 the difference is now + 1, which is false once the device has
     * been up for a second.
     */
    public boolean isRecentlyResumed() {
        final long now = SystemClock.elapsedRealtime();
        return now - lastResumeTime < 1000;
    }

    /**
     * Refreshes only within one second of a recorded resume. toggleTimer must therefore run first
     * on the same transition, or the refresh is skipped.
     */
    public void checkAndRefresh() {
        if (isRecentlyResumed()) {
            refreshOnResume();
        }
    }

    /**
     * Stores the entry and the cold flag before the asynchronous check, so the getters reflect the
     * new open immediately. The event is tracked even if the remote check never calls back. Slot
     * updates are left to OpenAppEntryCallback, which receives this manager, the arguments and the
     * caller's callback unchanged.
     */
    public void setCurrentEntryAndDispatch(String currentOpenAppEntry, boolean isColdStartUp, boolean isFirstAppStart, UnaryCallback<Boolean> setOpenAppEntryCallback) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + currentOpenAppEntry;
        this.currentOpenAppEntry = currentOpenAppEntry;
        this.coldStartUp = isColdStartUp;
        trackEntryEvent(currentOpenAppEntry);
        RemoteConfigManager.getInstance().checkEnabledAsync(new OpenAppEntryCallback(this, currentOpenAppEntry, isColdStartUp, isFirstAppStart, setOpenAppEntryCallback));
    }

    /**
     * Two asynchronous steps: first it asks RemoteConfigManager whether the feature is enabled,
     * then it fetches the splash parameters. When the first answer is false nothing changes.
     */
    public void loadParamsAndApply() {
        RemoteConfigManager.getInstance().checkEnabledAsync(new UnaryCallback<Boolean>() {
            @Override
            public void invoke(Boolean value) {
                // Unboxes the Boolean, so a null answer would throw here instead of being treated
                // as false.
                if (value) {
                    RemoteConfigManager.getInstance().getSplashControlParamsAsync(new UnaryCallback<RemoteConfigManager.RemoteConfig.SplashControl.SplashControlParams>() {
                        @Override
                        public void invoke(RemoteConfigManager.RemoteConfig.SplashControl.SplashControlParams paramsDTO) {
                            // Every outcome of the fetch writes all four slots. One set of
                            // constants is used when isNoSplash(wallpaperRedpackFinish) holds,
                            // another when it does not, and a third when no parameters arrive.
                            if (paramsDTO != null) {
                                if (paramsDTO.isNoSplash(paramsDTO.wallpaperRedpackFinish)) {
                                    CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    CustomSplashPositionUtil.Companion.getInstance().setSplashPositionSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    CustomSplashPositionUtil.Companion.getInstance().setSplashPositionOrigin(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                } else {
                                    CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    CustomSplashPositionUtil.Companion.getInstance().setSplashPositionSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    CustomSplashPositionUtil.Companion.getInstance().setSplashPositionOrigin(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            } else {
                                CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                CustomSplashPositionUtil.Companion.getInstance().setSplashPositionSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                CustomSplashPositionUtil.Companion.getInstance().setSplashPositionOrigin(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Clears the background marker, then reopens only when the current entry equals the decoded
     * refresh entry or is null or empty. The cold flag is true when pendingRefresh is set.
     * Otherwise it follows the process: alive gives a hot open, and not alive gives a cold one.
     */
    public void refreshOnResume() {
        StringDecoder.decode(new byte[]{}, new byte[]{});

        lastBackgroundTime = -1;

        final String refreshEntry = StringDecoder.decode(new byte[]{}, new byte[]{});

        // TextUtils.isEmpty also covers null, so a current entry that was never set triggers a
        // refresh as well.
        boolean shouldRefresh = refreshEntry.equals(currentOpenAppEntry) || TextUtils.isEmpty(currentOpenAppEntry);

        if (shouldRefresh) {
            if (pendingRefresh) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                openEntryWithParams(StringDecoder.decode(new byte[]{}, new byte[]{}), true, ConfigManager.getInstance().isFirstAppStart());
            } else if (ComponentManager.Companion.getInstance().getVip().isAppAlive()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                openEntryWithParams(StringDecoder.decode(new byte[]{}, new byte[]{}), false, ConfigManager.getInstance().isFirstAppStart());
            } else {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                openEntryWithParams(StringDecoder.decode(new byte[]{}, new byte[]{}), true, ConfigManager.getInstance().isFirstAppStart());
            }
        }
        // Cleared even when no reopen happened, so any later refresh uses the alive and not-alive
        // branches.
        pendingRefresh = false;
    }

    /**
     * Synchronous counterpart to setCurrentEntryAndDispatch. The fields and the analytics event
     * are updated first. Slots are written only if RemoteConfigManager already reports its config
     * as loaded; if it does not, no slot changes and nothing here retries. A loaded config that
     * has no splash parameters falls back to the built-in table.
     */
    public void openEntryWithParams(String currentOpenAppEntry, boolean isColdStartUp, boolean isFirstAppStart) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + currentOpenAppEntry;
        this.currentOpenAppEntry = currentOpenAppEntry;
        this.coldStartUp = isColdStartUp;
        trackEntryEvent(currentOpenAppEntry);
        final boolean isReady = RemoteConfigManager.getInstance().isConfigLoaded();
        if (isReady) {
            RemoteConfigManager.RemoteConfig.SplashControl.SplashControlParams params = RemoteConfigManager.getInstance().getSplashControlParams();
            if (params != null) {
                String detail = StringDecoder.decode(new byte[]{}, new byte[]{}) + currentOpenAppEntry + StringDecoder.decode(new byte[]{}, new byte[]{}) + isColdStartUp;
                applySplashPositions(currentOpenAppEntry, isColdStartUp, isFirstAppStart, params);
            } else {
                String detail = StringDecoder.decode(new byte[]{}, new byte[]{}) + currentOpenAppEntry + StringDecoder.decode(new byte[]{}, new byte[]{}) + isColdStartUp;
                applyDefaultSplashPositions(currentOpenAppEntry, isColdStartUp, isFirstAppStart);
            }
        }
    }

    /**
     * Picks the splash positions for the entry from the remote splash parameters.
     */
    final void applySplashPositions(String currentOpenAppEntry, boolean isColdStartUp, boolean isFirstAppStart, @NotNull RemoteConfigManager.RemoteConfig.SplashControl.SplashControlParams paramsDTO) {
        // Host override that several branches check. It is non-empty only when SplashConfig
        // reports splash on launch and ServerHosts returns a non-empty validated host. Otherwise
        // the literal "" makes each TextUtils.isEmpty test below pick the per-entry domain
        // instead.
        final String validHost = SplashConfig.getInstance().isSplashOnLaunch() ? ServerHosts.instance.getValidatedHost() : "";
        // String switch: match by hash first, then by value
        int index = -1;
        // Index starts at -1, so an unmatched hash, or a hash whose string differs, reaches the
        // default case and leaves every slot unchanged. Example: an entry hashing to 1695101214
        // has no case here, so nothing is written, although trackEntryEvent and
        // applyDefaultSplashPositions both handle it.
        switch (currentOpenAppEntry.hashCode()) {
            case -472637099:
                if (currentOpenAppEntry.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 4;
                }
                break;
            case 133870684:
                if (currentOpenAppEntry.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 3;
                }
                break;
            case 258476842:
                if (currentOpenAppEntry.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 8;
                }
                break;
            case 765363405:
                if (currentOpenAppEntry.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 10;
                }
                break;
            case 790475810:
                if (currentOpenAppEntry.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 11;
                }
                break;
            case 880537638:
                if (currentOpenAppEntry.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 6;
                }
                break;
            case 880546535:
                if (currentOpenAppEntry.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 5;
                }
                break;
            case 880853931:
                if (currentOpenAppEntry.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 7;
                }
                break;
            case 918343336:
                if (currentOpenAppEntry.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                break;
            case 1124564577:
                if (currentOpenAppEntry.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 12;
                }
                break;
            case 1528148090:
                if (currentOpenAppEntry.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
                break;
            case 1530146399:
                if (currentOpenAppEntry.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 2;
                }
                break;
            case 1541894850:
                if (currentOpenAppEntry.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 9;
                }
                break;
            default:
                break;
        }
        // Within a case, isNoSplash selects decoded constants, isSingleSplash sets one host with a
        // constant partner slot, and the last branch usually sets two hosts. isNoSplash is tested
        // first, so it wins when both predicates hold for the same value.
        switch (index) {
            case 0: {
                // Cold opens pick firstAppOpen or notFirstAppOpen by isFirstAppStart and test that
                // one value. The two-host branch pairs getHostOrFallback with the upload domain.
                // Hot opens test appOpenHotIcon and pair the API domain with the primary domain.
                // getHostOrFallback also receives isFirstAppStart, so first and later starts can
                // get different hosts.
                if (isColdStartUp) {
                    boolean z;
                    boolean h;
                    if (isFirstAppStart) {
                        z = paramsDTO.isNoSplash(paramsDTO.firstAppOpen);
                        h = paramsDTO.isSingleSplash(paramsDTO.firstAppOpen);
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        z = paramsDTO.isNoSplash(paramsDTO.notFirstAppOpen);
                        h = paramsDTO.isSingleSplash(paramsDTO.notFirstAppOpen);
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    if (z) {
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (h) {
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(ServerHosts.instance.getHostOrFallback(isFirstAppStart));
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(ServerHosts.instance.getHostOrFallback(isFirstAppStart));
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionSource(ServerHosts.instance.getUploadDomain());
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                } else {
                    if (paramsDTO.isNoSplash(paramsDTO.appOpenHotIcon)) {
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionOrigin(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (paramsDTO.isSingleSplash(paramsDTO.appOpenHotIcon)) {
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(ServerHosts.instance.getApiDomain());
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionOrigin(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(ServerHosts.instance.getApiDomain());
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionOrigin(ServerHosts.instance.getPrimaryDomain());
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
                break;
            }
            case 1: {
                // The same appOpenHotBack value drives both cold and hot opens. The download
                // domain fills the primary slot for the start type, and the alt domain joins it
                // only in the two-host branch.
                if (isColdStartUp) {
                    if (paramsDTO.isNoSplash(paramsDTO.appOpenHotBack)) {
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (paramsDTO.isSingleSplash(paramsDTO.appOpenHotBack)) {
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(ServerHosts.instance.getDownloadDomain());
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(ServerHosts.instance.getDownloadDomain());
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionSource(ServerHosts.instance.getAltDomain());
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                } else {
                    if (paramsDTO.isNoSplash(paramsDTO.appOpenHotBack)) {
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionOrigin(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (paramsDTO.isSingleSplash(paramsDTO.appOpenHotBack)) {
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(ServerHosts.instance.getDownloadDomain());
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionOrigin(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(ServerHosts.instance.getDownloadDomain());
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionOrigin(ServerHosts.instance.getAltDomain());
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
                break;
            }
            case 2: {
                // Cold opens test ball and fall back to the log domain, adding the socket domain
                // as source in the two-host branch. Hot opens test wallpaperRedpack and fall back
                // to the static domain. A non-empty validHost replaces either fallback. Both hot
                // branches write a constant origin, so the hot two-host branch sets only one host.
                if (isColdStartUp) {
                    if (paramsDTO.isNoSplash(paramsDTO.ball)) {
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (paramsDTO.isSingleSplash(paramsDTO.ball)) {
                        if (!TextUtils.isEmpty(validHost)) {
                            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + ServerHosts.instance.getLogDomain() + StringDecoder.decode(new byte[]{}, new byte[]{}) + validHost;
                            CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(validHost);
                        } else {
                            CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(ServerHosts.instance.getLogDomain());
                        }
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        if (!TextUtils.isEmpty(validHost)) {
                            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + ServerHosts.instance.getLogDomain() + StringDecoder.decode(new byte[]{}, new byte[]{}) + validHost;
                            CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(validHost);
                        } else {
                            CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(ServerHosts.instance.getLogDomain());
                        }
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionSource(ServerHosts.instance.getSocketDomain());
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                } else {
                    if (paramsDTO.isNoSplash(paramsDTO.wallpaperRedpack)) {
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionOrigin(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (paramsDTO.isSingleSplash(paramsDTO.wallpaperRedpack)) {
                        if (!TextUtils.isEmpty(validHost)) {
                            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + ServerHosts.instance.getLogDomain() + StringDecoder.decode(new byte[]{}, new byte[]{}) + validHost;
                            CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(validHost);
                        } else {
                            CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(ServerHosts.instance.getStaticDomain());
                        }
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionOrigin(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        if (!TextUtils.isEmpty(validHost)) {
                            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + ServerHosts.instance.getLogDomain() + StringDecoder.decode(new byte[]{}, new byte[]{}) + validHost;
                            CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(validHost);
                        } else {
                            CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(ServerHosts.instance.getStaticDomain());
                        }
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionOrigin(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
                break;
            }
            case 3: {
                // Tests appOpen regardless of start type and writes all four slots. Position and
                // key receive the same value: validHost when set, otherwise a decoded constant.
                if (paramsDTO.isNoSplash(paramsDTO.appOpen)) {
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPositionSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPositionOrigin(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (paramsDTO.isSingleSplash(paramsDTO.appOpen)) {
                    if (!TextUtils.isEmpty(validHost)) {
                        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + validHost;
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(validHost);
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(validHost);
                    } else {
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPositionSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPositionOrigin(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    if (!TextUtils.isEmpty(validHost)) {
                        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + validHost;
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(validHost);
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(validHost);
                    } else {
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPositionSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPositionOrigin(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            }
            case 4: {
                // Writes four decoded constants without consulting any parameter or the start
                // type.
                CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
                CustomSplashPositionUtil.Companion.getInstance().setSplashPositionSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                CustomSplashPositionUtil.Companion.getInstance().setSplashPositionOrigin(StringDecoder.decode(new byte[]{}, new byte[]{}));
                StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            }
            case 5:
            case 6:
            case 7: {
                // Three entries share the uninstall parameter. Position and key receive the same
                // host, validHost when present and the common domain otherwise. Source and origin
                // receive decoded constants in every branch.
                if (paramsDTO.isNoSplash(paramsDTO.uninstall)) {
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPositionSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPositionOrigin(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (paramsDTO.isSingleSplash(paramsDTO.uninstall)) {
                    if (!TextUtils.isEmpty(validHost)) {
                        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + ServerHosts.instance.getCommonDomain() + StringDecoder.decode(new byte[]{}, new byte[]{}) + validHost;
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(validHost);
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(validHost);
                    } else {
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(ServerHosts.instance.getCommonDomain());
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(ServerHosts.instance.getCommonDomain());
                    }
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPositionSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPositionOrigin(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    if (!TextUtils.isEmpty(validHost)) {
                        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + ServerHosts.instance.getCommonDomain() + StringDecoder.decode(new byte[]{}, new byte[]{}) + validHost;
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(validHost);
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(validHost);
                    } else {
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(ServerHosts.instance.getCommonDomain());
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(ServerHosts.instance.getCommonDomain());
                    }
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPositionSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPositionOrigin(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            }
            case 8: {
                // Cold opens test widget and hot opens test widgetHot. Without a validHost the
                // primary slot receives a decoded constant. Only the cold two-host branch adds a
                // real second host, the report domain as source.
                if (isColdStartUp) {
                    if (paramsDTO.isNoSplash(paramsDTO.widget)) {
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (paramsDTO.isSingleSplash(paramsDTO.widget)) {
                        if (!TextUtils.isEmpty(validHost)) {
                            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + validHost;
                            CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(validHost);
                        } else {
                            CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        if (!TextUtils.isEmpty(validHost)) {
                            CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(validHost);
                            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + validHost;
                        } else {
                            CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionSource(ServerHosts.instance.getReportDomain());
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                } else {
                    if (paramsDTO.isNoSplash(paramsDTO.widgetHot)) {
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionOrigin(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (paramsDTO.isSingleSplash(paramsDTO.widgetHot)) {
                        if (!TextUtils.isEmpty(validHost)) {
                            CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(validHost);
                            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + validHost;
                        } else {
                            CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionOrigin(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        if (!TextUtils.isEmpty(validHost)) {
                            CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(validHost);
                            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + validHost;
                        } else {
                            CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionOrigin(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
                break;
            }
            case 9: {
                // Cold opens test notification and fall back to the cold domain, adding the cold
                // source domain in the two-host branch. Hot opens test notificationHot and fall
                // back to the hot domain, with a constant origin in both hot branches.
                if (isColdStartUp) {
                    if (paramsDTO.isNoSplash(paramsDTO.notification)) {
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (paramsDTO.isSingleSplash(paramsDTO.notification)) {
                        if (!TextUtils.isEmpty(validHost)) {
                            CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(validHost);
                            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + ServerHosts.instance.getColdDomain() + StringDecoder.decode(new byte[]{}, new byte[]{}) + validHost;
                        } else {
                            CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(ServerHosts.instance.getColdDomain());
                        }
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        if (!TextUtils.isEmpty(validHost)) {
                            CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(validHost);
                            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + ServerHosts.instance.getColdDomain() + StringDecoder.decode(new byte[]{}, new byte[]{}) + validHost;
                        } else {
                            CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(ServerHosts.instance.getColdDomain());
                        }
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionSource(ServerHosts.instance.getColdSourceDomain());
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                } else {
                    if (paramsDTO.isNoSplash(paramsDTO.notificationHot)) {
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionOrigin(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (paramsDTO.isSingleSplash(paramsDTO.notificationHot)) {
                        if (!TextUtils.isEmpty(validHost)) {
                            CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(validHost);
                            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + ServerHosts.instance.getHotDomain() + StringDecoder.decode(new byte[]{}, new byte[]{}) + validHost;
                        } else {
                            CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(ServerHosts.instance.getHotDomain());
                        }
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionOrigin(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        if (!TextUtils.isEmpty(validHost)) {
                            CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(validHost);
                            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + ServerHosts.instance.getHotDomain() + StringDecoder.decode(new byte[]{}, new byte[]{}) + validHost;
                        } else {
                            CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(ServerHosts.instance.getHotDomain());
                        }
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionOrigin(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
                break;
            }
            case 10: {
                // Tests the same notification parameters as case 9, but every branch writes
                // decoded constants, so no host lookup happens.
                if (isColdStartUp) {
                    if (paramsDTO.isNoSplash(paramsDTO.notification)) {
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (paramsDTO.isSingleSplash(paramsDTO.notification)) {
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                } else {
                    if (paramsDTO.isNoSplash(paramsDTO.notificationHot)) {
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionOrigin(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (paramsDTO.isSingleSplash(paramsDTO.notificationHot)) {
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionOrigin(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        CustomSplashPositionUtil.Companion.getInstance().setSplashPositionOrigin(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
                break;
            }
            case 11:
            case 12: {
                // Copies the slots about to be overwritten into AutoPullUpManager before replacing
                // them, so the getters must run before the setters. Cold opens hand over source
                // and then position as the first and second tags. Hot opens hand over key and then
                // origin as the third and fourth tags. No remote parameter is read.
                if (isColdStartUp) {
                    AutoPullUpManager.Companion.getInstance().setFirstTag(CustomSplashPositionUtil.Companion.getInstance().getSplashPositionSource());
                    AutoPullUpManager.Companion.getInstance().setSecondTag(CustomSplashPositionUtil.Companion.getInstance().getSplashPosition());
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPositionSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    AutoPullUpManager.Companion.getInstance().setThirdTag(CustomSplashPositionUtil.Companion.getInstance().getSplashPositionKey());
                    AutoPullUpManager.Companion.getInstance().setFourthTag(CustomSplashPositionUtil.Companion.getInstance().getSplashPositionOrigin());
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPositionOrigin(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Fallback splash positions used when no remote splash parameters are available.
     */
    final void applyDefaultSplashPositions(String currentOpenAppEntry, boolean isColdStartUp, boolean isFirstAppStart) {
        // String switch: match by hash first, then by value
        int index = 12;
        // Index starts at 12 so that the 790475810 case, which breaks on a match without assigning
        // anything, lands on case 12 and the handoff below. A hash whose string differs sets -1.
        // The numbers differ from applySplashPositions: for example hash 1541894850 is 9 there and
        // 10 here.
        switch (currentOpenAppEntry.hashCode()) {
            case -472637099:
                index = currentOpenAppEntry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 4 : -1;
                break;
            case 133870684:
                index = currentOpenAppEntry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 3 : -1;
                break;
            case 258476842:
                index = currentOpenAppEntry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 8 : -1;
                break;
            case 765363405:
                index = currentOpenAppEntry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 11 : -1;
                break;
            case 790475810:
                if (currentOpenAppEntry.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                index = -1;
                break;
            case 880537638:
                index = currentOpenAppEntry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 6 : -1;
                break;
            case 880546535:
                index = currentOpenAppEntry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 5 : -1;
                break;
            case 880853931:
                index = currentOpenAppEntry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 7 : -1;
                break;
            case 918343336:
                index = currentOpenAppEntry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 0 : -1;
                break;
            case 1124564577:
                index = currentOpenAppEntry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 13 : -1;
                break;
            case 1528148090:
                index = currentOpenAppEntry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 1 : -1;
                break;
            case 1530146399:
                index = currentOpenAppEntry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 2 : -1;
                break;
            case 1541894850:
                index = currentOpenAppEntry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 10 : -1;
                break;
            case 1695101214:
                index = currentOpenAppEntry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 9 : -1;
                break;
            default:
                index = -1;
                break;
        }
        // Cases 0 to 10 return at once. Only 11, 12 and 13 break out to the handoff after the
        // switch, and -1 returns without writing anything. Hot opens in cases 0 and 1 set origin
        // to the literal "" instead of a decoded constant.
        switch (index) {
            case 0:
                if (isColdStartUp) {
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(ServerHosts.instance.getHostOrFallback(isFirstAppStart));
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPositionSource(ServerHosts.instance.getUploadDomain());
                } else {
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(ServerHosts.instance.getApiDomain());
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPositionOrigin("");
                }
                return;
            case 1:
                if (isColdStartUp) {
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(ServerHosts.instance.getDownloadDomain());
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPositionSource(ServerHosts.instance.getAltDomain());
                } else {
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(ServerHosts.instance.getDownloadDomain());
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPositionOrigin("");
                }
                return;
            case 2:
                if (isColdStartUp) {
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(ServerHosts.instance.getLogDomain());
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPositionSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(ServerHosts.instance.getStaticDomain());
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPositionOrigin(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            // Entries mapped to 3 and 4 write all four slots the same way for cold and hot opens.
            case 3:
            case 4:
                CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
                CustomSplashPositionUtil.Companion.getInstance().setSplashPositionSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                CustomSplashPositionUtil.Companion.getInstance().setSplashPositionOrigin(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            // Puts the common domain into both position and key, ignoring the start type.
            case 5:
            case 6:
            case 7:
                CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(ServerHosts.instance.getCommonDomain());
                CustomSplashPositionUtil.Companion.getInstance().setSplashPositionSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(ServerHosts.instance.getCommonDomain());
                CustomSplashPositionUtil.Companion.getInstance().setSplashPositionOrigin(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            case 8:
            // Index 9 comes from hash 1695101214, which has no case in applySplashPositions, so
            // this is the only table that writes slots for that entry.
            case 9:
                if (isColdStartUp) {
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPositionSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPositionOrigin(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            case 10:
                if (isColdStartUp) {
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(ServerHosts.instance.getColdDomain());
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPositionSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(ServerHosts.instance.getHotDomain());
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPositionOrigin(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            case 11:
                // Both branches write position and source, even for a hot open. The hot handoff
                // below then reads key and origin, so these writes do not reach the third and
                // fourth tags.
                if (isColdStartUp) {
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPositionSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    CustomSplashPositionUtil.Companion.getInstance().setSplashPositionSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            case 12:
            case 13:
                break;
            default:
                return;
        }
        // Shared handoff for indices 11 to 13. The current slot values become AutoPullUpManager
        // tags before they are replaced, in the same order as cases 11 and 12 of
        // applySplashPositions.
        if (isColdStartUp) {
            AutoPullUpManager.Companion.getInstance().setFirstTag(CustomSplashPositionUtil.Companion.getInstance().getSplashPositionSource());
            AutoPullUpManager.Companion.getInstance().setSecondTag(CustomSplashPositionUtil.Companion.getInstance().getSplashPosition());
            CustomSplashPositionUtil.Companion.getInstance().setSplashPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
            CustomSplashPositionUtil.Companion.getInstance().setSplashPositionSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            AutoPullUpManager.Companion.getInstance().setThirdTag(CustomSplashPositionUtil.Companion.getInstance().getSplashPositionKey());
            AutoPullUpManager.Companion.getInstance().setFourthTag(CustomSplashPositionUtil.Companion.getInstance().getSplashPositionOrigin());
            CustomSplashPositionUtil.Companion.getInstance().setSplashPositionKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
            CustomSplashPositionUtil.Companion.getInstance().setSplashPositionOrigin(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the flag from the last dispatch or setColdStartUp. It is not recomputed from process
     * state here.
     */
    public boolean isColdStartUp() {
        return coldStartUp;
    }

    /**
     * Loads lazily from AppCacheStore while the field is -1. If the cache also yields -1, the load
     * repeats on every call. isRecentlyOpened uses the result.
     */
    public long getLaunchTimestamp() {
        if (launchTimestamp == -1) {
            launchTimestamp = AppCacheStore.getLaunchTimestamp();
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + TimeUtils.millis2String(launchTimestamp);
        }
        return launchTimestamp;
    }

    /**
     * INSTANCE is created when this private holder class is first touched, which only getInstance
     * does. Construction, and with it the receiver registration, therefore waits until then.
     */
    private static class SingletonHolder {
        private static final SplashEntryManager INSTANCE = new SplashEntryManager();

    }

    /**
     * Twenty-three string constants, each produced by StringDecoder when the interface is first
     * initialized. Interface fields are implicitly public, static and final.
     */
    public interface KeyConstants {
        String KEY_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_7 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_8 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_9 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_13 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_15 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_16 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_17 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_18 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_19 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_20 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_21 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_22 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_23 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
