/*
 * Passes every showNoVideoState value to a NoVideoViewEmitter and suspends for as long as the
 * caller's coroutine collects.
 */
package app.jalvira.gallery

import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswinggallery.JalviRaGalleryActivity

class NoVideoViewCollector(private val activity: JalviRaGalleryActivity) {
    suspend fun collect() {
        activity.viewModel.showNoVideoState.collect(NoVideoViewEmitter(activity))
    }
}
