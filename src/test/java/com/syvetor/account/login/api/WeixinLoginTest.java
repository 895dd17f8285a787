package com.syvetor.account.login.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;

import com.syvetor.basis.componentprovider.account.weixin.WeixinLoginBean;
import com.syvetor.basis.componentprovider.account.weixin.WeixinLoginCallback;
import com.syvetor.hongbao.HbTestEnv;
import com.syvetor.main.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 43: WeChat sign-in needs WeChat installed; removing the WeChat authorization goes through the share SDK. */
@RunWith(RobolectricTestRunner.class)
public class WeixinLoginTest {

    @Test
    public void withoutWeChatSignInFailsAtOnceAndUnbindingIsConfirmed() {
        HbTestEnv.start("http://127.0.0.1:1/");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> answers = new ArrayList<>();
        WeixinLoginCallback callback = new WeixinLoginCallback() {
            @Override
            public void onSuccess(WeixinLoginBean bean) {
                answers.add("success " + bean);
            }

            @Override
            public void onCancel() {
                answers.add("cancel");
            }

            @Override
            public void onError(String msg) {
                answers.add("error");
            }
        };

        com.syvetor.account.login.LoginManager.getInstance().loginWithWeixin(activity, callback);
        assertEquals(Arrays.asList("error"), answers);

        LoginManager.getInstance().logoutWeixin(activity, callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("error", "success null"), answers);
    }

    /** With WeChat on the device, the sign-in answer comes back through the app's WXEntryActivity. */
    @Test
    public void withWeChatTheSignInAnswerArrivesThroughTheAppsEntryPage() throws Exception {
        HbTestEnv.start("http://127.0.0.1:1/");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PackageInfo weChat = new PackageInfo(); // WeChat as the open SDK knows it: its package and signature
        weChat.packageName = "com.tencent.mm";
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        shadowOf(activity.getPackageManager()).installPackage(weChat);
        List<String> answers = new ArrayList<>();

        com.syvetor.account.login.LoginManager.getInstance().loginWithWeixin(activity, new WeixinLoginCallback() {
            @Override
            public void onSuccess(WeixinLoginBean bean) {
                answers.add("success");
            }

            @Override
            public void onCancel() {
                answers.add("cancel");
            }

            @Override
            public void onError(String msg) {
                answers.add("error");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), answers);

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "c43";
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(List.of("success"), answers);
    }
}
