/*
 * Turns a byte array and key into a String through one shared StringCipher.
 */
package com.syvetor.vipgift;

import text.codec.core.impl.cipher.StringCipher;

public final class StringDecoder {

    private static final StringCipher DECODER = new StringCipher();

    public static String decode(byte[] value, byte[] key) {
        return DECODER.decrypt(value, key);
    }
}
