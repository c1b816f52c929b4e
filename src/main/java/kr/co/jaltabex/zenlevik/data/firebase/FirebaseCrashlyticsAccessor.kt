/*
 * Reports exceptions and ad-hoc failures to Crashlytics with extra key-value context. Both public
 * entry points first pass through the debug check. That check logs the stack trace and parameters
 * locally and stops there, so nothing reaches Crashlytics while BuildFlags.debugEnabled is set.
 * Otherwise reportException attaches the converted parameters, a pseudo user id from app settings
 * and the current uid, then records the exception.
 */
package kr.co.jaltabex.zenlevik.data.firebase

import app.support2.CommonUtils
import app.firebase.UserInfoState

import app.crashlytics.CrashlyticsHelper

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.PrintWriter
import java.io.StringWriter
import java.util.concurrent.CancellationException

import kr.co.jaltabex.zenlevik.util.BuildFlags
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

object FirebaseCrashlyticsAccessor: CrashlyticsHelper() {
    const val PARAM_KEY_BILLING_ID = "billing_id"
    const val PARAM_KEY_UUID = "uuid"
    const val PARAM_KEY_WHEN = "when"
    const val PARAM_KEY_IS_RESTORE = "is_restore"
    const val PARAM_KEY_DELAY = "delay"
    const val PARAM_KEY_FILE_PATH = "file_path"
    const val PARAM_KEY_STATUS = "status"
    const val PARAM_KEY_FILE_EXIST = "file_exist"
    const val PARAM_KEY_REMOTE_CONFIG_STRING = "remote_config_string"
    const val PARAM_KEY_CONTEXT = "context"
    const val PARAM_KEY_REASON = "reason"
    const val PARAM_KEY_RESULT = "result"
    const val PARAM_KEY_TOPIC = "topic"
    const val PARAM_KEY_URL = "url"
    const val PARAM_KEY_GF_PRODUCT_ID = "gf_product_id"

    private const val PARAM_USER_PSEUDO_ID = "user_pseudo_id"

    /**
     * Returns true to tell callers the exception was handled by logging. The stack trace is
     * rendered to a string through a PrintWriter over a StringWriter, which is flushed before
     * reading.
     */
    private fun printLogIfDebugMode(e: Exception, params: Map<String, Any?>): Boolean {
        if (BuildFlags.debugEnabled) {
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            e.printStackTrace(pw)
            pw.flush()
            val errorMessage = sw.toString()
            
            CommonUtils.logErrorMessage("TAG_DEBUG", "error message: $errorMessage")
            params.forEach {
                CommonUtils.logErrorMessage("TAG_DEBUG", "params: (${it.key}, ${it.value})")
            }
            return true
        } else {
            return false
        }
    }

    private fun reportException(e: Exception, params: Map<String, Any?>) {
        val crashlytics = FirebaseCrashlytics.getInstance()

        val paramsType = params.convertCustomKeys()
        paramsType.forEach { (key, value) ->
            crashlytics.setCustomKey(key, value)
        }

        val context = ZenleVikApp.context
        // A missing or non-string setting gives null here, which is sent as an empty string below,
        // so the key is always set.
        val userId = ZenleVikApp.AppHelper.getAllSettings()[PARAM_USER_PSEUDO_ID] as? String
        // Typed as Comparable so the helper's setCustomKey is used instead of the SDK member
        crashlytics.setCustomKey(PARAM_USER_PSEUDO_ID, (userId ?: "") as Comparable<*>)
        crashlytics.setUserId(UserInfoState.uid)
        crashlytics.recordException(e)
    }

    fun reportWithException(
        exception: Exception,
        parameters: Map<String, Any?> = emptyMap()
    ) {
        if (printLogIfDebugMode(exception, parameters)) return

        // Cancellations are only logged locally and are never recorded in Crashlytics.
        if (exception is CancellationException) {
            CommonUtils.logErrorMessage("TAG_DEBUG", "Job CancellationException is $exception")
        } else {
            reportException(exception, parameters)
        }
    }

    fun reportWithMessage(
        where: String,
        cause: String,
        params: Map<String, Any?> = emptyMap()
    ) {
        // The where and cause strings become the message of a new exception, so the recorded stack
        // trace starts in this method rather than at the caller's failure.
        val e = Exception("Where:$where, Cause: $cause")

        if (printLogIfDebugMode(e, params)) return
        reportException(e, params)
    }
}
