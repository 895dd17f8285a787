/*
 * Tests CMAutoACenter's preloading. manualLoad loads one position; startAutoLoad takes a list of
 * positions, a count to ask for, a third argument passed here as -1, a state callback and a result
 * callback given a position name. Every test runs inside withTheAdServer, which serves the ad
 * config, sets the app config and writes a debug flag. The center comes from fetchInstance and is
 * shared across tests, so the auto-load tests stop it before leaving. Callback results go into
 * CopyOnWriteArrayList because the test thread reads them while the loads are still reporting.
 */
package com.syvetor.basis.loader

import com.syvetor.basis.componentprovider.settings.bean.ValidCache
import com.syvetor.basis.utils.SharedPrefsHelper
import com.syvetor.gzsyhsdk.GzTestEnv
import com.syvetor.gzsyhsdk.ad.manager.AdManager
import com.syvetor.main.MainTestEnv
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Preloading a position fills the SDK's cache and reports the position's valid cache. */
@RunWith(RobolectricTestRunner::class)
class CMAutoACenterTest {

    @Test
    fun aManuallyLoadedPositionIsKeptInTheSdksCache() {
        withTheAdServer {
            val states = CopyOnWriteArrayList<Int>()
            val loaded = CopyOnWriteArrayList<Set<ValidCache>>()

            // States go to the first callback and the set of valid caches to the second. The test
            // waits on the set, by which time the states are started and then loaded.
            CMAutoACenter.fetchInstance().manualLoad("p26", { states += it }, { loaded += it })
            MainTestEnv.waitFor { loaded.isNotEmpty() }

            assertEquals(listOf(CMAutoACenter.STATE_STARTED, CMAutoACenter.STATE_LOADED), states)
            assertEquals(1, loaded[0].size)
            // After a manual load, the SDK's AdManager holds a loader for p26.
            assertTrue(AdManager.getInstance().containsLoader("p26"))
        }
    }

    @Test
    fun autoLoadAskingMorePositionsThanThereAreWaitsOnceAllAreCached() {
        withTheAdServer {
            val results = CopyOnWriteArrayList<String>()

            // Asks for 2 positions while only p27 is listed. The result callback first reports
            // p27, then "" once every listed position is cached.
            CMAutoACenter.fetchInstance().startAutoLoad(listOf("p27"), 2, -1, {}, { name, _ -> results += name })
            MainTestEnv.waitFor { results.contains("") }
            // Stops the round so that it does not go on into the next test.
            CMAutoACenter.fetchInstance().stop()

            assertEquals(listOf("p27", ""), results)
        }
    }

    @Test
    fun aPositionAlreadyCachedGoesOnOnlyOnce() {
        withTheAdServer {
            val results = CopyOnWriteArrayList<String>()
            // The first round caches p32; waiting for its result makes sure it is cached before
            // the second round starts.
            CMAutoACenter.fetchInstance().startAutoLoad(listOf("p32"), 1, -1, {}, { name, _ -> results += name })
            MainTestEnv.waitFor { results.contains("p32") }
            val states = CopyOnWriteArrayList<Int>()

            // the round goes on to the cached p32, which alone is the one position asked for
            CMAutoACenter.fetchInstance().startAutoLoad(listOf("p42", "p32", "p94"), 1, -1, { states += it }, { _, _ -> })
            CMAutoACenter.fetchInstance().stop()

            // The second round reports exactly one start and one load, although it lists three
            // positions.
            assertEquals(listOf(CMAutoACenter.STATE_STARTED, CMAutoACenter.STATE_LOADED), states)
        }
    }

    @Test
    fun aPauseAfterAResumeHoldsTheLoadsThatEndWhilePaused() {
        withTheAdServer {
            val states = CopyOnWriteArrayList<Int>()
            val results = CopyOnWriteArrayList<String>()
            val center = CMAutoACenter.fetchInstance()

            // Asks for 2 of the two listed positions, so both start at once.
            center.startAutoLoad(listOf("p57", "p64"), 2, -1, { states += it }, { name, _ -> results += name })
            // pause, resume and pause again leave the center paused while both loads are still
            // running.
            center.pause()
            center.resume()
            center.pause()
            // Both loads still finish and report while the center is paused.
            MainTestEnv.waitFor { results.size >= 2 }
            center.stop()

            // both loads end, and neither goes on to load again
            val started = CMAutoACenter.STATE_STARTED
            // Two starts, then two loads, and no third start: loads that end while the center is
            // paused are not followed by new ones.
            assertEquals(listOf(started, started, CMAutoACenter.STATE_LOADED, CMAutoACenter.STATE_LOADED), states)
        }
    }

    /**
     * use closes the server after the block, even when an assertion fails.
     */
    private fun withTheAdServer(block: () -> Unit) = MainTestEnv.Server(GzTestEnv.AD_CONFIG).use {
        GzTestEnv.appConfig()
        // the debug switch that skips the real ad, read under a hidden (here empty) key
        SharedPrefsHelper.getInstance().putString("", "off")
        block()
    }
}
