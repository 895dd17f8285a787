/*
 * Tests JsonPostRequest in this package, whose postJson(path, body, success, error) posts to the
 * settings server. Here the test server's third argument is the path it serves. The success and
 * error listeners both add to answers, so the type of the first element shows which one ran. The
 * tests check that the posted body carries the caller's keys plus a nested object of common
 * parameters that includes the package, and that a 500 answer reaches the error listener with the
 * response body as its message.
 */
package com.syvetor.basis.request;

import static org.junit.Assert.assertEquals;

import com.android.volley.VolleyError;
import com.syvetor.basis.BasisTestEnv;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** JSON posts to the server of the settings, with the common parameters; answers parsed. */
@RunWith(RobolectricTestRunner.class)
public class JsonPostRequestTest {

    private final List<Object> answers = new ArrayList<>();

    @Test
    public void postCarriesTheCommonParametersAndParsesTheAnswer() throws Exception {
        BasisTestEnv.app();
        try (BasisTestEnv.Server server = new BasisTestEnv.Server(200, "{\"code\":107}", "api/p107")) {
            // The caller's body holds "k"; the common parameters are added next to it before
            // sending.
            new JsonPostRequest().postJson("api/p107", new JSONObject().put("k", "v"),
                    answers::add, answers::add);

            BasisTestEnv.waitFor(() -> !answers.isEmpty());
            assertEquals(107, ((JSONObject) answers.get(0)).getInt("code"));
            // Parses the body the server recorded, so the fields actually sent can be checked.
            JSONObject body = new JSONObject(server.requests.get(0));
            assertEquals("v", body.getString("k"));
            // The common parameters sit in a nested object under a hidden key, and its "package"
            // is this app's package name.
            assertEquals(BasisTestEnv.app().getPackageName(), body.getJSONObject("").getString("package"));
        }
    }

    @Test
    public void serverErrorGoesToTheErrorListenerWithTheBody() throws Exception {
        BasisTestEnv.app();
        try (BasisTestEnv.Server server = new BasisTestEnv.Server(500, "down", "p")) {
            new JsonPostRequest().postJson("p", new JSONObject(), answers::add, answers::add);

            BasisTestEnv.waitFor(() -> !answers.isEmpty());
            // The error message is the raw response body, "down".
            assertEquals("down", ((VolleyError) answers.get(0)).getMessage());
        }
    }
}
