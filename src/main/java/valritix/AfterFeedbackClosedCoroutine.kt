package valritix

import app.practice.model.PracticeWorkFlowStatus
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixViewModel

/**
 * Recording is stopped, the practice's status and score are stored, then the workflow status is set (a finished
 * practice opens its report, which reads them); a null status becomes NONE.
 */
suspend fun afterFeedbackClosed(viewModel: ValriTixViewModel, status: PracticeWorkFlowStatus?) {
    viewModel.stopRecording()
    viewModel.updatePracticeStatus(status ?: PracticeWorkFlowStatus.NONE)
    viewModel.setWorkFlowStatus(status ?: PracticeWorkFlowStatus.NONE)
}
