/*
 * Saves a pair of charging timestamps as a JSON string in an MMKV store, where KEY names both the
 * store and the entry. save returns false for a null context and otherwise returns the result of
 * the encode call. For a non-null context, load never returns null: when nothing parses, it gives
 * a fresh record with both times at zero.
 */
package com.syvetor.yyw.battery;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.utils.MmkvCacheManager;
import com.syvetor.vipgift.StringDecoder;

public class ChargeTimeRecord {
    public static final String KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * These JSON names, not the Java field names, are what gets stored, so renaming them would
     * leave records that were already saved unreadable.
     */
    @JSONField(name = "chargingTime")
    public long chargeTime;
    @JSONField(name = "lastChargingTime")
    public long startTime;

    static boolean save(Context context ,ChargeTimeRecord record) {
        if (context == null) return false;
        return MmkvCacheManager.getInstance().getStore(KEY).encode(KEY, JSON.toJSONString(record));
    }

    public static ChargeTimeRecord load(Context context) {
        if (context == null) return null;
        ChargeTimeRecord chargeRecord = JSON.parseObject(MmkvCacheManager.getInstance().getStore(KEY).getString(KEY, null), ChargeTimeRecord.class);
        if (chargeRecord == null) {
            chargeRecord = new ChargeTimeRecord();
        }
        return chargeRecord;
    }


}
