package valritix

import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixViewModel

/**
 * After a posture swing's result is saved: its output data (the swing's JSON and step image) is
 * written and uploaded for signed-in users.
 */
class PracticePostureResultTask(
    private val viewModel: ValriTixViewModel,
    private val swingId: String,
    private val practiceId: String,
) {
    suspend fun execute() {
        UploadPostureOutputDataJob(viewModel, practiceId, swingId).run()
    }
}
