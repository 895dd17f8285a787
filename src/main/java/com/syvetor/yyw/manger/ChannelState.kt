/*
 * Holds a shared channel value whose assignment drives the enabled switch and, for two recognised
 * values, also pushes a session id to AdPosReporter.
 */
package com.syvetor.yyw.manger

import com.syvetor.vipgift.StringDecoder
import com.syvetor.yyw.tracking.AdPosReporter

object ChannelState {
    var enabled : Boolean = false
    // 赋值时根据取值切换开关并上报
    var currentValue: String=""
    set(value){
        field=value
        when(value){
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                enabled=true
                AdPosReporter.setSessionId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                enabled=false
                AdPosReporter.setSessionId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            else -> {
                // Any unrecognised value turns the switch off and leaves the reporter's session id
                // unchanged.
                enabled=false
            }
        }

    }
}
