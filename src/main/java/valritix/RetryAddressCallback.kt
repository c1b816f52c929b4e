package valritix

import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity

/** A new address search after a missed one: the swing guide shows again. */
internal class RetryAddressCallback(
	private val activity: ValriTixActivity
) : () -> Unit {
	override fun invoke() = activity.onCallback()
}
