/*
 * Reruns swing analysis on the loaded video: it sets the swing-analysis process state, logs an
 * analytics event, runs the analyzer in LOAD mode with a fixed frame count, and classifies the
 * result.
 */
package kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main

import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import analysis.AnalysisType
import app.swing4.AnalysisMode

internal suspend fun DrasaZaViewModel.retryAnalysisLoadCoroutine() {
    setProcessState(AnalysisType.SWING_ANALYSIS)
    FirebaseAnalyticsAccessor.reportEventDrasaZaRunAnalyze()

    val result = swingAnalyzer.startVideoAnalysis(
        AnalysisMode.LOAD,
        videoMetadataHolder,
        progressListener,
        frameExtractListener,
        isUseFixedFrameCount = true, // 고정된 프레임만 검출하는지
        engineMode = engineMode
    )

    classifySwingAnalysisResult(result)
}
