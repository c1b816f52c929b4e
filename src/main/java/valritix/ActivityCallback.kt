/*
 * Wraps the activity's onCallback as a no-argument function value.
 */
package valritix

import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity

/** [onCallback] 래퍼. */
internal class ActivityCallback(
	private val activity: ValriTixActivity
) : () -> Unit {
	override fun invoke() = activity.onCallback()
}
