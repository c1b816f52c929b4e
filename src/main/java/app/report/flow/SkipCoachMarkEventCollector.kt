package app.report.flow

import analytics.AnalyticsStatus
import app.coachmark.CoachMarkSection
import app.coachmark.CoachMarkViewModel
import report.UserTab
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity

/**
 * SkipCoachMarkPressed 이벤트를 구독하여 코치마크 건너뛰기를 처리한다.
 *
 * ### 처리 로직
 * 1. HEADER 구간 건너뛰기 시 탭 레이아웃 스크롤 이동
 * 2. 코치마크 완료 여부 저장
 * 3. 가이드 그룹 완료 이벤트 리포트
 * 4. 처리 중 상태 해제 + 탭 전환
 * 5. 탭 업데이트 예약
 */
internal class SkipCoachMarkEventCollector(
    private val activity: ReportActivity
) {
    /**
     * SkipCoachMarkPressed 이벤트 구독을 시작한다.
     */
    suspend fun collect() {
        // Suspends until cancelled; every event on currentCoachMarkEvents is handled as a skip.
        activity.coachViewModel.currentCoachMarkEvents
            .collect(SkipCoachMarkEmitter(activity))
    }

    /**
     * SkipCoachMarkPressed 이벤트를 처리하여 코치마크 건너뛰기 로직을 수행한다.
     */
    private class SkipCoachMarkEmitter(
        private val activity: ReportActivity,
    ) : FlowCollector<CoachMarkViewModel.CoachMarkEvent> {
        override suspend fun emit(value: CoachMarkViewModel.CoachMarkEvent) {
            // Any event other than SkipCoachMarkPressed throws ClassCastException and ends
            // collection.
            val section = (value as CoachMarkViewModel.CoachMarkEvent.SkipCoachMarkPressed).type

            // 1. 건너뛴 코치마크가 HEADER이면 탭 레이아웃을 스크롤 이동
            if (section == CoachMarkSection.HEADER) {
                // Only HEADER scrolls the tab strip; the flag is true when the current tab is
                // POSTURE_ANALYSIS.
                activity.binding.tabLayout.scrollToTab(
                    activity.getCoachMarkScrollX(activity.currentTab),
                    activity.currentTab == UserTab.POSTURE_ANALYSIS
                )
            }

            // 2. 코치마크 완료 여부 저장
            ZenleVikApp.AppHelper.saveSettings(
                mapOf(section.key to true)
            )

            // 3. 가이드 그룹 완료 이벤트 리포트
            FirebaseAnalyticsAccessor.reportAiReportGuideGroupComplete(
                section.analyticsName
            )

            // 4. 처리 중 상태 해제
            activity.coachViewModel.processingFlow.value = false

            // 5. 탭 전환
            activity.coachViewModel.onUserTabSelected(
                activity.currentTab,
                activity.metadataViewModel.analyticsStatus
                == AnalyticsStatus.ANALYTICS_STATUS_NORMAL
            )

            // 6. 탭 업데이트 예약
            activity.postScrollTask()
        }
    }
}
