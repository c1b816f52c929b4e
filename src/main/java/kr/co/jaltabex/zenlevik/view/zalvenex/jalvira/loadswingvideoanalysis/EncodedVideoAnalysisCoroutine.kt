/*
 * Runs load-mode swing analysis of the stored swing video inside viewModelScope. It loads the
 * video's metadata and size, times engine setup and analysis with a Firebase performance trace,
 * configures the engine, and passes the result to handleAnalysisDone. skipNextResult works as a
 * cancel flag that is checked before analysis, after it and in every catch block, so a cancelled
 * run reports nothing. A first TimeoutException restarts the whole analysis once with retry set to
 * true. A second timeout, or any other exception, calls reportAnalysisFailure.
 */
package kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis

import androidx.lifecycle.viewModelScope
import app.swing4.AnalysisMode
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.firebase.fpm.FirebasePerformanceEngineVersion
import kr.co.jaltabex.zenlevik.data.firebase.fpm.FirebasePerformanceHelper
import kr.co.jaltabex.zenlevik.engine.adapter.EngineExecutor
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFECameraId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESwingConfig
import app.image.StorageHelper
import app.support2.CommonUtils
import app.swing.SwingVideoMetadata
import java.io.File
import java.util.concurrent.TimeoutException

fun JalviRaVideoAnalysisViewModel.encodedVideoAnalysis(
    encodedVideoInfo: SwingVideoMetadata,
    retry: Boolean = false,
    isRetryResponseVideoAnalysis: Boolean = true,
) {
    viewModelScope.launch {
        try {
            val videoFilePath = StorageHelper.getSwingVideoPath()

            analysisMetadataStore.loadMetadata(videoFilePath)
            // Cleared here so a cancel left over from an earlier run does not suppress this one. A
            // cancel that sets it true later stops this run at its next check.
            skipNextResult = false

            // engine에 전달할 video size 정보
            analysisMetadataStore.setVideoInfo(
                width = encodedVideoInfo.width,
                height = encodedVideoInfo.height,
                sizeInBytes = File(videoFilePath).length().toInt()
            )


            val firebasePerformanceEngineVersion = FirebasePerformanceHelper().engineInitFPM()
            firebasePerformanceEngineVersion.startTrace()

            firebasePerformanceEngineVersion.addAttributes("ENGINE_VERSION" to FirebasePerformanceEngineVersion.getFPMEngineNameByGFEEngineMode(engineMode))

            // The trace is stopped before the early return so it is not left running.
            if (skipNextResult) {
                firebasePerformanceEngineVersion.stopTrace()
                return@launch
            }

            // The engine is configured with the current pose direction, club type and handedness
            // states and the back camera before analysis starts.
            EngineExecutor.prepare(engineMode).initSwingConfig(GFESwingConfig(poseDirectionState.value, clubTypeState.value, GFECameraId.BACK, handedState.value))
            val swingAnalysisResult = analysisSession.startVideoAnalysis(
                analysisMode = AnalysisMode.LOAD,
                videoWrapper = analysisMetadataStore,
                progressInterface = progressInterface,
                listener = frameExtractProcessListener,
                engineMode = engineMode,
                isRetryVideoAnalysisWhenImpactIssue = isRetryResponseVideoAnalysis,
            )

            // The trace covers engine preparation and the whole analysis call.
            firebasePerformanceEngineVersion.stopTrace()

            // The trace is already stopped here, so a cancelled run can return without further
            // cleanup.
            if (skipNextResult) {
                return@launch
            }

            handleAnalysisDone(swingAnalysisResult)
        } catch (e: TimeoutException) {
            if (skipNextResult) return@launch // swing analysis canceled case

            // The retry launches a fresh coroutine with retry set to true, so there are at most
            // two attempts. This coroutine then ends.
            if (!retry) {
                // engine swing analysis 1차 실패시 재시도
                encodedVideoAnalysis(
                    encodedVideoInfo = encodedVideoInfo,
                    retry = true,
                    isRetryResponseVideoAnalysis = isRetryResponseVideoAnalysis,
                )
            } else {
                reportAnalysisFailure()
            }
        } catch (e: Exception) {
            if (skipNextResult) return@launch // swing analysis canceled case

            reportAnalysisFailure()

            // The exception is logged only after the failure has been reported.
            CommonUtils.logMessage("TAG_DEBUG", "exception erupt $e, in doEstimateAndAnalysis")
        }
    }
}
