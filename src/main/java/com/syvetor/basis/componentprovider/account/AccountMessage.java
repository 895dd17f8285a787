/*
 * Account event message built on MessageBase, carrying a what code and, optionally, an object
 * through the matching superclass constructors.
 */
package com.syvetor.basis.componentprovider.account;

import com.syvetor.basis.message.MessageBase;

/**
 * 账号相关消息
 */

public class AccountMessage extends MessageBase {

    /**
     * Codes chain by one from 1: start 1, success 2, cancel 3, logout 4, error 5, token expired 6,
     * user info 7; inserting a code shifts every later value.
     */
    public static final int MSG_LOGIN_START = 1;
    public static final int MSG_LOGIN_SUCCESS = MSG_LOGIN_START + 1;
    public static final int MSG_LOGIN_CANCEL = MSG_LOGIN_SUCCESS + 1;
    public static final int MSG_LOGOUT = MSG_LOGIN_CANCEL + 1;
    public static final int MSG_ERROR = MSG_LOGOUT + 1;
    public static final int MSG_TOKEN_EXPIRED = MSG_ERROR + 1;
    //用户信息
    public static final int MSG_USER_INFO = MSG_TOKEN_EXPIRED + 1;

    public AccountMessage(int what) {
        super(what);
    }

    public AccountMessage() {
    }

    public AccountMessage(int what, Object obj) {
        super(what, obj);
    }
}
