/*
 * Wraps a payment result given as a string map. Three entries are picked out by decoded key names
 * and copied into status, memo and data fields. Those fields are exposed through getters and
 * printed together by toString.
 */
package com.syvetor.basis.wechat;

import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;

import java.util.Map;

public class PayResult {
    private String resultMemo;
    private String resultStatus;
    private String resultData;

    /**
     * A null map leaves all three fields null. Keys matching none of the three names are ignored.
     * Each entry is checked on its own, so map order does not matter. TextUtils.equals also copes
     * with a null key.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            String key = entry.getKey();
            if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                resultStatus = entry.getValue();
            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                resultMemo = entry.getValue();
            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                resultData = entry.getValue();
            }
        }
    }

    @Override
    public String toString() {
        // Fields that were never set appear as "null" in this text.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + resultStatus + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultData + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultMemo + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultMemo() {
        return resultMemo;
    }

    public String getResultData() {
        return resultData;
    }
}
