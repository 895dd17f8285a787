package com.syvetor.basis.wx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.Pair;

import com.syvetor.basis.BasisTestEnv;
import com.syvetor.basis.pay.wxpay.WxPayManager;
import com.syvetor.basis.wechat.PayResultEvent;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Job 46: WeChat's pay answer reaches the waiting callback once; an unreadable answer is unknown. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void businessViewAnswerIsRelayedToTheWaitingCallback() {
        BasisTestEnv.app();
        List<Pair<Integer, String>> results = new ArrayList<>();
        WxPayManager.getInstance().setCallback(results::add);
        WXEntryActivity page = Robolectric.buildActivity(com.syvetor.main.wxapi.WXEntryActivity.class).create().get();
        WXOpenBusinessView.Resp resp = new WXOpenBusinessView.Resp();
        resp.businessType = "";
        resp.extMsg = "not json";

        page.onResp(resp);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals(List.of(Pair.create(PayResultEvent.PayResultCode.UNKNOWN, "not json")), results);
        assertNull(WxPayManager.getInstance().getCallback());
    }
}
