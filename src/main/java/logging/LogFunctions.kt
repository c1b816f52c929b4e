package logging

import app.support2.CommonUtils

/** Top-level forms of the app's debug log calls; they go through CommonUtils' logger. */
fun logMessage(tag: String, message: String) = CommonUtils.logMessage(tag, message)

fun logErrorMessage(tag: String, message: String?) = CommonUtils.logErrorMessage(tag, message)

fun logDebug(tag: String, message: String) = CommonUtils.logMessage(tag, message)

fun debugLog(tag: String, message: String) = CommonUtils.logMessage(tag, message)

fun logError(tag: String, message: String?) = CommonUtils.logErrorMessage(tag, message)
