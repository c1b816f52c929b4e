/*
 * Wraps one download status in an ImageDownloadEvent and emits it on the view model's
 * imageDownloadEvents, suspending the caller until emit returns.
 */
package kr.co.jaltabex.zenlevik.view.ai_report.report_content.swing_image_download

import download.ImageDownloadStatus as ImageDownloadRequest

class ImageDownloadEventExecutor (
    private val model: SwingImageDownloadViewModel,
    private val event: ImageDownloadRequest
) {

    internal suspend fun executeImageDownloadEvent() {
        model.imageDownloadEvents.emit(
            SwingImageDownloadViewModel.ViewEvent.ImageDownloadEvent(event)
        )
    }
}
