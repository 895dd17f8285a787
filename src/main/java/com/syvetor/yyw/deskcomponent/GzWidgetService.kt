/*
 * Handles start requests from a home-screen widget. Each start puts up a foreground notification
 * on Android O and later, reads an integer action from the intent and hands it to handleAction
 * through ThreadUtils2.postMainForced, then stops the service. The companion maps the action to
 * one of three things: opening the app entry through SplashEntryManager with a routing callback,
 * reporting through WxPayReporter, or pinning a route with WidgetPinManager. Every branch except
 * the pin one sets the shared keepAlive flag first.
 */
package com.syvetor.yyw.deskcomponent

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.syvetor.basis.callbacks.UnaryCallback
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.basis.utils.WxPayReporter
import com.syvetor.basis.utils.threading.ThreadUtils2
import com.syvetor.vipgift.StringDecoder
import com.syvetor.yyw.R
import com.syvetor.yyw.manger.SplashEntryManager
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

/**
 * 负责响应桌面组件触发的跳转请求。
 */
class GzWidgetService : Service() {

    override fun onCreate() {
        super.onCreate()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Each start command runs startForegroundNotification before anything else, so on O and later
     * the service is in the foreground before stopSelf is called. The action is read here, and
     * stopSelf follows the post without waiting on it in this method.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId)
        startForegroundNotification()
        // A missing extra yields 0. That matches none of the named actions, so it falls to the
        // route-pinning branch in handleAction.
        val action = intent.getIntExtra(EXTRA_ACTION, 0)
        ThreadUtils2.postMainForced {
            handleAction(action, intent)
        }
        stopSelf()
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent): IBinder? {
        // No binder; return null to indicate unbound service.
        return null
    }

    /**
     * On API levels below O nothing happens here, so the service never enters the foreground
     * there. The channel is low importance with vibration and lights off. startForeground always
     * uses NOTIFICATION_ID 10001, so repeated starts reuse the same notification id.
     */
    private fun startForegroundNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_LOW
            )
            channel.enableVibration(false)
            channel.enableLights(false)
            val manager = AppContextHolder.getContext()
                .getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as NotificationManager
            manager.createNotificationChannel(channel)

            val notification = Notification.Builder(AppContextHolder.getContext(), CHANNEL_ID)
                .setSmallIcon(R.drawable.business_app_icon_small)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setCategory(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .build()
            startForeground(NOTIFICATION_ID, notification)
        }
    }

    /**
     * These are the action codes carried in EXTRA_ACTION: 3 and 4 open the app entry with
     * different callbacks, and 2 reports. Code 1 has no branch of its own, so it takes the default
     * pin path like any unknown value.
     */
    companion object Controller {
        const val NOTIFICATION_ID = 10001
        const val ACTION_OPEN_ROUTE_WITH_TRANSITION = 3
        const val ACTION_START = 1
        const val ACTION_OPEN_ROUTE = 4
        const val ACTION_REFRESH = 2

        @JvmField
        val CHANNEL_ID = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val CHANNEL_NAME = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val EXTRA_ROUTE = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val EXTRA_ACTION = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * This is a process-wide flag held in the companion. Within this class every call to
         * setKeepAlive passes true, and readers go through getKeepAlive.
         */
        private var keepAlive: Boolean = false

        /**
         * This callback is passed to openAppEntry. Whatever value it is invoked with, including
         * null, it builds an ARouter navigation with a boolean extra set to true and zero enter
         * and exit animations.
         */
        class NavigateCallback : UnaryCallback<Boolean>() {
            override fun invoke(success: Boolean?) {
                ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                    .withTransition(0, 0)
                    .navigation()
            }
        }

        /**
         * Performs the same kind of navigation as NavigateCallback but sets the transition before
         * the boolean extra. Its route and extra key come from their own decode calls.
         */
        class TransitionNavigateCallback : UnaryCallback<Boolean>() {
            override fun invoke(success: Boolean?) {
                ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withTransition(0, 0)
                    .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                    .navigation()
            }
        }

        fun setKeepAlive(enable: Boolean) {
            GzWidgetService.keepAlive = enable
        }

        fun getKeepAlive(): Boolean = GzWidgetService.keepAlive

        /**
         * Marks keepAlive, then reports with this app's own package name as returned by AppUtils.
         */
        fun showNotice() {
            setKeepAlive(true)
            WxPayReporter.report(
                AppContextHolder.getContext(),
                AppUtils.getAppPackageName()
            )
        }

        /**
         * Used for ACTION_OPEN_ROUTE (4). It passes false as the second argument and hands
         * SplashEntryManager a NavigateCallback.
         */
        fun openMain() {
            setKeepAlive(true)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            SplashEntryManager.getInstance().openAppEntry(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                false,
                NavigateCallback()
            )
        }

        /**
         * Used for ACTION_OPEN_ROUTE_WITH_TRANSITION (3). It differs from openMain only in handing
         * over a TransitionNavigateCallback.
         */
        fun openMainWithTransition() {
            setKeepAlive(true)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            SplashEntryManager.getInstance().openAppEntry(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                false,
                TransitionNavigateCallback()
            )
        }

        /**
         * Runs the action passed in the start intent; any other action opens the route from the intent.
         */
        private fun handleAction(action: Int, intent: Intent) {
            when (action) {
                ACTION_OPEN_ROUTE_WITH_TRANSITION -> {
                    openMainWithTransition()
                }
                ACTION_OPEN_ROUTE -> {
                    openMain()
                }
                ACTION_REFRESH -> {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    showNotice()
                }
                else -> {
                    val navigatePath = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val targetRoute = intent.getStringExtra(EXTRA_ROUTE)
                    // If EXTRA_ROUTE is missing or set to an empty string, navigatePath is pinned
                    // instead. Any non-empty route, even one made only of spaces, is pinned as
                    // given.
                    val path = targetRoute.takeUnless { it.isNullOrEmpty() } ?: navigatePath
                    WidgetPinManager.runPinFromWidget(path)
                }
            }
        }
    }
}
