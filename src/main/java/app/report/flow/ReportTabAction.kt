/*
 * One callable that runs a single ReportActivity operation, chosen by a fixed id. The operations
 * are the posture-analysis tab button, header and note coach-mark steps, and emitting the
 * full-swing fragment event. Ids 1 and 3 both set the header coach mark to its last page. Any id
 * from 6 up sets it to the second page.
 */
package app.report.flow

import androidx.lifecycle.viewModelScope
import app.coachmark.FullSwingFragmentEmitter
import report.UserTab
import coachmark.NoteCoachMarkStep
import coachmark.HeaderCoachMark
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity

class ReportTabAction(
    private val actionId: Int,
    private val activity: ReportActivity
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> {
                // As on the other tab buttons, a failed analysis triggers a new swing instead of a
                // tab change.
                if (activity.metadataViewModel.isAnalyticsFailed()) {
                    activity.sharedViewModel.onSwingAgain()
                } else {
                    FirebaseAnalyticsAccessor.reportEventAiReportRepresentAnalyticsTab()
                    activity.selectTab(UserTab.POSTURE_ANALYSIS, true)
                }
            }
            1 -> {
                activity.coachViewModel.setHeaderCoachMarkPage(HeaderCoachMark.LAST)
            }
            2 -> {
                activity.coachViewModel.setOthersCoachMark(NoteCoachMarkStep.LAST)
            }
            3 -> {
                activity.coachViewModel.setHeaderCoachMarkPage(HeaderCoachMark.LAST)
            }
            4 -> {
                activity.showSecondCoachMark()
            }
            5 -> {
                val vm = activity.coachViewModel
                // The emit suspends, so it runs in the coach view model's scope
                // rather than the caller's.
                vm.viewModelScope.launch {
                    FullSwingFragmentEmitter(vm).emit()
                }
            }
            else -> {
                activity.coachViewModel.setHeaderCoachMarkPage(HeaderCoachMark.SECOND)
            }
        }
    }
}
