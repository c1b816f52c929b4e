/*
 * Emits one GolfBallAnimationVisible event on the view model's mission flow, carrying the
 * visibility given at construction.
 */
package app.report.flow

/**
 * 골프공 애니메이션 가시성을 이벤트로 발행한다.
 */
class GolfBallAnimationVisibleJob(
    private val viewModel: ReportViewModel,
    private val isVisible: Boolean,
) {
    suspend operator fun invoke() {
        viewModel._missionFlow.emit(ReportViewModel.ReportEvent.GolfBallAnimationVisible(isVisible))
    }
}
