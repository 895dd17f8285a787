// Stand-in for wendu.dsbridge.DWebView (DSBridge, not served by any registry); not the real library: a small JavaScript bridge of its own over addJavascriptInterface and evaluateJavascript.
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A WebView with a bridge between page scripts and Java objects.
 *
 * <p>Page to Java: the page calls {@code _dsbridge.call("ns.method", argJson)}, where argJson is
 * {@code {"data": <argument>, "_dscbstub": "<global callback name>"}} (the callback name only for
 * asynchronous calls). The object registered with {@link #addJavascriptObject} under {@code ns}
 * ("" when the name has no dot) answers through its public {@link JavascriptInterface} method
 * {@code method(arg)} (synchronous: the result comes back as {@code {"code":0,"data":...}}) or
 * {@code method(arg, CompletionHandler)} (asynchronous: each value is passed to
 * {@code window[callback](value)}, and {@code complete} deletes the callback). A JSONObject
 * parameter receives the argument object ({} when it is missing), a String parameter its text.
 *
 * <p>Java to page: {@link #callHandler} runs {@code window.method(args...)} and hands the result to
 * an {@link OnReturnValue}.
 */
public class DWebView extends WebView {

    private static final String TAG = "DWebView";
    /** Name under which the bridge object is visible to page scripts. */
    public static final String BRIDGE_NAME = "_dsbridge";

    private final Map<String, Object> javascriptObjects = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        super.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
    }

    /** Makes the object's {@link JavascriptInterface} methods callable as "namespace.method". */
    public void addJavascriptObject(Object object, String namespace) {
        if (object == null) {
            return;
        }
        javascriptObjects.put(namespace == null ? "" : namespace, object);
    }

    /** Runs a script in the page, on the main thread, ignoring its result. */
    public void evaluateJavascript(String script) {
        runOnMain(() -> super.evaluateJavascript(script, null));
    }

    public void callHandler(String method, Object[] args) {
        callHandler(method, args, null);
    }

    /** Calls the page's global function {@code method} (a dotted path is followed from window). */
    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        JSONArray jsonArgs = new JSONArray();
        if (args != null) {
            for (Object arg : args) {
                jsonArgs.put(toJson(arg));
            }
        }
        String script = "(function(){var p=" + JSONObject.quote(method) + ".split('.'),o=window,t=window;"
                + "for(var i=0;i<p.length;i++){t=o;o=o?o[p[i]]:undefined;}"
                + "if(typeof o!=='function'){return null;}return o.apply(t," + jsonArgs + ");})()";
        runOnMain(() -> super.evaluateJavascript(script, handler == null ? null : value -> {
            @SuppressWarnings("unchecked")
            T result = (T) fromJson(value);
            handler.onValue(result);
        }));
    }

    private void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    private static Object toJson(Object value) {
        if (value == null) {
            return JSONObject.NULL;
        }
        Object wrapped = JSONObject.wrap(value);
        return wrapped == null ? String.valueOf(value) : wrapped;
    }

    /** The value written as a script literal. */
    private static String jsLiteral(Object value) {
        Object json = toJson(value);
        return json instanceof String ? JSONObject.quote((String) json) : String.valueOf(json);
    }

    /** A JSON literal (as evaluateJavascript reports a result) to Java: null for null/undefined. */
    private static Object fromJson(String literal) {
        if (literal == null || literal.isEmpty() || "null".equals(literal) || "undefined".equals(literal)) {
            return null;
        }
        try {
            Object v = new JSONTokener(literal).nextValue();
            return v == JSONObject.NULL ? null : v;
        } catch (JSONException e) {
            return literal;
        }
    }

    private static String result(int code, Object data) {
        JSONObject out = new JSONObject();
        try {
            out.put("code", code);
            out.put("data", toJson(data));
        } catch (JSONException ignored) {
        }
        return out.toString();
    }

    /** The object the page calls; its method runs on the WebView's JavaBridge thread. */
    private final class Bridge {

        @JavascriptInterface
        public String call(String methodName, String argJson) {
            String namespace = "";
            String name = methodName == null ? "" : methodName.trim();
            int dot = name.lastIndexOf('.');
            if (dot >= 0) {
                namespace = name.substring(0, dot);
                name = name.substring(dot + 1);
            }
            Object target = javascriptObjects.get(namespace);
            if (target == null) {
                return result(-1, "no object for namespace '" + namespace + "'");
            }
            Object data = null;
            String callback = null;
            try {
                if (argJson != null && !argJson.isEmpty()) {
                    JSONObject args = new JSONObject(argJson);
                    data = args.opt("data");
                    if (data == JSONObject.NULL) {
                        data = null;
                    }
                    callback = args.optString("_dscbstub", null);
                }
            } catch (JSONException e) {
                return result(-1, "bad arguments: " + e.getMessage());
            }
            Method async = find(target.getClass(), name, 2);
            Method sync = find(target.getClass(), name, 1);
            try {
                if (async != null && (callback != null || sync == null)) {
                    async.invoke(target, convert(data, async.getParameterTypes()[0]), new Completion<>(callback));
                    return result(0, null);
                }
                if (sync != null) {
                    return result(0, sync.invoke(target, convert(data, sync.getParameterTypes()[0])));
                }
                Method none = find(target.getClass(), name, 0);
                if (none != null) {
                    return result(0, none.invoke(target));
                }
            } catch (InvocationTargetException e) {
                Log.w(TAG, "bridge method " + methodName + " failed", e.getCause());
                return result(-1, String.valueOf(e.getCause()));
            } catch (IllegalAccessException | IllegalArgumentException e) {
                return result(-1, String.valueOf(e));
            }
            return result(-1, "no @JavascriptInterface method '" + methodName + "'");
        }
    }

    private static Method find(Class<?> type, String name, int paramCount) {
        for (Method m : type.getMethods()) {
            if (!m.getName().equals(name) || m.getParameterCount() != paramCount
                    || !m.isAnnotationPresent(JavascriptInterface.class)) {
                continue;
            }
            if (paramCount == 2 && !m.getParameterTypes()[1].isAssignableFrom(CompletionHandler.class)) {
                continue;
            }
            return m;
        }
        return null;
    }

    private static Object convert(Object data, Class<?> type) {
        if (type == JSONObject.class) {
            if (data instanceof JSONObject) return data;
            if (data instanceof String) {
                try {
                    return new JSONObject((String) data);
                } catch (JSONException ignored) {
                    // not an object: fall through to an empty one
                }
            }
            return new JSONObject();
        }
        if (type == JSONArray.class) {
            return data instanceof JSONArray ? data : new JSONArray();
        }
        if (type == String.class) {
            return data == null ? null : data.toString();
        }
        if (data instanceof Number) {
            Number n = (Number) data;
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == double.class || type == Double.class) return n.doubleValue();
            if (type == float.class || type == Float.class) return n.floatValue();
        }
        if (type == boolean.class || type == Boolean.class) {
            return data instanceof Boolean ? data : Boolean.parseBoolean(String.valueOf(data));
        }
        return data;
    }

    /** Sends an async method's values to the page callback named in the call. */
    private final class Completion<T> implements CompletionHandler<T> {
        private final String callback;

        Completion(String callback) {
            this.callback = callback;
        }

        @Override
        public void complete(T retValue) {
            send(retValue, true);
        }

        @Override
        public void complete() {
            send(null, true);
        }

        @Override
        public void setProgressData(T value) {
            send(value, false);
        }

        private void send(Object value, boolean last) {
            if (callback == null) {
                return;
            }
            String name = JSONObject.quote(callback);
            String script = "(function(){var f=window[" + name + "];if(typeof f==='function'){f(" + jsLiteral(value) + ");}"
                    + (last ? "delete window[" + name + "];" : "") + "})()";
            evaluateJavascript(script);
        }
    }
}
