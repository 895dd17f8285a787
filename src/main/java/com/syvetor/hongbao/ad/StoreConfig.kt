/*
 * Holds one store-name string, which StringDecoder produces once when the object is first
 * accessed; @JvmField exposes it to Java as a static field.
 */
package com.syvetor.hongbao.ad

import com.syvetor.vipgift.StringDecoder

object StoreConfig {

    @JvmField
    val storeName: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

}
