/*
 * Keeps the gallery adapter in step with the view model's video list, and each new list is shown
 * with a placeholder item appended.
 */
package app.jalvira.gallery

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswinggallery.JalviRaGalleryActivity

class GalleryVideoListCollector(
    val activity: JalviRaGalleryActivity,
) {
    suspend fun run() {
        activity.viewModel.galleryState.collect(GalleryVideoListEmitter(activity))
    }

    class GalleryVideoListEmitter(val activity: JalviRaGalleryActivity) :
        FlowCollector<JalviRaGalleryViewModel.GalleryState.VideoListState> {
        override suspend fun emit(value: JalviRaGalleryViewModel.GalleryState.VideoListState) {
            val adapter = activity.galleryAdapter
            // Copies the list so that adding the placeholder never changes the list held in the
            // emitted state.
            val videos = ArrayList(value.videos)
            // The placeholder always comes last, so an empty list shows only the placeholder.
            videos.add(adapter.placeholderItem)
            adapter.submitList(videos)
            // Every emission builds and assigns a fresh click handler.
            val itemClickListener = GalleryItemClickHandler(activity)
            activity.galleryAdapter.itemClickListener = itemClickListener
        }
    }
}
