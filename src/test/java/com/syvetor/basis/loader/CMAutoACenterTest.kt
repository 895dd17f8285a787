package com.syvetor.basis.loader

import android.provider.Settings
import com.syvetor.basis.callbacks.UnaryCallback
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.settings.bean.ValidCache
import com.syvetor.basis.utils.SharedPrefsHelper
import com.syvetor.gzsyhsdk.GzTestEnv
import com.syvetor.gzsyhsdk.ad.manager.AdManager
import com.syvetor.main.MainTestEnv
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 37: preloading a position fills the SDK's cache and reports the position's valid cache. */
@RunWith(RobolectricTestRunner::class)
class CMAutoACenterTest {

    @Test
    fun aManuallyLoadedPositionIsKeptInTheSdksCache() {
        // the server's ad config, and the app's config with the ad platforms' app ids
        val answer = JSONObject(GzTestEnv.AD_CONFIG).put("data", JSONObject().put("appCommonInfo", JSONObject().put("csjAppid", "1")))
        GzTestEnv.Server(200, answer.toString()).use { server ->
            MainTestEnv.settings(server.url())
            var configured = false
            ComponentManager.getInstance().getConfigProvider().requestConfig(object : UnaryCallback<Boolean>() {
                override fun invoke(t: Boolean) {
                    configured = t
                }
            })
            // the device's id and the debug switch that skips the real ad, both read under hidden (here empty) keys
            Settings.Secure.putString(MainTestEnv.app().contentResolver, "", "a1b2c3d4e5f60001")
            SharedPrefsHelper.getInstance().putString("", "off")
            MainTestEnv.waitFor { configured }
            val states = CopyOnWriteArrayList<Int>()
            val loaded = CopyOnWriteArrayList<Set<ValidCache>>()

            CMAutoACenter.fetchInstance().manualLoad("p26", { states += it }, { loaded += it })
            MainTestEnv.waitFor { loaded.isNotEmpty() }

            assertEquals(listOf(CMAutoACenter.STATE_STARTED, CMAutoACenter.STATE_LOADED), states)
            assertEquals(1, loaded[0].size)
            assertTrue(AdManager.getInstance().containsLoader("p26"))
        }
    }
}
