/*
 * Fetches the bitmap for one swing image source from the view model, stamps the given watermark on
 * it and saves it through ImageFileHelper, answering whether the save succeeded; as a suspend
 * function object it can be passed straight to withContext.
 */
package app.swingimage

import app.di.WatermarkType
import app.image.ImageFileHelper
import app.swing2.SwingIconType
import kotlinx.coroutines.CoroutineScope
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.util.ImageUtils
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.swing_image_download.SwingImageDownloadViewModel

class IsSavedContinuation(
    private val viewModel: SwingImageDownloadViewModel,
    private val source: SwingIconType,
    private val watermarkType: WatermarkType,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // A missing bitmap gives false and nothing is saved.
        val bm = this.viewModel.getBitmap(this.source) ?: return false
        val saveBitmap = ImageUtils.drawWatermark(this.watermarkType, bm)

        return ImageFileHelper.saveBitmap(
            ZenleVikApp.AppHelper.getContext(),
            saveBitmap
        )
    }

}
