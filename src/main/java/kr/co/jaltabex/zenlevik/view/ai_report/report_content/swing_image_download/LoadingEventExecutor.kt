/*
 * Wraps an on/off flag in a LoadingEvent and emits it on the view model's loadingEvents.
 */
package kr.co.jaltabex.zenlevik.view.ai_report.report_content.swing_image_download

class LoadingEventExecutor (
    private val model: SwingImageDownloadViewModel,
    private val enabled: Boolean
) {

    internal suspend fun executeLoadingEvent() {
        model.loadingEvents.emit(
            SwingImageDownloadViewModel.ViewEvent.LoadingEvent(enabled)
        )
    }
}
