package app.lanmezo.listener.internal

import android.content.Intent
import analytics.AnalyticsHolder
import app.firebase.UserInfoState
import app.view2.makeGone
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.common.ads.zenlevik.DefaultInterstitialView
import tracking.AdPlacement

// The case of app.lanmezo.listener.LanmeZoActionLambda (9: the report interstitial's advanced-plan
// button) that nothing in the app creates and whose paid-user target, ReportActivity.showReport,
// the source does not hold; it stands here, outside the build.
class LanmeZoActionLambdaInternals(
    private val type: Int,
    private val first: Any?,
    private val second: Any?
) : () -> Unit {
    override operator fun invoke() {
        when (type) {
            // The interstitial animator is cancelled and its listeners removed before nulling so
            // no late callback fires.
            else -> {
                (second as DefaultInterstitialView).makeGone()
                val activity = first as ReportActivity
                activity.interstitialAnimator?.cancel()
                activity.interstitialAnimator?.removeAllListeners()
                activity.interstitialAnimator = null
                // Paid users go straight to the report; others go to billing, tagged with the
                // interstitial placement.
                if (UserInfoState.isPaidUser()) {
                    ReportActivity.showReport(activity)
                } else {
                    AnalyticsHolder.trackerSettings = AdPlacement.ADMOB_AIREPORT_MEPRO_INTERSTITIAL
                    val intent = Intent(activity, BillingClientActivity::class.java)
                    activity.billingLauncher.launch(intent)
                }
            }

        }
    }
}
