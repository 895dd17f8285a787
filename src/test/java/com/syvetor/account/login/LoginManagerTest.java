/*
 * Robolectric tests of sign-in against a local test server that answers "not json", so every
 * server call fails. The first test stores a user under the hash of the server's address. It
 * expects checkLogin to answer true with that user after a single request. The second test starts
 * two logins back to back and expects both callbacks to get an error from one shared request.
 */
package com.syvetor.account.login;

import static org.junit.Assert.assertEquals;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.IAccountService;
import com.syvetor.basis.componentprovider.account.LoginCallback;
import com.syvetor.basis.componentprovider.account.UserInfo;
import com.syvetor.basis.utils.KeyHasher;
import com.syvetor.basis.utils.MmkvCacheManager;
import com.syvetor.hongbao.HbTestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The user session against the server, kept per server so that sign-in works offline. */
@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {

    @Test
    public void whenTheServerFailsTheUserKeptForItStillSignsIn() throws Exception {
        try (HbTestEnv.Server server = new HbTestEnv.Server("not json", "")) {
            HbTestEnv.start(server.url());
            // The user is stored under KeyHasher.hash of this server's address, so it is tied to
            // this server, and it is written before checkLogin so the failed call has it to fall
            // back on.
            MmkvCacheManager.getInstance().getMmkv("").putString("" + KeyHasher.hash(server.url()), "{\"userId\":\"u45\"}");
            IAccountService account = ComponentManager.Companion.getInstance().getLoginService();
            // The test expects u45 after this call, so clear must leave the per-server cached user
            // in place.
            account.clear();
            List<Boolean> results = new ArrayList<>();

            account.checkLogin(results::add);

            HbTestEnv.waitFor(() -> !results.isEmpty());
            assertEquals(Arrays.asList(true), results);
            assertEquals("u45", account.getUserId());
            // One request: the server is asked once, and the cached user is used without a retry.
            assertEquals(1, server.requests.size());
        }
    }

    @Test
    public void signInsWhileOneIsUnderwayWaitForItsAnswer() throws Exception {
        try (HbTestEnv.Server server = new HbTestEnv.Server("not json", "")) {
            HbTestEnv.start(server.url());
            // No user is cached here, so the failed request has nothing to fall back on and each
            // answer is an error.
            ComponentManager.Companion.getInstance().getUserService().clear();
            List<String> answers = new ArrayList<>();
            LoginCallback callback = new LoginCallback() {
                @Override
                public void onSuccess(UserInfo userInfo) {
                    answers.add("success");
                }

                @Override
                public void onError(String msg) {
                    answers.add("error");
                }
            };

            LoginManager.getInstance().login(callback);
            // This call starts while the first request is still outstanding, so it must join that
            // request rather than send its own.
            LoginManager.getInstance().login(callback);

            HbTestEnv.waitFor(() -> answers.size() == 2);
            assertEquals(Arrays.asList("error", "error"), answers);
            // A single request shows that the second login waited for the first one's answer.
            assertEquals(1, server.requests.size());
        }
    }
}
