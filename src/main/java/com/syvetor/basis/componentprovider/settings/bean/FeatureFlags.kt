/*
 * Holds thirteen mutable on/off flags, all false by default, as a data class, so equals, hashCode
 * and copy cover every flag. enableCoreFeatures switches a fixed group of flags on in place, and
 * toString prints every flag in declaration order.
 */
package com.syvetor.basis.componentprovider.settings.bean

import com.syvetor.vipgift.StringDecoder

data class FeatureFlags(
    var adsEnabled: Boolean = false,
    var cacheEnabled: Boolean = false,
    var syncEnabled: Boolean = false,
    var logEnabled: Boolean = false,
    var debugEnabled: Boolean = false,
    var pushEnabled: Boolean = false,
    var trackEnabled: Boolean = false,
    var shareEnabled: Boolean = false,
    var vipEnabled: Boolean = false,
    var updateEnabled: Boolean = false,
    var voiceEnabled: Boolean = false,
    var cloudEnabled: Boolean = false,
    var reportEnabled: Boolean = false,
) {
    /**
     * 启用核心功能
     */
    fun enableCoreFeatures() {
        // Only these four flags are set true; the other nine keep their current values, and a
        // second call changes nothing further.
        adsEnabled = true
        debugEnabled = true
        pushEnabled = true
        trackEnabled = true
    }

    /**
     * Replaces the generated data-class text: each flag's value follows a label from
     * StringDecoder.decode, in the same order as the constructor, and a closing parenthesis ends
     * the string.
     */
    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$adsEnabled" +
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$cacheEnabled" +
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$syncEnabled" +
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$logEnabled" +
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$debugEnabled" +
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$pushEnabled" +
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$trackEnabled" +
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$shareEnabled" +
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$vipEnabled" +
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$updateEnabled" +
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$voiceEnabled" +
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$cloudEnabled" +
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$reportEnabled" +
                ")"
    }
}
