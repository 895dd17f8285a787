/*
 * Holds shared string keys and identifiers that the app reads by name. Each value is produced once
 * by StringDecoder.decode when the object is first initialized. After that, callers read fixed
 * strings and never run the decoding again. @JvmField exposes every value as a plain static field,
 * so Java callers read it directly instead of through a getter.
 */
package com.syvetor.yyw.constants

import com.syvetor.vipgift.StringDecoder

object Constants {
    @JvmField
    val FIRST_OPEN_TIME = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val ADMOB_UNIT_ID = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val REMOTE_CONFIG_SIMPLE_SPLASH = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val BLACK_LIST_THREE = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val ACTIVE_ID = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val STATISTICAL_ATTRIBUTION_REPORT = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val TOTAL_PAELLA = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val TRANSLATION = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val ATTRIBUTION_TYPE = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val KEY_REFERRER_RECEIVE = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val KEY_REFERRER_RESULT = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * These values are initialized in declaration order like the rest, so each one is ready as
     * soon as the object is first accessed.
     */
    @JvmField
    val AF_APP_ID = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val AF_REPORT_UNIT_TEST = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val AF_REPORT_UNIT_RELEASE = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
