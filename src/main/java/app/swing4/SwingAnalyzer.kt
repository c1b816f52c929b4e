package app.swing4

import app.support2.CommonUtils
import app.swing.video.FrameExtractor
import app.swing.video.VideoWrapper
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
import kr.co.jaltabex.zenlevik.util.LibraryLoader
import p7.U_2
import p7.u0_2

class SwingAnalyzer {
    init {
        LibraryLoader.loadLibraryIfAbsent(SwingAnalyzer::class.java.name)
    }

    private val frameExtractor = FrameExtractor()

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
    var analysisJob: Job = u0_2.b()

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
            if (a_ != AnalysisMode.PRACTICE_POSTURE) FirebasePerformanceHelper().videoPrepareFPM() else null
        firebasePerformanceWrapper?.startTrace()

        frameExtractor.extract(h_.sourcePath,
            getCurrentExtractedFrameSize = { frameCount ->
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
    private fun finishTrace(firebasePerformanceWrapper: FirebasePerformanceWrapper, code: ResultCode) {
        firebasePerformanceWrapper.addAttributes("RESULT_CODE" to code.toString())
        firebasePerformanceWrapper.stopTrace()
    }

    /**
     * Analyze swing motions from specified video
     *
     * @param a_: analyze mode (ex: Video Recording, Video Loading, Practice posture, Practice Rhythm Tempo)
     * @param h_ : video wrapper data class
     * @param spi: SwingProgressInterface (report state used for analysis through call back)
     * @param listener: FrameExtractProcessListener (frame extraction processing)
     * @param list: data passed along to the analysis
     */

    suspend fun startVideoAnalysis(
        a_: AnalysisMode,
        h_: VideoWrapper,
        spi: SwingProgressInterface,
        listener: FrameExtractProcessListener?,
        list: List<Any> = emptyList<Any>(),
        vidsDisabled: Boolean = false,
        engineMode: GFEEngineMode
    ) {
        CommonUtils.logMessage("TAG_DEBUG", "Called Video Analysis, type : $a_")


        // Each run gets a fresh job, so cancelling a previous run's job cannot reach this one.
        analysisJob = u0_2.b()
        analysisResult = SwingAnalysisResult()
        analysisRunning = false

        val firebasePerformanceWrapper : FirebasePerformanceWrapper = when(a_)  {
            AnalysisMode.VIDEO_RECORDING -> FirebasePerformanceHelper().engineRecordFPM()
            AnalysisMode.VIDEO_LOADING -> FirebasePerformanceHelper().engineLoadFPM()
            AnalysisMode.PRACTICE_POSTURE -> FirebasePerformanceHelper().enginePracticePostureFPM()
            AnalysisMode.PRACTICE_RHYTHM_TEMPO -> FirebasePerformanceHelper().enginePracticeIxraToFPM()
        }
        firebasePerformanceWrapper.addAttributes("ENGINE_VERSION" to FirebasePerformanceEngineVersion.getFPMEngineNameByGFEEngineMode(engineMode))

        // Extraction and engine calls run under analysisJob, so cancelling that job stops this
        // whole block.
        withContext(analysisJob + U_2.a) {
            // Frames must be on disk before the engine reads them through frameSource; with
            // vidsDisabled the engine works on whatever frames are already there.
            extractFrames(vidsDisabled, a_, h_, listener)

            when (a_) {

                AnalysisMode.PRACTICE_POSTURE -> {
                    // analysisRunning is true only while an engine call is in progress and is
                    // reset before the callback.
                    analysisRunning = true

                    analysisResult = sengineGetPostureInfo(
                        frameSource, 150
                    )

                    analysisRunning = false
                    spi.onAnalysisCompleted(true, ResultCode.kSuccess)
                }

                AnalysisMode.PRACTICE_RHYTHM_TEMPO -> {

                    analysisRunning = true

                    analysisResult = sengineGetIxraToInfoWithStateName(
                        frameSource, list, GFEClassId.CLASSIFICATION_P5
                    )

                    analysisRunning = false

                    spi.onAnalysisCompleted(true, ResultCode.kSuccess)
                }
                AnalysisMode.VIDEO_RECORDING, AnalysisMode.VIDEO_LOADING -> {
                    analysisRunning = true

                    analysisResult = sengineGetVideoSwingInfoAll(
                        frameSource, thumbnailSize, list
                    )

                    analysisRunning = false

                    spi.onAnalysisCompleted(true, ResultCode.kSuccess)
                }
            }

            // The trace is stopped only after a normal return; if the engine throws or the job is
            // cancelled, it stays open.
            finishTrace(firebasePerformanceWrapper, analysisResult.result_code)
        }
    }





}
