/*
 * Listens to the coach view model's full-swing activity events and shows the matching full-swing
 * coach mark on the report screen.
 */
package app.report.flow

import app.coachmark.CoachMarkViewModel
import coachmark.FullSwingCoachMarkType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity

/**
 * 전체 스윙 코치마크 표시 이벤트를 처리한다.
 */
class FullSwingCoachMarkCollector(private val activity: ReportActivity) {
    suspend operator fun invoke() {
        activity.coachViewModel.fullSwingActivityEvents.flow.filterIsInstance<CoachMarkViewModel.CoachMarkEvent.ShowFullSwingCoachMark>().collect(FullSwingCoachMarkEmitter(activity))
    }

    /**
     * 전체 스윙 코치마크 타입에 따라 코치마크를 표시한다.
     */
    class FullSwingCoachMarkEmitter(
        private val activity: ReportActivity,
    ) : FlowCollector<CoachMarkViewModel.CoachMarkEvent.ShowFullSwingCoachMark> {
        override suspend fun emit(value: CoachMarkViewModel.CoachMarkEvent.ShowFullSwingCoachMark) {
            // Types whose isFullSwingTypeAvailable is false are dropped here, so neither coach
            // mark is shown for them.
            if (!value.type.isFullSwingTypeAvailable) return
            when (value.type) {
                // SECOND gets its own coach mark, and every other available type falls through to
                // the last one.
                FullSwingCoachMarkType.SECOND -> activity.showSecondCoachMark()
                else -> activity.showLastCoachMark()
            }
        }
    }
}
