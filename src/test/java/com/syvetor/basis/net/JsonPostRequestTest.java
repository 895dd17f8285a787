/*
 * Tests the Volley request JsonPostRequest in this package against a local server that answers
 * "not json" to every post. The success and error listeners both add to one list, so the type of
 * each element shows which listener ran. The test waits for the first answer before queueing the
 * second request, which keeps the list in request order.
 */
package com.syvetor.basis.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.syvetor.basis.BasisTestEnv;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The Volley JSON post of the requesters; a non-JSON answer is an error only in strict mode. */
@RunWith(RobolectricTestRunner.class)
public class JsonPostRequestTest {

    private final List<Object> answers = new ArrayList<>();

    @Test
    public void nonJsonAnswerIsAnErrorOnlyInStrictMode() throws Exception {
        RequestQueue queue = VolleyQueues.newQueue(BasisTestEnv.app());
        try (BasisTestEnv.Server server = new BasisTestEnv.Server(200, "not json")) {
            // Strict mode is set before the request is queued, so the non-JSON answer reaches the
            // error listener as a VolleyError.
            JsonPostRequest strict = new JsonPostRequest(server.url(), "{}", answers::add, answers::add);
            strict.setStrictMode(true);
            queue.add(strict);
            BasisTestEnv.waitFor(() -> answers.size() == 1);
            // Without strict mode, the same non-JSON answer reaches the success listener as an
            // empty JSONObject (length 0).
            queue.add(new JsonPostRequest(server.url(), "{\"a\":1}", answers::add, answers::add));
            BasisTestEnv.waitFor(() -> answers.size() == 2);

            assertTrue(answers.get(0) instanceof VolleyError);
            assertEquals(0, ((JSONObject) answers.get(1)).length());
            // The server records request bodies in order; the second one is the string passed as
            // the body, unchanged.
            assertEquals("{\"a\":1}", server.requests.get(1));
        }
    }
}
