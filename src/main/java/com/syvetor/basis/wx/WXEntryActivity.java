/*
 * Receives WeChat SDK responses and routes payment results to the one pending callback held by
 * WxPayManager. onCreate and finish keep a static pointer to the live activity. Each response goes
 * through the parent handler and then handlePayResult. This happens at once, or one second later
 * on the main thread when OrientationFix claims the response.
 */
package com.syvetor.basis.wx;

import android.os.Bundle;
import android.util.Pair;

import com.blankj.utilcode.util.AppUtils;
import com.syvetor.basis.orientation.OrientationFix;
import com.syvetor.basis.wechat.WxPayLauncher;
import com.syvetor.basis.pay.wxpay.WxPayManager;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.WxPayReporter;
import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.vipgift.StringDecoder;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public abstract class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {
    /**
     * Set in onCreate and cleared in finish.
     */
    public static WXEntryActivity instance;
    public static long lastResponseTime;

    @Override
    public void finish() {
        instance = null;
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        instance = this;
        OrientationFix.fixOrientation(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResp(final BaseResp baseResp) {
        if (OrientationFix.onWxResponse(baseResp)) {
            // The deferred path runs through dispatchResp, which drops any exception raised during
            // handling.
            ThreadUtils2.postMainDelayed(() -> dispatchResp(baseResp), 1000L);
        } else {
            super.onResp(baseResp);
            handlePayResult(baseResp);
        }
    }

    private void dispatchResp(BaseResp resp) {
        try {
            super.onResp(resp);
            handlePayResult(resp);
        } catch (Exception e) {
        }
    }

    private void handlePayResult(BaseResp resp) {
        if (resp instanceof WXOpenBusinessView.Resp) {
            WXOpenBusinessView.Resp bv = (WXOpenBusinessView.Resp) resp;

            if (bv.businessType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Timestamp of the last matching business-view response, recorded even when no
                // callback is waiting.
                lastResponseTime = System.currentTimeMillis();
                if (WxPayManager.getInstance().getCallback() != null) {

                    // 页面展示的回调
                    Pair<Integer, String> result = WxPayLauncher.parseBusinessResult(bv);
                    WxPayManager.getInstance().getCallback().onResult(result);

                    // The callback is one-shot, so a repeated response for the same request finds
                    // nothing to deliver to.
                    WxPayManager.getInstance().setCallback(null);
                }
                // Reporting happens whether or not a callback was waiting.
                WxPayReporter.report(AppContextHolder.getContext(), AppUtils.getAppPackageName());
            }
        } else if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && WxPayManager.getInstance().getCallback() != null) {
            // 原生支付的回调
            WxPayManager.getInstance().getCallback().onResult(WxPayLauncher.parsePayResult(resp));
            WxPayManager.getInstance().setCallback(null);
        }
    }
}
