package valritix

import app.practice.model.PracticeWorkFlowStatus
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixViewModel

/**
 * 교정형 취소 처리. 취소 처리 후 작업 상태를 갱신한다.
 */
suspend fun cancelPostureCoroutine(
    viewModel: ValriTixViewModel,
    status: PracticeWorkFlowStatus,
) {
    // The cancel call runs first, then the status update with the same status.
    viewModel.setWorkFlowStatus(status)
    viewModel.updatePracticeStatus(status)
}
