/*
 * Wraps one SwingImageError in an ErrorEvent and emits it on the view model's errorEvents;
 * ImageInitializer uses this to report IMAGE_LOAD_FAIL.
 */
package kr.co.jaltabex.zenlevik.view.ai_report.report_content.swing_image_download

import swingtype.SwingImageError

class ErrorEventExecutor (
    private val model: SwingImageDownloadViewModel,
    private val event: SwingImageError
) {

    internal suspend fun executeErrorEvent() {
        model.errorEvents.emit(
            SwingImageDownloadViewModel.ViewEvent.ErrorEvent(event)
        )
    }
}
