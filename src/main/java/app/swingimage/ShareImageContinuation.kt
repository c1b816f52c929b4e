/*
 * Shares one swing image after checking the network, running the intent-building step on the IO
 * dispatcher while the view model shows loading.
 */
package app.swingimage

import app.support2.CommonUtils
import app.swing2.DownloadError
import app.swing2.SwingIconType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.swing_image_download.SwingImageDownloadViewModel

class ShareImageContinuation(
    private val source: SwingIconType,
    private val viewModel: SwingImageDownloadViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a network the error is set and loading is never raised.
        if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
            viewModel.setError(DownloadError.NETWORK_ERROR)
            return
        }
        try {
            viewModel.setLoading(true)
            val from = ShareImageIntentContinuation(this.source, viewModel)
            withContext(Dispatchers.IO, from)
        } catch (e1: Exception) {
            CommonUtils.logMessage("TAG_DEBUG","SwingImageDownloadViewModel shareImage error: " + e1.message)
            viewModel.setError(DownloadError.IMAGE_LOAD_FAIL)
        } finally {
            // Clears loading whether the share step returned or threw.
            viewModel.setLoading(false)
        }
    }
}
