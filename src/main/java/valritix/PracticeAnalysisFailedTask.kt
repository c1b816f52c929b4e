package valritix

import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixViewModel
import app.practice.model.PracticeAnalysisResult as PracticeFailState
import status.PracticeRecordStatus as RecordState

/**
 * Stops recording, reports the failure, then marks analysis done before the fail state is handled.
 */
class PracticeAnalysisFailedTask(
    private val viewModel: ValriTixViewModel,
    private val state: PracticeFailState,
) {
    suspend fun run() {
        viewModel.stopRecording()
        val currentPractice = viewModel.getPracticeType()
        FirebaseAnalyticsAccessor.reportEventPracticeSwingAnalyzeFail(currentPractice)
        // Analysis done is set before the fail result, so its collector sees the finished state.
        viewModel.setStatus(RecordState.ANALYSIS_DONE)
        viewModel.setAnalysisResult(state)
    }
}
