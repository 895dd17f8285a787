package com.syvetor.main.tracking;

import static org.junit.Assert.assertEquals;

import com.syvetor.basis.model.MatchInfo;
import com.syvetor.main.MainTestEnv;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The A/B match upload. */
@RunWith(RobolectricTestRunner.class)
public class UserTestUploaderTest {

    @Test
    public void matchIsUploadedWithTheAppsParams() throws Exception {
        // its path is hidden ("/", as the start's login): an answer that is no JSON object passes as {} here, fails the login
        try (MainTestEnv.Server server = new MainTestEnv.Server("ok", "")) {
            MatchInfo match = new MatchInfo();
            match.isMatch = 1;
            match.owner = "o";
            match.testName = "splash_test";
            JSONObject[] answer = new JSONObject[1];
            UserTestUploader.getInstance().uploadUserTest(match, response -> answer[0] = response, null);
            MainTestEnv.waitFor(() -> answer[0] != null);

            String body = server.requests.get(0);
            JSONObject sent = new JSONObject(body.substring(body.indexOf(' ') + 1));
            assertEquals("1", sent.getString("prd_id"));
            // the three fields' names are hidden (empty here): the last one written stays
            assertEquals("splash_test", sent.getString(""));
        }
    }
}
