/*
 * Loads sampling rates from a JSON string cached in shared preferences and logs them. The
 * service-wide rate defaults to 100. Per-event rates are keyed as logName||eventName, so logName
 * app and eventName open give the key app||open.
 */
package pelralin

import app.support2.NetworkUtils
import org.json.JSONArray
import org.json.JSONObject

class SamplingConfig(serviceName: Int) {
    val type: Int = serviceName
    var samplingRate: Int = 100
    var samplingInfos: Map<String, Int> = mapOf<String, Int>()

    init {
        val sp = TrackerStorage.sharedPreferences
        val sampling = sp.getString("PelraLin_SamplingInfo", "")
        val info = if (sampling != null) sampling else ""
        try {
            // A missing or empty preference makes JSONObject throw, so the catch logs the error
            // and the defaults stay: rate 100 and an empty map.
            val jsonObj = JSONObject(info)
            // samplingRate is read first, so a missing key also skips the per-event list.
            samplingRate = jsonObj.getInt("samplingRate")

            if (jsonObj.has("samplingInfos")) {
                val samplingInfoObjects: JSONArray = jsonObj.getJSONArray("samplingInfos")

                val validMap: MutableMap<String, Int> = LinkedHashMap()
                for (i in 0..<samplingInfoObjects.length()) {
                    val samplingInfoObject: JSONObject = samplingInfoObjects.getJSONObject(i)
                    val entityName = samplingInfoObject.getString("logName")
                    val eventName = samplingInfoObject.getString("eventName")
                    val samplingRate = samplingInfoObject.getInt("samplingRate")

                    // A duplicate pair keeps the rate of the later entry.
                    validMap.put("$entityName||$eventName", samplingRate)
                }

                // The map is replaced only after every entry parses. A malformed entry leaves
                // samplingInfos empty, while an already-read samplingRate stays.
                samplingInfos = validMap
            }
        } catch (e: Exception) {
            ("Failed to load sampling info. (" + e.message + ")").d()
        }

        ("Service Sampling Rate : $samplingRate").d()
        for (entry in samplingInfos.entries) {
            ("> Sampling : " + entry.key + " = " + entry.value).d()
        }
    }
}
