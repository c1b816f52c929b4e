package com.google.firebase.messaging

import app.support2.CommonUtils

/**
 * The app's shared exception-log helper (callers across the app import it under this name):
 * writes the message followed by the exception to the error log under the given tag.
 */
object e_2 {
    @JvmStatic
    fun g(e: Throwable?, message: String, tag: String) {
        CommonUtils.logErrorMessage(tag, "$message$e")
    }
}
