package app.report.flow

/**
 * 박자 데이터 영역 가시성을 이벤트로 발행한다.
 */
class IxraToDataVisibleJob(
    private val viewModel: ReportViewModel,
    private val isVisible: Boolean,
) {
    suspend operator fun invoke() {
        // The flag from construction becomes the event payload; true shows the tempo data and
        // false hides it.
        viewModel._backFlow.emit(ReportViewModel.ReportEvent.ShowIxraToData(isVisible))
    }
}
