/*
 * Sends the "request" part of a JSON payload on a worker thread and retries when the reply is not
 * a success. send queues sendAndParse on the given executor, and sendAndParse posts the payload
 * through AttributionHttp. A "message" of "success" ends the attempt; any other reply, or any
 * throwable, calls retry. retry counts on the sender instance, so one instance makes at most three
 * sends in total.
 */
package com.bytedance.plugin.attribution

import com.bytedance.applog.log.LoggerImpl
import org.json.JSONObject
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AttributionSender constructor(private val executors: ExecutorService) {

    companion object {

        private val THREAD_POOL: ExecutorService = Executors.newCachedThreadPool()

        @JvmStatic
        fun sendAndParse(original: JSONObject, sender: AttributionSender) {
            try {
                val data = original.getJSONObject("request")
                val resp: ByteArray =
                    AttributionHttp.requestAttribution(data.toString().toByteArray()) ?: ByteArray(0)
                val jsonRes = String(resp)
                val res = JSONObject(jsonRes)
                val message = res.optString("message", "")
                LoggerImpl.global().debug("AttributionSend finish jsonResult = $res")
                if ("success" == message) {
                    LoggerImpl.global().debug("AttributionSend finish success")
                } else {
                    sender.retry(original)
                }
            } catch (t: Throwable) {
                LoggerImpl.global().error("AttributionSend parse failed", t)
                sender.retry(original)
            }
        }
    }

    /**
     * The count belongs to the instance, is shared by every payload sent through it and is never
     * reset. For example, a first failure sets it to 1, a second to 2, and a third to 3, which
     * stops retrying.
     */
    private var retryCount = 0

    fun send(data: JSONObject) {
        // Returns at once, since the request runs on the executor.
        executors.execute { AttributionSender.sendAndParse(data, this) }
    }

    fun retry(data: JSONObject) {
        retryCount++
        if (retryCount < 3) {
            LoggerImpl.global().debug("AttributionSend retry count: $retryCount")
            send(data)
        } else {
            LoggerImpl.global()
                .debug("AttributionSend cloud not retry, count: $retryCount")
        }
    }
}
