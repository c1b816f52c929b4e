package app.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Shared base of the Crashlytics reporters: turns report parameters into custom-key values that
 * Crashlytics accepts, sets them by their type and records non-fatal exceptions.
 */
open class CrashlyticsHelper {

    /** Keeps String, Boolean and number values; a null becomes "" and anything else its text. */
    fun convertCustomKeys(params: Map<String, Any?>): Map<String, Comparable<*>> =
        params.mapValues { (_, value) ->
            when (value) {
                null -> ""
                is String, is Boolean, is Int, is Long, is Float, is Double -> value as Comparable<*>
                is Number -> value.toDouble()
                else -> value.toString()
            }
        }

    @JvmName("convertCustomKeysOf")
    fun Map<String, Any?>.convertCustomKeys(): Map<String, Comparable<*>> = convertCustomKeys(this)

    fun setCustomKey(crashlytics: FirebaseCrashlytics, key: String, value: Comparable<*>) {
        when (value) {
            is Boolean -> crashlytics.setCustomKey(key, value)
            is Int -> crashlytics.setCustomKey(key, value)
            is Long -> crashlytics.setCustomKey(key, value)
            is Float -> crashlytics.setCustomKey(key, value)
            is Double -> crashlytics.setCustomKey(key, value)
            else -> crashlytics.setCustomKey(key, value.toString())
        }
    }

    @JvmName("setCustomKeyOn")
    fun FirebaseCrashlytics.setCustomKey(key: String, value: Comparable<*>) =
        setCustomKey(this, key, value)

    fun recordException(crashlytics: FirebaseCrashlytics, e: Throwable) = crashlytics.recordException(e)

    /** Sends [e] as a non-fatal with [params] as custom keys. */
    open fun logNonFatal(e: Exception, params: Map<String, Any>) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        convertCustomKeys(params).forEach { (key, value) -> setCustomKey(crashlytics, key, value) }
        recordException(crashlytics, e)
    }
}
