/*
 * Static helpers that configure, script, track and tear down Android WebViews. Two setup paths
 * apply fixed WebSettings. setupWebView sends page-finished and URL-override events to a
 * PageCallback. setupWebViewWithContext also turns on a database directory and geolocation, and it
 * adds the view to a weakly held registry. That registry is guarded by the class lock and lets
 * setBlockNetworkImages change image loading on every live registered view at once. Other helpers
 * run decoded scripts, post JSON bodies, turn typed input into a URL or search URL, and dispatch
 * URL schemes to external activities.
 */
package com.syvetor.web.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.syvetor.basis.utils.EventTracker;
import com.syvetor.basis.utils.DeviceInfo;
import com.syvetor.vipgift.StringDecoder;
import com.syvetor.web.view.BaseWebView;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class WebViewUtils {
    /**
     * Decoded once at class load; buildSearchUrl returns this bare value when encoding the query
     * fails.
     */
    public static final String searchBaseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    // Web views registered for global settings changes, held weakly so they can be collected
    private static ArrayList<WeakReference<DWebView>> webViewRefs;

    /**
     * Removes three decoded interface names, but only on API levels below 17; on later levels, and
     * for a null view, nothing happens.
     */
    public static void removeJsInterfaces(WebView webView) {
        if (webView != null) {
            if (Build.VERSION.SDK_INT < 17) {
                webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
                webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
                webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }
    }

    public static void destroyWebView(WebView webView) {
        if (webView != null) {
            // Detaches the view from its parent before destroying it; the cast requires that
            // parent to be a ViewGroup.
            if (Build.VERSION.SDK_INT >= 15) {
                ViewGroup parent = (ViewGroup) webView.getParent();
                if (parent != null) {
                    parent.removeView(webView);
                }
            }
            // After destroy the view must not be used again by any caller.
            webView.removeAllViews();
            webView.destroy();
        }
    }

    /**
     * Applies a fixed settings profile and installs a WebViewClient that defers to the callback.
     * Unlike setupWebViewWithContext, it keeps file access, the database and geolocation off and
     * does not register the view for setBlockNetworkImages.
     */
    @TargetApi(
            19
    )
    public static void setupWebView(DWebView webView, boolean debug, PageCallback callback) {
        if (webView != null) {
            // 2 is View.OVER_SCROLL_NEVER, which turns off the overscroll effect.
            webView.setOverScrollMode(2);
            if (Build.VERSION.SDK_INT >= 19) {
                // This is a static, process-wide switch, so the last call from either setup method
                // applies to every WebView in the process.
                WebView.setWebContentsDebuggingEnabled(debug);
            }

            WebSettings settings = webView.getSettings();
            if (settings != null) {
                settings.setJavaScriptEnabled(true);
                settings.setJavaScriptCanOpenWindowsAutomatically(true);
                settings.setAllowFileAccessFromFileURLs(false);
                settings.setAllowUniversalAccessFromFileURLs(false);
                settings.setAllowContentAccess(true);
                settings.setAppCacheEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                settings.setSupportZoom(true);
                settings.setBuiltInZoomControls(true);
                settings.setDisplayZoomControls(false);
                settings.setAllowFileAccess(false);
                settings.setLoadsImagesAutomatically(true);
                // -1 is WebSettings.LOAD_DEFAULT, so cache use follows the HTTP response headers.
                settings.setCacheMode(-1);
                settings.setSupportMultipleWindows(false);
                settings.setDatabaseEnabled(false);
                settings.setGeolocationEnabled(false);
                if (Build.VERSION.SDK_INT >= 21) {
                    settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                }

                removeJsInterfaces(webView);
                DeviceInfo.setUserAgent(settings.getUserAgentString());
                settings.setMediaPlaybackRequiresUserGesture(false);
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView webView, String url) {
                        // The callback runs before the base handler; a null callback leaves the
                        // default behaviour.
                        if (callback != null) {
                            callback.onPageFinished(webView, url);
                        }

                        super.onPageFinished(webView, url);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                        // True, meaning the WebView will not load the URL, only when a callback
                        // exists and claims it; otherwise the default client decides.
                        return callback != null && callback.shouldOverrideUrl(webView, url) ? true : super.shouldOverrideUrlLoading(webView, url);
                    }
                });
            }

        }
    }

    /**
     * Variant that enables file access, a private database directory and geolocation, registers
     * the view for setBlockNetworkImages and passes it to EventTracker. It installs no
     * WebViewClient. context must be non-null because getDir is called on it.
     */
    @TargetApi(
            19
    )
    public static void setupWebViewWithContext(Context context, DWebView webView, boolean isDebug) {
        if (webView != null) {
            if (Build.VERSION.SDK_INT >= 19) {
                WebView.setWebContentsDebuggingEnabled(isDebug);
            }

            WebSettings settings = webView.getSettings();
            if (settings != null) {
                settings.setJavaScriptEnabled(true);
                settings.setJavaScriptCanOpenWindowsAutomatically(true);
                settings.setAppCacheEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                settings.setSupportZoom(true);
                settings.setBuiltInZoomControls(true);
                settings.setDisplayZoomControls(false);
                settings.setAllowFileAccess(true);
                settings.setAllowContentAccess(true);
                settings.setAllowFileAccessFromFileURLs(false);
                settings.setAllowUniversalAccessFromFileURLs(false);
                settings.setLoadsImagesAutomatically(true);
                settings.setCacheMode(-1);
                settings.setSupportMultipleWindows(false);
                settings.setDatabaseEnabled(true);
                // getDir opens or creates a private app directory (mode 0 is MODE_PRIVATE) under a
                // decoded name.
                settings.setDatabasePath(context.getDir(StringDecoder.decode(new byte[]{}, new byte[]{}), 0).getPath());
                settings.setGeolocationEnabled(true);
                // A repeated setup of the same view does not add a second entry, because
                // registerWebView compares instances.
                registerWebView(webView);
                if (Build.VERSION.SDK_INT >= 21) {
                    settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                }

                removeJsInterfaces(webView);
                EventTracker.showUpWebView(webView);
                DeviceInfo.setUserAgent(settings.getUserAgentString());
                settings.setMediaPlaybackRequiresUserGesture(false);
            }

        }
    }

    /**
     * Chooses one of two decoded scripts by the flag. This helper and the three below hand a fixed
     * script to evaluateJs, which does not null-check webView.
     */
    public static void setEnabledFlag(DWebView webView, boolean enable) {
        evaluateJs(webView, enable ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void runInitScript(DWebView webView) {
        evaluateJs(webView, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void runRefreshScript(DWebView webView) {
        evaluateJs(webView, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void runCleanupScript(DWebView webView) {
        evaluateJs(webView, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * False for null; true when the string contains either of two decoded substrings.
     */
    public static boolean isBlockedUrl(String str) {
        return str != null && (str.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || str.contains(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * On API 19 and later, the script is evaluated with a decoded prefix and no result callback.
     * On older levels, a differently decoded prefix is used and the script is loaded as a URL,
     * with JSHookAop given the same string first.
     */
    private static void evaluateJs(DWebView webView, String str) {
        if (Build.VERSION.SDK_INT >= 19) {
            webView.evaluateJavascript(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, null);
        } else {
            String script = StringDecoder.decode(new byte[]{}, new byte[]{}) + str;
            JSHookAop.loadUrl(webView, script);
            webView.loadUrl(script);
        }
    }

    /**
     * Builds a body with two fields fixed at 0 and data under a third key, then posts it as UTF-8
     * bytes to url. A failed put is only printed, so the post still goes out with whatever fields
     * were added before it.
     */
    public static void sendJsonMessage(WebView webView, String url, JSONObject data) {
        JSONObject payload = new JSONObject();
        try {
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        byte[] bytes = payload.toString().getBytes(StandardCharsets.UTF_8);
        JSHookAop.postUrl(webView, url, bytes);
        webView.postUrl(url, bytes);
    }

    private static Class<?> getViewBaseClass(Class<?> cls) {
        if (cls == View.class) {
            return cls;
        }
        Class<?> superclass = cls.getSuperclass();
        if (superclass == View.class) {
            return superclass;
        }
        return getViewBaseClass(superclass);
    }

    /**
     * Null, empty and whitespace-only scripts are ignored; any exception thrown during evaluation
     * is printed, not rethrown.
     */
    public static void executeJavascript(BaseWebView baseWebView, String str) {
        try {
            if (baseWebView != null && str != null && !TextUtils.isEmpty(str.trim())) {
                baseWebView.evaluateJavascript(str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prepends a decoded prefix when the input starts with a decoded marker. The result is
     * returned as is if isUrl accepts it; otherwise it becomes a search URL.
     */
    public static String resolveInput(@NonNull String str) {
        if (str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            str = StringDecoder.decode(new byte[]{}, new byte[]{}) + str;
        }
        return isUrl(str) ? str : buildSearchUrl(str);
    }

    public static boolean isUrl(String str) {
        // The trimmed decoded pattern must match the whole trimmed input, since matches() is used
        // rather than find(); the pattern is compiled again on each call.
        boolean matches = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}).trim()).matcher(str.trim()).matches();
        return matches ? true : matches;
    }

    public static String buildSearchUrl(@NonNull String str) {
        try {
            // The URL-encoded query is appended to a decoded prefix, with the charset name also
            // decoded.
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return searchBaseUrl;
        }
    }

    /**
     * Does nothing until registerWebView has first created the list.
     */
    public static void setBlockNetworkImages(boolean block) {
        synchronized (WebViewUtils.class) {
            if (webViewRefs == null) {
                return;
            }

            // Cleared or null references are gathered here and removed after the loop, because
            // removing from the list while iterating over it would throw
            // ConcurrentModificationException.
            ArrayList arrayList = new ArrayList();
            Iterator<WeakReference<DWebView>> iterator = webViewRefs.iterator();

            while(iterator.hasNext()) {
                WeakReference<DWebView> weakReference = iterator.next();
                if (weakReference == null) {
                    arrayList.add(weakReference);
                    continue;
                }
                DWebView webView = weakReference.get();
                if (webView == null) {
                    arrayList.add(weakReference);
                    continue;
                }
                WebSettings settings = webView.getSettings();
                if (settings != null) {
                    settings.setBlockNetworkImage(block);
                }
            }

            webViewRefs.removeAll(arrayList);
        }
    }

    /**
     * Adds a weak reference unless this exact instance is already present, pruning cleared
     * references on the way; a null view is ignored.
     */
    public static void registerWebView(DWebView webView) {
        if (webView == null) {
            return;
        }

        synchronized (WebViewUtils.class) {
            if (webViewRefs == null) {
                webViewRefs = new ArrayList();
            }

            ArrayList arrayList = new ArrayList();
            Iterator iterator = webViewRefs.iterator();

            while(iterator.hasNext()) {
                WeakReference weakReference = (WeakReference)iterator.next();
                if (weakReference == null) {
                    arrayList.add(weakReference);
                } else if (weakReference.get() == null) {
                    arrayList.add(weakReference);
                } else if (weakReference.get() == webView) {
                    // Returning here skips the removeAll below, so dead entries found so far stay
                    // until a later call prunes them.
                    return;
                }
            }

            webViewRefs.removeAll(arrayList);
            webViewRefs.add(new WeakReference(webView));
            return;
        }
    }

    /**
     * True for null, or when the string starts with any of four decoded prefixes; false otherwise.
     */
    private static boolean isNonHttpUrl(String str) {
        if (str == null) {
            return true;
        } else if (!str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (!str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (!str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    return true;
                }
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Returns true when it consumed a back step within the page history; false tells the caller to
     * handle back itself.
     */
    public static boolean goBackIfPossible(WebView webView) {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return false;
        }
    }

    /**
     * For strings starting with neither of two decoded prefixes, the result is always true. Unless
     * isNonHttpUrl matches, an activity is also started for the URI with a decoded action, and
     * launch failures are swallowed. Strings with either prefix return true only if they end with
     * a decoded suffix and the activity starts.
     */
    public static boolean handleUrlScheme(Context context, String str) {
        boolean handled = false;
        if (!str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (!str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (isNonHttpUrl(str)) {
                    return true;
                }

                try {
                    context.startActivity(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(str)));
                } catch (Exception exception) {
                }

                return true;
            }
        }

        if (str.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            try {
                context.startActivity(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(str)));
                handled = true;
            } catch (Exception exception1) {
            }
        }

        return handled;
    }

    /**
     * Implemented by callers of setupWebView; shouldOverrideUrl returning true keeps the WebView
     * from loading that URL, and onPageFinished runs before the default handler.
     */
    public interface PageCallback {
        boolean shouldOverrideUrl(WebView webView, String str);

        void onPageFinished(WebView webView, String str);
    }
}
