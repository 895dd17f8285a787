/*
 * Orders cache entries by cacheTime, then by sessionId when the times are equal. A null field
 * sorts before any non-null value, so compareTo does not throw on null fields.
 */
package com.syvetor.basis.componentprovider.settings.bean;

/**
 * 一条有效的广告缓存，按缓存时间排序。
 */
public class ValidCache implements Comparable<ValidCache> {
    public String sessionId;
    public String cacheTime;

    @Override
    public int compareTo(ValidCache other) {
        int result = compare(cacheTime, other.cacheTime);
        return result != 0 ? result : compare(sessionId, other.sessionId);
    }

    /**
     * Text order, not numeric order: "9" sorts after "10", so times compare as numbers only when
     * their strings have equal length.
     */
    private static int compare(String a, String b) {
        if (a == null) {
            return b == null ? 0 : -1;
        }
        return b == null ? 1 : a.compareTo(b);
    }
}
