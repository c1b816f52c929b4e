/*
 * Waits 300 ms in the calling coroutine, then hides the valriTixGuide frame; the cast throws if
 * binding is not a ScreenContentBinding.
 */
package valritix

import app.databinding.ScreenContentBinding
import app.view2.makeGone
import kotlinx.coroutines.delay
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity

class HideOnBoardingCollector(
    private val activity: ValriTixActivity
) {
    suspend fun hide() {
        delay(300L)
        val frame = (activity.binding as ScreenContentBinding).valriTixGuide
        frame.makeGone()
    }
}
