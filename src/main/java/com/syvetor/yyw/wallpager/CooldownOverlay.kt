/*
 * Wraps another overlay component and hides it during a click cooldown and whenever the auto
 * pull-up state is not 1. A click is passed to the delegate, its time is stored through
 * AppCacheStore, and coolingDown then blocks hit tests and drawing until unlockTask runs on the
 * main thread and asks WallpaperController to redraw. When ConfigManager reports audit mode,
 * refreshCooldown rebuilds the lock from the stored click time, so a window that began earlier
 * resumes with only its remaining time. enabled follows the pull-up state only after update runs.
 */
package com.syvetor.yyw.wallpager

import android.graphics.Canvas
import com.syvetor.basis.callbacks.UnaryCallback
import com.syvetor.basis.componentprovider.view.OverlayComponent
import com.syvetor.basis.utils.ConfigManager
import com.syvetor.basis.utils.threading.ThreadUtils2
import com.syvetor.vipgift.StringDecoder
import com.syvetor.yyw.cache.AppCacheStore
import com.syvetor.yyw.config.RemoteConfigManager
import com.syvetor.yyw.manger.AutoPullUpManager

/**
 * 包装组件：当处于触发冷却期时，拦截点击并不渲染任何内容
 */
class CooldownOverlay(private val delegate: OverlayComponent?) : OverlayComponent {

    /**
     * True between a click and the unlock; while set, containsPoint answers false and draw skips
     * the delegate.
     */
    private var coolingDown: Boolean = false
    /**
     * -1 means the stored click time has not been read yet; getStartTime loads it once.
     */
    private var startTime: Long = -1L
    /**
     * Stays 0, meaning no cooldown, until the remote show interval is positive.
     */
    private var cooldownMillis: Long = 0
    
    // 由自动拉起状态决定的可见状态
    private var enabled: Boolean = true

    /**
     * Clears the lock without rechecking elapsed time, then requests a redraw so the delegate is
     * drawn again.
     */
    private val unlockTask = Runnable {
        coolingDown = false
        WallpaperController.getInstance().invalidate()
    }

    /**
     * Returns the one shared instance, the same Runnable that scheduleUnlock cancels and posts.
     */
    fun getUnlockTask(): Runnable = unlockTask

    private fun getStartTime(): Long {
        // The negative sentinel is replaced by the persisted value on first use, so the check in
        // refreshCooldown sees it.
        if (startTime < 0) {
            startTime = AppCacheStore.getLastClickTime()
        }
        return startTime
    }

    // 取消已排队的解锁任务后重新延时执行
    private fun scheduleUnlock(delayMillis: Long) {
        // Cancelling first keeps one pending unlock, so a second click restarts the countdown
        // instead of an older post clearing the flag early.
        ThreadUtils2.cancelMain(unlockTask)
        ThreadUtils2.postMainDelayed(unlockTask, delayMillis)
    }

    private fun getCooldownMillis(): Long {
        val remoteConfig = RemoteConfigManager.getInstance()
        val interval = remoteConfig.getShowInterval()
        // The interval is in seconds, for example 30 becomes 30000 ms; a zero or negative interval
        // keeps the previous value.
        if (interval > 0) {
            cooldownMillis = interval * 1000
        }
        return cooldownMillis
    }

    fun refreshCooldown() {
        // 只有开关开启时，才使用冷却机制
        val isAudit = ConfigManager.getInstance().isAudit()
        if (!isAudit) return

        val needToLock = getCooldownMillis() > 0
        if (!needToLock) return

        val now = System.currentTimeMillis()
        val since = now - getStartTime()

        // A stored time of 0 or less counts as no earlier click. With a 30000 ms cooldown and a
        // click 10000 ms ago, since is 10000, waitSec is 20 and the unlock runs in 20100 ms.
        if (getStartTime() > 0 && since < getCooldownMillis()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val waitSec = (getCooldownMillis() - since) / 1000
            val msg = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + waitSec +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
            coolingDown = true
            scheduleUnlock(getCooldownMillis() - since + 100)
        } else {
            coolingDown = false
        }
        // Both branches redraw, so the view matches the new coolingDown value.
        WallpaperController.getInstance().invalidate()
    }

    override fun containsPoint(x: Float, y: Float): Boolean {
        // 如果主页自动拉起开关关闭，区域不可点击（不可见）
        if (!enabled) return false
        // 如果处于触发期/冷却期，区域不可点击（不显示点击提示）
        if (coolingDown) return false
        return delegate?.containsPoint(x, y) ?: false
    }

    /**
     * The delegate handles the click first; the lock then starts from the current time, which is
     * also persisted for refreshCooldown.
     */
    override fun onClick() {
        delegate?.onClick()

        // 只有存在有效冷却时间时，才触发冷却逻辑
        val needToLock = getCooldownMillis() > 0
        if (needToLock) {
            startTime = System.currentTimeMillis()
            AppCacheStore.saveLastClickTime(getStartTime())
            coolingDown = true
            WallpaperController.getInstance().invalidate()
            scheduleUnlock(getCooldownMillis() + 100)
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * Nothing is drawn while disabled, and the delegate is not drawn during the cooldown.
     */
    override fun draw(canvas: Canvas) {

        if (enabled) {
            if (coolingDown) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                delegate?.draw(canvas)
            }
        }
    }

    override fun setSize(width: Int, height: Int) {
        delegate?.setSize(width, height)
    }

    override fun addStateListener(callback: UnaryCallback<Boolean>) {
        delegate?.addStateListener(callback)
    }

    override fun isFinished(): Boolean = delegate?.isFinished() ?: false

    override fun isVisibleNow(): Boolean {
        val visible = delegate?.isVisibleNow() ?: false

        return visible
    }

    override fun isClickable(): Boolean = delegate?.isClickable() ?: false

    override fun post(action: Runnable) {
        delegate?.post(action)
    }

    override fun update() {
        delegate?.update()

         val pullUpState = AutoPullUpManager.getPullUpState()

         // Only state 1 enables the overlay; any other value hides it and makes it unclickable.
         if (pullUpState == 1) {
             // 显示按钮 且 可点击
             enabled = true
             StringDecoder.decode(byteArrayOf(), byteArrayOf())
             StringDecoder.decode(byteArrayOf(), byteArrayOf())
         } else {
             // 隐藏按钮 且 不可点击
             enabled = false
             StringDecoder.decode(byteArrayOf(), byteArrayOf())
             StringDecoder.decode(byteArrayOf(), byteArrayOf())
         }
    }
}
