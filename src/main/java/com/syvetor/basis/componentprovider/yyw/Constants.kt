/*
 * Holds two strings decoded once by StringDecoder when the class initialises, exposed to Java as
 * static fields.
 */
package com.syvetor.basis.componentprovider.yyw

import com.syvetor.vipgift.StringDecoder

class Constants {
  companion object {
    @JvmField
    val PRIMARY_VALUE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val SECONDARY_VALUE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
  }
}
