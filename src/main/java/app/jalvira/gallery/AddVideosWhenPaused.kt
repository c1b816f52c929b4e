package app.jalvira.gallery

internal fun interface AddVideosWhenPaused {
    suspend operator fun invoke()

    /**
     * Flushes videos queued while a selection was pending, then empties the queue so a second call
     * adds nothing twice.
     */
    class AddVideosWhenPausedImpl(private val viewModel: JalviRaGalleryViewModel) : AddVideosWhenPaused {
        override suspend fun invoke() {
            // Every queued video is added here, so the loader waiting for one is cancelled rather
            // than resumed (resumed, it would add its video a second time).
            viewModel.jobHolder?.cancel()
            viewModel.jobHolder = null
            viewModel.selectedVideos.forEach { video ->
                // Each queued video is appended and a new list state emitted per video, so
                // observers see it grow one item at a time.
                viewModel.videos.add(video)

                viewModel.videosSubject.emit(JalviRaGalleryViewModel.GalleryState.VideoListState(viewModel.videos))
            }
            viewModel.selectedVideos.clear()
        }
    }
}
