package com.google.firebase.appcheck.internal

import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

/**
 * The app's shared message and report helpers, under the name its callers use (the package is the
 * app's own here, not firebase-appcheck's).
 */
object a_2 {
    /** The message followed by the value, e.g. "... Received: " + tag. */
    @JvmStatic
    fun g(value: Any?, message: String): String = message + value

    @JvmStatic
    fun e(value: Int, message: String): String = message + value

    /** Reports the exception with one custom key. */
    @JvmStatic
    fun k(key: String, value: Any?, accessor: FirebaseCrashlyticsAccessor, e: Exception) =
        accessor.reportWithException(e, mapOf(key to value))

    /** Appends the four parts in order. */
    @JvmStatic
    fun l(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
        builder.append(first).append(second).append(third).append(fourth)
    }
}
