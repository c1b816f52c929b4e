/*
 * Resets the gallery to its empty state: shows the no-video flag and empties the videos, queued
 * selections and selected URIs.
 */
package app.jalvira.gallery

internal fun interface InitValues {
    suspend operator fun invoke()

    class InitValuesImpl(private val viewModel: JalviRaGalleryViewModel) : InitValues {
        override suspend fun invoke() {
            viewModel.showNoVideoSubject.value = true

            if (viewModel.videos.isNotEmpty()) {
                viewModel.videos.clear()
            }

            if (viewModel.selectedVideos.isNotEmpty()) {
                viewModel.selectedVideos.clear()
            }

            // Emptying selectedIds lets LoadMetadataAction accept previously seen URIs again.
            if (viewModel.selectedIds.isNotEmpty()) {
                viewModel.selectedIds.clear()
            }
        }
    }
}
