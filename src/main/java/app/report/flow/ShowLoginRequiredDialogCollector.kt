package app.report.flow

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity

/**
 * ShowLoginRequiredDialog 이벤트를 구독하여 로그인 유도 다이얼로그를 표시하는 Collector.
 */
internal class ShowLoginRequiredDialogCollector(
    private val activity: ReportActivity
) {
    /**
     * ShowLoginRequiredDialog 이벤트 구독을 시작한다.
     */
    suspend fun collect() {
        // Never completes on its own; it suspends until the calling coroutine is cancelled, so it
        // should run in its own launched job.
        activity.sharedViewModel.shareFlow
            .collect(LoginDialogCollector(activity))
    }

    /**
     * ShowLoginRequiredDialog 이벤트를 처리하여 로그인 유도 다이얼로그를 표시한다.
     */
    private class LoginDialogCollector(
        private val activity: ReportActivity,
    ) : FlowCollector<ReportViewModel.ReportEvent> {
        override suspend fun emit(value: ReportViewModel.ReportEvent) {
            // Unchecked cast: any other event type on shareFlow throws ClassCastException and ends
            // the collection.
            val event = value as ReportViewModel.ReportEvent.ShowLoginRequiredDialog
            activity.showFragmentDialog()
        }
    }
}
