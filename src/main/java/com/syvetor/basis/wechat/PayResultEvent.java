/*
 * EventBus message for a payment outcome, where resultCode holds one of the PayResultCode values.
 */
package com.syvetor.basis.wechat;

import com.syvetor.basis.message.MessageBase;

public class PayResultEvent extends MessageBase {
    public int resultCode;
    public String errorMessage;
    public String extra;

    public interface PayResultCode {
        int UNKNOWN = 3;
        int FAILURE = 2;
        int CANCEL = 1;
        int SUCCESS = 0;

    }
}
