/*
 * Checks that the web service creates an HBWebInterface. It also checks that the main service's
 * JSON callback, the page's ready event, reports nothing until onContentViewSet has run. After
 * that, the ready event yields two events.
 */
package com.syvetor.hongbao.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;
import com.syvetor.hongbao.HbTestEnv;
import com.syvetor.hongbao.analytics.AppUsageTracker;
import com.syvetor.hongbao.web.HBWebInterface;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The web service's page interface, and the page's ready event reporting the home page once the start is. */
@RunWith(RobolectricTestRunner.class)
public class HBWebBusinessServiceTest {

    @Test
    public void thePageReadyEventReportsTheHomePageOnce() {
        List<String> events = HbTestEnv.trackedEvents(HbTestEnv.start("http://127.0.0.1:1/"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Clears the tracker's session state so that a start reported by an earlier test does not
        // count here.
        AppUsageTracker.resetState();
        assertTrue(ComponentManager.Companion.getInstance().getWebService().createWebInterface() instanceof HBWebInterface);
        IMainBusinessService main = ComponentManager.Companion.getInstance().getMainService();

        main.getJsonCallback().onResult(new JSONObject());
        // A ready event before the content view is set sends no events at all.
        assertEquals(0, HbTestEnv.settle(events));

        main.onContentViewSet(activity);
        main.getJsonCallback().onResult(new JSONObject());
        // After onContentViewSet, the ready event leads to two tracked events, the start and the
        // home page each once.
        assertEquals(2, HbTestEnv.settle(events));
    }
}
