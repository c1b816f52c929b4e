package app.report.flow

/**
 * 기능 비활성 상태를 알리는 토스트 이벤트를 발행한다.
 */
class FeatureDisableToastJob(private val viewModel: ReportEventViewModel) {
    suspend operator fun invoke() {
        // Carries no data; the Unit payload only signals that the toast should appear.
        viewModel.problemState.emit(ReportEventViewModel.ReportEvent.ShowIsFeatureDisableToast(Unit))
    }
}
