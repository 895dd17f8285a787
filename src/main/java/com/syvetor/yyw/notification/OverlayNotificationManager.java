package com.syvetor.yyw.notification;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.constants.StorageConfig;
import com.syvetor.basis.notification.NotificationChannelBean;
import com.syvetor.basis.notification.NotificationHelper;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ChannelUtils;
import com.syvetor.basis.utils.MmkvCacheManager;
import com.syvetor.basis.utils.TimeUtils;
import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.vipgift.StringDecoder;
import com.syvetor.yyw.R;
import com.syvetor.yyw.config.RemoteConfigManager;
import com.syvetor.yyw.tracking.NotificationReporter;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class OverlayNotificationManager implements ReminderController{

    private Notification.Builder builder;

    private final NotificationChannelBean channel = new NotificationChannelBean(StringDecoder.decode(new byte[]{}, new byte[]{}),  StringDecoder.decode(new byte[]{}, new byte[]{}));

    private boolean initialized = false;

    private long mInterval = -1;

    private long mStartDelay = -1;

    private String currentStyle = StringDecoder.decode(new byte[]{}, new byte[]{});

    private CopyOnWriteArrayList<CacheEntry> pushCache = new CopyOnWriteArrayList<>();

    private static final String DEFAULT_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});

    static final String OVERLAY_ACTION = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String LOG_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String SEPARATOR = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String CACHE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String KEY_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String TAG = StorageConfig.indexPath + OverlayNotificationManager.class.getSimpleName();

    private static final int NOTIFICATION_ID = OverlayNotificationManager.class.getSimpleName().hashCode() + Integer.parseInt(StorageConfig.indexPath);

    private int maxCount = -1;

    @Override
    public NotificationChannelBean getChannel() {
        return channel;
    }

    private int getMaxCount() {
        if (maxCount == -1) {
            int channelMaxCount = RemoteConfigManager.getInstance().getOverlayNotificationThirdPart();
            if (channelMaxCount >= 0) {
                maxCount = channelMaxCount;
            }
        }
        return maxCount;
    }

    public String getStyle() {
        return currentStyle;
    }

    private IYYWNotificationRemoteViews remoteViews;

    private static class CacheEntry {
        @JSONField(name = "cacheDate")
        public long cacheDate;

        public CacheEntry(long cacheDate) {
            this.cacheDate = cacheDate;
        }

        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + com.blankj.utilcode.util.TimeUtils.millis2String(cacheDate) + "}";
        }
    }

    private final Runnable r = new Runnable() {
        @Override
        public void run() {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            tryShowOverlay();
            long mInterval = getMInterval();
            if (mInterval > 0) {
                ThreadUtils2.cancelMain(r);
                ThreadUtils2.postMainDelayed(r, mInterval * 1000);
            }
        }
    };

    private void setupRemoteView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(Notification.VISIBILITY_PRIVATE);
        }
        remoteViews = new NotificationOverlayRemoteView(AppContextHolder.getApplication());
        builder.setContent(((NotificationOverlayRemoteView) remoteViews));
    }

    // Drops expired entries from the cache and persists what remains.
    private void pruneCache(List<CacheEntry> list) {
        if (list == null) {
            return;
        }
        if (list.isEmpty()) {
            return;
        } else if (list.size() > 10000) {
            pushCache = new CopyOnWriteArrayList<>();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        boolean hasExpired = false;
        for (CacheEntry entry : list) {
            if (!TimeUtils.isWithinValidity(entry.cacheDate, System.currentTimeMillis())) {
                hasExpired = true;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            }
        }
        if (hasExpired) {
            String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + list;
            CopyOnWriteArrayList<CacheEntry> validEntries = new CopyOnWriteArrayList<>();
            int n = 0;
            for (CacheEntry cacheEntry : list) {
                if (!TimeUtils.isWithinValidity(cacheEntry.cacheDate, System.currentTimeMillis())) {
                    continue;
                }
                validEntries.add(cacheEntry);
                if (++n > 10000) {
                    break;
                }
            }
            pushCache = validEntries;
            cacheStore.encode(CACHE_KEY, JSON.toJSONString(validEntries));
            String str2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + pushCache;
        }

    }

    private void requestStyle(UnaryCallback<String> callback) {
        if (remoteViews != null) {
            remoteViews.loadData(callback);
        }
    }

    private final MMKV cacheStore = MmkvCacheManager.getInstance().getMmkv(
            StringDecoder.decode(new byte[]{}, new byte[]{})
    );

    private void addToCache(CacheEntry overlayPushCache) {
        pushCache.add(overlayPushCache);
        cacheStore.encode(CACHE_KEY, JSON.toJSONString(pushCache));
    }

    private long getMInterval() {
        if (mInterval < 0) {
            mInterval = RemoteConfigManager.getInstance().getOverlayNotificationSecondPart();
        }
        return mInterval;
    }

    private List<CacheEntry> loadCache() {
        if (pushCache.isEmpty()) {
            try {
                String str = cacheStore.decodeString(CACHE_KEY, "");
                if (!TextUtils.isEmpty(str)) {
                    List<CacheEntry> parsed = JSON.parseArray(str, CacheEntry.class);
                    if (parsed != null) {
                        pushCache = new CopyOnWriteArrayList<>(parsed);
                    }
                }
            } catch (Exception ex) {
            }
        }
        pruneCache(pushCache);
        return pushCache;
    }

    private void tryShowOverlay() {
        if (ComponentManager.instance.getProvider().getNotificationService().isOverlayBlocked()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        List<CacheEntry> cacheEntries = loadCache();
        if (cacheEntries != null) {
            if (getMaxCount() > 0 && cacheEntries.size() >= getMaxCount()) {
                String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheEntries.size();
                String str2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + getMaxCount();
                return;
            }

        }
        NotificationReporter.reportType1(3);

        init();

        requestStyle(new UnaryCallback<String>() {
            @Override
            public void invoke(String style) {
                currentStyle = style;

                builder.setOngoing(false);
                builder.setWhen(System.currentTimeMillis()).setShowWhen(true);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                NotificationHelper.getInstance(AppContextHolder.getApplication()).cancelNotification(TAG, NOTIFICATION_ID);
                NotificationHelper.getInstance(AppContextHolder.getApplication()).notifyWithTag(TAG, NOTIFICATION_ID, channel, builder, false, false);

                if (ChannelUtils.isChannelEnabled(AppContextHolder.getApplication(), channel.channelId)) {
                    NotificationReporter.reportType2(3);
                    NotificationReporter.reportType3WithStyle(3, currentStyle);

                    addToCache(new CacheEntry(System.currentTimeMillis()));
                }
            }
        });
    }

    @Override
    public void registerChannel() {
        NotificationHelper.getInstance(AppContextHolder.getApplication()).createChannelIfAbsent(channel, true, false);
    }

    public void scheduleRefresh() {
        ThreadUtils2.cancelMain(r);
    }

    @Override
    public void release() {
        NotificationHelper.getInstance(AppContextHolder.getApplication()).cancelNotification(TAG, NOTIFICATION_ID);
    }

    @Override
    public void reschedule() {
        scheduleAlarm();
    }

    public void scheduleDisplay() {
        if (mStartDelay < 0) {
            mStartDelay = RemoteConfigManager.getInstance().getOverlayNotificationFirstPart();
        }
        if (mStartDelay >= 0) {
            ThreadUtils2.cancelMain(this::scheduleAlarm);
            ThreadUtils2.postMainDelayed(this::scheduleAlarm, mStartDelay * 1000);
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + mStartDelay + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public Notification buildNotification() {
        return builder.build();
    }

    // Shows the overlay now if the last one is older than the interval, otherwise waits for the rest of it.
    @Override
    public void scheduleAlarm() {
        long interval = getMInterval();
        if (interval < 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        List<CacheEntry> cacheEntries = loadCache();
        int cacheSize = cacheEntries.size();
        if (cacheSize == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            ThreadUtils2.cancelMain(r);
            ThreadUtils2.postMainForced(r);
        } else if (cacheSize > 0) {
            CacheEntry latestCacheEntry = cacheEntries.get(Math.max(cacheEntries.size() - 1, 0));
            long lastCacheDate = System.currentTimeMillis() - latestCacheEntry.cacheDate;
            String str5 = StringDecoder.decode(new byte[]{}, new byte[]{}) + lastCacheDate / 1000 + StringDecoder.decode(new byte[]{}, new byte[]{}) + interval + StringDecoder.decode(new byte[]{}, new byte[]{});
            if (lastCacheDate > interval * 1000) {
                String str6 = StringDecoder.decode(new byte[]{}, new byte[]{}) + interval + StringDecoder.decode(new byte[]{}, new byte[]{});
                ThreadUtils2.cancelMain(r);
                ThreadUtils2.postMainForced(r);
            } else {
                String str6 = StringDecoder.decode(new byte[]{}, new byte[]{}) + (interval - lastCacheDate / 1000) + StringDecoder.decode(new byte[]{}, new byte[]{});
                ThreadUtils2.cancelMain(r);
                ThreadUtils2.postMainDelayed(r, interval * 1000 - lastCacheDate);
            }
        }
    }


    @Override
    public void init() {
        if (initialized) {
            return;
        }
        initialized = true;

        final Intent overlayIntent = new Intent(OVERLAY_ACTION);
        overlayIntent.setClass(AppContextHolder.getApplication(), YYWNotificationPolytechnicActivity.class);
        Application context = AppContextHolder.getApplication();
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        PushAutoTrackHelper.hookIntentGetActivity(context, 0, overlayIntent, flags);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, overlayIntent, flags);
        PushAutoTrackHelper.hookPendingIntentGetActivity(contentIntent, context, 0, overlayIntent, flags);
        builder = new Notification.Builder(AppContextHolder.getApplication())
                .setSmallIcon(R.drawable.business_app_icon_small)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setPriority(Notification.PRIORITY_HIGH)
                .setCategory(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setAutoCancel(true)
                .setFullScreenIntent(contentIntent, true);
        setupRemoteView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(channel.channelId);
        }

        registerChannel();
    }

    public int getNotificationId() {
        return NOTIFICATION_ID;

    }

}
