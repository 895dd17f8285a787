package com.bytedance.plugin.attribution;

import static org.junit.Assert.assertEquals;

import com.syvetor.hongbao.HbTestEnv;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/** The install attribution is posted to the app's server, and tried again while it is not taken. */
@RunWith(RobolectricTestRunner.class)
public class AttributionSenderTest {

    private static final String PATH = "service/2/attribution_data";

    @Test
    public void theRequestIsPostedToTheServerOnce() throws Exception {
        try (HbTestEnv.Server server = new HbTestEnv.Server("{\"message\":\"success\"}", PATH)) {
            HbTestEnv.start(server.url());

            new AttributionSender(Executors.newSingleThreadExecutor())
                    .send(new JSONObject().put("request", new JSONObject().put("device", "d82")));

            settle(server, 1);

            assertEquals("/service/2/attribution_data {\"device\":\"d82\"}", String.join(",", attributions(server)));
        }
    }

    @Test
    public void aRefusedRequestIsTriedThreeTimesInAll() throws Exception {
        try (HbTestEnv.Server server = new HbTestEnv.Server("{\"message\":\"busy\"}", PATH, PATH, PATH)) {
            HbTestEnv.start(server.url());

            new AttributionSender(Executors.newSingleThreadExecutor()).send(new JSONObject().put("request", new JSONObject()));

            settle(server, 3);

            assertEquals(3, attributions(server).size());
        }
    }

    /** The attribution posts among the server's requests (the app's own start posts elsewhere). */
    private static List<String> attributions(HbTestEnv.Server server) {
        List<String> posts = new ArrayList<>();
        for (String request : new ArrayList<>(server.requests)) {
            if (request.startsWith("/" + PATH)) {
                posts.add(request);
            }
        }
        return posts;
    }

    /** Waits for the expected requests, then a little longer for any further one. */
    private static void settle(HbTestEnv.Server server, int expected) throws InterruptedException {
        HbTestEnv.waitFor(() -> attributions(server).size() >= expected);
        Thread.sleep(300);
    }
}
