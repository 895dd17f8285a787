/*
 * Decides whether the current device belongs to a test group. It splits a delimited list and
 * compares each entry as text with PhoneIdCodec's current device digit. One lazily created
 * instance is shared through getInstance, and the check keeps no state between calls.
 */
package com.syvetor.hongbao.util

import android.text.TextUtils
import com.syvetor.basis.phoneid.PhoneIdCodec
import com.syvetor.vipgift.StringDecoder

class UserGroupTestManager private constructor() {

    /**
     * Returns false for null or empty input and for any exception while splitting. A match needs
     * exact text equality, so for device digit 3 an entry "03" does not match.
     */
    fun isInTestGroup(s: String?): Boolean {
        if (s == null || TextUtils.isEmpty(s)) {
            return false
        }
        val stringValueOf: String = PhoneIdCodec.currentDeviceDigit().toString()
        try {
            // 按分隔符拆分，并去掉末尾的空串
            val arrayOfString: Array<String> = Regex(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .split(s, 0)
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
            for (str: String in arrayOfString) {
                if (stringValueOf == str) {
                    return true
                }
            }
            return false
        } catch (e: Exception) {
            return false
        }
    }

    companion object {
        private val userGroupTestManager: UserGroupTestManager by lazy { UserGroupTestManager() }

        fun getInstance(): UserGroupTestManager = userGroupTestManager
    }
}
