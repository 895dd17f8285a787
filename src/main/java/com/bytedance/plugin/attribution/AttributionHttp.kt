/*
 * Posts attribution request bytes to a fixed path on the app's API server and returns the reply as
 * bytes. requestAttribution opens a POST connection with one-minute timeouts and writes the body
 * if one is given. On 200 it reads a possibly gzipped body, but only if the declared length is
 * under the cap, then parses it with JSONObject and returns it as UTF-8 bytes. Any other status
 * yields a small JSON holding the code and message, and an over-long body yields null. Network and
 * JSON exceptions are not caught here and reach the caller.
 */
package com.bytedance.plugin.attribution

import com.bytedance.applog.log.LoggerImpl
import com.syvetor.basis.net.NetHelper
import org.json.JSONObject
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import java.util.zip.GZIPInputStream

object AttributionHttp {

    /**
     * The leading slash means resolving against the base URL replaces any path the base URL
     * already has.
     */
    private const val REQUEST_PATH = "/service/2/attribution_data"

    // The server is the app's API server setting
    private val requestUrl: URL
        get() = URL(URL(NetHelper.getBaseUrl(NetHelper.isTestEnvironment())), REQUEST_PATH)

    private const val REQUEST_CHARSET = "UTF-8"

    private const val HTTP_OK = 200
    /**
     * Both timeouts are in milliseconds, so 60 * 1000 is one minute each.
     */
    private const val HTTP_CONNECT_TIMEOUT = 60 * 1000
    private const val HTTP_READ_TIMEOUT = 60 * 1000

    /**
     * Upper bound in bytes, checked against Content-Length; a server that sends no length reports
     * -1, which passes the check.
     */
    private const val CONTENT_LENGTH_MAX = 10240

    @JvmStatic
    fun requestAttribution(data: ByteArray?): ByteArray? {
        LoggerImpl.global()
            .debug("Start attribution request http url: {}", requestUrl)
        var responseData: ByteArray? = null
        // requestUrl is a getter, so the log line above and this connection each build their own
        // URL.
        val httpConnection = requestUrl.openConnection() as HttpURLConnection
        httpConnection.doOutput = true
        httpConnection.requestMethod = "POST"
        httpConnection.connectTimeout = HTTP_CONNECT_TIMEOUT
        httpConnection.readTimeout = HTTP_READ_TIMEOUT
        // Because gzip is requested explicitly, the body is decoded by hand below according to
        // Content-Encoding.
        httpConnection.setRequestProperty("Accept-Encoding", "gzip")
        if (data != null) {
            // use closes the stream after writing; when data is null nothing is written and the
            // POST goes out with no body.
            DataOutputStream(httpConnection.outputStream).use { outputStream ->
                outputStream.write(data)
                outputStream.flush()
            }
        }
        // Reading the status code sends the request and blocks for up to the timeouts.
        val responseCode = httpConnection.responseCode
        LoggerImpl.global()
            .debug("attribution http response:{} message:{}", responseCode, httpConnection.responseMessage)
        responseData = if (responseCode == HTTP_OK) {
            // check response length
            if (httpConnection.contentLength < CONTENT_LENGTH_MAX) {
                // read response
                val inputStream = (if ("gzip".equals(httpConnection.contentEncoding, ignoreCase = true)) {
                    GZIPInputStream(httpConnection.inputStream)
                } else {
                    httpConnection.inputStream
                })
                // The whole body is read into memory with the platform default charset.
                val responseBody = BufferedReader(InputStreamReader(inputStream)).use { bufferedReader ->
                    bufferedReader.readText().also {
                        LoggerImpl.global()
                            .debug("attribution http responseBody: {}", it.length)
                    }
                }

                // parse body
                JSONObject(responseBody)
                    .toString()
                    .toByteArray(Charset.forName(REQUEST_CHARSET))
            } else {
                LoggerImpl.global()
                    .error("attribution contentLength large than max")
                null
            }
        } else {
            LoggerImpl.global().error(11, 
                "attribution http response:{} message:{}",
                responseCode,
                httpConnection.responseMessage
            )
                // This object has no "message" key, so AttributionSender treats it as a failure
                // and retries.
                JSONObject().run {
                    this.put("ResponseCode", httpConnection.responseCode)
                    this.put("ResponseMsg", httpConnection.responseMessage)
                    this.toString().toByteArray()
                }
        }
        return responseData
    }
}
