package valritix

import app.zalvenex.PracticeState
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity

/**
 * Callback on the practice record screen.
 *
 *  mode 0   — resumes the record view model's camera control.
 *  other    — clears [ValriTixActivity.practiceDurationSheet].
 */
class ValriTixSwitchAction(
    private val activity: ValriTixActivity,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        // Only 0 is special; any other value, negative ones included, clears the sheet.
        when (mode) {
            0 -> activity.viewModel.changeStateForCameraControl(PracticeState.RESUME)
            else -> activity.practiceDurationSheet = null
        }
    }
}
