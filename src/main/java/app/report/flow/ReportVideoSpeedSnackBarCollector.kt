package app.report.flow

import app.lanmezo.listener.LanmeZoActionLambda
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity

/**
 * ShowReportVideoSpeedSnackBar 이벤트를 구독하여 배속 안내 스낵바를 표시한다.
 *
 * ### 처리 로직
 * 1. 안내 텍스트 설정
 * 2. 보조 텍스트와 클릭 액션 등록
 * 3. 스낵바 표시
 */
internal class ReportVideoSpeedSnackBarCollector(
    private val activity: ReportActivity,
) {
    /**
     * ShowReportVideoSpeedSnackBar 이벤트 구독을 시작한다.
     */
    suspend fun collect() {
        activity.sharedViewModel.feedbackFlow
            .collect(SpeedSnackBarEmitter(activity))
    }

    /**
     * ShowReportVideoSpeedSnackBar 이벤트를 처리하여 배속 안내 스낵바를 표시한다.
     */
    private class SpeedSnackBarEmitter(
        private val activity: ReportActivity,
    ) : FlowCollector<ReportViewModel.ReportEvent> {
        override suspend fun emit(value: ReportViewModel.ReportEvent) {
            // The cast throws ClassCastException for any other event on feedbackFlow, which
            // cancels this collector.
            val event = value as ReportViewModel.ReportEvent.ShowReportVideoSpeedSnackBar

            // The binding's single snackBar is reused, so its text and action are overwritten on
            // every event.
            activity.binding.run {
                // 1. 안내 텍스트 설정
                snackBar.setText(R.string.guide)

                // 2. 보조 텍스트 설정 + 클릭 액션 등록
                snackBar.setAction(
                    R.string.pro_setting_report_video_speed_item,
                    LanmeZoActionLambda(
                        10,
                        snackBar,
                        activity
                    )
                )

                // 3. 스낵바 표시
                snackBar.showWithAction()
            }
        }
    }
}
