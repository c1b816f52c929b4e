package valritix

import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity

/**
 * [ValriTixActivity.showReadyFailedDialog] 래퍼: the camera did not get ready in time.
 */
internal class ActivityTimeoutAction(
	private val activity: ValriTixActivity
) : () -> Unit {
	/**
	 * Exposes the timeout handler as a plain function value.
	 */
	override fun invoke() = activity.showReadyFailedDialog()
}
