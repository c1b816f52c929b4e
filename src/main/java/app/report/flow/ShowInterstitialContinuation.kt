/*
 * Wraps the suspending default-interstitial call. invokeSuspend ignores its argument and returns
 * whatever that call returns.
 */
package app.report.flow

import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity

class ShowInterstitialContinuation(
    private val activity: ReportActivity
) {
    suspend fun invokeSuspend(result: Any?): Any? {
        return activity.showDefaultInterstitialWithAnimation()
    }
}
