/*
 * Builds vendor ROM descriptions from RomDetector and holds decoded tags plus a base path made of
 * NetHelper's base URL followed by a decoded suffix. getRomName puts the ROM name between prefix
 * and a decoded ending, and getRomFullName does the same with name and version joined by an
 * underscore. Both return an empty string when a part they need is null or empty.
 */
package com.syvetor.yyw.rom

import com.syvetor.basis.net.NetHelper
import com.syvetor.basis.rom.checker.RomDetector
import com.syvetor.basis.utils.FeatureFlags
import com.syvetor.vipgift.StringDecoder

/**
 * 厂商Rom信息
 */
object RomInfo {

    @JvmField
    val versionTag: String = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val rootTag: String = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val prefix: String = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )
    @JvmField
    val suffixTag: String = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    /**
     * Computed once, when the object is first used, so a later change to the tracking flag does
     * not change the path.
     */
    private val basePath = NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) + StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    fun getBasePath(): String {
        return basePath
    }

    /**
     * 获取RomName
     */
    fun getRomName(): String {
        val romName = RomDetector.getRom().name
        return if (!romName.isNullOrEmpty()) {
            prefix + romName + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            ""
        }
    }

    /**
     * 获取多个属性拼接的Rom信息
     */
    fun getRomFullName(): String {
        val rom = RomDetector.getRom()
        val romName = rom.name
        val versionName = rom.versionName
        return if (!romName.isNullOrEmpty() && !versionName.isNullOrEmpty()) {
            prefix + romName + "_" + versionName + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            ""
        }
    }

}
