package valritix

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity
import status.CancelStatus

class ValriTixActions(
    private val activity: ValriTixActivity,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // 0 goes through the back handling (which asks for confirmation), 1 turns recording off
        // (the recorder stopped, the ready countdown cancelled and its count back at the drill's
        // timer, as after a swing, the screen back to its idle layout), any other value leaves the practice.
        when (kind) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1 -> {
                activity.viewModel.stopRecord()
                activity.cancelCountdown()
                activity.viewModel.resetCountDown()
                activity.lifecycleScope.launch { activity.viewModel.cancelStatus.emit(CancelStatus.NONE) }
            }
            else -> {
                activity.leavePractice()
            }
        }
    }
}
