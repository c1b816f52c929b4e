package valritix

import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity

class ValriTixActions(
    private val activity: ValriTixActivity,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // 0 asks for confirmation, 1 turns recording off, any other value leaves the practice.
        when (kind) {
            0 -> activity.showBackConfirm()
            1 -> {
                activity.viewModel.setRecordingEnabled(false)
            }
            else -> {
                activity.leavePractice()
            }
        }
    }
}
