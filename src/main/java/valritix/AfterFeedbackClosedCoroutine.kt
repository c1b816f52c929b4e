package valritix

import app.practice.model.PracticeWorkFlowStatus
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixViewModel

/**
 * Recording is stopped before the workflow status is set and stored; a null status becomes NONE.
 */
suspend fun afterFeedbackClosed(viewModel: ValriTixViewModel, status: PracticeWorkFlowStatus?) {
    viewModel.stopRecording()
    viewModel.setWorkFlowStatus(status ?: PracticeWorkFlowStatus.NONE)
    viewModel.updatePracticeStatus(status ?: PracticeWorkFlowStatus.NONE)
}
