/*
 * Logs an exception under the given function name and, unless it is a coroutine timeout, passes it
 * to Firebase Crashlytics. The report is tagged with the function name, the stored user pseudo id
 * and the current uid.
 */
package app.notification

import app.crashlytics.CrashlyticsHelper
import app.firebase.UserInfoState
import app.support2.CommonUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.TimeoutCancellationException
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

object CrashReporter : CrashlyticsHelper() {

    fun recordError(functionName: String, e: Exception) {
        CommonUtils.logErrorMessage("TAG_DEBUG", "$functionName has Exception : $e")
        // Timeout cancellations are written to the local log only and never reach Crashlytics.
        if (e is TimeoutCancellationException) {
            return
        }
        val customKeys = mutableMapOf<String, Any>("function_name" to functionName)
        val crashlytics = FirebaseCrashlytics.getInstance()
        for ((key, value) in convertCustomKeys(customKeys)) {
            setCustomKey(crashlytics, key, value)
        }
        val pseudoId = ZenleVikApp.AppHelper.getAllSettings()["user_pseudo_id"] as? String
        // A pseudo id that is missing or not a String is sent as an empty string, so the key still
        // gets a value.
        setCustomKey(crashlytics, "user_pseudo_id", pseudoId ?: "")
        crashlytics.setUserId(UserInfoState.uid)
        recordException(crashlytics, e)
    }
}
