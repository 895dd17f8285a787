/*
 * Checks that EncodedJsonRequester posts a payload to the test server and hands the server's JSON
 * answer to the success callback. It also checks that the request carries prd_id "1" and holds the
 * payload under the empty key, Base64-encoded twice.
 */
package com.syvetor.main.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.syvetor.main.MainTestEnv;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

/** The encoded JSON POST. */
@RunWith(RobolectricTestRunner.class)
public class EncodedJsonRequesterTest {

    @Test
    public void payloadIsSentBase64EncodedWithTheAppsParams() throws Exception {
        try (MainTestEnv.Server server = new MainTestEnv.Server("{\"ok\":1}")) {
            JSONObject[] answer = new JSONObject[1];
            EncodedJsonRequester.getInstance().postEncoded(new JSONObject().put("ecpm", 12.5),
                    response -> answer[0] = response, null);
            MainTestEnv.waitFor(() -> answer[0] != null);
            assertEquals(1, answer[0].getInt("ok"));

            JSONObject sent = null; // the app's own start login posts to the same path, its hidden field "1"
            for (String body : server.requests) {
                // The JSON body is the text after the first space; with no space, indexOf gives -1
                // and the whole string is parsed.
                JSONObject post = new JSONObject(body.substring(body.indexOf(' ') + 1));
                // Only a body whose empty-key field is longer than one character is kept, so the
                // login's "1" is skipped; a later match replaces an earlier one.
                sent = post.optString("").length() > 1 ? post : sent;
            }
            assertEquals("1", sent.getString("prd_id"));
            // The outer layer decodes to bytes that are Base64 text again, decoded without padding
            // into UTF-8 JSON.
            byte[] once = Base64.decode(sent.getString(""), Base64.NO_WRAP);
            JSONObject payload = new JSONObject(new String(Base64.decode(once, Base64.NO_PADDING | Base64.NO_WRAP),
                    StandardCharsets.UTF_8));
            assertEquals(12.5, payload.getDouble("ecpm"), 0);
            assertTrue(payload.has(""));
        }
    }
}
