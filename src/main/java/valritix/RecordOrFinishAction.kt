/*
 * A callable that acts only when success is true. Index 0 opens billing for RECORD_OPTION on a
 * ValriTixActivity, and any other index finishes a SydeTroMoreButtonActivity; each cast needs that
 * activity type.
 */
package valritix

import tracking.AdPlacement
import app.ui.base.BaseActivity
import kr.co.jaltabex.zenlevik.view.community.note.more_button.SydeTroMoreButtonActivity
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity

class RecordOrFinishAction(
    val success: Boolean,
    val activity: BaseActivity<*>,
    val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> if (success) (activity as ValriTixActivity).openBillingClient(AdPlacement.RECORD_OPTION)
            else -> if (success) (activity as SydeTroMoreButtonActivity).finish()
        }
    }
}
