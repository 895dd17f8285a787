/*
 * Holds one user's id, three timestamps and encryptKey, all as public fields.
 */
package com.syvetor.basis.componentprovider.account;

public class UserInfo {
    public String userId;
    public long activationTime;
    public long lastActiveTime;
    public long lastLoginTime;
    public String encryptKey;
}
