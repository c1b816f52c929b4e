package com.google.firebase.appcheck.internal

import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

/** Report helpers of the app's use cases and migrations, under the name their callers use. */
object StringBuilderHelper {
    /** Reports the exception with one custom key, as [a_2.k] does. */
    @JvmStatic
    fun logNonFatal(key: String, value: Any?, accessor: FirebaseCrashlyticsAccessor, e: Exception) = a_2.k(key, value, accessor, e)
}
