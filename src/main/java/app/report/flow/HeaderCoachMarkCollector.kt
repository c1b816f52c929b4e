package app.report.flow

import app.coachmark.CoachMarkViewModel
import coachmark.HeaderCoachMark as ReportHeaderCoachMark
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity

/**
 * 헤더 코치마크 표시 이벤트를 처리한다.
 */
class HeaderCoachMarkCollector(private val activity: ReportActivity) {
    suspend operator fun invoke() {
        activity.coachViewModel.headerActivityEvents.flow.filterIsInstance<CoachMarkViewModel.CoachMarkEvent.ShowHeaderCoachMark>().collect(HeaderCoachMarkEmitter(activity))
    }

    /**
     * 헤더 코치마크 타입에 따라 단계별 코치마크를 표시한다.
     */
    class HeaderCoachMarkEmitter(
        private val activity: ReportActivity,
    ) : FlowCollector<CoachMarkViewModel.CoachMarkEvent.ShowHeaderCoachMark> {
        override suspend fun emit(value: CoachMarkViewModel.CoachMarkEvent.ShowHeaderCoachMark) {
            // The pages the report screen does not show (first, second, last) are the header
            // fragment's to show.
            if (!value.reportHeaderCoachMark.isShowableCoachMark) {
                activity.coachViewModel.setHeaderCoachMarkPageInFragment(value.reportHeaderCoachMark)
                return
            }
            when (value.reportHeaderCoachMark) {
                ReportHeaderCoachMark.THIRD -> activity.showThirdCoachMark()
                // Only the THIRD and FIFTH steps are handled here; other showable steps are
                // ignored.
                ReportHeaderCoachMark.FIFTH -> activity.showFifthCoachMark()
                else -> Unit
            }
        }
    }
}
