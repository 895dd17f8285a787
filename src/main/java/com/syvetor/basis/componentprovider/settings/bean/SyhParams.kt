/*
 * Mutable parameter holder for one request. It carries the unit id, an Android context and
 * container view, JSON extras and options, and flags for visibility, full screen, forced loading
 * and caching. It also has two listener slots, one for SyhListener and one for AdListener.
 */
package com.syvetor.basis.componentprovider.settings.bean

import android.content.Context
import android.view.ViewGroup
import com.syvetor.basis.componentprovider.syh.AdListener
import com.syvetor.vipgift.StringDecoder
import org.json.JSONObject

class SyhParams {

    /**
     * Two string keys, each decoded from byte arrays when this nested object is first accessed.
     */
    object Constants {
        val PRIMARY_KEY = StringDecoder.decode(
            byteArrayOf(
            ),
            byteArrayOf(
            )
        )

        val SECONDARY_KEY = StringDecoder.decode(
            byteArrayOf(
            ),
            byteArrayOf(
            )
        )
    }

    var unitId: String? = null
    var context: Context? = null
    var container: ViewGroup? = null
    var extras: JSONObject? = null
    /**
     * tag and title default to empty strings rather than null.
     */
    var tag: String? = ""
    var forceLoad = false
    var listener: SyhListener? = null
    var isVisible = false
    var callback: AdListener? = null
    var fullScreen = false
    var title: String? = ""
    var cacheEnabled = false
    var options: JSONObject? = null
}
