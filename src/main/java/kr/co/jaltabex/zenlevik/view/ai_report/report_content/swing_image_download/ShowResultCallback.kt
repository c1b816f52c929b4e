package kr.co.jaltabex.zenlevik.view.ai_report.report_content.swing_image_download

import download.ImageDownloadStatus
import kotlinx.coroutines.CoroutineScope

/** Hands the outcome of a save to the screen, which shows it in its snack bar. */
class ShowResultCallback(
    private val viewModel: SwingImageDownloadViewModel,
    private val status: ImageDownloadStatus,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.emitImageStatus(status)
}
