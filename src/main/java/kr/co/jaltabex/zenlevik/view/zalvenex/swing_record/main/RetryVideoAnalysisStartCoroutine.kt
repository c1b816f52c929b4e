/*
 * Retries video analysis: it reloads video info, initializes the engine on a background
 * dispatcher, then on success runs the load analysis or ends camera initialization; a failed
 * engine init posts an error state.
 */
package kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.co.jaltabex.zenlevik.engine.ResultCode
import app.zalvenex.RecordExceptionType
import app.support2.CommonUtils

internal suspend fun DrasaZaViewModel.retryVideoAnalysisStartCoroutine() {
    if (!initVideoInfo()) return
    try {
        val result = withContext(Dispatchers.Default) { initEngine() }
        if (result == ResultCode.kSuccess) {
            // A success during camera initialization only clears that flag and starts no analysis.
            if (isCameraInitializing) {
                isCameraInitializing = false
            } else {
                isStopping = false
                withContext(Dispatchers.Default) { retryAnalysisLoadCoroutine() }
            }
        } else {
            postRecordState(RecordExceptionType.ENGINE_INIT_FAILED)
        }
    } catch (e: Exception) {
        // When the next result is marked to be skipped, the exception is dropped without logging.
        if (isSkipNextResult) return
        CommonUtils.logMessage(
            "TAG_DEBUG",
            "error erupt! result message : $e in retryVideoAnalysisStart"
        )
        reportError(
            "error erupt! result message : $e in retryVideoAnalysisStart",
            true
        )
    }
}
