/*
 * Sends a map of string parameters as a URL-encoded form body to a URL and writes each line of the
 * reply to the file log. The connection gets fixed timeouts, the body is built and written first,
 * and then the response stream is read to its end.
 */
package com.syvetor.basis.crashreport;

import com.syvetor.basis.filelog.FileLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.Map;

import com.syvetor.vipgift.StringDecoder;

/**
 * Simple class that posts form parameters over the network
 */
class HttpPoster {

    //constants
    private static final int TIMEOUT_MS = 3000;
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    //private methods
    private static URLConnection openConnection(final URL url) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        // Only creates the connection object; nothing is sent until the output stream is requested
        // below.
        final URLConnection ucon = url.openConnection();

        // The 3000 ms limit applies separately to establishing the connection and to each blocking
        // read.
        ucon.setConnectTimeout(TIMEOUT_MS);
        ucon.setReadTimeout(TIMEOUT_MS);
        return ucon;
    }


    //public methods

    /**
     * Sends the post request
     * @param params Params as a map
     * @param formUri target URL
     */
    static void postParameters(final Map<?, ?> params, final URL formUri)
            throws UnsupportedEncodingException, IOException, KeyManagementException,
            NoSuchAlgorithmException{
        final URLConnection conn = openConnection(formUri);

        final StringBuilder bodyBuilder = new StringBuilder();

        // Pairs follow the map's own key order, and an empty map yields an empty body. Keys and
        // values are cast to String, so other types fail with ClassCastException.
        final Iterator<?> iterator = params.keySet().iterator();
        // constructs the POST body using the parameters
        while (iterator.hasNext()) {
            // A separator goes before every pair but the first, so {a=1, b=2} becomes a=1&b=2.
            if (bodyBuilder.length() != 0) {
                bodyBuilder.append('&');
            }

            final String key = (String) iterator.next();
            bodyBuilder.append(URLEncoder.encode(key, StringDecoder.decode(new byte[]{},
                    new byte[]{})));
            bodyBuilder.append('=');
            bodyBuilder.append(URLEncoder.encode((String) params.get(key),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{})));
        }

        final String body = bodyBuilder.toString();

        // Add the POST data:
        conn.setDoOutput(true);
        // Output must be enabled before the stream is requested; for an HTTP URL this also makes
        // the request a POST.
        final OutputStreamWriter writer = new OutputStreamWriter(
                conn.getOutputStream());
        FileLogger.log(LOG_TAG,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        writer.write(body);
        writer.flush();
        writer.close();

        FileLogger.log(LOG_TAG, StringDecoder.decode(new byte[]{},
                new byte[]{}));

        // Reading the reply completes the exchange, and each response line is logged as it
        // arrives.
        final BufferedReader reader = new BufferedReader(new InputStreamReader(
                conn.getInputStream()));
        String line = null;
        while ((line = reader.readLine()) != null) {
            FileLogger.log(LOG_TAG, line);
        }
        reader.close();
    }

}
