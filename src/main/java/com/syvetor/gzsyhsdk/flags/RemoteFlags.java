/*
 * Answers two yes/no questions from the custom-args JSON held by ConfigCache: each method reads
 * the group stored under its own decoded key, asks PhoneIdCodec.groupContainsCurrent about it, and
 * caches the answer in its own static field. The two methods follow the same path but share no
 * state, so one result never affects the other.
 */
package com.syvetor.gzsyhsdk.flags;

import com.syvetor.basis.config.ConfigCache;
import com.syvetor.basis.phoneid.PhoneIdCodec;
import com.syvetor.vipgift.StringDecoder;

import org.json.JSONObject;

public class RemoteFlags {

    /**
     * Null until first computed; after that the value holds for the life of the class, as nothing
     * resets it.
     */
    private static Boolean cachedVipFlag;
    private static Boolean cachedGiftFlag;

    public static boolean isVip() {
        if (cachedVipFlag != null) {
            return cachedVipFlag;
        }

        String raw = ConfigCache.getInstance().getCustomArgs();
        if (raw != null) {
            try {
                JSONObject json = new JSONObject(raw);
                String group = json.optString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                if (PhoneIdCodec.groupContainsCurrent(group)) {
                    cachedVipFlag = Boolean.TRUE;
                    return true;
                }
            } catch (Exception ignored) {
            }
        }
        // Reached on null args, a JSON parse error or no match; false is cached too, so later
        // changes to the custom args are not seen.
        cachedVipFlag = Boolean.FALSE;
        return false;
    }

    public static boolean isGiftEnabled() {
        if (cachedGiftFlag != null) {
            return cachedGiftFlag;
        }

        String raw = ConfigCache.getInstance().getCustomArgs();
        if (raw != null) {
            try {
                JSONObject json = new JSONObject(raw);
                String group = json.optString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                if (PhoneIdCodec.groupContainsCurrent(group)) {
                    cachedGiftFlag = Boolean.TRUE;
                    return true;
                }
            } catch (Exception ignored) {
            }
        }
        cachedGiftFlag = Boolean.FALSE;
        return false;
    }
}
