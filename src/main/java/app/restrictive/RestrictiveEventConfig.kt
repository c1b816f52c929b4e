/*
 * Holds per-event parameter rules parsed from the app settings JSON and answers lookups against
 * them. findParam returns a value only after loadConfig has run. Each load replaces both
 * collections with what the current settings hold. Both entry points skip all work while
 * ObjectRetentionGuard.isWatched reports this object, and they report non-Exception Throwables to
 * it.
 */
package app.restrictive

import app.watch.ObjectRetentionGuard
import org.json.JSONObject
import sdk.SdkConfig
import support.AppSettingsRepository
import support.JsonMaps
import support.Preconditions
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArraySet

@Suppress("all")
object RestrictiveEventConfig {
    @JvmField
    val rules: MutableList<EventRule?> = ArrayList<EventRule?>()
    @JvmField
    val processEventNames: MutableSet<String> = CopyOnWriteArraySet<String>()
    @JvmField
    var initialized = false

    @JvmStatic
    fun loadConfig() {
        if (ObjectRetentionGuard.isWatched(this)) return
        try {
            Preconditions.checkInitialized()
            val model = AppSettingsRepository.query(SdkConfig.applicationId, false)
            if (model == null) {
                return
            }

            val eventParams = model.restrictiveData
            if (eventParams.isNullOrEmpty()) {
                return
            }

            // Parsing runs before the clears, so a malformed string keeps the previous rules; a
            // failure later in the loop leaves them partly filled.
            val eventConfigs = JSONObject(eventParams)
            rules.clear()
            processEventNames.clear()

            val iterator: MutableIterator<*> = eventConfigs.keys()
            while (iterator.hasNext()) {
                val eventName = iterator.next() as String
                val eventInfo = eventConfigs.getJSONObject(eventName)

                if (eventInfo != null) {
                    val restrictiveParams = eventInfo.optJSONObject("restrictive_param")
                    val rule = EventRule()
                    rule.eventName = eventName
                    rule.params = HashMap<String, String>()

                    // An event without a restrictive_param object gets no rule, but it can still
                    // be listed by process_event_name below.
                    if (restrictiveParams != null) {
                        rule.params = JsonMaps.toStringMap(restrictiveParams)
                        rules.add(rule)
                    }
                    // Only the key's presence counts; its value is ignored.
                    if (eventInfo.has("process_event_name")) {
                        processEventNames.add(eventName)
                    }
                }
            }
        } catch (e: Exception) {
        } catch (t: Throwable) {
            ObjectRetentionGuard.report(this, t)
        }
    }

    @JvmStatic
    fun findParam(eventName: String?, paramName: String?): String? {
        if (ObjectRetentionGuard.isWatched(this)) return null
        try {
            // Loops over a copy of rules, and the first rule for eventName that has paramName
            // supplies the value; for example, params {"p":"x"} give "x" for "p", and give null
            // for "q" when no later rule has it.
            for (rule in ArrayList<EventRule?>(rules)) {
                if (rule != null && eventName == rule.eventName) {
                    val params = rule.params!!

                    for (key in params.keys) {
                        if (paramName == key) {
                            return params.get(key)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        } catch (t: Throwable) {
            ObjectRetentionGuard.report(this, t)
        }
        return null
    }

    class EventRule {
        var eventName: String? = null
        var params: HashMap<String, String>? = null
    }
}
