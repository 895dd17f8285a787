/*
 * Supplies server host names to the rest of the app: each named host is a decoded constant, and
 * several domain getters prefer a value from the component provider's host config, falling back to
 * one of those constants when that value is null or empty. On first access the object decodes
 * every constant, then the init block builds a candidate list from remote-config positions and
 * resolved domains. getValidHost, getValidatedHost and getHostOrFallback add network checks on
 * top: a remote-config host is probed, sometimes also looked up by address, and the fallback chain
 * ends at the provider default host and then a constant. The checks are not cached, so each call
 * repeats the network work.
 */
package com.syvetor.yyw.hosts

import android.text.TextUtils
import com.syvetor.basis.ad.PositionResolver
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.utils.ConfigManager
import com.syvetor.vipgift.StringDecoder
import com.syvetor.yyw.config.RemoteConfigManager

object ServerHosts {

    /**
     * Exposes the object itself as a static field, so Java callers can write ServerHosts.instance
     * as well as ServerHosts.INSTANCE.
     */
    @JvmField
    val instance = this

    @JvmField
    val primaryHost = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val fallbackHost = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val hostOrFallback = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val uploadHost = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val backupHost = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val logHost = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val socketHost = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val staticHost = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val altHost = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val webHost = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val cdnHost = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val imageHost = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val validatedHost = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val apiHostList = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val productionHost = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val reserveHost = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val mirrorHost = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val standbyHost = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val secondaryHost = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val logBaseHost = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val edgeHost = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val mediaHost = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val relayHost = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val bannerHost = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val gatewayHost = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val originHost = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val spareHost = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val dnsHost = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val alternateHost = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val tertiaryHost = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val regionalHost = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val legacyHost = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val remoteHost = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val searchHost = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val directHost = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val proxyHost = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val outerHost = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val cacheHost = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val assetHost = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val auxiliaryHost = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val extraHost = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    // Collected once: remote-config entries first, then the resolved domains
    private val candidateHosts: MutableList<String> = mutableListOf()

    /**
     * Kotlin runs property initializers and init blocks in source order, so this block must stay
     * below the host fields and candidateHosts. The getters it calls read fields such as
     * uploadHost and backupHost, which would not yet be set if the block moved above them.
     */
    init {
        candidateHosts.run {
            // Remote-config positions are added only when non-null; an empty string is still
            // added, and nothing in the list is deduplicated.
            RemoteConfigManager.getInstance().firstAppOpenPos?.let {
                add(it)
            }
            RemoteConfigManager.getInstance().notFirstDayFirstAppOpenPos?.let {
                add(it)
            }
            add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // The upload domain is included only if the upload-host switch is on at initialization
            // time; turning it on later does not add it, because this list is built only once.
            if (ConfigManager.isUploadHostEnabled()) {
                add(PositionResolver.getInstance().resolvePosition(getUploadDomain()))
            }
            // Provider host config values are read here through the getters, so the list reflects
            // the config as it stood on first access to ServerHosts.
            add(PositionResolver.getInstance().resolvePosition(getApiDomain()))
            add(PositionResolver.getInstance().resolvePosition(getDownloadDomain()))
            add(PositionResolver.getInstance().resolvePosition(getColdDomain()))
            add(PositionResolver.getInstance().resolvePosition(getLogDomain()))
            add(PositionResolver.getInstance().resolvePosition(getReportDomain()))
            add(PositionResolver.getInstance().resolvePosition(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            add(PositionResolver.getInstance().resolvePosition(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            add(PositionResolver.getInstance().resolvePosition(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            add(PositionResolver.getInstance().resolvePosition(getStaticDomain()))
            add(PositionResolver.getInstance().resolvePosition(getHotDomain()))
            add(PositionResolver.getInstance().resolvePosition(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        }
    }

    /**
     * Uses the provider's primary domain when it is non-null and non-empty, otherwise logHost; for
     * example, a null or "" from the provider yields logHost.
     */
    fun getPrimaryDomain(): String {
        val host = ComponentManager.getProvider().getHostConfig().getPrimaryDomain()
        return if (host.isNullOrEmpty()) {
            logHost
        } else {
            host
        }
    }

    /**
     * Follows the same override rule as getPrimaryDomain, with backupHost as the fallback; the
     * init block resolves this value into candidateHosts.
     */
    fun getApiDomain(): String {
        val host = ComponentManager.getProvider().getHostConfig().getApiDomain()
        return if (host.isNullOrEmpty()) {
            backupHost
        } else {
            host
        }
    }

    /**
     * This getter and the other fixed ones below have no provider override, so the returned field
     * never changes after initialization.
     */
    fun getSocketDomain(): String {
        return mediaHost
    }

    fun getStaticDomain(): String {
        return legacyHost
    }

    fun getCommonDomain(): String {
        return searchHost
    }

    fun getReportDomain(): String {
        return bannerHost
    }

    fun getColdDomain(): String {
        return webHost
    }

    /**
     * Returns the provider's alternate domain when it is non-empty, otherwise the altHost
     * constant.
     */
    fun getAltDomain():String{
        val host = ComponentManager.getProvider().getHostConfig().getAltDomain()
        return if (host.isNullOrEmpty()) {
            altHost
        } else {
            host
        }
    }

    fun getLogDomain(): String {
        return logBaseHost
    }

    /**
     * A null or empty provider download domain falls back to socketHost.
     */
    fun getDownloadDomain(): String {
        val host = ComponentManager.getProvider().getHostConfig().getDownloadDomain()
        return if (host.isNullOrEmpty()) {
            socketHost
        } else {
            host
        }
    }

    /**
     * A null or empty provider upload domain falls back to uploadHost; the init block calls this
     * only when the upload switch is on.
     */
    fun getUploadDomain():String{
        val host = ComponentManager.getProvider().getHostConfig().getUploadDomain()
        return if (host.isNullOrEmpty()) {
            uploadHost
        } else {
            host
        }
    }

    fun getColdSourceDomain(): String {
        return dnsHost
    }

    fun getHotDomain(): String {
        return proxyHost
    }

    /**
     * Probes the first-app-open host from remote config on every call. For example, a probe result
     * of 0 or -1 returns that host, while 120 falls through to an empty string. A null or empty
     * config value also returns an empty string, without any probe.
     */
    fun getValidHost(): String {
        val source = RemoteConfigManager.getInstance().firstAppOpenPos
        if (source != null && source.isNotEmpty()) {
            val responseTime = ComponentManager.getProvider().getNetworkChecker().probe(source)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val traceMark = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + responseTime
            // a non-positive probe result lets the host be used
            if (responseTime <= 0) {
                return source
            }
        }
        return ""
    }

    /**
     * Builds on getValidHost, so the probe runs first, and an empty result skips the lookup and
     * returns an empty string. Otherwise the host is returned only if lookupAddresses finds at
     * least one address, and an empty string is returned if it finds none.
     */
    fun getValidatedHost(): String {
        val host = getValidHost()
        if (!TextUtils.isEmpty(host)) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val ips = ComponentManager.getProvider().getNetworkChecker().lookupAddresses(host, 5)
            if (ips.isNotEmpty()) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                return host
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        return ""
    }

    /**
     * Tries hosts in a fixed order and returns the first that qualifies: the probed first-app-open
     * host; then, only when ConfigManager reports it is not the first day, the not-first-day host
     * under the same probe rule; then the provider's default host; and finally hostOrFallback. For
     * example, if the first host probes 80 and the not-first-day host probes 0, the second host is
     * returned.
     */
    fun getHostOrFallback(isDefault: Boolean): String {

        val validHost = getValidHost()
        if (validHost.isNotEmpty()) {
            return validHost
        }

        // On the first day the not-first-day host is skipped entirely, so the chain goes straight
        // to the provider default.
        if (!ConfigManager.getInstance().isFirstDay()) {
            val notFirstDayHost = RemoteConfigManager.getInstance().notFirstDayFirstAppOpenPos
            if (notFirstDayHost != null && notFirstDayHost.isNotEmpty()) {
                val responseTime = ComponentManager.getProvider().getNetworkChecker().probe(notFirstDayHost)
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val traceMark = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + responseTime
                if (responseTime <= 0) {
                    return notFirstDayHost
                }
            }

        }

        // Reached only when neither remote-config host qualified; a null or empty provider value
        // selects the decoded hostOrFallback constant.
        val host = ComponentManager.getProvider().getHostConfig().getDefaultHost()
        return if (host.isNullOrEmpty()) {
            hostOrFallback
        } else {
            host
        }
    }

    /**
     * Returns the object's own list rather than a copy, so any caller that adds or removes entries
     * changes what every later caller sees.
     */
    fun getCandidateHosts(): MutableList<String> {
        return candidateHosts
    }
}
