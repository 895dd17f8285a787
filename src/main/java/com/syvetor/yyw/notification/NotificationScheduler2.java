/*
 * Posts at most one reminder notification per scheduleAlarm call, chosen at random from the
 * notices not yet shown today. The notice set comes from a remote provider when enabled, otherwise
 * from the built-in defaults. The ids shown today are kept in MMKV as JSON with a date; the list
 * starts over when the day changes or every notice has been shown. init registers the channel
 * lazily, and the Notification.Builder is created once and then reused.
 */
package com.syvetor.yyw.notification;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.constants.StorageConfig;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.bean.KeyValueBean;
import com.syvetor.basis.notification.NotificationChannelBean;
import com.syvetor.basis.notification.NotificationHelper;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.MmkvCacheManager;
import com.syvetor.basis.utils.TimeUtils;
import com.syvetor.vipgift.StringDecoder;
import com.syvetor.yyw.R;
import com.syvetor.yyw.bean.CacheIndexBean;
import com.syvetor.yyw.config.RemoteConfigManager;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.jetbrains.annotations.NotNull;

public class NotificationScheduler2 implements ReminderController {
    private static final String prefKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String showAction = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int maxCycle = 10;
    private static final String dataKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String configKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Fallback notices keyed 0 to 4, used whenever getNotices cannot take a non-empty map from the
     * provider.
     */
    private static final Map<Integer, KeyValueBean> defaultNotices = new HashMap<>();
    private static final String prefsName = NotificationScheduler2.class.getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{});
    static{
        defaultNotices.put(0,new KeyValueBean(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        defaultNotices.put(1,new KeyValueBean(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        defaultNotices.put(2,new KeyValueBean(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        defaultNotices.put(3,new KeyValueBean(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        defaultNotices.put(4,new KeyValueBean(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * Notification ids are idSeed plus the notice key, so each notice has its own slot; class
     * initialisation fails if StorageConfig.indexPath does not parse as an int.
     */
    private static final int idSeed = NotificationScheduler2.class.getSimpleName().hashCode() + Integer.parseInt(StorageConfig.indexPath);

    private final NotificationChannelBean channel = new NotificationChannelBean(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));

    private static final String recordKey = NotificationScheduler2.class.getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Created on the first buildNotification call; its settings, including the content intent,
     * stay fixed after that, and later calls only set the time, title and text.
     */
    private Notification.Builder builder;

    private final MMKV storage;
    /**
     * Set before registerChannel runs, so repeated init calls register the channel only once per
     * instance.
     */
    private boolean initialized = false;
    private int cycleCount;

    public NotificationScheduler2() {
        storage = MmkvCacheManager.getInstance().getMmkv(prefsName);
    }

    @Override
    public NotificationChannelBean getChannel() {
        return channel;
    }

    @Override
    public void registerChannel() {
        NotificationHelper.getInstance(AppContextHolder.getApplication()).createChannelIfAbsent(channel, true, true);
    }

    @Override
    public void reschedule() {
        scheduleAlarm();
    }

    @Override
    public void scheduleAlarm() {
        init();
        // cycleCount cycles through 1 to 11: at 10 it becomes 11, and on the next call it resets
        // to 0 and then becomes 1.
        if(cycleCount > maxCycle){
            cycleCount = 0;
        }
        cycleCount++;

        String value = storage.decodeString(recordKey, null);
        CacheIndexBean beanCache = null;
        Set<Integer> idLeft = new TreeSet<>(getNotices().keySet());
        if(value != null){
            // Malformed JSON leaves beanCache null, so every id stays eligible and the next post
            // overwrites the record.
            try{
                beanCache = JSON.parseObject(value, CacheIndexBean.class);
            }catch (Exception e){
            }
            if(beanCache != null){
                // Only a record from today removes ids; an older record is dropped, so the new
                // record gets the current time as its date.
                if(TimeUtils.isSameDay(System.currentTimeMillis(), beanCache.cacheDate)){
                    if(beanCache.cacheIndexSet != null){
                        for(Integer id: beanCache.cacheIndexSet){
                            idLeft.remove(id);
                        }
                    }
                }else{
                    idLeft = new TreeSet<>(getNotices().keySet());
                    beanCache = null;
                }
            }
        }
        // Example: keys 0 to 4 with {0,1,2,3,4} recorded today leaves nothing, so the full set
        // comes back and the new record holds only the id posted next.
        if(idLeft.isEmpty()){
            idLeft = new TreeSet<>(getNotices().keySet());
            beanCache = null;
        }

        String invalidKeyCounts = StringDecoder.decode(new byte[]{}, new byte[]{}) + idLeft;
        List<Integer> idLeftList  = new ArrayList<>(idLeft);
        // The TreeSet only removes duplicates; shuffling makes the choice random.
        Collections.shuffle(idLeftList);
        String countLeft = StringDecoder.decode(new byte[]{}, new byte[]{}) + idLeftList;
        for(Integer id: idLeftList){
            // getNotices is read again here and may return a different map than when idLeft was
            // built, so missing keys and null values are skipped.
            if(!getNotices().containsKey(id)){
                continue;
            }
            KeyValueBean bean = getNotices().get(id);
            if(bean == null){
                continue;
            }
            int targetId = idSeed + id;
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + bean;
            // A notification already showing under this id is skipped and the next candidate is
            // tried; if every candidate is showing, nothing is posted and the record is unchanged.
            if (NotificationSettings.hasActiveNotification(null, targetId, channel.channelId)) {
                message = StringDecoder.decode(new byte[]{}, new byte[]{}) + bean;
                continue;
            }
            message = StringDecoder.decode(new byte[]{}, new byte[]{}) + bean;

            Notification.Builder builder = buildNotification(targetId);
            builder.setWhen(System.currentTimeMillis());
            builder.setContentTitle(bean.title);
            builder.setContentText(bean.content);
            message = StringDecoder.decode(new byte[]{}, new byte[]{}) + targetId;
            NotificationHelper.getInstance(AppContextHolder.getApplication()).notifyWithoutTag(targetId, this.channel, builder, false, true);
            // A new record takes the current time as its date; an existing record from today keeps
            // its date.
            if(beanCache == null){
                beanCache = new CacheIndexBean();
                beanCache.cacheDate = System.currentTimeMillis();
            }
            if(beanCache.cacheIndexSet == null){
                beanCache.cacheIndexSet = new HashSet<>();
            }
            beanCache.cacheIndexSet.add(id);
            storage.encode(recordKey, JSON.toJSONString(beanCache));
            // Leaves the loop after the first successful post, so each call posts at most one
            // notification and saves the record once.
            break;
        }
    }

    @NotNull
    private Map<Integer, KeyValueBean> getNotices() {
        // A positive interval from remote config enables the provider's notices; a null or empty
        // map still falls back to the defaults.
        if(RemoteConfigManager.getInstance().getScheduleInnerNotificationInterval() > 0){
            Map<Integer, KeyValueBean> map = ComponentManager.Companion.getInstance().yywService().getClickBeans();
            if(map != null && !map.isEmpty()){
                return map;
            }
        }
        return defaultNotices;
    }

    private Notification.Builder buildNotification(int requestCode) {
        // Each notice id is used as the request code, so each one gets its own PendingIntent.
        Intent intent = new Intent(showAction);
        intent.setClass(AppContextHolder.getApplication(), YYWNotificationPolytechnicActivity.class);
        Application application = AppContextHolder.getApplication();
        PushAutoTrackHelper.hookIntentGetActivity(application, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pi = PendingIntent.getActivity(application, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pi, application, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        if (builder == null) {
            builder = new Notification.Builder(AppContextHolder.getApplication()).setDefaults(8)
                    .setSmallIcon(R.drawable.business_app_icon_small)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setCategory(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setVibrate(new long[]{0})
                    .setLights(Color.TRANSPARENT, 0, 0)
                    .setSound(null)
                    .setVibrate(new long[]{0})
                    .setSound(null)
                    .setShowWhen(true)
                    .setLargeIcon(BitmapFactory.decodeResource(AppContextHolder.getApplication().getResources(), R.drawable.hh_yyw_notification_inner))
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .setContentIntent(pi)
            ;
            // Private visibility hides the content on a secure lock screen; from Android O the
            // channel id routes the notification to the channel that init registered.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder.setVisibility(Notification.VISIBILITY_PRIVATE);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setChannelId(channel.channelId);
            }
        }
        return builder;
    }

    @Override
    public void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        registerChannel();
    }

    /**
     * Cancels nothing and keeps the cached builder, the stored record and the channel.
     */
    @Override
    public void release() {

    }
}
