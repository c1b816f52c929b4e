package valritix

import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity

/**
 * Callback on the practice record screen.
 *
 *  mode 0   — updates the record view model's state with `true`.
 *  other    — clears [ValriTixActivity.practice].
 */
class ValriTixSwitchAction(
    private val activity: ValriTixActivity,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        // Only 0 is special; any other value, negative ones included, clears the practice.
        when (mode) {
            0 -> activity.recordViewModel().updateState(true)
            else -> activity.practice = null
        }
    }
}
