/*
 * Refreshes the current user's token through FirebaseAuthManager and, if a token results, reloads
 * the activity's page with it. A failure in either step is logged and ends the call.
 */
package monthlyreport

import com.google.firebase.messaging.CommonHelpers
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.view.coach.report.monthly_report.MonthlyReportActivity

private suspend fun MonthlyReportActivity.tokenRefreshCoroutine() {
    try {
        FirebaseAuthManager.initCurrentUserToken()
    } catch (e: Exception) {
        CommonHelpers.logDebug("refreshTokenAndReloadWebView error : ", e.message, "TAG_DEBUG")
        return
    }
    try {
        // No reload happens when the refreshed token is null.
        FirebaseAuthManager.currentUserToken?.let {
            loadUrlWithToken(it)
        }
    } catch (e: Exception) {
        CommonHelpers.logDebug("refreshTokenAndReloadWebView error : ", e.message, "TAG_DEBUG")
        return
    }
}
