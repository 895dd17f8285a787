package com.syvetor.main.tracking;

import static org.junit.Assert.assertEquals;

import com.syvetor.basis.model.EventEntry;
import com.syvetor.basis.utils.MmkvCacheManager;
import com.syvetor.main.MainTestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An event value is uploaded once per device. */
@RunWith(RobolectricTestRunner.class)
public class EventReporterTest {

    @Test
    public void eventIsUploadedOnce() throws Exception {
        // its path is hidden ("/", as the start's login): an answer that is no JSON object passes as {} here, fails the login
        try (MainTestEnv.Server server = new MainTestEnv.Server("ok", "")) {
            EventEntry entry = new EventEntry("first_open", "e76");
            EventReporter.getInstance().report(entry);
            EventReporter.getInstance().report(entry);
            MainTestEnv.waitFor(() -> MmkvCacheManager.getInstance().getMmkv("").decodeBool(entry.joinEventValue()));

            EventReporter.getInstance().report(entry);
            Thread.sleep(200);
            // the value is the last of the hidden fields; the login's body ends with the channel "1"
            assertEquals(1, server.requests.stream().filter(r -> r.endsWith("\"\":\"e76\"}")).count());
        }
    }
}
