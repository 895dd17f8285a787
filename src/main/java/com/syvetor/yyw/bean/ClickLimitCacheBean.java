/*
 * Enforces two click limits shared by widget, wallpaper red pocket and ball clicks: a window limit
 * (too many clicks within timeClickInterval minutes) and a per-day limit. addClickCount appends a
 * timestamped ClickBean to both lists, trims them, persists the whole object through
 * AppCacheStore, then checkLockAndSave may set a lock flag, save again, refresh the widget,
 * wallpaper and provider on the main thread, and post a delayed unlock task. That task runs
 * checkUnLockAndSave, which clears a lock and empties its list once its window has passed. The add
 * and unlock paths hold the instance monitor.
 */
package com.syvetor.yyw.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.TimeUtils;
import com.syvetor.vipgift.StringDecoder;
import com.syvetor.yyw.cache.AppCacheStore;
import com.syvetor.yyw.deskcomponent.RechargeAppWidgetProvider4x1;
import com.syvetor.yyw.utils.TimeSplitUtils;
import com.syvetor.yyw.utils.YYWHandlerUtil;
import com.syvetor.yyw.wallpager.WallpaperController;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;

@Keep
public class ClickLimitCacheBean implements Serializable {

    private static final long serialVersionUID = 6662620451796515503L;
    /**
     * unit , minutes
     */
    @JSONField(name = "timeClickInterval")
    private long timeClickInterval = 5;
    /**
     * Once timeClickList holds this many clicks, its first-to-last span is compared with
     * timeClickInterval; the list is also capped at this size.
     */
    @JSONField(name = "timeClickMaxCount")
    private int timeClickMaxCount = 3;
    /**
     * Number of same-day clicks that sets the daily lock; the daily list is trimmed back toward
     * this size.
     */
    @JSONField(name = "dailyClickMaxCount")
    private int dailyClickMaxCount = 8;
    /**
     * Set by checkLockAndSave and cleared by checkUnLockAndSave; saved with the object by
     * AppCacheStore, alongside the list that decides when it clears.
     */
    @JSONField(name = "isTimeClickLock")
    private boolean isTimeClickLock;
    @JSONField(name = "isDailyClickLock")
    private boolean isDailyClickLock;
    /**
     * Oldest click at the head: adds go to the tail and trimming polls the head, so the order is
     * chronological.
     */
    @JSONField(name = "timeClickList")
    private LinkedList<ClickBean> timeClickList = newLinkedList();
    /**
     * Also chronological; checkResetDailyClick relies on that order to stop pruning at the first
     * click from today.
     */
    @JSONField(name = "dailyClickList")
    private LinkedList<ClickBean> dailyClickList = newLinkedList();
    /**
     * Created lazily and reused, so removeCallbacks can cancel the exact instance that was posted
     * earlier.
     */
    private Runnable timeClickUnlockRunnable;
    private Runnable dailyClickUnlockRunnable;

    @Keep
    public static class ClickBean implements Serializable {

        /**
         * Source-retention marker with no members: it documents which int parameters take the
         * TYPE_ constants but does not restrict their values.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface CLICK_BEAN_TYPE {

        }

        private static final long serialVersionUID = 8120812324785558309L;

        public static final int TYPE_WIDGET = 1;
        public static final int TYPE_WALLPAPER_RED_POCKET = 2;
        public static final int TYPE_BALL = 3;
        /**
         * Zero matches none of the TYPE_ constants; the no-argument constructor leaves it at zero.
         */
        @JSONField(name = "type")
        public int type = 0;
        /**
         * Defaults to the moment the bean is built, so a click is stamped with the time it was
         * recorded.
         */
        @JSONField(name = "clickTime")
        public Date clickTime = new Date(curTime());

        public ClickBean(@CLICK_BEAN_TYPE int type) {
            this.type = type;
        }

        /**
         * Leaves type 0 and clickTime at creation time; fields set afterwards, for example by JSON
         * mapping, replace them.
         */
        public ClickBean() {
        }

        @Override
        public String toString() {
            // Joins decoded labels with the type name and the formatted click time, closed by a
            // brace.
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + getTypeStr(type) + StringDecoder.decode(new byte[]{}, new byte[]{}) + com.blankj.utilcode.util.TimeUtils.date2String(clickTime) + "}";
        }

        /**
         * Unknown types, including the default 0, give an empty string.
         */
        private String getTypeStr(@CLICK_BEAN_TYPE int type) {
            switch (type) {
                case TYPE_BALL:
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                case TYPE_WALLPAPER_RED_POCKET:
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                case TYPE_WIDGET:
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return "";
        }
    }


    public ClickLimitCacheBean() {
    }

    /**
     * Each call gives a fresh empty list; used for the field defaults and to discard a list on
     * unlock.
     */
    public static LinkedList<ClickBean> newLinkedList() {
        return new LinkedList<>();
    }

    public boolean isTimeClickLock() {
        return isTimeClickLock;
    }

    public void setTimeClickLock(boolean timeClickLock) {
        isTimeClickLock = timeClickLock;
    }

    public long getTimeClickInterval() {
        return timeClickInterval;
    }

    public void setTimeClickInterval(long timeClickInterval) {
        this.timeClickInterval = timeClickInterval;
    }

    public int getTimeClickMaxCount() {
        return timeClickMaxCount;
    }

    public void setTimeClickMaxCount(int timeClickMaxCount) {
        this.timeClickMaxCount = timeClickMaxCount;
    }

    public LinkedList<ClickBean> getTimeClickList() {
        return timeClickList;
    }

    public void setTimeClickList(LinkedList<ClickBean> timeClickList) {
        this.timeClickList = timeClickList;
    }

    public boolean isDailyClickLock() {
        return isDailyClickLock;
    }

    public void setDailyClickLock(boolean dailyClickLock) {
        isDailyClickLock = dailyClickLock;
    }

    public int getDailyClickMaxCount() {
        return dailyClickMaxCount;
    }

    public void setDailyClickMaxCount(int dailyClickMaxCount) {
        this.dailyClickMaxCount = dailyClickMaxCount;
    }

    public LinkedList<ClickBean> getDailyClickList() {
        return dailyClickList;
    }

    public void setDailyClickList(LinkedList<ClickBean> dailyClickList) {
        this.dailyClickList = dailyClickList;
    }

    /**
     * Drops clicks from the head until the first one on the same calendar day as now; because the
     * list is chronological, everything after it is also from today. Then removes at most one head
     * entry if the list is still longer than dailyClickMaxCount. Example: yesterday, yesterday,
     * today leaves only the last click.
     */
    private void checkResetDailyClick() {
        synchronized (this) {
            Iterator<ClickBean> iterator = dailyClickList.iterator();
            long now = curTime();
            while (iterator.hasNext()) {
                ClickBean next = iterator.next();
                boolean isToday = TimeUtils.isSameDay(now, next.clickTime.getTime());
                if (!isToday) {
                    iterator.remove();
                } else {
                    // Later entries are newer, so the scan can stop here.
                    break;
                }
            }
            // Only one entry is removed, which keeps the size bounded because each add contributes
            // a single click.
            if (dailyClickList.size() > dailyClickMaxCount) {
                dailyClickList.pollFirst();
            }
        }

    }

    /**
     * Wall-clock milliseconds; changing the device clock shifts every window computed from this
     * value.
     */
    public static long curTime() {
        return System.currentTimeMillis();
    }

    /**
     * Keeps the window list at timeClickMaxCount by dropping the oldest click. Example with max 3:
     * a fourth add gives size 4, 4 - 3 > 0, so the head is polled and three remain.
     */
    private void checkResetTimeClickCount() {
        if (timeClickList.size() - timeClickMaxCount > 0) {
            timeClickList.poll();
        }
    }

    /**
     * Records one click of the given type in both lists, saves, then evaluates the locks; the
     * first save stores the new click whether or not a lock follows, and setting a lock saves
     * again.
     */
    public void addClickCount(@ClickBean.CLICK_BEAN_TYPE int type) {
        synchronized (this) {
            addTimeClickCount(type);
            addDailyClickCount(type);

            AppCacheStore.saveCache(this);

            checkLockAndSave();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String timeClickLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + timeClickList;
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String dailyClickLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + dailyClickList;
        }
    }

    /**
     * A null list makes the add a no-op.
     */
    private void addTimeClickCount(@ClickBean.CLICK_BEAN_TYPE int type) {
        if (timeClickList == null) {
            return;
        }
        timeClickList.add(new ClickBean(type));
        checkResetTimeClickCount();
    }

    private void addDailyClickCount(@ClickBean.CLICK_BEAN_TYPE int type) {
        if (dailyClickList == null) {
            return;
        }
        dailyClickList.add(new ClickBean(type));
        checkResetDailyClick();
    }

    /**
     * Sets each lock only while it is clear. Time lock: needs at least two clicks and a full list,
     * then compares the span between the first and last click with the interval. Example with
     * defaults (3 clicks, 5 minutes): clicks at 10:00, 10:02 and 10:04 span 240000 ms, below
     * 300000 ms, so the lock is set. Daily lock: set when the pruned daily list holds
     * dailyClickMaxCount clicks.
     */
    private void checkLockAndSave() {
        if (!isTimeClickLock) {
            // Guards against a first/last comparison on a single click when timeClickMaxCount is
            // set below 2.
            if (timeClickList.size() >= 2) {
                if (timeClickList.size() >= timeClickMaxCount) {
                    ClickBean firstClickBean = timeClickList.peekFirst();
                    ClickBean lastClickBean = timeClickList.peekLast();
                    if (firstClickBean != null && lastClickBean != null) {
                        long clickInterval = lastClickBean.clickTime.getTime() - firstClickBean.clickTime.getTime();
                        // timeClickInterval is in minutes, so it is multiplied by 60 and 1000 to
                        // compare with millisecond times.
                        if (clickInterval < timeClickInterval * 60 * 1000) {
                            isTimeClickLock = true;
                            // The new flag is persisted before the UI refresh and the unlock
                            // scheduling.
                            AppCacheStore.saveCache(this);
                            refreshLockState();
                            startTimeClickUnlockDelay();
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringBuilder sb = new StringBuilder();
                            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            String firstClickString = com.blankj.utilcode.util.TimeUtils.millis2String(firstClickBean.clickTime.getTime());
                            sb.append(firstClickString);
                            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            String lastClickString = com.blankj.utilcode.util.TimeUtils.millis2String(lastClickBean.clickTime.getTime());
                            sb.append(lastClickString);
                            String clickTimeLog = sb.toString();
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringBuilder intervalSb = new StringBuilder();
                            intervalSb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            intervalSb.append(clickInterval / 1000);
                            intervalSb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            intervalSb.append(timeClickInterval * 60);
                            intervalSb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            String intervalLog = intervalSb.toString();
                        }
                    }
                }
            }
        }

        if (!isDailyClickLock) {
            // Prunes earlier days first so yesterday's clicks cannot count toward today's limit.
            checkResetDailyClick();
            if (dailyClickList.size() >= dailyClickMaxCount) {
                isDailyClickLock = true;
                AppCacheStore.saveCache(this);
                refreshLockState();
                startDailyClickUnlockDelay();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(dailyClickList);
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(dailyClickMaxCount);
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String dailyLockLog = sb.toString();
            }
        }
    }

    /**
     * The time lock clears if the list is shorter than timeClickMaxCount or now is strictly after
     * TimeSplitUtils.getUnlockTime of the last click. The daily lock clears once pruning leaves
     * fewer than dailyClickMaxCount clicks from today, which in practice happens on a later day.
     * Clearing a lock also replaces its list with an empty one, so counting starts over.
     */
    public synchronized void checkUnLockAndSave() {
        if (isTimeClickLock) {
            boolean isUseable = false;
            if (timeClickList.size() < timeClickMaxCount) {
                isUseable = true;
            } else {
                ClickBean lastClickBean = timeClickList.peekLast();
                if (lastClickBean != null) {
                    long lastClickUnlockTime = TimeSplitUtils.getUnlockTime(lastClickBean.clickTime);
                    long now = curTime();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringBuilder sb = new StringBuilder();
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    sb.append(com.blankj.utilcode.util.TimeUtils.millis2String(now));
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    sb.append(com.blankj.utilcode.util.TimeUtils.millis2String(lastClickUnlockTime));
                    String unlockTimeLog = sb.toString();
                    // Strictly later; the scheduled delay adds one second so a timed call lands
                    // past this point.
                    boolean isMatchTime = now > lastClickUnlockTime;
                    if (isMatchTime) {
                        isUseable = true;
                    }
                }
            }
            if (isUseable) {
                isTimeClickLock = false;
                // A fresh list means the next window starts with no clicks.
                timeClickList = newLinkedList();
                AppCacheStore.saveCache(this);
                refreshLockState();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }

        if (isDailyClickLock) {
            // Removes clicks from earlier days so the size check counts today only.
            checkResetDailyClick();
            if (dailyClickList.size() < dailyClickMaxCount) {
                isDailyClickLock = false;
                dailyClickList = newLinkedList();
                AppCacheStore.saveCache(this);
                refreshLockState();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(dailyClickList);
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(dailyClickMaxCount);
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String dailyUnlockLog = sb.toString();
            }
        }
    }

    /**
     * Formats the unlock time of the last windowed click with a decoded pattern; returns an empty
     * string when the list is empty, as it is right after an unlock. Not synchronized.
     */
    public String getTimeClickUnLockTime() {
        ClickBean lastClickBean = timeClickList.peekLast();
        if (lastClickBean != null) {
            String uinLockTime = com.blankj.utilcode.util.TimeUtils.millis2String(TimeSplitUtils.getUnlockTime(lastClickBean.clickTime), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return uinLockTime;
        }
        return "";
    }

    /**
     * Milliseconds until the last click's unlock time plus a one-second margin, or 0 when the list
     * is not full or that time has passed. Example: unlock at 12:00:00 and now 11:59:00 gives
     * 60000 + 1000 = 61000.
     */
    private long getTimeClickLimitLeft() {
        if (timeClickList.size() >= timeClickMaxCount) {
            ClickBean lastClickBean = timeClickList.peekLast();
            if (lastClickBean != null) {
                long unlockTime = TimeSplitUtils.getUnlockTime(lastClickBean.clickTime);
                long now = curTime();
                long delay = unlockTime - now;
                if (delay > 0) {
                    return delay + 1000;
                }
            }
        }
        return 0;
    }

    /**
     * Both runnables call checkUnLockAndSave, which handles either lock, so a firing for one lock
     * also rechecks the other.
     */
    private Runnable getTimeClickUnlockRunnable() {
        if (timeClickUnlockRunnable == null) {
            timeClickUnlockRunnable = () -> {
                checkUnLockAndSave();
            };
        }
        return timeClickUnlockRunnable;
    }

    private Runnable getDailyClickUnlockRunnable() {
        if (dailyClickUnlockRunnable == null) {
            dailyClickUnlockRunnable = () -> checkUnLockAndSave();
        }
        return dailyClickUnlockRunnable;
    }

    /**
     * Schedules unlock tasks only for the locks currently set; each kind first cancels its
     * previously posted task.
     */
    public synchronized void startClickUnlockDelay() {
        startTimeClickUnlockDelay();
        startDailyClickUnlockDelay();
    }


    private void startTimeClickUnlockDelay() {
        if (isTimeClickLock) {
            long delay = getTimeClickLimitLeft();
            // Cancelling first keeps at most one pending time-unlock task from this instance.
            YYWHandlerUtil.Companion.getInstance().getMainHandler().removeCallbacks(getTimeClickUnlockRunnable());
            if (delay > 0) {
                YYWHandlerUtil.Companion.getInstance().getMainHandler().postDelayed(getTimeClickUnlockRunnable(), delay);
            } else {
                // A zero delay means the window is already over or the list is not full, so the
                // check is posted to run right away on the main thread.
                YYWHandlerUtil.Companion.getInstance().getMainHandler().post(getTimeClickUnlockRunnable());
            }
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringBuilder sb = new StringBuilder();
            sb.append(delay / 1000 / 60);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String delayLog = sb.toString();
        }
    }

    /**
     * Milliseconds until the start of tomorrow per TimeSplitUtils, plus one second so the check
     * runs after midnight has passed; 0 if that time is not in the future.
     */
    private long getTomorrowLeft() {
        long lastClickUnlockTime = TimeSplitUtils.getTomorrowStartTime(new Date());
        long now = curTime();
        long delay = lastClickUnlockTime - now;
        if (delay > 0) {
            return delay + 1000;
        }
        return 0;
    }

    /**
     * Waits until the next day, when checkResetDailyClick inside checkUnLockAndSave prunes today's
     * clicks and the lock can clear.
     */
    private void startDailyClickUnlockDelay() {
        if (isDailyClickLock) {
            long delay = getTomorrowLeft();
            YYWHandlerUtil.Companion.getInstance().getMainHandler().removeCallbacks(getDailyClickUnlockRunnable());
            if (delay > 0) {
                YYWHandlerUtil.Companion.getInstance().getMainHandler().postDelayed(getDailyClickUnlockRunnable(), delay);
            } else {
                YYWHandlerUtil.Companion.getInstance().getMainHandler().post(getDailyClickUnlockRunnable());
            }
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringBuilder sb = new StringBuilder();
            sb.append(getTomorrowLeft() / 1000 / 60);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String delayLog = sb.toString();
        }
    }

    /**
     * Posted to the main handler so the widget refresh, wallpaper resume and reload, and provider
     * callback run on the main thread whatever thread changed the lock; the method returns before
     * they run.
     */
    public void refreshLockState() {
        YYWHandlerUtil.Companion.getInstance().getMainHandler().post(() -> {
            RechargeAppWidgetProvider4x1.refreshWidgets(AppContextHolder.getContext());
            WallpaperController.getInstance().resumeScene();
            WallpaperController.getInstance().reload();
            ComponentManager.Companion.getInstance().getYywProvider().onLockStateChanged();
        });
    }
}
