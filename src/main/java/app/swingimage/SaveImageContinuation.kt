/*
 * Saves one swing image with a watermark picked from its source, then reports the result. The view
 * model's loading flag is raised, the load and save run on the IO dispatcher, and a result
 * callback is launched in the view model's scope before loading is cleared.
 */
package app.swingimage

import app.di.WatermarkType
import app.state.ResultState
import app.swing2.SwingIconType
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.swing_image_download.ShowResultCallback
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.swing_image_download.SwingImageDownloadViewModel

class SaveImageContinuation(
    private val source: SwingIconType,
    private val viewModel: SwingImageDownloadViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the panorama source gets the panorama watermark; every other type uses the generic
        // one.
        val watermarkType =
            if (this.source == SwingIconType.PANORAMA) WatermarkType.PANORAMA
            else WatermarkType.ETC

        viewModel.setLoading(true)
        val from =
            IsSavedContinuation(
                viewModel,
                this.source,
                watermarkType
            )
        val isSaved = withContext(Dispatchers.IO, from)
        when (isSaved) {
            true -> {
                FirebaseAnalyticsAccessor.reportEventDownloadPhoto()
                // Analytics records a download only after a successful save.
                viewModel.viewModelScope.launch(block = ShowResultCallback(viewModel, ResultState.OK))
            }

            false -> viewModel.viewModelScope.launch(block = ShowResultCallback(viewModel, ResultState.FAIL))
        }
        viewModel.setLoading(false)
    }
}
