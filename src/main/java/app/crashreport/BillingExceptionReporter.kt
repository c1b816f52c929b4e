/*
 * Reports billing failures to Crashlytics with custom keys attached. Each of the three report
 * methods logs in debug builds, builds an ordered key map with the message under "reason", and
 * substitutes a placeholder exception named after its category when none is passed. It then hands
 * off to recordExceptionWithKeys, which sets the keys, the pseudo ID and the user ID before
 * recording.
 */
package app.crashreport

import app.crashlytics.CrashlyticsHelper
import app.firebase.UserInfoState
import app.support2.CommonUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kr.co.jaltabex.zenlevik.util.BuildFlags
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

class BillingExceptionReporter : CrashlyticsHelper() {
    /**
     * responseCode defaults to -5, so a store report made without a code still carries a
     * response_code key.
     */
    fun reportBillingStoreException(
        exception: Exception? = null,
        responseCode: Int = -5,
        message: String,
    ) {
        if (BuildFlags.debugEnabled) CommonUtils.logErrorMessage("TAG_DEBUG", "reportBillingStoreException : $exception, message : $message")

        // linkedMapOf keeps insertion order, so response_code is set before reason.
        val customKeys = linkedMapOf<String, Any>().apply {
            put("response_code", responseCode)
            put("reason", message)
        }

        // A null exception becomes a plain Exception whose message names the store category, so
        // such reports can still be told apart from client and server ones.
        recordExceptionWithKeys(
            exception ?: Exception("BillingStoreException"),
            customKeys,
        )
    }

    fun reportBillingClientException(
        message: String,
        exception: Exception? = null,
    ) {
        if (BuildFlags.debugEnabled) CommonUtils.logErrorMessage("TAG_DEBUG", "reportBillingClientException : $exception, message : $message")
        val customKeys = linkedMapOf<String, Any>().apply {
            put("reason", message)
        }

        recordExceptionWithKeys(
            exception ?: Exception("BillingClientException"),
            customKeys,
        )
    }

    fun reportBillingServerException(
        message: String,
        exception: Exception? = null,
    ) {
        if (BuildFlags.debugEnabled) CommonUtils.logErrorMessage("TAG_DEBUG", "reportBillingServerException : $exception, message : $message")

        val customKeys = linkedMapOf<String, Any>().apply {
            put("reason", message)
        }

        recordExceptionWithKeys(
            exception ?: Exception("BillingServerException"),
            customKeys,
        )
    }

    /**
     * Keys are set before recordException so they are attached to this report; user_pseudo_id
     * comes from app settings and is sent as an empty string when it is missing or not a String.
     */
    fun recordExceptionWithKeys(exception: Exception, customKeys: LinkedHashMap<String, Any>) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        convertCustomKeys(customKeys).forEach { (key, value) ->
            setCustomKey(crashlytics, key, value)
        }
        val userPseudoId = ZenleVikApp.AppHelper.getAllSettings()["user_pseudo_id"] as? String
        setCustomKey(crashlytics, "user_pseudo_id", userPseudoId ?: "")
        crashlytics.setUserId(UserInfoState.uid)
        recordException(crashlytics, exception)
    }
}
