/*
 * Checks that WithdrawRequest.submitWithdraw sends exactly one request to a local test server and
 * passes the server's parsed JSON answer to the success callback.
 */
package com.syvetor.web.net;

import static org.junit.Assert.assertEquals;

import com.syvetor.hongbao.HbTestEnv;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A withdrawal is posted to the server and its answer handed back. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawRequestTest {

    @Test
    public void theWithdrawalReachesTheServer() throws Exception {
        try (HbTestEnv.Server server = new HbTestEnv.Server("{\"result\":\"ok\"}")) {
            HbTestEnv.start(server.url());
            List<JSONObject> answers = new ArrayList<>();

            // The error callback throws AssertionError, so reaching it counts as a failure.
            WithdrawRequest.getInstance().submitWithdraw("w47", "cash", 2, answers::add, error -> {
                throw new AssertionError(error);
            });

            HbTestEnv.waitFor(() -> !answers.isEmpty());
            assertEquals("ok", answers.get(0).getString("result"));
            // One request is expected, so a retry or a second send would break this count.
            assertEquals(1, server.requests.size());
        }
    }
}
