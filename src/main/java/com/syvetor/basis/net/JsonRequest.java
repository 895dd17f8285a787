/*
 * POSTs the body through Volley and decodes the reply into a JSONObject. The parent Volley
 * JsonRequest sends the body with its JSON content type; this class only turns the response bytes
 * into the result.
 */
package com.syvetor.basis.net;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;

/**
 * POST 一段 JSON 文本，把应答解析为 JSONObject
 */
public class JsonRequest extends com.android.volley.toolbox.JsonRequest<JSONObject> {

    public JsonRequest(String url, String body, Response.Listener<JSONObject> listener,
                       Response.ErrorListener errorListener) {
        // The method is fixed to POST for every request built here.
        super(Method.POST, url, body, listener, errorListener);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the Content-Type header, falling back to PROTOCOL_CHARSET
            // when the header names none.
            String json = new String(response.data,
                    Charset.forName(HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET)));
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (JSONException e) {
            // Text that is not a JSON object, such as an empty body or a top-level array like
            // "[1]", becomes a ParseError, so Volley calls the error listener.
            return Response.error(new ParseError(e));
        }
    }
}
