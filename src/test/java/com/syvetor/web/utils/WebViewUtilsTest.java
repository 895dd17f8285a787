/*
 * Checks what WebViewUtils installs on a BaseWebView. The first test reads the WebViewClient back
 * from the Robolectric shadow and calls its hooks directly. It confirms that URL-override
 * decisions and page-finished events go to the given PageCallback, and that executeJavascript
 * evaluates a script while a blank one is never the last evaluated. The second test confirms that
 * both setup entry points, with and without a context, forbid mixed content.
 */
package com.syvetor.web.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syvetor.hongbao.HbTestEnv;
import com.syvetor.web.view.BaseWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A set-up web view hands its pages to the page callback and runs the scripts it is given. */
@RunWith(RobolectricTestRunner.class)
public class WebViewUtilsTest {

    @Test
    public void theSetUpViewConsultsThePageCallbackAndRunsScripts() {
        // Nothing is served on port 1; the client hooks are called directly, so no page is
        // fetched.
        HbTestEnv.start("http://127.0.0.1:1/");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseWebView webView = new BaseWebView(activity);
        List<String> finished = new ArrayList<>();

        WebViewUtils.setupWebView(webView, false, new WebViewUtils.PageCallback() {
            @Override
            public boolean shouldOverrideUrl(WebView view, String url) {
                // Only app: URLs are claimed, so the client's answers below show that it returns
                // the callback's decision for each URL.
                return url.startsWith("app:");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                finished.add(url);
            }
        });
        WebViewClient client = shadowOf(webView).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(webView, "app:home"));
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://127.0.0.1:1/page"));
        client.onPageFinished(webView, "http://127.0.0.1:1/page");
        assertEquals("http://127.0.0.1:1/page", finished.get(0));

        WebViewUtils.executeJavascript(webView, "ready()");
        // A whitespace-only script follows a real one; because the last evaluated script stays
        // "ready()", the blank one was not evaluated.
        WebViewUtils.executeJavascript(webView, "  ");
        // Runs any work posted to the main looper, so a script evaluated there is recorded before
        // the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ready()", shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void setUpViewsNeverLoadPlainHttpPartsOfASecurePage() {
        HbTestEnv.start("http://127.0.0.1:1/");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseWebView page = new BaseWebView(activity);
        BaseWebView pageWithContext = new BaseWebView(activity);

        // A null callback is passed, and setup must still apply the settings.
        WebViewUtils.setupWebView(page, false, null);
        WebViewUtils.setupWebViewWithContext(activity, pageWithContext, false);

        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.getSettings().getMixedContentMode());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, pageWithContext.getSettings().getMixedContentMode());
    }
}
