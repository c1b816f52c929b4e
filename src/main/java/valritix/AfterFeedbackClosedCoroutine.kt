package valritix

import app.practice.model.PracticeWorkFlowStatus
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixViewModel

/**
 * Recording is stopped before feedback handling and the workflow update; a null status becomes
 * NONE.
 */
suspend fun afterFeedbackClosed(viewModel: ValriTixViewModel, status: PracticeWorkFlowStatus?) {
    viewModel.stopRecording()
    viewModel.onFeedbackClosed(status)
    viewModel.updateWorkFlowStatus(status ?: PracticeWorkFlowStatus.NONE)
}
