/*
 * Reports failed HTTP responses to Crashlytics as a non-fatal exception, with request URL, timing,
 * code, message, a pseudo id from settings and the current uid attached.
 */
package app.network

import app.crashlytics.CrashlyticsHelper
import app.time.DateFormatter
import app.firebase.UserInfoState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import okhttp3.Response
import java.util.Date

/*
* 네트워크 통신시 요청된 URI, 응답 시간, 에러 코드, 응답 메시지
* request time
* */
object ResponseLogger : CrashlyticsHelper() {
    fun logResponse(response: Response) {
        // Codes 200 to 299 skip reporting; a 404 or 500 sets the keys below and records one
        // report.
        if (!response.isSuccessful) {
            val crashlytics = FirebaseCrashlytics.getInstance()

            // A missing or non-string pseudo id is stored as an empty string.
            setCustomKey(crashlytics, "user_pseudo_id", ZenleVikApp.AppHelper.getAllSettings().get("user_pseudo_id") as? String ?: "")
            setCustomKey(crashlytics, "request_url", response.request.url.toString())
            setCustomKey(crashlytics, "request_time", DateFormatter.formatDateTime(Date(response.sentRequestAtMillis)))
            setCustomKey(crashlytics, "response_code", response.code)
            setCustomKey(crashlytics, "response_time", DateFormatter.formatDateTime(Date(response.receivedResponseAtMillis)))
            setCustomKey(crashlytics, "response_message", response.message)

            crashlytics.setUserId(UserInfoState.uid)
            crashlytics.recordException(Exception("Network Response Log"))
        }
    }
}
