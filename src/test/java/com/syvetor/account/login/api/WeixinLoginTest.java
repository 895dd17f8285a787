/*
 * Covers WeChat sign-in through LoginManager in two cases. With no WeChat package on the device,
 * loginWithWeixin reports onError during the call itself, and logoutWeixin, given the same
 * callback, reports onSuccess with a null bean once the main looper has run. With a package of
 * WeChat's name and signing certificate installed, sign-in reports nothing until a SendAuth.Resp
 * is handed to the app's WXEntryActivity; after two seconds of looper time one success follows.
 * Each case records outcomes in a list and compares the whole list, so extra or missing calls
 * fail.
 */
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** WeChat sign-in needs WeChat installed; removing the WeChat authorization goes through the share SDK. */
@RunWith(RobolectricTestRunner.class)
public class WeixinLoginTest {

    /** The certificate WeChat is signed with, the one the open SDK checks. */
    private static final String WECHAT_SIGNATURE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    @Test
    public void withoutWeChatSignInFailsAtOnceAndUnbindingIsConfirmed() {
        HbTestEnv.start("http://127.0.0.1:1/");
        // setup() takes the activity through its lifecycle to the resumed state, so sign-in gets a
        // live activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> answers = new ArrayList<>();
        WeixinLoginCallback callback = new WeixinLoginCallback() {
            @Override
            public void onSuccess(WeixinLoginBean bean) {
                // The bean is appended to the text, so the later "success null" shows the unbind
                // answer carries a null bean.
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
        // Nothing has run the main looper yet, so the error must already be recorded when
        // loginWithWeixin returns.
        assertEquals(Arrays.asList("error"), answers);

        // The unqualified name resolves to a LoginManager in this test's own package, not the
        // fully qualified class used for sign-in above; the same callback is reused, so its
        // answers go to the same list.
        LoginManager.getInstance().logoutWeixin(activity, callback);
        // Idling delivers any answer posted to the main looper before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // The error from sign-in stays first, and the unbind adds exactly one success after it.
        assertEquals(Arrays.asList("error", "success null"), answers);
    }

    /** With WeChat on the device, the sign-in answer comes back through the app's WXEntryActivity. */
    @Test
    public void withWeChatTheSignInAnswerArrivesThroughTheAppsEntryPage() {
        HbTestEnv.start("http://127.0.0.1:1/");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PackageInfo weChat = new PackageInfo(); // WeChat as the open SDK knows it: its package and signature
        weChat.packageName = "com.tencent.mm";
        // The certificate is passed as a hex string, the form Signature(String) takes.
        weChat.signatures = new Signature[]{new Signature(WECHAT_SIGNATURE)};
        // Installing the package makes the package manager report it, with this signature, to code
        // that asks for it.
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
        // Even after the looper runs, sign-in must still be waiting: nothing may be reported
        // before WeChat answers.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), answers);

        // A response object with only an authorization code set, as WeChat would deliver it.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "c43";
        // The entry activity is built and set up, then given the response directly, the way the
        // open SDK hands WeChat's answer to it.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        // Two seconds of looper time let posted and delayed work from the response run before the
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(List.of("success"), answers);
    }
}
