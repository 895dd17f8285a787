/*
 * Checks how WeChat's answers come back into the app. A callback is registered with WxPayManager,
 * either directly or by WxPayLauncher.startPay. An entry activity receives the answer, passes the
 * parsed result to that callback through the main looper, and then clears it. The pay test
 * installs a fake WeChat package so startPay sends the order. It then builds WeChat's reply
 * through the SDK's message channel and starts the activity that reply delivers.
 */
package com.syvetor.basis.wx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.util.Pair;

import com.syvetor.basis.BasisTestEnv;
import com.syvetor.basis.pay.wxpay.WxPayManager;
import com.syvetor.basis.wechat.PayResultEvent;
import com.syvetor.basis.wechat.WxPayLauncher;
import com.syvetor.basis.wechat.WxPayOrder;
import com.syvetor.main.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** WeChat's pay answers reach the waiting callback once; an unreadable answer is unknown. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void businessViewAnswerIsRelayedToTheWaitingCallback() {
        BasisTestEnv.app();
        List<Pair<Integer, String>> results = new ArrayList<>();
        // Registered directly, so the activity has a waiting callback to relay to.
        WxPayManager.getInstance().setCallback(results::add);
        // Only create is run; onResp is then called by hand instead of arriving through an intent.
        WXEntryActivity page = Robolectric.buildActivity(com.syvetor.main.wxapi.WXEntryActivity.class).create().get();
        WXOpenBusinessView.Resp resp = new WXOpenBusinessView.Resp();
        resp.businessType = "";
        // An extMsg that is not JSON cannot be read, so the expected result is UNKNOWN with the
        // raw text as its message.
        resp.extMsg = "not json";

        page.onResp(resp);
        // Advances the main looper by one second so that work the activity posted there runs
        // before the check.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals(List.of(Pair.create(PayResultEvent.PayResultCode.UNKNOWN, "not json")), results);
        // Once answered, the callback is cleared so that a later answer cannot reach it a second
        // time.
        assertNull(WxPayManager.getInstance().getCallback());
    }

    /** WeChat (installed) takes the order; its answer comes to WXPayEntryActivity as WeChat sends it. */
    @Test
    public void payAnswerReachesTheWaitingOrder() throws Exception {
        Application app = BasisTestEnv.app();
        PackageInfo weChat = new PackageInfo();
        // A package under WeChat's name, with an open SDK version and a pay entry class in its
        // metadata, stands for an installed WeChat that can pay.
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x27000D00);
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.Pay");
        shadowOf(app.getPackageManager()).installPackage(weChat);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WxPayOrder order = new WxPayOrder();
        order.appId = "wx46";
        order.partnerId = order.prepayId = order.nonceStr = order.timeStamp = order.packageValue = order.sign = "46";
        List<Integer> results = new ArrayList<>();

        // Two rounds on the same order, with errCode 0 and then -2, expected as SUCCESS and then
        // CANCEL.
        for (int errCode : new int[]{0, -2}) {
            // Each round registers a new callback with WxPayManager before its answer is sent.
            WxPayLauncher.startPay(activity, order, result -> results.add(result.first));
            PayResp resp = new PayResp();
            resp.errCode = errCode;
            MMessageActV2.Args answer = new MMessageActV2.Args();
            answer.targetPkgName = app.getPackageName();
            answer.targetClassName = WXPayEntryActivity.class.getName();
            // The answer's appid matches the order's appId.
            answer.content = "weixin://sendresp?appid=wx46";
            answer.bundle = new Bundle();
            // The response is written into the bundle in the SDK's own format.
            resp.toBundle(answer.bundle);
            answer.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
            // Sending from WeChat's package context makes the SDK deliver the answer as an
            // activity start aimed at the app's pay entry class.
            MMessageActV2.send(app.createPackageContext(weChat.packageName, 0), answer);
            Intent delivered;
            // Started activities are drained until the one for WXPayEntryActivity; any earlier
            // starts are skipped.
            do {
                delivered = shadowOf(app).getNextStartedActivity();
            } while (!WXPayEntryActivity.class.getName().equals(delivered.getComponent().getClassName()));
            // The entry activity is created with the delivered intent, as the system would start
            // it.
            Robolectric.buildActivity(WXPayEntryActivity.class, delivered).setup();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }

        // Each round's callback got exactly one result, and the results arrived in order.
        assertEquals(List.of(PayResultEvent.PayResultCode.SUCCESS, PayResultEvent.PayResultCode.CANCEL), results);
        assertNull(WxPayManager.getInstance().getCallback());
    }
}
