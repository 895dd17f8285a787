/*
 * Receives a payment result as a code and its message.
 */
package com.syvetor.basis.pay.wxpay;

import android.util.Pair;

/**
 * 微信支付结果回调：结果码与说明
 */
public interface WxPayCallback {
    void onResult(Pair<Integer, String> result);
}
