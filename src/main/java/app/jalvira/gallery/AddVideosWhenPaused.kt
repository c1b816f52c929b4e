package app.jalvira.gallery

import kotlinx.coroutines.Job
import kotlin.coroutines.resume

internal fun interface AddVideosWhenPaused {
    suspend operator fun invoke()

    /**
     * Flushes videos queued while a selection was pending, then empties the queue so a second call
     * adds nothing twice.
     */
    class AddVideosWhenPausedImpl(private val viewModel: JalviRaGalleryViewModel) : AddVideosWhenPaused {
        override suspend fun invoke() {
            viewModel.selectedVideos.forEach { video ->
                // Resume the waiting loader only when its job is no longer active
                if (viewModel.jobHolder?.context?.get(Job)?.isActive == false) {
                    viewModel.jobHolder?.resume(video)
                }

                // Each queued video is appended and a new list state emitted per video, so
                // observers see it grow one item at a time.
                viewModel.videos.add(video)

                viewModel.videosSubject.emit(JalviRaGalleryViewModel.GalleryState.VideoListState(viewModel.videos))
            }
            viewModel.selectedVideos.clear()
        }
    }
}
