/*
 * Records any caught exception to Crashlytics, tagged with the calling function's name and the
 * exception message. A null message is sent as an empty string. The pseudo ID and user ID are set
 * alongside these keys before the report is recorded.
 */
package app.crashreport

import app.crashlytics.CrashlyticsHelper
import app.firebase.UserInfoState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

class GeneralExceptionReporter : CrashlyticsHelper() {
    fun reportFunctionException(
        functionName: String,
        exception: Exception,
    ) {
        val customKeys = mutableMapOf<String, Any>().apply {
            put("exception_message", exception.message ?: "")
            put("function_name", functionName)
        }

        val crashlytics = FirebaseCrashlytics.getInstance()
        convertCustomKeys(customKeys).forEach { (key, value) ->
            setCustomKey(crashlytics, key, value)
        }
        // A missing or non-String pseudo ID is sent as an empty string.
        val userPseudoId = ZenleVikApp.AppHelper.getAllSettings()["user_pseudo_id"] as? String
        setCustomKey(crashlytics, "user_pseudo_id", userPseudoId ?: "")
        crashlytics.setUserId(UserInfoState.uid)
        recordException(crashlytics, exception)
    }
}
