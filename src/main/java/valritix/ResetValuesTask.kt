package valritix

import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixViewModel
import status.PracticeStatus

class ResetValuesTask(
    private val viewModel: ValriTixViewModel,
) {
    /**
     * Clears progress and status and marks recording as stopped.
     */
    suspend fun run() {
        viewModel.updateRecordProgress(0)
        viewModel.practiceStatusHolder(PracticeStatus.NONE)
        viewModel.isRecording = false
    }
}
