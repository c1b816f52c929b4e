package valritix

import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity

class ValriTixActions(
    private val activity: ValriTixActivity,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // 0 goes through the back handling (which asks for confirmation), 1 stops recording, any
        // other value leaves the practice.
        when (kind) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1 -> {
                activity.viewModel.stopRecord()
            }
            else -> {
                activity.leavePractice()
            }
        }
    }
}
