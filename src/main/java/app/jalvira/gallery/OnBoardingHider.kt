/*
 * Hides the guide view after a 300 ms delay. Cancelling the caller's coroutine during that delay
 * leaves the guide shown.
 */
package app.jalvira.gallery

import app.view2.makeGone
import kotlinx.coroutines.delay
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswinggallery.JalviRaGalleryActivity

class OnBoardingHider(private val activity: JalviRaGalleryActivity) {
    suspend fun hideOnBoarding() {
        delay(300)
        activity.binding.jalviRaGalleryGuide.makeGone()
    }
}
