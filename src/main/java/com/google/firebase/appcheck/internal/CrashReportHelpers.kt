package com.google.firebase.appcheck.internal

import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

/**
 * The app's shared report helpers: reports an exception to Crashlytics with one key/value
 * parameter, and joins a message and a value.
 */
object CrashReportHelpers {
    @JvmStatic
    fun reportNonFatal(key: String, value: Any?, accessor: FirebaseCrashlyticsAccessor, e: Exception) {
        accessor.reportWithException(e, mapOf(key to value))
    }

    @JvmStatic
    fun concat(value: Any?, message: String): String = "$message$value"

    @JvmStatic
    fun concat(value: Int, message: String): String = "$message$value"

    /** Appends the four parts in order. */
    @JvmStatic
    fun appendAll(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
        builder.append(first).append(second).append(third).append(fourth)
    }
}
