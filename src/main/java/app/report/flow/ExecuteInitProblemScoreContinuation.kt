package app.report.flow

import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportProblemViewModel

/**
 * ViewModel의 setCurrProblemScoreList(재시도 포함)를 호출한다.
 */
internal class ExecuteInitProblemScoreContinuation(
    private val viewModel: ReportProblemViewModel
) {
    /**
     * setCurrProblemScoreList를 null, 0, 0 인자로 실행한다.
     */
    suspend fun run() {
        // Sends null and zeros as placeholder inputs; any retry behaviour lives in the callee.
        viewModel.setCurrProblemScoreList(null, 0, 0)
    }
}
