/*
 * Holds three strings that StringDecoder decodes once, when the object is first accessed;
 * @JvmField exposes each as a static field to Java callers.
 */
package com.syvetor.basis.net.constants

import com.syvetor.vipgift.StringDecoder

object NetConstants {
  @JvmField
  val PRIMARY_VALUE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

  @JvmField
  val SECONDARY_VALUE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

  @JvmField
  val TERTIARY_VALUE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
