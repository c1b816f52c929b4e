package com.google.firebase.messaging

import app.support2.CommonUtils

/**
 * The app's shared small helpers (callers across the app import them under this name): a debug
 * log of a message and a value, linear interpolation and a string builder seeded with text.
 */
object b_2 {
    /** Logs [message] followed by [value] under [tag]. */
    @JvmStatic
    fun l(message: String, value: Any?, tag: String) {
        CommonUtils.logMessage(tag, "$message$value")
    }

    /** Linear interpolation: [start] + ([end] - [from]) * [fraction], callers pass from == start. */
    @JvmStatic
    fun d(end: Float, from: Float, fraction: Float, start: Float): Float = (end - from) * fraction + start

    @JvmStatic
    fun i(text: String): StringBuilder = StringBuilder(text)
}
