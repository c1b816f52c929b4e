package app.report.flow

import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportProblemViewModel

/**
 * ViewModel의 executeInitProblemScoreWithRetry를 호출한다.
 */
internal class ExecuteInitProblemScoreContinuation(
    private val viewModel: ReportProblemViewModel
) {
    /**
     * executeInitProblemScoreWithRetry를 null, 0, 0 인자로 실행한다.
     */
    suspend fun run() {
        // Sends null and zeros as placeholder inputs; any retry behaviour lives in the callee.
        viewModel.executeInitProblemScoreWithRetry(
            swingMetadataId = null,
            duration = 0,
            analyzeResult = 0
        )
    }
}
