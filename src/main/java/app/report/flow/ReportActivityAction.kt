/*
 * One callable that runs a single ReportActivity operation, chosen by a fixed id. The operations
 * are back navigation, pausing ads, the rhythm-tempo tab button, and coach-mark steps. Ids 4 and 5
 * both dismiss the coach mark, and any id from 8 up shows the fourth coach mark.
 */
package app.report.flow

import android.content.Intent
import tracking.AdPlacement
import analytics.AnalyticsHolder
import app.coachmark.CoachMarkSection
import app.firebase.UserInfoState
import report.UserTab
import coachmark.HeaderCoachMark
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity

class ReportActivityAction(
    private val actionId: Int,
    private val activity: ReportActivity
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }
            1 -> {
                // While isPaused is set, InterstitialAdListener skips showing loaded ads.
                // CalnoRoResetAction id 0 clears it.
                activity.isPaused = true
            }
            2 -> {
                // The checks run in order, so a failed analysis wins over demo mode, and demo mode
                // wins over the guest check. Only when none of them match is billing opened.
                if (activity.metadataViewModel.isAnalyticsFailed()) {
                    activity.sharedViewModel.onSwingAgain()
                } else if (activity.metadataViewModel.isDemoMode()) {
                    FirebaseAnalyticsAccessor.reportEventAiReportTempoTab()
                    activity.selectTab(UserTab.RHYTHM_TEMPO, true)
                } else if (UserInfoState.isGuest()) {
                    activity.sharedViewModel.onReloadReport()
                } else {
                    // The ad placement is stored in AnalyticsHolder before the billing screen
                    // launches through shareLauncher.
                    AnalyticsHolder.trackerSettings = AdPlacement.AI_REPORT_RHYTHMTMPTAB
                    val intent = Intent(activity, BillingClientActivity::class.java)
                    activity.shareLauncher.launch(intent)
                }
            }
            3 -> {
                activity.coachViewModel.setHeaderCoachMarkPage(HeaderCoachMark.LAST)
            }
            4 -> {
                activity.dismissCoachMark()
            }
            5 -> {
                activity.dismissCoachMark()
            }
            6 -> {
                activity.coachViewModel.showCoachMarkSection(CoachMarkSection.FULL_SWING)
            }
            7 -> {
                activity.showLastCoachMark()
            }
            else -> {
                activity.showFourthCoachMark()
            }
        }
    }
}
