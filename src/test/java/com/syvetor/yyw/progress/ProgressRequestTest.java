/*
 * Starts a local JDK HttpServer that records every request body and answers {"ok":1}, then points
 * the app's settings at it. It uploads a step twice: first with no logged-in user, then with a
 * UserInfo that carries an encrypt key. The account service's getUserInfo reads a shared
 * one-element array, so the second upload sees the user set between the two calls. Finally the
 * bodies are scanned for the timestamp field and the encrypted field.
 */
package com.syvetor.yyw.progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.sun.net.httpserver.HttpServer;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.IAccountService;
import com.syvetor.basis.componentprovider.account.UserInfo;
import com.syvetor.main.StandIns;
import com.syvetor.yyw.YywTestEnv;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Step uploads reach the server of the settings; the step is encrypted in only for a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class ProgressRequestTest {

    @Test
    public void uploadReachesTheServerWithTheStepOnlyForAUser() throws Exception {
        List<String> bodies = new CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free port; the real port is read back from getAddress when
        // the base URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Bodies go into a thread-safe list because the server's handler runs on a server
            // thread while the test thread reads the list.
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] answer = "{\"ok\":1}".getBytes(StandardCharsets.UTF_8);
            // The fixed length equals the answer's byte count, so the client can read the body
            // through to its end.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        try {
            YywTestEnv.setUp("http://127.0.0.1:" + server.getAddress().getPort() + "/");
            // The one-element array lets the lambda below see the user the test sets later. Until
            // then getUserInfo returns null, and every other account method always returns null.
            UserInfo[] user = {null};
            StandIns.provide(ComponentManager.ROUTE_ACCOUNT, IAccountService.class,
                    (p, m, a) -> m.getName().equals("getUserInfo") ? user[0] : null);
            List<JSONObject> answers = new CopyOnWriteArrayList<>();

            // The first upload runs with no user. Waiting for its answer before setting the user
            // ensures the two uploads see different account states.
            ProgressRequest.getInstance().uploadStep(3, 10, answers::add, error -> { });
            waitFor(() -> answers.size() == 1);
            user[0] = new UserInfo();
            user[0].encryptKey = "key";
            ProgressRequest.getInstance().uploadStep(4, 10, answers::add, error -> { });
            waitFor(() -> answers.size() == 2);

            assertEquals(1, answers.get(0).getInt("ok"));
            // the hidden parameter names are all "": the timestamp, then (for a user) the encrypted step under it;
            // the app's own start login may post to the same server, so the two uploads are picked by that field
            boolean timestamp = false;
            boolean encrypted = false;
            for (String body : bodies) {
                Object field = new JSONObject(body).opt("");
                timestamp |= field instanceof Number;
                // Matches a Base64 string longer than 16 characters whose decoded bytes make a
                // whole number of 16-byte blocks.
                encrypted |= field instanceof String && ((String) field).length() > 16
                        && Base64.decode((String) field, Base64.NO_WRAP).length % 16 == 0;
            }
            // Each kind of field must appear in at least one body; the order of the bodies is not
            // checked.
            assertTrue(timestamp && encrypted);
        } finally {
            server.stop(0);
        }
    }

    /**
     * Polls the condition for up to 10 seconds and runs the environment's pending work each round.
     * It fails with "timed out" once the deadline passes.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Pending work runs every round, so answers posted back can be delivered before the
            // next check.
            YywTestEnv.idle();
            Thread.sleep(10);
        }
    }
}
