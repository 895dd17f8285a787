/*
 * Exposes three string keys as Java-static fields of the companion object, each decoded once when
 * the companion first loads.
 */
package com.syvetor.hongbao.constant

import com.syvetor.vipgift.StringDecoder

class KeyNames {
    companion object {

        @JvmField
        val primaryKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val secondaryKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val tertiaryKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    }
}
