/*
 * Checks WxPayLauncher without WeChat installed. startPay and openBusinessView each answer their
 * callback exactly once, synchronously, with UNKNOWN. startPay also leaves no callback waiting in
 * WxPayManager. parsePayResult maps a pay response's error code to a result code and keeps errStr
 * as the message.
 */
package com.syvetor.basis.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.util.Pair;

import com.syvetor.basis.BasisTestEnv;
import com.syvetor.basis.pay.wxpay.WxPayManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** WeChat pay; without a WeChat that can pay, the order is answered unknown and nothing is sent. */
@RunWith(RobolectricTestRunner.class)
public class WxPayLauncherTest {

    /**
     * Collects each (result code, message) pair the launcher reports; each test instance gets a
     * fresh list.
     */
    private final List<Pair<Integer, String>> results = new ArrayList<>();

    @Test
    public void payWithoutWeChatAnswersUnknown() {
        BasisTestEnv.app();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WxPayOrder order = new WxPayOrder();
        order.appId = "wx46";

        WxPayLauncher.startPay(activity, order, results::add);

        // The answer is already there with no looper idling, and there is exactly one.
        assertEquals(1, results.size());
        assertEquals(PayResultEvent.PayResultCode.UNKNOWN, (int) results.get(0).first);
        // No request goes out, so no callback may be left waiting for an answer.
        assertNull(WxPayManager.getInstance().getCallback());
    }

    @Test
    public void businessViewWithoutWeChatAnswersUnknown() {
        BasisTestEnv.app();
        WxPayParams params = new WxPayParams();
        params.orderInfo = "o46";
        params.orderSign = "s46";

        WxPayLauncher.openBusinessView(params, results::add);

        assertEquals(1, results.size());
        assertEquals(PayResultEvent.PayResultCode.UNKNOWN, (int) results.get(0).first);
    }

    /**
     * Builds a pay response carrying only an error code.
     */
    private static BaseResp payResp(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        return resp;
    }

    @Test
    public void unpaidResultsOfWeChat() {
        // Confirms that the built response has the pay command type, which is the kind of response
        // fed to parsePayResult here.
        assertEquals(ConstantsAPI.COMMAND_PAY_BY_WX, payResp(0).getType());
        assertEquals(PayResultEvent.PayResultCode.FAILURE, (int) WxPayLauncher.parsePayResult(payResp(-1)).first);
        BaseResp other = payResp(-5);
        other.errStr = "e46";
        // -1 gives FAILURE. A code such as -5 gives UNKNOWN, with the response's errStr carried
        // through as the message.
        assertEquals(Pair.create(PayResultEvent.PayResultCode.UNKNOWN, "e46"), WxPayLauncher.parsePayResult(other));
    }
}
