/*
 * Reads per-device settings from the custom-args JSON held by ConfigCache and keeps most of them
 * in memory after the first read. Each getter decodes a key and passes it with that JSON to
 * readJsonString or parseBooleanFromJson. For string values, resolveGroupValue splits the key's
 * group string into entries of group id and value, and returns the value of the first entry whose
 * id PhoneIdCodec reports as containing the current device. Cached fields hold null or a sentinel
 * until parsed, so parsing repeats only while a field is still unset; setCachedIntValue is the
 * only outside write. One shared instance comes from getInstance.
 */
package com.syvetor.yyw.config

import android.text.TextUtils
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.config.ConfigCache
import com.syvetor.basis.net.NetHelper
import com.syvetor.basis.phoneid.PhoneIdCodec
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.vipgift.StringDecoder
import com.syvetor.yyw.cache.AppCacheStore
import com.syvetor.yyw.manger.SplashEntryManager
import org.json.JSONObject

class YYWUserGroupTestManager private constructor() {
    companion object {

        /**
         * Returned by resolveGroupValue when no entry matches or the group string is empty;
         * loadDelayMs and getCachedIntValue compare against it to detect that case.
         */
        private val emptyValue: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * -2 means the delay or int value has not been read yet, and -1 means it was read but is
         * absent, so the two states stay distinct; the timeout uses -1 for both.
         */
        private const val unsetMarkerOne = -1L
        private const val unsetMarkerTwo = -2L

        /**
         * Created on first getInstance call; Kotlin's lazy is synchronized by default, so
         * concurrent first calls still share one instance.
         */
        private val userGroupTestManager: YYWUserGroupTestManager by lazy { YYWUserGroupTestManager() }

        fun getInstance(): YYWUserGroupTestManager {
            return userGroupTestManager
        }
    }

    private var cachedDelayMs: Int = unsetMarkerTwo.toInt()
    /**
     * Because -1 also marks an absent or non-numeric value, getTimeoutMs re-reads the JSON on
     * every call until a number is found.
     */
    private var cachedTimeoutMs: Long = unsetMarkerOne
    private var cachedFlag: Boolean? = null
    private var cachedString: String = ""
    private var cachedWindow: LongArray? = null
    private var cachedPeriod: LongArray? = null
    private var cachedIntValue: Int = unsetMarkerTwo.toInt()
    private var cachedSecondFlag: Boolean? = null
    private var cachedThirdFlag: Boolean? = null

    /**
     * True only when the key's whole string, taken as one group id, contains the current device;
     * null or malformed JSON gives false.
     */
    private fun parseBooleanFromJson(key: String, json: String?): Boolean {
        return json?.let {
            try {
                matchesCurrentGroup(JSONObject(it).optString(key))
            } catch (e: Exception) {
                false
            }
        } ?: false
    }

    /**
     * Null or unparseable JSON yields "" without calling resolveGroupValue.
     */
    private fun readJsonString(key: String, json: String?): String {
        return json?.let {
            try {
                resolveGroupValue(JSONObject(it).optString(key))
            } catch (e: Exception) {
                ""
            }
        } ?: ""
    }

    /**
     * Same entry matching as resolveGroupValue, but with no device-id check, and "" on every miss.
     */
    private fun findMatchingValue(groupValue: String?): String {
        if (groupValue.isNullOrEmpty()) return ""
        try {
            val groups = groupValue.split(*arrayOf<String>())
            for (group in groups) {
                val parts = group.split(*arrayOf<String>())
                // An entry counts only if it splits into exactly two parts: the first is the group
                // id, the second the value.
                if (parts.size == 2 && matchesCurrentGroup(parts[0])) {
                    return parts[1]
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    private fun matchesCurrentGroup(id: String): Boolean {
        return PhoneIdCodec.groupContainsCurrent(id)
    }

    /**
     * The result is cached only when non-empty, so an empty result is read again on each call.
     */
    private fun loadCachedString(): String {
        if (cachedString.isEmpty()) {
            cachedString = readJsonString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ConfigCache.getInstance().getCustomArgs())
        }
        return cachedString
    }

    private fun loadDelayMs(): Int {
        if (cachedDelayMs == unsetMarkerTwo.toInt()) {
            try {
                val value = readJsonString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ConfigCache.getInstance().getCustomArgs())
                // Seconds become milliseconds, e.g. "5" gives 5000; a non-numeric value throws and
                // leaves -2, so the next call parses again.
                cachedDelayMs = if (value == emptyValue) unsetMarkerOne.toInt() else (value.toInt() * 1000)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return cachedDelayMs
    }

    fun getTimeoutMs(): Long {
        if (cachedTimeoutMs == unsetMarkerOne) {
            val value = readJsonString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ConfigCache.getInstance().getCustomArgs())
            if (!TextUtils.isEmpty(value)) {
                try {
                    // Int times Long gives Long, so large second counts do not overflow Int, e.g.
                    // "30" gives 30000.
                    cachedTimeoutMs = value.toInt() * 1000.toLong()
                } catch (e: NumberFormatException) {
                    cachedTimeoutMs = unsetMarkerOne
                }
            } else {
                cachedTimeoutMs = unsetMarkerOne
            }
        }
        return cachedTimeoutMs
    }

    /**
     * Not cached, unlike getCachedFlag, so every call parses the JSON again.
     */
    fun isRemoteFlagEnabled(): Boolean {
        return parseBooleanFromJson(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ConfigCache.getInstance().getCustomArgs())
    }

    /**
     * After the first call the field is never null, although the return type allows it.
     */
    fun getCachedFlag(): Boolean? {
        if (cachedFlag == null) {
            cachedFlag = parseBooleanFromJson(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ConfigCache.getInstance().getCustomArgs())
        }
        return cachedFlag
    }

    fun matchesCachedGroup(): Boolean {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) == loadCachedString()
    }

    /**
     * Same result as matchesCachedGroup.
     */
    fun isTestGroupMember(): Boolean {
        return matchesCachedGroup()
    }

    /**
     * True while fewer milliseconds than loadDelayMs have passed since AppCacheStore's start time,
     * e.g. started 10 s ago with a delay of 15000 gives true. A start time of zero or less gives
     * false, and a delay of -1 or -2 makes the check fail for any non-negative elapsed time.
     */
    fun isWithinTimeout(): Boolean {
        val startMs = AppCacheStore.getStartTime()
        if (startMs <= 0) return false

        val elapsedMs = System.currentTimeMillis() - startMs
        if (elapsedMs < loadDelayMs()) {
            val totalSeconds = elapsedMs / 1000
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val logMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + totalSeconds + ""
            return true
        }
        return false
    }

    /**
     * Returns the value of the first entry whose group matches the current device.
     */
    fun resolveGroupValue(groupString: String?): String {
        // Without a device id no group can match, so "" is returned before the string is parsed.
        if (TextUtils.isEmpty(NetHelper.getDeviceId(AppContextHolder.getContext()))) {
            return ""
        }
        if (groupString.isNullOrEmpty()) return emptyValue
        try {
            val groups = groupString.split(*arrayOf<String>())
            for (group in groups) {
                val parts = group.split(*arrayOf<String>())
                if (parts.size == 2 && matchesCurrentGroup(parts[0])) {
                    return parts[1]
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return emptyValue
    }

    fun isCachedThirdFlag(): Boolean {
        if (cachedThirdFlag == null) {
            cachedThirdFlag = parseBooleanFromJson(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ConfigCache.getInstance().getCustomArgs())
        }
        return cachedThirdFlag ?: false
    }

    /**
     * An empty or unmatched value gives -1; a non-numeric value leaves -2, so the next call parses
     * again. Any value other than -2 stored through setCachedIntValue stops parsing.
     */
    fun getCachedIntValue(): Int {
        if (cachedIntValue == unsetMarkerTwo.toInt()) {
            val value = readJsonString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ConfigCache.getInstance().getCustomArgs())
            if (value.isEmpty() || value == emptyValue) {
                cachedIntValue = -1
            } else {
                try {
                    cachedIntValue = value.toInt()
                } catch (e: Exception) {
                }
            }
        }
        return cachedIntValue
    }

    fun isCachedSecondFlag(): Boolean {
        if (cachedSecondFlag == null) {
            cachedSecondFlag = parseBooleanFromJson(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ConfigCache.getInstance().getCustomArgs())
        }
        return cachedSecondFlag ?: false
    }

    /**
     * Same comparison as matchesCachedGroup.
     */
    fun hasCachedGroupMatch(): Boolean {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) == loadCachedString()
    }

    /**
     * Expects two numbers of seconds and stores both in milliseconds, e.g. "10" and "60" give
     * [10000, 60000]. Fewer than two parts or a non-number leaves null, so the next call parses
     * again.
     */
    fun loadCachedWindow(): LongArray? {
        if (cachedWindow == null) {
            val value = readJsonString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ConfigCache.getInstance().getCustomArgs())
            if (!TextUtils.isEmpty(value)) {
                try {
                    val parts = value.split(*arrayOf<String>())
                    cachedWindow = longArrayOf(parts[0].toInt() * 1000.toLong(), parts[1].toInt() * 1000.toLong())
                } catch (e: Exception) {
                    cachedWindow = null
                }
            } else {
                cachedWindow = null
            }
        }
        return cachedWindow
    }

    fun isSameGroupAsCached(): Boolean {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) == loadCachedString()
    }

    fun setCachedIntValue(value: Int) {
        cachedIntValue = value
    }

    /**
     * True only when the delay is zero or more, the current open-app entry equals a decoded entry
     * name, the start is cold, and the config provider is not restricted. An unread or failed
     * delay (-1 or -2) returns false at once.
     */
    fun shouldRunTest(): Boolean {
        if (loadDelayMs() < 0) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return false
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val entry = SplashEntryManager.getInstance().getCurrentOpenAppEntry()
        val coldStartUp = SplashEntryManager.getInstance().isColdStartUp()
        val logMessage = entry + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + coldStartUp
        return if (SplashEntryManager.getInstance().getCurrentOpenAppEntry() == StringDecoder.decode(byteArrayOf(), byteArrayOf()) && SplashEntryManager.getInstance().isColdStartUp()) {
            if (ComponentManager.getInstance().getConfigProvider().isRestricted()) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                false
            } else {
                true
            }
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            false
        }
    }

    /**
     * Only the first part is converted from seconds to milliseconds; the second is kept as given,
     * e.g. "30" and "5" give [30000, 5]. A parse failure leaves null and is retried on the next
     * call.
     */
    fun loadCachedPeriod(): LongArray? {
        if (cachedPeriod == null) {
            val value = readJsonString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ConfigCache.getInstance().getCustomArgs())
            if (!TextUtils.isEmpty(value)) {
                try {
                    val parts = value.split(*arrayOf<String>())
                    cachedPeriod = longArrayOf(parts[0].toInt() * 1000.toLong(), parts[1].toLong())
                } catch (e: Exception) {
                    cachedPeriod = null
                }
            } else {
                cachedPeriod = null
            }
        }
        return cachedPeriod
    }
}
