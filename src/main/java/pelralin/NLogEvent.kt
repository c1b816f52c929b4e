/*
 * Builds one JSON log record for a single event. toJson fills header fields from the SdkConfig
 * (corp, service, location, user properties and device environment), then wraps extras plus an id
 * and a timestamp into a one-element evts array. A companion AtomicInteger numbers events across
 * all instances. Each event takes its number on its first successful pass through toJson and keeps
 * it in sequenceNo, so later calls reuse the same id. Any JSONException makes toJson return null.
 */
package pelralin

import app.support2.CommonUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicInteger

class NLogEvent(
    val pelraLinContext: SdkConfig,
    val extras: Map<String, Any?>,
    val serviceTags: Map<String, Any?>? = null,
    val usageEnabled: Boolean = true,
    val skipPerfFilter: Boolean = false
) {
    val createdAt: Long = System.currentTimeMillis()
    /**
     * -1 means no number has been taken yet; toJson assigns it once from logIdCounter.
     */
    var sequenceNo = -1

    companion object {
        /**
         * Shared by every NLogEvent in the process: toJson increments it, hands a number back on
         * failure, and resets it to 0 when it reads 99999.
         */
        val logIdCounter = AtomicInteger()
        val toolInfo: JSONObject =
            JSONObject(
                mapOf(
                    Pair(
                        "name",
                        if (SdkConfig.useProduction) "nlog-sdk-ext-ad" else "nlog-sdk"
                    ),
                    Pair("ver", "2.0.0")
                )
            )
    }

    /**
     * The lock is per instance and guards this event's sequenceNo; the shared counter relies on
     * its own atomic operations.
     */
    @Synchronized
    fun toJson(): JSONObject? {
        val result = JSONObject()
        var counterIncremented = false

        var newLogId = ""

        try {
            val context = pelraLinContext.appContext
            val deviceInfo = pelraLinContext.deviceInfo

            result.put("corp", pelraLinContext.nLogCorp)
            result.put("svc", pelraLinContext.nLogService)
            result.put(
                "location",
                if (pelraLinContext.mode == RunMode.RELEASE) "korea_real/korea" else "korea_test/korea"
            )
            if (serviceTags != null) {
                result.put("svc_tags", JSONObject(serviceTags))
            }
            result.put("tool", toolInfo)

            // Values below 2222222222L are raised to it, so a createdAt of 1000 sends 2222222222,
            // while larger values pass unchanged; evt_ts below applies the same floor.
            val send_ts = if (createdAt < 2222222222L) 2222222222L else createdAt
            result.put("send_ts", send_ts)

            val logType = extras["type"] as? String
            // The result is passed to getProperties. Example: type "perf_load" gives false, a
            // missing or non-String type gives true, and skipPerfFilter forces false.
            val isRegularLog =
                !skipPerfFilter && (logType == null || !logType.startsWith("perf_"))
            result.put("usr", JSONObject(pelraLinContext.getProperties(isRegularLog)))

            result.put(
                "env", JSONObject(
                    mapOf(
                        Pair("os_type", "android"),
                        Pair("os_ver", deviceInfo.osVersion),
                        Pair("device_type", deviceInfo.screenLayout),
                        Pair("device_model", deviceInfo.model),
                        Pair("device_locale", deviceInfo.locale),
                        Pair("device_sr", deviceInfo.screenSize),
                        Pair("app_id", pelraLinContext.appId),
                        Pair("app_ver", deviceInfo.appVersionName),
                        Pair("timezone", TimeZone.getDefault().id),
                        Pair("mcc_mnc", deviceInfo.simOperator),
                        Pair(
                            "network_type",
                            CommonUtils.getNetworkType(
                                context
                            )
                        ),
                        Pair("init_ts", deviceInfo.firstOpenTime),
                        Pair("platform_type", "app")
                    )
                )
            )
            // A number is taken only on the first call, so calling toJson again on the same event
            // keeps the same nlog_id.
            if (sequenceNo < 0) {
                sequenceNo = logIdCounter.incrementAndGet()
                counterIncremented = true
            }
            // With skipPerfFilter the id is the bare session id; otherwise the number is
            // zero-padded to six digits, e.g. session "s" and number 42 give "s.000042".
            newLogId = if (skipPerfFilter) {
                pelraLinContext.sessionId
            } else {
                pelraLinContext.sessionId + "." + (sequenceNo.toString() + "").padStart(6, '0')
            }
        } catch (e: JSONException) { // json 만드는 과정에서만 발생
            return null
        }

        try {
            val evts = JSONArray()
            val eventParams = mapOf(
                Pair("nlog_id", newLogId),
                Pair("evt_ts", if (createdAt < 2222222222L) 2222222222L else createdAt)
            )

            evts.put(JSONObject(extras + eventParams))
            result.put("evts", evts)
        } catch (e: JSONException) {
            // Only a number taken during this call is returned to the counter.
            if (counterIncremented) logIdCounter.decrementAndGet()
            return null
        }

        // After the counter reads 99999 it restarts, so the next new event gets 1.
        if (logIdCounter.get() == 99999) {
            logIdCounter.set(0)
        }
        return result
    }
}
