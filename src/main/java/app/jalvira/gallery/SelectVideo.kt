/*
 * Publishes a chosen video as the selected item, then marks a selection pending so
 * LoadMetadataAction queues later videos instead of listing them.
 */
package app.jalvira.gallery

import app.swing.SwingVideoMetadata

internal class SelectVideo(private val video: SwingVideoMetadata, private val viewModel: JalviRaGalleryViewModel) {
    suspend operator fun invoke() {
        val uri = video.uri
        val thumbnail = video.thumbnail
        val dimension = video.dimension
        val name = video.name
        val analyzableType = video.analyzableType

        val videoParams =
            SwingVideoMetadata(
                uri = uri,
                name = name,
                duration = video.duration,
                thumbnail = thumbnail,
                fileSize = video.fileSize,
                width = video.width,
                height = video.height,
                dimension = dimension,
                analyzableType = analyzableType,
            )

        // Dimension becomes the thumbnail's width and height joined by a colon, e.g. a 320x180
        // thumbnail gives "320:180"; with no thumbnail, string templates yield "null:null".
        videoParams.dimension = "${thumbnail?.width}:${thumbnail?.height}"
        videoParams.thumbnail = null

        viewModel.selectedSubject.emit(JalviRaGalleryViewModel.GalleryState.SelectedVideoState(videoParams))
        // Set only after the emit returns.
        viewModel.hasPendingSelection = true
    }
}
