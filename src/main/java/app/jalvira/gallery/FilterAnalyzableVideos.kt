/*
 * Re-emits the gallery's video list to videosSubject, narrowed to videos whose analyzableType is
 * ANALYZABLE when analyzableOnly is set, and the full list otherwise.
 */
package app.jalvira.gallery

import app.swing.AnalyzableType
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor

internal fun interface FilterAnalyzableVideos {
    suspend operator fun invoke()

    class FilterAnalyzableVideosImpl(private val analyzableOnly: Boolean, private val viewModel: JalviRaGalleryViewModel) : FilterAnalyzableVideos {
        override suspend fun invoke() {
            val lists =
                if (analyzableOnly) {
                    // The analytics report fires on every run with analyzableOnly true.
                    FirebaseAnalyticsAccessor.reportJalviRaSettingToggleOn()

                    viewModel.videos.filter { jalviRaVideoMetadata -> jalviRaVideoMetadata.analyzableType == AnalyzableType.ANALYZABLE }
                } else {
                    // Unfiltered, the live videos list itself is wrapped rather than a new list.
                    viewModel.videos
                }

            viewModel.videosSubject.emit(JalviRaGalleryViewModel.GalleryState.VideoListState(lists))
        }
    }
}
