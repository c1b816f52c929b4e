/*
 * One callable that runs a single ReportActivity operation, chosen by a fixed id. The operations
 * are the full-swing tab button, coach-mark steps, resetting the coach-mark status, and going to
 * login. Ids 6 and above all dismiss the coach mark.
 */
package app.report.flow

import android.content.Intent
import report.UserTab
import coachmark.NoteCoachMarkStep
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import kr.co.jaltabex.zenlevik.view.login.LoginActivity

class ReportNavigationAction(
    private val actionId: Int,
    private val activity: ReportActivity
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> {
                // A failed analysis turns the tab press into a new swing request instead of
                // switching tabs.
                if (activity.metadataViewModel.isAnalyticsFailed()) {
                    activity.sharedViewModel.onSwingAgain()
                } else {
                    FirebaseAnalyticsAccessor.reportEventAiReportFullSwingTab()
                    activity.selectTab(UserTab.FULL_SWING, true)
                }
            }
            1 -> {
                activity.showFourthCoachMark()
            }
            2 -> {
                activity.coachViewModel.setOthersCoachMark(NoteCoachMarkStep.SECOND)
            }
            3 -> {
                activity.showFifthCoachMark()
            }
            4 -> {
                activity.initCoachMarkStatus()
            }
            5 -> {
                // Login is started first, and then a back press is dispatched to the report. The
                // outcome of that back press depends on the callbacks registered with the
                // dispatcher.
                activity.startActivity(Intent(activity, LoginActivity::class.java))
                activity.onBackPressedDispatcher.onBackPressed()
            }
            6 -> {
                activity.dismissCoachMark()
            }
            else -> {
                activity.dismissCoachMark()
            }
        }
    }
}
