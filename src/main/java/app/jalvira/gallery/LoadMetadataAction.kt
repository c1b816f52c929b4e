package app.jalvira.gallery

import androidx.lifecycle.viewModelScope
import app.swing.AnalyzableType
import app.swing.SwingVideoMetadata
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

@Suppress("ktlint:standard:function-naming")
internal fun LoadMetadataAction(
    viewModel: JalviRaGalleryViewModel,
    analyzableOnly: Boolean,
) = object : LoadMetadataAction {
    override fun invoke(jalviRaVideoMetadata: SwingVideoMetadata) {
        viewModel.viewModelScope.launch {
            // Uris already seen are dropped, so one video is added at most once per load.
            if (viewModel.selectedIds.contains(jalviRaVideoMetadata.uri)) {
                return@launch
            }

            viewModel.selectedIds.add(jalviRaVideoMetadata.uri)

            // While a selection is pending, the video is queued in selectedVideos and this
            // coroutine suspends with its continuation in jobHolder; the flush on resume adds the
            // queued video and cancels the wait.
            if (viewModel.hasPendingSelection) {
                viewModel.selectedVideos.add(jalviRaVideoMetadata)

                // Wait while a selection is pending; the continuation is kept for the flush to cancel
                suspendCancellableCoroutine { continuation ->
                    viewModel.jobHolder = continuation
                }
            }

            // Reached only when no selection is pending.
            viewModel.videos.add(jalviRaVideoMetadata)

            val videos =
                if (analyzableOnly) {
                    // The filter is applied to the whole list each time, so the emitted state
                    // reflects every video loaded so far.
                    viewModel.videos.filter { jalviRaVideoMetadata -> jalviRaVideoMetadata.analyzableType == AnalyzableType.ANALYZABLE }
                } else {
                    viewModel.videos
                }

            viewModel.videosSubject.emit(JalviRaGalleryViewModel.GalleryState.VideoListState(videos))
        }
    }
}

internal typealias LoadMetadataAction = (swingVideoMetadata: SwingVideoMetadata) -> Unit
