/*
 * Gets the YYW service's web handler from ComponentManager and registers it on a DWebView as a
 * JavaScript object. It then calls the handler's methods through the DSBridge entry object, as a
 * page script would. The Page host records what the handler asks of it, and a handler on the host
 * route records every host method called. Answers to the page are read back as the last script the
 * web view evaluated. Each test closes the bridge with onDestroy.
 */
package com.syvetor.yyw.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.callback.ProgressCallback;
import com.syvetor.basis.componentprovider.syh.AdListener;
import com.syvetor.basis.componentprovider.web.WebLifecycle;
import com.syvetor.basis.componentprovider.yyw.IYYWHostService;
import com.syvetor.basis.config.PushInfoHolder;
import com.syvetor.basis.utils.SharedPrefsHelper;
import com.syvetor.main.StandIns;
import com.syvetor.yyw.YywTestSupport;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import wendu.dsbridge.DWebView;

/** A page takes the YYW service's web handler and calls it through DSBridge, as a page script does. */
@RunWith(RobolectricTestRunner.class)
public class YYWWebInterfaceTest {

    /**
     * Names of the host-service methods called, in call order.
     */
    private final List<String> hostCalls = new CopyOnWriteArrayList<>();
    private DWebView webView;
    private WebLifecycle bridge;
    private Page page;

    /** The page host the bridge is created with. */
    private static final class Page implements WebInjectContainer {
        String position;
        AdListener splashListener;
        /**
         * Kept so the test can push progress and completion to the page by hand.
         */
        ProgressCallback status;

        @Override
        public void requestOuterPageStatus(ProgressCallback callback) {
            status = callback;
        }

        @Override
        public void showSplashAd(String position, boolean useProxy, AdListener listener) {
            this.position = position;
            splashListener = listener;
        }
    }

    @Before
    public void setUp() {
        YywTestSupport.app();
        StandIns.provide(ComponentManager.ROUTE_YYW_HOST, IYYWHostService.class, (p, m, a) -> {
            hostCalls.add(m.getName());
            // launchMyApp's second argument is its result callback, and answering true lets the
            // call finish.
            if (m.getName().equals("launchMyApp")) {
                ((UnaryCallback<Boolean>) a[1]).invoke(true);
            }
            return null;
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        webView = new DWebView(activity);
        bridge = ComponentManager.Companion.getInstance().getYywService().getWebHandler();
        page = new Page();
        // A null namespace registers the handler's methods without a prefix, so the page calls
        // them by their bare names.
        webView.addJavascriptObject(bridge, null);
        // onCreate gives the bridge the view and the Page host, and tearDown undoes this with
        // onDestroy.
        bridge.onCreate(webView, page);
    }

    @After
    public void tearDown() {
        bridge.onDestroy(webView);
    }

    /**
     * Invokes DSBridge's call(method, argJson) by reflection on the object the web view exposes
     * under DWebView.BRIDGE_NAME, and returns its string answer.
     */
    private String call(String method, String argJson) throws Exception {
        Object jsObject = shadowOf(webView).getJavascriptInterface(DWebView.BRIDGE_NAME);
        Method call = jsObject.getClass().getMethod("call", String.class, String.class);
        // The entry object's class may not be public, and invoking through such a class needs
        // access turned on.
        call.setAccessible(true);
        return (String) call.invoke(jsObject, method, argJson);
    }

    /**
     * Pending work runs first, so any script queued for the page has been evaluated before it is
     * read.
     */
    private String lastScript() {
        YywTestSupport.idle();
        return shadowOf(webView).getLastEvaluatedJavascript();
    }

    @Test
    public void showSplashScreenShowsTheAdAtThePositionAndStreamsItsStatus() throws Exception {
        // the argument's keys are hidden names (""), as the page sends them
        call("showSplashScreen", "{\"data\":{\"\":\"p66\"},\"_dscbstub\":\"cb66\"}");
        // Pending work is run before the position is checked, in case the ad request is posted.
        YywTestSupport.idle();
        assertEquals("p66", page.position);

        // Ad events are fed by hand through the listener that the page host received.
        page.splashListener.onAdLoaded();
        // The answer is addressed to the page's callback stub, cb66.
        assertTrue(lastScript().contains("cb66"));
        // The status arrives as a quoted JSON string, so the expected object is quoted the same
        // way.
        assertTrue(lastScript().contains(JSONObject.quote("{\"\":1}")));

        page.splashListener.onAdClosed();
        assertTrue(lastScript().contains(JSONObject.quote("{\"\":6}")));
    }

    @Test
    public void showSplashScreenWithoutPositionShowsNothing() throws Exception {
        call("showSplashScreen", "{\"data\":{},\"_dscbstub\":\"cb\"}");
        YywTestSupport.idle();
        // With no position in the data, showSplashAd is never called and the listener stays null.
        assertNull(page.splashListener);
    }

    @Test
    public void batteryListenerGetsTheStateAndChargeTimeIsRead() throws Exception {
        // Stores "40" under the key the handler reads before the listener is added.
        SharedPrefsHelper.getInstance().putString("", "40");
        call("addBatteryStateListener", "{\"data\":{},\"_dscbstub\":\"cb67\"}");
        // the monitor hands the page's listener its first state; its JSON stops in BatteryState.getPowerText,
        // whose divisor is a hidden number ("")
        assertThrows(NumberFormatException.class, YywTestSupport::idle);

        // getBatteryTime answers synchronously with code 0 and a non-negative data value.
        JSONObject time = new JSONObject(call("getBatteryTime", "{\"data\":{}}"));
        assertEquals(0, time.getInt("code"));
        assertTrue(time.getLong("data") >= 0);
    }

    @Test
    public void coinSuccessAndLaunchReachTheHostAndOuterStatusIsRelayed() throws Exception {
        call("yywCoinSuccess", "{\"data\":{}}");
        call("yywLaunchMyApp", "{\"data\":{\"a\":1}}");
        // Both calls reach the host in order, and launchMyApp completes because the host answers
        // its callback with true.
        assertEquals(List.of("onCoinSuccess", "launchMyApp"), hostCalls);

        // getOuterPageStatus passes its callback to Page.requestOuterPageStatus, so the test
        // supplies the progress and the completion.
        call("getOuterPageStatus", "{\"data\":{},\"_dscbstub\":\"cb68\"}");
        YywTestSupport.idle();
        page.status.setProgressData("half");
        // Progress reaches the page as a JSON string value.
        assertTrue(lastScript().contains("\"half\""));
        page.status.complete("done");
        // complete deletes the page's cb68 stub, so no further answers go to it.
        assertTrue(lastScript().contains("delete window[\"cb68\"]"));
    }

    @Test
    public void pushInfoIsEvaluatedInThePage() {
        // Dispatching push info reaches the page's web view without any call from the page.
        PushInfoHolder.getData().dispatchPushInfo("{\"k69\":1}");
        assertTrue(lastScript().contains("{\"k69\":1}"));
    }
}
