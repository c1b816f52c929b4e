/*
 * Turns each selected-video state into a launch of JalviRaVideoAnalysisActivity. It first shows
 * the loading indicator, then starts the analysis screen through galleryLauncher. The intent
 * carries the metadata and the value hasSubscription returns at the moment the state arrives.
 */
package app.jalvira.gallery

import android.content.Intent
import app.jalvira.gallery.JalviRaGalleryViewModel.GalleryState
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswinggallery.JalviRaGalleryActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisActivity

class SelectedVideoCollector(private val activity: JalviRaGalleryActivity) : FlowCollector<GalleryState.SelectedVideoState> {
    override suspend fun emit(value: GalleryState.SelectedVideoState) {
        activity.setLoadingVisible(true)
        val metadata = value.metadata
        val intent = Intent(
            activity,
            JalviRaVideoAnalysisActivity::class.java
        ).apply {
            putExtra("jalviRaVideoMetadata", metadata)
            putExtra("is_subscribe", activity.userSubscriptionViewModel.hasSubscription())
        }
        activity.galleryLauncher.launch(intent)
    }
}
