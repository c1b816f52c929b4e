/*
 * Runs swing analysis on the recorded video. It marks the view model as processing, stops if video
 * info cannot be initialized, logs an analytics event, runs the analyzer with the view model's
 * metadata and listeners, and hands the result to the view model for classification. Failures are
 * reported through the view model unless isSkipNextResult is set.
 */
package kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main

import app.swing4.AnalysisMode
import androidx.lifecycle.viewModelScope
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import analysis.AnalysisType
import app.support2.CommonUtils

class RecordedVideoAnalysisCoroutine(
    private val model: DrasaZaViewModel,
    private val showError: Boolean
) {
    suspend fun invoke() {
        val type = AnalysisType.SWING_ANALYSIS
        model.setProcessState(type)
        val ok = model.initVideoInfo()
        // When initVideoInfo returns false, the run ends here with nothing reported.
        if (!ok) return
        try {
            FirebaseAnalyticsAccessor.reportEventDrasaZaRunAnalyze()
            val result = model.swingAnalyzer.startVideoAnalysis(
                AnalysisMode.SWING,
                model.videoMetadataHolder,
                model.progressListener,
                model.frameExtractListener,
                engineMode = model.engineMode
            )
            model.classifySwingAnalysisResult(result)
        } catch (e: TimeoutException) {
            // isSkipNextResult suppresses both the retry and the error report.
            if (model.isSkipNextResult) return
            // A first timeout is retried once; a second one is reported
            if (!showError) {
                // The retry is launched on the view model scope rather than awaited, so this call
                // returns before the retry finishes.
                model.viewModelScope.launch { RecordedVideoAnalysisCoroutine(model, true).invoke() }
            } else {
                val report = e.message.toString()
                // If e.message is null, the reported text is the string "null".
                model.reportError(report, true)
            }
        } catch (e: Exception) {
            if (model.isSkipNextResult) return
            CommonUtils.logMessage("TAG_DEBUG", "error erupt! result message : $e in encodedVideoAnalysis")
            val report = e.message.toString()
            model.reportError(report, true)
        }
    }
}
