/*
 * Declares channel access and registration, alarm scheduling and rescheduling, setup and release
 * operations, all of which NotificationScheduler implements.
 */
package com.syvetor.yyw.notification;

import com.syvetor.basis.notification.NotificationChannelBean;

/**
 * 通知提醒管理器接口
 */
public interface ReminderController {
    // 通知渠道
    NotificationChannelBean getChannel();

    void registerChannel();

    void scheduleAlarm();

    void reschedule();

    void init();

    void release();
}
