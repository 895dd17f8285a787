/*
 * Parses the map returned by an auth call into fields. The constructor first copies three
 * top-level entries by exact key match. It then splits the result string into segments. For each
 * segment that starts with a known prefix, it strips the prefix and, if asked, trims a leading and
 * trailing marker through unquote. Getters expose the parsed values, and no field is written after
 * construction.
 */
package com.syvetor.account.alipay;

import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;

import java.util.Map;

public class AlipayAuthResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String authCode;
    private String nickname;
    private String resultCode;
    private String userId;

    /**
     * A null map returns at once and leaves every field null; keys that match none of the three
     * names are ignored.
     */
    public AlipayAuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }

        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                memo = rawResult.get(key);
            }
        }

        // The map must have supplied the result entry, since a null result here makes split throw
        // a NullPointerException.
        String[] resultValue = result.split(StringDecoder.decode(new byte[]{23}, new byte[]{}));
        // Segments are tested against the prefixes in order and only the first match applies; if
        // two segments share a prefix, the later one overwrites the field.
        for (String resultItem : resultValue) {
            if (resultItem.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                userId = stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), resultItem);
                userId = unquote(userId, removeBrackets);
            } else if (resultItem.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                authCode = stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), resultItem);
                authCode = unquote(authCode, removeBrackets);
            } else if (resultItem.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                resultCode = stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), resultItem);
                resultCode = unquote(resultCode, removeBrackets);
            } else if (resultItem.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                nickname = stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), resultItem);
                nickname = unquote(nickname, removeBrackets);
            }
        }
    }

    /**
     * Assumes data begins with header and returns what follows it; a 5-char header on a 12-char
     * item leaves the last 7 chars.
     */
    private String stripPrefix(String header, String data) {
        return data.substring(header.length(), data.length());
    }

    /**
     * When remove is false, or str is null or empty, the input comes back unchanged. replaceFirst
     * treats its first argument as a regular expression, and the trailing step drops exactly one
     * character whatever the marker's length.
     */
    private String unquote(String str, boolean remove) {
        if (!remove || TextUtils.isEmpty(str)) return str;
        if (str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            str = str.replaceFirst(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        }
        if (str.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Null fields are concatenated as the text null.
     */
    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultStatus + StringDecoder.decode(new byte[]{}, new byte[]{})
                + memo + StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
