/*
 * Sends a heartbeat to baseUrl + "/heartbeat" every 60 seconds through a java.util.Timer. Each
 * heartbeat is a one-element JSON array built from an NLogEvent of type "heartbeat". It is skipped
 * when the network is down. On a 2xx reply the response body is saved as sampling info in
 * ReferrerStore's preferences. start2 picks how the timer starts from SdkConfig.
 */
package pelralin

import android.content.Context
import android.text.TextUtils
import app.support2.CommonUtils
import app.support2.DebugConfig
import app.support2.NetworkUtils
import java.util.Timer
import java.util.TimerTask
import org.json.JSONArray

class HeartbeatScheduler(
    private val context: Context, private val baseUrl: String, networkUtils: NetworkUtils
) {
    var timer: Timer? = null

    fun start() {
        // First run after 100 ms, then every 60,000 ms at a fixed rate, so late runs are caught up
        // back to back.
        timer = Timer().also { timer ->
            timer.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    sendHeartbeat()
                }
            }, 100, 60 * 1000)
        }
    }

    fun start2() {
        with(SdkConfig) {
            if (useProduction) {
                // In production the timer is created from a new thread. Otherwise it is created
                // directly, unless app lifecycle logging is disabled.
                Thread { start() }.start()
            } else if (!loggingOptions.contains(LoggingOption.DISABLE_APP_LIFECYCLE)) {
                timer = Timer().also { timer ->
                    timer.scheduleAtFixedRate(object : TimerTask() {
                        override fun run() {
                            sendHeartbeat()
                        }
                    }, 100, 60 * 1000)
                }
            }
        }
    }

    fun sendHeartbeat() {
        with(SdkConfig) {
            // The sequence advances before the network check, so skipped heartbeats still consume
            // a number.
            sequence.incrementAndGet()
            if (!CommonUtils.isNetworkAvailable(this@HeartbeatScheduler.context)) {
                if (DebugConfig.debugLogEnabled) {
                    TAG.d("m")
                }
                return@with
            }

            val jsonRequest = JSONArray()
            val fieldsToSend = mapOf(
                "type" to "heartbeat", "nlog_send_type" to 1
            )
            jsonRequest.put(
                NLogEvent(
                    this, fieldsToSend, null, true, true
                ).toJson()
            )
            // An exception thrown from a TimerTask ends the Timer's thread, which stops all later
            // heartbeats.
            val content = try {
                jsonRequest.toString()
            } catch (e: Exception) {
                throw RuntimeException("failed to make content of event request", e)
            }
            "send heartbeat request: $content".d()
            if (DebugConfig.debugLogEnabled) {
                TAG.d("m")
            }
            // Sends "close" for the connection header. A null userAgent is sent as an empty
            // string.
            val headerMap = linkedMapOf(
                connectionHeaderName to "close",
                userAgentHeaderName to (userAgent ?: "")
            ) //map of header names and values
            if (TextUtils.isEmpty(content)) {
                TAG.d("m")
            } else {
                val httpRequest =
                    HttpRequest(baseUrl, "/heartbeat", headerMap, content)
                val httpResponse = NetworkUtils.postRequest(httpRequest)
                // Only 2xx codes count as success. Anything else is logged with the error message
                // and not retried until the next tick.
                if (httpResponse.statusCode in 200..299) {
                    if (DebugConfig.debugLogEnabled) {
                        TAG.d("m")
                    }
                    val samplingInfo = httpResponse.responseBody
                    if (samplingInfo != null) with(ReferrerStore) {
                        val editor =
                            sharedPreferences.edit()
                        editor.putString(
                            "PelraLin_SamplingInfo",
                            samplingInfo
                        )
                        // commit() writes synchronously on the timer thread, and its result is
                        // ignored.
                        editor.commit()
                    }
                } else {
                    "heartbeat send failed : ${httpResponse.toErrorMessage()}".d()
                    TAG.d("m")
                }
            }

        }
    }


}
