/*
 * Records a handled exception to Crashlytics. It first writes it to the local error log, then
 * attaches the caller's function name, the user pseudo id from app settings and the user id before
 * recording it.
 */
package app.firebase

import app.crashlytics.CrashlyticsHelper
import app.support2.CommonUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.TimeoutCancellationException
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

object CrashReporter : CrashlyticsHelper() {

    fun logException(functionName: String?, exception: Exception) {
        CommonUtils.logErrorMessage("TAG_DEBUG", "$functionName has Exception : $exception")

        // Coroutine timeouts stop here: they appear in the local log but never reach Crashlytics.
        if (exception is TimeoutCancellationException) return

        // A null function name is stored as an empty string, so the key is always set.
        val customKeys = mutableMapOf<String, String>(
            "function_name" to (functionName ?: "")
        )

        val crashlytics = FirebaseCrashlytics.getInstance()
        convertCustomKeys(customKeys).forEach { (k, v) -> setCustomKey(crashlytics, k, v) }
        setCustomKey(
            crashlytics, "user_pseudo_id", ZenleVikApp.AppHelper.getAllSettings()["user_pseudo_id"] as? String ?: ""
        )
        crashlytics.setUserId(UserInfoState.uid)

        recordException(crashlytics, exception)
    }
}
