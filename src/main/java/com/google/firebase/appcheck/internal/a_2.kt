package com.google.firebase.appcheck.internal

import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

/**
 * The app's shared report helpers (callers across the app import them under this name): reports
 * an exception to Crashlytics with one key/value parameter, and joins a message and a value.
 */
object a_2 {
    @JvmStatic
    fun k(key: String, value: Any?, accessor: FirebaseCrashlyticsAccessor, e: Exception) {
        accessor.reportWithException(e, mapOf(key to value))
    }

    @JvmStatic
    fun g(value: Any?, message: String): String = "$message$value"

    @JvmStatic
    fun e(value: Int, message: String): String = "$message$value"

    /** Appends the four parts in order. */
    @JvmStatic
    fun l(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
        builder.append(first).append(second).append(third).append(fourth)
    }
}
