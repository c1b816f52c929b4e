package com.google.firebase.messaging

import app.support2.CommonUtils

/**
 * The app's shared small helpers: a debug log of a message and a value, linear interpolation and a
 * string builder seeded with text.
 */
object CommonHelpers {
    /** Logs [message] followed by [value] under [tag]. */
    @JvmStatic
    fun logDebug(message: String, value: Any?, tag: String) {
        CommonUtils.logMessage(tag, "$message$value")
    }

    /** Linear interpolation: [start] + ([end] - [from]) * [fraction], callers pass from == start. */
    @JvmStatic
    fun lerp(end: Float, from: Float, fraction: Float, start: Float): Float = (end - from) * fraction + start

    @JvmStatic
    fun builderOf(text: String): StringBuilder = StringBuilder(text)
}
