/*
 * Reads experiment settings from MmkvCache using JSON parameter objects and exposes them through
 * one process-wide instance that the nested Holder object creates on first access. The boolean
 * flag is loaded lazily by getFlag and kept until setFlag replaces it. The cached string is read
 * until a non-empty value arrives and then held. The numeric value is re-read on every
 * fetchRemoteValue call. notifyWidgetIfFlagged combines them, sending the numeric value to
 * WallpaperController only when the flag is true.
 */
package com.syvetor.yyw.manger

import com.syvetor.basis.cache.MmkvCache
import com.syvetor.vipgift.StringDecoder
import com.syvetor.yyw.wallpager.WallpaperController
import org.json.JSONObject

/**
 * 远程配置管理器：读取实验 flag 及其对应的数值配置
 */
class RemoteConfigManager private constructor() {

    var isEnabled: Boolean = false

    /**
     * Null means not yet loaded, so getFlag retries the cache read while it stays null;
     * setFlag(null) forces a reload on the next getFlag call.
     */
    private var flag: Boolean? = null
    private var remoteValue: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private var cachedValue: String = ""

    private fun fetchFlag() {
        val params = JSONObject()
        params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val str = MmkvCache.getValue(params)
        if(str.isEmpty()){
            // 未加载到，不更新 flag，保持 null 以便下次重试
        } else {
            // Any non-empty stored string settles the flag: true only when it equals the decoded
            // constant, false for every other value.
            flag = str == StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        // 结果未使用
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + str
    }

    fun getFlag(): Boolean? {
        if (flag == null) {
            fetchFlag()
        }
        return flag
    }

    fun getCachedValue(): String {
        // While cachedValue is empty, each call reads the cache again; once a non-empty string is
        // stored, later calls return it without reading.
        if (cachedValue.isEmpty()) {
            val params = JSONObject()
            params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val str = MmkvCache.getValue(params)
            if (str.isNullOrEmpty()) return cachedValue
            // 结果未使用
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + str
            cachedValue = str
        }
        return cachedValue
    }

    /**
     * 读取数值配置：数值 <= 0 时使用默认值，无法解析为数字时保持当前值。
     */
    fun fetchRemoteValue(): String {
        val params = JSONObject()
        params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val str = MmkvCache.getValue(params)
        if(str.isEmpty()){

        }else{
            // 结果未使用
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + str
            try {
                // Example: a stored "5" becomes the value, "0" or "-3" is replaced by the decoded
                // default, and "abc" makes toInt throw NumberFormatException, which is swallowed
                // so remoteValue keeps its previous value.
                remoteValue = if(str.toInt() <= 0) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else str
            } catch (e: Exception) {
                // 解析失败，保持当前值
            }
        }

        return remoteValue
    }

    /**
     * 若 flag 为 true，暂停壁纸并写入远程数值。
     */
    fun notifyWidgetIfFlagged() {
        // Comparing with true treats a null flag (not loaded) like false, so nothing is sent to
        // WallpaperController.
        if (getFlag() == true) {
            WallpaperController.getInstance().ensureSceneVisibility()
            WallpaperController.getInstance().setRedPocketNum(fetchRemoteValue())
        }
    }

    fun setFlag(b: Boolean?) {
        this.flag = b
    }

    companion object {
        private val instance: RemoteConfigManager = Holder.instance
        val key: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        fun getInstance(): RemoteConfigManager = instance
    }

    private object Holder {
        val instance = RemoteConfigManager()
    }
}
