/*
 * Keeps five independent lists of one-shot callbacks, one per listener type, each guarded by its
 * own lock object. Register and unregister change a list under its lock. The matching notify
 * method calls every listener held, in the order added, then empties the list, so a listener must
 * register again to hear a later notify.
 */
package com.syvetor.main.listeners

import com.syvetor.basis.componentprovider.main.callback.DoneCallback
import com.syvetor.basis.componentprovider.main.callback.FailCallback
import com.syvetor.basis.componentprovider.main.callback.MainActionListener
import com.syvetor.basis.componentprovider.main.callback.MainReadyListener
import com.syvetor.basis.componentprovider.main.callback.ReadyCallback
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 按类型保存回调, 每类通知一次后清空
 */
object ListenerRegistry  {

    /**
     * The copy-on-write list lets the notify loop walk a snapshot, so the loop is not disturbed if
     * the list changes while it runs.
     */
    private val firstListeners = CopyOnWriteArrayList<MainReadyListener>()
    /**
     * Keeps contains-then-add and call-then-clear on the first list from interleaving; separate
     * locks mean the five types never block each other.
     */
    private val firstLock = Any()

    private val secondListeners = CopyOnWriteArrayList<MainActionListener>()
    private val secondLock = Any()

    private val thirdListeners = CopyOnWriteArrayList<FailCallback>()
    private val thirdLock = Any()

    private val fourthListeners = CopyOnWriteArrayList<ReadyCallback>()
    private val fourthLock = Any()

    private val fifthListeners = CopyOnWriteArrayList<DoneCallback>()
    private val fifthLock = Any()


    /**
     * Null is ignored, and a listener equal to one already held is not added again, so one notify
     * calls it once.
     */
    fun registerFirst(listener: MainReadyListener?) {
        listener?.let {
            synchronized(firstLock) {
                if (!firstListeners.contains(it)) {
                    firstListeners.add(it)
                }
            }
        }
    }

    /**
     * Removing null or a listener that is not held does nothing.
     */
    fun unregisterFirst(listener: MainReadyListener?) {
        listener?.let {
            synchronized(firstLock) {
                firstListeners.remove(it)
            }
        }
    }

    fun registerSecond(listener: MainActionListener?) {
        listener?.let {
            synchronized(secondLock) {
                if (!secondListeners.contains(it)) {
                    secondListeners.add(it)
                }
            }
        }
    }

    fun unregisterSecond(listener: MainActionListener?) {
        listener?.let {
            synchronized(secondLock) {
                secondListeners.remove(it)
            }
        }
    }

    fun registerThird(listener: FailCallback?) {
        listener?.let {
            synchronized(thirdLock) {
                if (!thirdListeners.contains(it)) {
                    thirdListeners.add(it)
                }
            }
        }
    }

    fun unregisterThird(listener: FailCallback?) {
        listener?.let {
            synchronized(thirdLock) {
                thirdListeners.remove(it)
            }
        }
    }

    fun registerFourth(listener: ReadyCallback?) {
        listener?.let {
            synchronized(fourthLock) {
                if (!fourthListeners.contains(it)) {
                    fourthListeners.add(it)
                }
            }
        }
    }

    fun unregisterFourth(listener: ReadyCallback?) {
        listener?.let {
            synchronized(fourthLock) {
                fourthListeners.remove(it)
            }
        }
    }

    fun registerFifth(listener: DoneCallback?) {
        listener?.let {
            synchronized(fifthLock) {
                if (!fifthListeners.contains(it)) {
                    fifthListeners.add(it)
                }
            }
        }
    }

    fun unregisterFifth(listener: DoneCallback?) {
        listener?.let {
            synchronized(fifthLock) {
                fifthListeners.remove(it)
            }
        }
    }

    /**
     * The lock stays held while callbacks run, so another thread registering or unregistering this
     * type waits until the calls and the clear finish; an empty list does nothing.
     */
    fun notifyFirst() {
        synchronized(firstLock) {
            if (firstListeners.isNotEmpty()) {
                // If a callback throws, later listeners are skipped and the clear is not reached,
                // so every listener stays registered.
                for (l in firstListeners) {
                    l.onReady()
                }
                // The clear also drops any listener that a callback registered on this same
                // thread, since it joined after the loop's snapshot and was not called.
                firstListeners.clear()
            }
        }
    }

    fun notifySecond() {
        synchronized(secondLock) {
            if (secondListeners.isNotEmpty()) {
                for (l in secondListeners) {
                    l.onAction()
                }
                secondListeners.clear()
            }
        }
    }

    fun notifyThird() {
        synchronized(thirdLock) {
            if (thirdListeners.isNotEmpty()) {
                for (l in thirdListeners) {
                    l.onFail()
                }
                thirdListeners.clear()
            }
        }
    }

    /**
     * Wakes ReadyCallback listeners, a list apart from the MainReadyListener ones that notifyFirst
     * wakes.
     */
    fun notifyFourth() {
        synchronized(fourthLock) {
            if (fourthListeners.isNotEmpty()) {
                for (l in fourthListeners) {
                    l.onReady()
                }
                fourthListeners.clear()
            }
        }
    }


    fun notifyFifth() {
        synchronized(fifthLock) {
            if (fifthListeners.isNotEmpty()) {
                for (l in fifthListeners) {
                    l.onDone()
                }
                fifthListeners.clear()
            }
        }
    }
}
