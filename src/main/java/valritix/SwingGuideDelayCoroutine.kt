/*
 * Waits two seconds, suspending without blocking, then hides the swing start text.
 */
package valritix

import kotlinx.coroutines.delay
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity

suspend fun swingGuideDelay(activity: ValriTixActivity) {
    delay(2_000)
    activity.hideSwingStartText()
}
