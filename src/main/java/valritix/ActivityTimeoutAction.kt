package valritix

import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity

/**
 * [onTimeout] 래퍼.
 */
internal class ActivityTimeoutAction(
	private val activity: ValriTixActivity
) : () -> Unit {
	/**
	 * Exposes the timeout handler as a plain function value.
	 */
	override fun invoke() = activity.onTimeout()
}
