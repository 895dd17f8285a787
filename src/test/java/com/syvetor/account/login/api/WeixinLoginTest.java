package com.syvetor.account.login.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.syvetor.basis.componentprovider.account.weixin.WeixinLoginBean;
import com.syvetor.basis.componentprovider.account.weixin.WeixinLoginCallback;
import com.syvetor.hongbao.HbTestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
}
