/*
 * Emits a ShowSwingStepProblem event on the view model's favorite flow for the step ID given at
 * construction.
 */
package app.report.flow

import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId

/**
 * 스윙 단계별 문제 이벤트를 발행한다.
 */
class SwingStepProblemJob(
    private val viewModel: ReportViewModel,
    private val stepId: GFEStepId,
) {
    suspend operator fun invoke() {
        viewModel._favoriteFlow.emit(ReportViewModel.ReportEvent.ShowSwingStepProblem(stepId))
    }
}
