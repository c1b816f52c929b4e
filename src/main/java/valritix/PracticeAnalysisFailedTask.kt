package valritix

import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixViewModel
import model.PracticeFailState
import state.RecordState

/**
 * Stops recording, reports the failure, then marks analysis done before the fail state is handled.
 */
class PracticeAnalysisFailedTask(
    private val viewModel: ValriTixViewModel,
    private val state: PracticeFailState,
) {
    suspend fun run() {
        viewModel.stopRecording()
        val currentPractice = viewModel.currentPracticeName()
        FirebaseAnalyticsAccessor.reportEventPracticeSwingAnalyzeFail(currentPractice)
        // Analysis done is set before the fail state is handled, so the handler sees the finished
        // state.
        viewModel.updateRecordState(RecordState.ANALYSIS_DONE)
        viewModel.handleFailState(state)
    }
}
