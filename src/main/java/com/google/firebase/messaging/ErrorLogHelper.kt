package com.google.firebase.messaging

import app.support2.CommonUtils

/**
 * The app's shared exception-log helper: writes the message followed by the exception to the error
 * log under the given tag.
 */
object ErrorLogHelper {
    @JvmStatic
    fun logError(e: Throwable?, message: String, tag: String) {
        CommonUtils.logErrorMessage(tag, "$message$e")
    }
}
