/*
 * Reports ad show and exposure events for an ad loader through the event tracker, via one shared
 * instance from the companion. All three public methods build their payload in buildProperties. It
 * takes the unit id from the loader's params and adds the ad key only when one is given.
 */
package com.syvetor.basis.statistics

import com.syvetor.basis.componentprovider.syh.AdLoader
import com.syvetor.basis.utils.EventTracker
import org.json.JSONException
import org.json.JSONObject

/**
 * 广告展示、曝光埋点
 */
class SensorsMustangAD private constructor() {

    fun trackAdShow(loader: AdLoader?) {
        EventTracker.track(EVENT_AD_SHOW, buildProperties(loader, null))
    }

    fun trackAdExposure(loader: AdLoader?) {
        EventTracker.track(EVENT_AD_EXPOSURE, buildProperties(loader, null))
    }

    fun trackAdShowWithKey(loader: AdLoader?, key: String?) {
        EventTracker.track(EVENT_AD_SHOW, buildProperties(loader, key))
    }

    private fun buildProperties(loader: AdLoader?, key: String?): JSONObject {
        val properties = JSONObject()
        try {
            // A null loader or null params yields a null unit id, which leaves the key out of the
            // object.
            properties.put(KEY_UNIT_ID, loader?.params?.unitId)
            if (key != null) {
                properties.put(KEY_AD_KEY, key)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return properties
    }

    companion object {
        private const val EVENT_AD_SHOW = "ad_show"
        private const val EVENT_AD_EXPOSURE = "ad_exposure"
        private const val KEY_UNIT_ID = "unit_id"
        private const val KEY_AD_KEY = "ad_key"

        private val instance = SensorsMustangAD()

        fun getInstance(): SensorsMustangAD = instance
    }
}
