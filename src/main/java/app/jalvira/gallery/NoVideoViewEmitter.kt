/*
 * Switches the gallery between its empty view and its list view. true shows the no-videos
 * container and hides the recycler view, and false reverses both.
 */
package app.jalvira.gallery

import app.view2.makeGone
import app.view2.makeVisible
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswinggallery.JalviRaGalleryActivity

class NoVideoViewEmitter(private val activity: JalviRaGalleryActivity) : FlowCollector<Boolean> {
    override suspend fun emit(it: Boolean) {
        if (it) {
            activity.binding.jalviRaGalleryNoVideosContainer.makeVisible()
            activity.binding.jalviRaGalleryRecyclerView.makeGone()
        } else {
            activity.binding.jalviRaGalleryNoVideosContainer.makeGone()
            activity.binding.jalviRaGalleryRecyclerView.makeVisible()
        }
    }
}
