/*
 * Plain holder for an agreement flag and a cancel time value.
 */
package com.syvetor.gzsyhsdk.activate;

public class PrivacyState {
    public boolean agreed;
    public long cancelTime;
}
