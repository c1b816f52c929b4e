/*
 * Suspends while it feeds every state from the view model's selectedData to a new
 * SelectedVideoCollector.
 */
package app.jalvira.gallery

import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswinggallery.JalviRaGalleryActivity

class SelectedVideoMetadataCollector(private val activity: JalviRaGalleryActivity) {
    suspend fun collect() {
        activity.viewModel.selectedData.collect(SelectedVideoCollector(activity))
    }
}
