package app.swing4

import app.support2.CommonUtils
import app.swing.video.FrameExtractor
import app.swing.video.VideoWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kr.co.jaltabex.zenlevik.data.firebase.fpm.FirebasePerformanceEngineVersion
import kr.co.jaltabex.zenlevik.data.firebase.fpm.FirebasePerformanceHelper
import kr.co.jaltabex.zenlevik.data.firebase.fpm.FirebasePerformanceWrapper
import kr.co.jaltabex.zenlevik.engine.ResultCode
import kr.co.jaltabex.zenlevik.engine.SwingAnalysisResult
import kr.co.jaltabex.zenlevik.engine.adapter.FrameExtractProcessListener
import kr.co.jaltabex.zenlevik.engine.adapter.SwingProgressInterface
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelType
import kr.co.jaltabex.zenlevik.engine.adapter.data.SwingAnalysisResultWithDebugMetadata
import kr.co.jaltabex.zenlevik.util.EngineAssets.LibraryLoader

class SwingAnalyzer {
    init {
        LibraryLoader.loadLibraryIfAbsent(SwingAnalyzer::class.java.name)
    }

    val frameExtractor = FrameExtractor()

    /**
     * Wrapper class to provide the data used to analyze engine.
     *
     */
    val frameSource: FrameImageSource = FrameImageSource()

    /**
     * Wrapper class to recieve the result of analyze engine.
     *
     */
    var analysisResult: SwingAnalysisResult = SwingAnalysisResult()

    /**
     * Indicates that the analysis process is started
     */
    var analysisRunning = false

    /**
     * Analysing process
     */
    var analysisJob: Job = Job()

    /**
     * Process for extracting frames from specific video
     * (video source) as a separate thread
     */
    fun extractFrames(
        vidsDisabled: Boolean,
        a_: AnalysisMode,
        h_: VideoWrapper,
        listener: FrameExtractProcessListener?
    ) {
        // With vidsDisabled no trace is started and no frames are extracted.
        if (vidsDisabled) {
            return;
        }

        // Posture practice gets no video-preparation trace, so its wrapper is null.
        val firebasePerformanceWrapper =
            if (a_ != AnalysisMode.POSTURE) FirebasePerformanceHelper().videoPrepareFPM() else null
        firebasePerformanceWrapper?.startTrace()

        frameExtractor.extractFrames(h_.sourcePath, FrameFileUtil.framesPath,
            onFrame = { frameCount ->
                listener?.getCurrentExtractedFrameSize(frameCount)
            })

        // The first frame's resolution and the file count are read only after extract returns, so
        // they describe the finished extraction.
        val firstFrame = frameSource.getFirstFrame()
        val videoResolution = firstFrame.width.toString() + " x " + firstFrame.height.toString()
        val total_frame_count = frameSource.size().toLong()

        if (firebasePerformanceWrapper != null) {
            firebasePerformanceWrapper.addMetric("FRAME_COUNT", total_frame_count)
            firebasePerformanceWrapper.addAttributes("VIDEO_RESOLUTION" to videoResolution)
            firebasePerformanceWrapper.stopTrace()
        }
    }

    /**
     * clear analyze
     */
    fun clearAnalysis() {
        // A wrong-swing-direction result is left in place: extraction is not cancelled, frame
        // files stay on disk and analysisRunning keeps its value.
        if (analysisResult.result_code != ResultCode.kFailedWrongSwingDirection) {
            // The flag is set before the executor is shut down so work still in flight can see the
            // cancellation.
            frameExtractor.cancelled = true
            frameExtractor.shutdownExecutor()
            frameExtractor.pendingTask?.cancel(true)
            frameExtractor.pendingTask = null

            // Deletes the frames folder itself, so the next extraction must recreate it.
            FrameFileUtil.clearDirectory(FrameFileUtil.framesPath)
            analysisRunning = false

            CommonUtils.logMessage("TAG_DEBUG", "Analysis Process Clear")
        }
    }

    /**
     * End logging of swing analysis for FPM
     *
     * @param firebasePerformanceWrapper A wrapper for the firebase performance monitoring
     * @param code The result code of analysis engine
     * The result code contains the state of the analysis engine
     */
    internal fun finishTrace(firebasePerformanceWrapper: FirebasePerformanceWrapper, code: ResultCode) {
        firebasePerformanceWrapper.addAttributes("RESULT_CODE" to code.toString())
        firebasePerformanceWrapper.stopTrace()
    }

    /**
     * Analyze swing motions from specified video
     *
     * @param analysisMode: analyze mode (recorded swing, loaded video, practice posture, practice rhythm/tempo)
     * @param videoWrapper : video wrapper data class
     * @param progressInterface: SwingProgressInterface (report state used for analysis through call back)
     * @param listener: FrameExtractProcessListener (frame extraction processing)
     * @param list: the problem types a posture analysis looks at
     */

    suspend fun startVideoAnalysis(
        analysisMode: AnalysisMode,
        videoWrapper: VideoWrapper,
        progressInterface: SwingProgressInterface,
        listener: FrameExtractProcessListener,
        list: List<GFESolleVelType> = emptyList(),
        vidsDisabled: Boolean = false,
        isUseFixedFrameCount: Boolean = false,
        isRetryVideoAnalysisWhenImpactIssue: Boolean = false,
        engineMode: GFEEngineMode
    ): SwingAnalysisResultWithDebugMetadata {
        CommonUtils.logMessage("TAG_DEBUG", "Called Video Analysis, type : $analysisMode")


        // Each run gets a fresh job, so cancelling a previous run's job cannot reach this one.
        analysisJob = Job()
        analysisResult = SwingAnalysisResult()
        analysisRunning = false

        val firebasePerformanceWrapper : FirebasePerformanceWrapper = when(analysisMode)  {
            AnalysisMode.SWING -> FirebasePerformanceHelper().engineRecordFPM()
            AnalysisMode.LOAD -> FirebasePerformanceHelper().engineLoadFPM()
            AnalysisMode.POSTURE -> FirebasePerformanceHelper().enginePracticePostureFPM()
            AnalysisMode.RHYTHM -> FirebasePerformanceHelper().enginePracticeIxraToFPM()
        }
        firebasePerformanceWrapper.addAttributes("ENGINE_VERSION" to FirebasePerformanceEngineVersion.getFPMEngineNameByGFEEngineMode(engineMode))

        // Extraction and engine calls run under analysisJob, so cancelling that job stops this
        // whole block.
        return withContext(analysisJob + Dispatchers.Default) {
            videoAnalysis(videoWrapper, this@SwingAnalyzer, vidsDisabled, analysisMode, listener,
                firebasePerformanceWrapper, engineMode, progressInterface, list)
        }
    }
}
