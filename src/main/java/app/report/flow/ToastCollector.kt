package app.report.flow

import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity

/**
 * ShowToast 이벤트를 구독하여 GFSnackBar로 메시지를 표시한다.
 */
internal class ToastCollector(
    private val activity: ReportActivity,
) {
    /**
     * ShowToast 이벤트 구독을 시작한다.
     */
    suspend fun collect() {
        // Suspends until cancelled; toasts share toastFlow with the ZalveNex navigation event.
        activity.sharedViewModel.toastFlow.filterIsInstance<ReportViewModel.ReportEvent.ShowToast>()
            .collect(ToastEmitter(activity))
    }

    /**
     * ShowToast 이벤트를 처리하여 GFSnackBar로 토스트 메시지를 표시한다.
     *
     * @param activity ReportActivity 인스턴스 (바인딩 접근용)
     */
    private class ToastEmitter(
        private val activity: ReportActivity,
    ) : FlowCollector<ReportViewModel.ReportEvent> {
        override suspend fun emit(value: ReportViewModel.ReportEvent) {
            // Any non-ShowToast value throws ClassCastException here and stops collection of
            // reportFlow.
            val event = value as ReportViewModel.ReportEvent.ShowToast

            activity.binding.run {
                // The text is set before show so the snack bar never appears with the previous
                // message.
                snackBar.setText(event.message)
                snackBar.show()
            }
        }
    }
}
