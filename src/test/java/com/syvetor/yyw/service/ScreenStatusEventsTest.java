/*
 * Registers a handler for the host service's post method that collects each EventEntry, then
 * creates HBService. It sends a screen broadcast before onDestroy and again after it. Only the
 * broadcast sent while the service lives may reach the list, so destroying the service must stop
 * its screen receiver.
 */
package com.syvetor.yyw.service;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.yyw.IYYWHostService;
import com.syvetor.basis.model.EventEntry;
import com.syvetor.main.StandIns;
import com.syvetor.yyw.YywTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** While the keep-alive service runs, screen broadcasts are posted to the host's event hub. */
@RunWith(RobolectricTestRunner.class)
public class ScreenStatusEventsTest {

    @Test
    public void screenBroadcastIsPostedToTheEventHubUntilTheServiceStops() {
        YywTestSupport.app();
        List<EventEntry> posted = new CopyOnWriteArrayList<>();
        StandIns.provide(ComponentManager.ROUTE_YYW_HOST, IYYWHostService.class, (p, m, a) -> {
            if (m.getName().equals("post")) {
                posted.add((EventEntry) a[0]);
            }
            return null;
        });
        // Only create() runs here, so the receiver must be registered in the service's onCreate.
        HBService service = Robolectric.buildService(HBService.class).create().get();

        // the screen actions are hidden names ("")
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(""));
        // Broadcasts are delivered on the main looper, so the looper must idle before the posts
        // are counted.
        YywTestSupport.idle();
        assertEquals(1, posted.size());
        assertEquals(EventEntry.eventSeparator, posted.get(0).eventName);

        service.onDestroy();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(""));
        YywTestSupport.idle();
        // The count stays at one because the broadcast sent after onDestroy is never posted.
        assertEquals(1, posted.size());
    }
}
