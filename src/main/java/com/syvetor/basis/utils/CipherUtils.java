/*
 * Turns encrypted bytes back into plain bytes with one static call. The MD5 digest is 16 bytes, so
 * the cipher runs as AES-128, and the key is derived anew on every call.
 */
package com.syvetor.basis.utils;

import com.syvetor.basis.constants.StorageConfig;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CipherUtils {

    /** AES (ECB, PKCS5 padding) decryption with the key of the build settings, as its MD5. */
    public static byte[] decrypt(byte[] data) {
        try {
            byte[] key = MessageDigest.getInstance("MD5").digest(StorageConfig.Extras.extraKey.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
