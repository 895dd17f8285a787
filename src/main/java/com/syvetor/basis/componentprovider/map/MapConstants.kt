/*
 * Holds two string keys, each decoded from a pair of byte arrays when the object is first
 * accessed.
 */
package com.syvetor.basis.componentprovider.map

import com.syvetor.vipgift.StringDecoder

object MapConstants {
    val PRIMARY_KEY = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    val SECONDARY_KEY = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )
}
