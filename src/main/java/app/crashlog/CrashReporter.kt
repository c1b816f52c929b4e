/*
 * Records a non-fatal exception in Crashlytics after setting the converted params as custom keys,
 * a user_pseudo_id from the app settings and the current uid as user id, so the report carries
 * them.
 */
package app.crashlog

import android.content.Context
import app.firebase.UserInfoState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.crashlytics.CrashlyticsHelper
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

class CrashReporter : CrashlyticsHelper() {
    override fun logNonFatal(e: Exception, params: Map<String, Any>) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        val converted = convertCustomKeys(params)
        converted.entries.forEach { setCustomKey(crashlytics, it.key as String, it.value as Comparable<*>) }
        val ctx: Context = ZenleVikApp.context
        // A missing or non-String value is sent as an empty string.
        setCustomKey(crashlytics, "user_pseudo_id", ZenleVikApp.AppHelper.getAllSettings()["user_pseudo_id"] as? String ?: "")
        crashlytics.setUserId(UserInfoState.uid)
        crashlytics.recordException(e)
    }
}
