package com.syvetor.account.login.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;
import com.syvetor.basis.componentprovider.account.alipay.AlipayLoginCallback;
import com.syvetor.hongbao.HbTestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Alipay sign-in first fetches the encrypted auth request from the server; without one it fails. */
@RunWith(RobolectricTestRunner.class)
public class AlipayLoginTest {

    @Test
    public void aServerAnswerWithoutAuthInfoEndsInAnError() throws Exception {
        // its path is hidden ("/", as the start's login, which comes later and gets the 404)
        try (HbTestEnv.Server server = new HbTestEnv.Server("{}", "")) {
            // The app's requests go to the local server, whose address carries a port chosen when
            // the server was created.
            Application app = HbTestEnv.start(server.url());
            ResolveInfo alipay = new ResolveInfo();
            alipay.activityInfo = new ActivityInfo();
            alipay.activityInfo.packageName = "com.eg.android.AlipayGphone";
            alipay.activityInfo.name = "AlipayEntry";
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), alipay);
            // not set up: that would run the main looper, which starts the app's login before this request
            Activity activity = Robolectric.buildActivity(Activity.class).get();
            // Outcomes are kept in arrival order, so the final check covers both which callbacks
            // ran and how many times.
            List<String> answers = new ArrayList<>();

            com.syvetor.account.login.LoginManager.getInstance().loginWithAlipay(activity, new AlipayLoginCallback() {
                @Override
                public void onSuccess(AlipayAuthBean bean) {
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

            // The auth request is answered off the main thread, so the check may only run once the
            // callback has recorded something.
            HbTestEnv.waitFor(() -> !answers.isEmpty());
            assertEquals(Arrays.asList("error"), answers);
        }
    }
}
