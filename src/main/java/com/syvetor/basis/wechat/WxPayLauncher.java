/*
 * Starts WeChat payments through the OpenSDK and turns WeChat responses into a pair of a
 * PayResultCode and a message. openBusinessView and startPay each store the caller's WxPayCallback
 * in WxPayManager before sendReq and clear it when sending fails. parsePayResult and
 * parseBusinessResult map the two response kinds to the same codes. postResult broadcasts an
 * outcome on the default EventBus.
 */
package com.syvetor.basis.wechat;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Pair;

import com.syvetor.basis.constants.StorageConfig;
import com.syvetor.basis.pay.wxpay.WxPayCallback;
import com.syvetor.basis.pay.wxpay.WxPayManager;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ToastUtils;
import com.syvetor.vipgift.StringDecoder;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WxPayLauncher {
    /**
     * The posted event's extra field is left null.
     */
    public static void postResult(int resultCode, String erroMsg) {
        PayResultEvent result = new PayResultEvent();
        result.resultCode = resultCode;
        result.errorMessage = erroMsg;
        EventBus.getDefault().post(result);
    }

    /**
     * A null response gives empty extData, which fails JSON parsing and returns UNKNOWN with that
     * empty text. A null extMsg skips parsing, so resultStatus keeps its initial decoded value.
     * The pair's second element is always the raw extMsg text.
     */
    public static Pair<Integer, String> parseBusinessResult(WXOpenBusinessView.Resp businessResp) {
        String extData = (businessResp != null) ? businessResp.extMsg : "";
        String resultStatus = StringDecoder.decode(new byte[]{}, new byte[]{});
        int resultCode = PayResultEvent.PayResultCode.UNKNOWN;
        if (null != extData) {
            try {
                JSONObject object = new JSONObject(extData);
                resultStatus = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
                return Pair.create(PayResultEvent.PayResultCode.UNKNOWN, extData);
            }
        }

        // A status matching none of the three decoded values keeps resultCode at UNKNOWN.
        if (resultStatus.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            resultCode = PayResultEvent.PayResultCode.SUCCESS;
        } else if (resultStatus.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            resultCode = PayResultEvent.PayResultCode.CANCEL;
        } else if (resultStatus.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            resultCode = PayResultEvent.PayResultCode.FAILURE;
        }

        return Pair.create(resultCode, extData);
    }

    /**
     * Only COMMAND_PAY_BY_WX responses are mapped; any other type returns UNKNOWN with the initial
     * decoded message.
     */
    public static Pair<Integer, String> parsePayResult(BaseResp baseResp) {
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
        int resultCode = PayResultEvent.PayResultCode.UNKNOWN;
        int errCode = -3;
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
           errCode = baseResp.errCode;
        } else {
            return Pair.create(resultCode, msg);
        }

        switch (errCode) {
            case 0:
                resultCode = PayResultEvent.PayResultCode.SUCCESS;
                msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case -1:
                msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                resultCode = PayResultEvent.PayResultCode.FAILURE;
                break;
            case -2:
                msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                resultCode = PayResultEvent.PayResultCode.CANCEL;
                break;
            default:
                // Other error codes keep UNKNOWN. The SDK's errStr is used when it is non-empty,
                // otherwise a decoded fallback; errCode -5 with an empty errStr, for example,
                // gives UNKNOWN and that fallback.
                msg = ((baseResp.errStr != null) && (!"".equals(baseResp.errStr))) ? baseResp.errStr : StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        return Pair.create(resultCode, msg);
    }

    public static void openBusinessView(WxPayParams appWXPayBean, WxPayCallback iwxPayCallBack) {
        // The API is created with the app id from StorageConfig.resolveSecondName() and with
        // signature checking turned on.
        IWXAPI api = WXAPIFactory.createWXAPI(AppContextHolder.getContext(), StorageConfig.resolveSecondName(), true);
        // 微信版本过低
        if (api.getWXAppSupportAPI() < 620889344) {
            iwxPayCallBack.onResult(Pair.create(PayResultEvent.PayResultCode.UNKNOWN, StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }
        // Null params or an empty orderInfo or orderSign also end with UNKNOWN, without contacting
        // WeChat.
        if (appWXPayBean == null || TextUtils.isEmpty(appWXPayBean.orderInfo) || TextUtils.isEmpty(appWXPayBean.orderSign)) {
            iwxPayCallBack.onResult(Pair.create(PayResultEvent.PayResultCode.UNKNOWN, StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }

        //记录支付回调
        WxPayManager.getInstance().setCallback(iwxPayCallBack);

        WXOpenBusinessView.Req model = new WXOpenBusinessView.Req();
        model.businessType = StringDecoder.decode(new byte[]{}, new byte[]{});

        // The query joins decoded fragments with orderInfo, the same app id the API was created
        // with, and orderSign.
        model.query = StringDecoder.decode(new byte[]{}, new byte[]{}) + appWXPayBean.orderInfo + StringDecoder.decode(new byte[]{}, new byte[]{}) + StorageConfig.resolveSecondName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + appWXPayBean.orderSign;
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
       String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + model.query;
        //请求发送失败时清除回调
        if (!api.sendReq(model)) {
            WxPayManager.getInstance().setCallback(null);
        }
    }

    /**
     * 微信 原生支付
     */
    public static void startPay(Activity activity, WxPayOrder appWXPayBean, WxPayCallback iwxPayCallBack) {
        // The API uses the order's own appId, without signature checking; appWXPayBean must be
        // non-null because its appId is read first.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, appWXPayBean.appId, false);
        // 微信版本过低
        if (wxapi.getWXAppSupportAPI() < 570425345) {
            iwxPayCallBack.onResult(Pair.create(PayResultEvent.PayResultCode.UNKNOWN, StringDecoder.decode(new byte[]{}, new byte[]{})));
            WxPayManager.getInstance().setCallback(null);
            ToastUtils.showToast(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        //记录支付回调
        WxPayManager.getInstance().setCallback(iwxPayCallBack);

        // Seven order fields are copied into the request; the order's extra field is not sent.
        PayReq request = new PayReq();
        request.appId = appWXPayBean.appId;
        request.partnerId = appWXPayBean.partnerId;
        request.prepayId = appWXPayBean.prepayId;
        request.packageValue = appWXPayBean.packageValue;
        request.nonceStr = appWXPayBean.nonceStr;
        request.timeStamp = appWXPayBean.timeStamp;
        request.sign = appWXPayBean.sign;
        if (!wxapi.sendReq(request)) {
            // The callback is read back from WxPayManager, where it was just stored, then told
            // UNKNOWN and cleared.
            WxPayManager.getInstance().getCallback().onResult(Pair.create(PayResultEvent.PayResultCode.UNKNOWN, StringDecoder.decode(new byte[]{}, new byte[]{})));
            WxPayManager.getInstance().setCallback(null);
        }
    }
}
