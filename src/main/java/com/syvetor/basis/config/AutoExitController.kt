/*
 * Closes the app's non-BaseActivity activities after a delay read from a JSON config, and reports
 * the exit together with the ad that was pending. schedule arms a main-thread timer. When it
 * fires, onTimeout either finishes the activities at once, or stores a report-and-finish task and
 * posts an 8000 ms delayed report if the exit provider allows a delay. flush runs that stored task
 * early, and cancel drops the ad and both timers. The pending ad, task and enabled flag live in
 * the companion object and are shared through the singleton.
 */
package com.syvetor.basis.config

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.ActivityUtils
import com.syvetor.basis.ad.AdController
import com.syvetor.basis.base.activity.BaseActivity
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.statistics.StatisticsReporter
import com.syvetor.basis.utils.DeviceUtils
import com.syvetor.vipgift.StringDecoder
import org.json.JSONObject

class AutoExitController private constructor() {

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * A separate handler lets the delayed report be cleared apart from the main timer, because
     * removeCallbacksAndMessages(null) clears only what was posted to that one handler.
     */
    private val delayHandler = Handler(Looper.getMainLooper())
    private val timeoutRunnable = Runnable { onTimeout(this) }




    companion object {



        private val instance: AutoExitController = SingletonHolder.instance //统一管理实例
        fun getInstance(): AutoExitController =instance

        val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private var pendingAd: AdController? = null
        private var pendingTask: Runnable? = null
        private var enabled = false

        private object SingletonHolder {
            val instance = AutoExitController() //持有单例变量
        }

        private fun onTimeout(controller: AutoExitController) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())



            // The immediate path finishes activities and drops the ad without reporting anything.
            if (ComponentManager.getInstance().getAppProvider().isFinishImmediately()) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                controller.finishActivities()
                pendingAd = null
                return

            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // The reason text is chosen from three values by the enabled flag and the device
            // check.
            val reason = if (enabled) {
                if (DeviceUtils.isSpecialDevice()) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            // Stored so flush can report and finish before the delay ends. If the delayed post
            // fires first, reportAndReset clears this task, so a later flush does nothing and no
            // activity is finished.
            pendingTask = Runnable { reportTimeout(reason, controller) }
            if (ComponentManager.getInstance().getExitProvider().canDelayExit(enabled)) {
                controller.delayHandler.postDelayed({
                    reportAndReset(reason)
                }, 8000L)
            } else {
                // When no delay is allowed, both the task and the ad are cleared with no report
                // and no finish.
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                pendingTask = null
                pendingAd = null
            }
        }
        private fun reportAndReset(reason: String) {
            pendingTask = null
            StatisticsReporter.reportDelayedExit(pendingAd?.getAdLoader(), pendingAd?.getAdConfig(), reason)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            pendingAd = null
        }
        /**
         * pendingAd is cleared only after finishActivities, because that method still needs the ad
         * to release its listener and loader.
         */
        private fun reportTimeout(reason: String, controller: AutoExitController) {
            StatisticsReporter.reportExit(pendingAd?.getAdLoader(), pendingAd?.getAdConfig(), reason)

            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            controller.finishActivities()
            pendingAd = null
        }



    }
    //  ------------------------------------------------------public------------------------------------------------------
    fun schedule(data: JSONObject, ad: AdController?) {
        // The delay is in seconds and defaults to -1 when the key is missing. A value of 5 posts
        // the timer after 5000 ms, while a value of 0 or less leaves any earlier timer in place.
        val delaySeconds = data.optLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1L)
        enabled = SplashConfig.getInstance().isSplashAllowedForUser()
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + data + StringDecoder.decode(byteArrayOf(), byteArrayOf())+
                ad?.adConfig?.sourceType?.desc.toString()
        if (delaySeconds > 0L) {
            // Clears an earlier timer so only one timeout is ever pending.
            mainHandler.removeCallbacksAndMessages(null)
            mainHandler.postDelayed(timeoutRunnable, delaySeconds * 1000)
            pendingAd = ad
        }
    }

    /**
     * pendingTask is left in place, so a flush after cancel still runs it.
     */
    fun cancel() {
        pendingAd = null
        mainHandler.removeCallbacksAndMessages(null)
        delayHandler.removeCallbacksAndMessages(null)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Runs the stored task on the calling thread, then removes the delayed report so the exit is
     * not reported twice.
     */
    fun flush() {
        pendingTask?.run()
        pendingTask = null
        delayHandler.removeCallbacksAndMessages(null)
    }




    /**
     * Finishes every listed activity that is not a BaseActivity. Only if at least one was finished
     * does it release the pending ad's handlers and destroy its loader.
     */
    private fun finishActivities() {
        val activities = ActivityUtils.getActivityList()
        var finished = false
        activities?.forEach { activity ->
            if (activity !is BaseActivity) {
                activity.finish()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                finished = true
            }
        }
        if (finished) pendingAd?.run {
            (listener as? AdController.AdEventListener)?.releaseHandlers()
            adLoader?.destroy()
        }
    }


}
