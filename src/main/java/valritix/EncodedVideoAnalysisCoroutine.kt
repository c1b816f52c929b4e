/*
 * Prepares the recorded video, then analyzes it with analyzePosture for posture practices or
 * analyzeIxraTo otherwise, and passes the metadata to handleAnalysisResult. A preparation failure
 * is logged, reported as VIDEO_INIT_FAILED and ends the call. Later failures show CANNOT_ESTIMATE
 * unless the practice is finished. The exception is a first timeout, which relaunches the whole
 * function with retry true, so only a second timeout is shown.
 */
package valritix

import androidx.lifecycle.viewModelScope
import app.zalvenex.RecordExceptionType
import com.google.firebase.messaging.ErrorLogHelper
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixViewModel

suspend fun encodedVideoAnalysis(viewModel: ValriTixViewModel, retry: Boolean) {
    try {
        viewModel.prepareVideo()
    } catch (e: Exception) {
        ErrorLogHelper.logError(e, "encodedVideoAnalysis exception erupt : ", "TAG_DEBUG")
        viewModel.onRecordException(RecordExceptionType.VIDEO_INIT_FAILED)
        return
    }
    try {
        val metadata = if (viewModel.practiceMetadata.isPosture()) {
            viewModel.analyzePosture()
        } else {
            viewModel.analyzeIxraTo()
        }
        viewModel.handleAnalysisResult(metadata)
    } catch (e: TimeoutException) {
        // After the practice finished, errors are dropped instead of reported.
        if (viewModel.isFinished) {
            return
        }
        if (retry) {
            viewModel.showError(RecordExceptionType.CANNOT_ESTIMATE, e.message.toString())
        } else {
            // One retry after a timeout
            viewModel.viewModelScope.launch {
                // This runs in viewModelScope apart from the current call and repeats prepareVideo
                // as well.
                encodedVideoAnalysis(viewModel, true)
            }
        }
    } catch (e: Exception) {
        if (viewModel.isFinished) {
            return
        }
        viewModel.showError(RecordExceptionType.CANNOT_ESTIMATE, e.message.toString())
    }
}
