/*
 * Runs a dismiss step chosen by kind: 0 forwards to back handling, 1 drops durationSheet, and any
 * other value drops dialogFragment.
 */
package valritix

import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity

class ValriTixDismissActions(
    private val activity: ValriTixActivity,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1 -> activity.durationSheet = null
            else -> activity.dialogFragment = null
        }
    }
}
