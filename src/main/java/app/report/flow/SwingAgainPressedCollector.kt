package app.report.flow

import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.filterIsInstance
import app.firebase.UserInfoState
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity

/**
 * SwingAgainPressed 이벤트를 구독하여 다시 스윙 동작을 처리한다.
 *
 * ### 처리 로직
 * - 비회원(게스트): 로그인 유도 다이얼로그 표시
 * - 회원: launchSwingNavigation 호출
 */
internal class SwingAgainPressedCollector(
    private val activity: ReportActivity,
) {
    /**
     * SwingAgainPressed 이벤트 구독을 시작한다.
     */
    suspend fun collect() {
        merge(activity.sharedViewModel.postureFlow, activity.sharedViewModel.swingTipFlow).filterIsInstance<ReportViewModel.ReportEvent.SwingAgainPressed>()
            .collect(SwingAgainEmitter(activity))
    }

    /**
     * SwingAgainPressed 이벤트를 처리하여 다시 스윙 로직을 수행한다.
     */
    private class SwingAgainEmitter(
        private val activity: ReportActivity,
    ) : FlowCollector<ReportViewModel.ReportEvent> {
        override suspend fun emit(value: ReportViewModel.ReportEvent) {
            // This when only forces the cast; any other event type throws ClassCastException and
            // stops collection.
            when ((value as ReportViewModel.ReportEvent.SwingAgainPressed)) {
                else -> {
                } // ReportEvent.SwingAgainPressed
            }
            when {
                // Guests get the login dialog and never reach launchSwingNavigation.
                UserInfoState.isGuest() -> activity.showFragmentDialog()
                else -> {
                    // 스윙 다시하기 클릭 시작
                    activity.launchSwingNavigation()
                }
            }
        }
    }
}
