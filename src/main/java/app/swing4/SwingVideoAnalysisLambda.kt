/*
 * Drives one analysis run. Frames are extracted into owner.frameSource, and a performance trace is
 * started with frame count and resolution. The engine is then prepared for engineMode, and the
 * EngineExecutor call matching analysisType stores its result on owner.analysisResult. That result
 * is returned paired with timing metadata. The trace is finished with a ResultCode on the
 * engine-not-ready, missing-metadata, cancellation and completed paths, and owner.clearAnalysis
 * runs on every exit.
 */
package app.swing4

import app.support2.CommonUtils
import app.swing.EngineDebugInfoMetadata
import app.swing.video.VideoWrapper
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kr.co.jaltabex.zenlevik.data.firebase.fpm.FirebasePerformanceWrapper
import kr.co.jaltabex.zenlevik.engine.ResultCode
import kr.co.jaltabex.zenlevik.engine.adapter.EngineExecutor
import kr.co.jaltabex.zenlevik.engine.adapter.FrameExtractProcessListener
import kr.co.jaltabex.zenlevik.engine.adapter.SwingProgressInterface
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelType
import kr.co.jaltabex.zenlevik.engine.adapter.data.SwingAnalysisResultWithDebugMetadata

// Runs the engine analysis selected by analysisType on the extracted video frames
internal suspend fun CoroutineScope.videoAnalysis(
    video: VideoWrapper,
    owner: SwingAnalyzer,
    isDebug: Boolean,
    analysisType: AnalysisMode,
    progressDelegate: FrameExtractProcessListener,
    fpmWrapper: FirebasePerformanceWrapper,
    engineMode: GFEEngineMode,
    analysisListener: SwingProgressInterface,
    analysisFlags: List<GFESolleVelType>
): SwingAnalysisResultWithDebugMetadata {
    // The whole run sits in one try so that the finally below clears the owner's analysis state on
    // success, failure and cancellation alike.
    return try {
        // Validation
        if (!video.metadata.initialized()) throw IllegalArgumentException("video wrapper not initialized")

        // Extract frames from video
        owner.extractFrames(isDebug, analysisType, video, progressDelegate)

        // Get video resolution
        val firstFrame = owner.frameSource.getFirstFrame()
        val resolution = "${firstFrame.width} x ${firstFrame.height}"
        // The count is also written into videoInfo.extractFrameCount, so the video records how
        // many frames were actually extracted.
        val frameCount = owner.frameSource.size().also { video.videoInfo.extractFrameCount = it }
        video.applyOrientation(
            firstFrame.width,
            firstFrame.height
        )

        // Initialize performance tracking
        fpmWrapper.run {
            // The trace starts only after extraction, so frame extraction time falls outside the
            // measured span.
            startTrace()
            addMetric("FRAME_COUNT", frameCount.toLong())
            addAttributes(
                Pair("VIDEO_RESOLUTION", resolution)
            )
        }

        // Check for cancellation
        if (owner.analysisRunning) throw CancellationException("$analysisType is Cancelled.")

        // Prepare engine analyzer
        val engine = EngineExecutor
            .prepare(engineMode)
            .setAnalysisProcessDelegate(analysisListener)

        // Validate engine readiness
        if (!engine.isAnalyzable()) {
            // The trace is closed with an engine error code before throwing. The generic catch
            // below only logs and rethrows, so this is where this failure gets recorded.
            owner.finishTrace(fpmWrapper, ResultCode.kFailedEngineInternalError)
            throw IllegalStateException("Engine is not ready")
        }

        // Check for cancellation before analysis
        if (owner.analysisRunning) throw CancellationException("$analysisType is Cancelled Before Analysis.")

        // Get video metadata
        val metadata = video.metadataOrNull() ?: run {
            owner.finishTrace(fpmWrapper, ResultCode.kFailedResourceNotReady)
            throw IllegalArgumentException("video Metadata is null.")
        }

        // Perform analysis based on type
        owner.analysisResult = when (analysisType) {
            // Each mode maps to exactly one EngineExecutor call. Only POSTURE passes
            // analysisFlags, so the flags have no effect for the other modes.
            AnalysisMode.SWING -> EngineExecutor.analyzeSwing(owner.frameSource, metadata)
            AnalysisMode.LOAD -> EngineExecutor.analyzeVideo(owner.frameSource, metadata)
            AnalysisMode.POSTURE -> EngineExecutor.analyzePracticePosture(owner.frameSource, metadata, analysisFlags)
            AnalysisMode.RHYTHM -> EngineExecutor.analyzePracticeIxraTo(owner.frameSource, metadata)
        }

        // Handle cancellation after analysis
        if (owner.analysisResult.result_code == ResultCode.kCanceled) throw CancellationException("$analysisType is Cancelled.")

        // Process result
        if (owner.analysisResult.result_code == ResultCode.kSuccess) {
            // The average inference time is added as a metric before the trace finishes, so it is
            // included in the recorded trace.
            val inferenceTime = owner.analysisResult.value.DebugAvgInferenceTime().also {
                fpmWrapper.addMetric("INFERENCE_TIME", it.toLong())
            }
            owner.finishTrace(fpmWrapper, owner.analysisResult.result_code)
            // getTimeTaken is read after finishTrace, pairing the traced duration with the
            // inference time.
            EngineDebugInfoMetadata(fpmWrapper.getTimeTaken(), inferenceTime)
        } else {
            owner.finishTrace(fpmWrapper, owner.analysisResult.result_code)
            // A non-success, non-canceled result is returned rather than thrown, with zeroed
            // timings, so callers must check result_code themselves.
            EngineDebugInfoMetadata(0, 0)
        }.let { debugMetadata ->
            SwingAnalysisResultWithDebugMetadata(owner.analysisResult, debugMetadata)
        }

    } catch (e: CancellationException) {
        // This catches both cancellations thrown above and a kCanceled result. Coroutine
        // cancellation exceptions are also java.util.concurrent.CancellationException on the JVM,
        // so they land here too.
        owner.finishTrace(fpmWrapper, ResultCode.kCanceled)
        // The engine is terminated only on cancellation; other failures leave it as prepared.
        EngineExecutor.terminate()
        throw e
    } catch (e: Exception) {
        // Other exceptions are logged and rethrown unchanged.
        CommonUtils.logMessage("TAG_DEBUG", "exception : $e")
        throw e
    } finally {
        // Runs last on every path, after any result object has already been built.
        owner.clearAnalysis()
    }
}
