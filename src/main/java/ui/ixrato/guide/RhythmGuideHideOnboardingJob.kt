/*
 * Hides the onboarding frame container after a 300 ms pause; the suspending delay means it must
 * run inside a coroutine.
 */
package ui.ixrato.guide

import android.widget.FrameLayout
import app.view2.makeGone
import kotlinx.coroutines.delay
import kr.co.jaltabex.zenlevik.view.practice.ixrato.guide.PracticeIxraToGuideActivity

class RhythmGuideHideOnboardingJob(private val activity: PracticeIxraToGuideActivity) {
	suspend fun hideOnBoarding() {
		delay(300)
		val frameContainer: FrameLayout = activity.binding.frameContainer
		frameContainer.makeGone()
	}
}
