/*
 * Runs the load-swing video analysis screen. The user picks a video and options (club, pose
 * direction, hand), and startAnalysis copies the video into the cache. It then either passes the
 * video straight to encodedVideoAnalysis or re-encodes it with a media3 Transformer, whose
 * progress is polled on the main looper. Engine output arrives in handleAnalysisDone, which routes
 * it to handleRalleRel or handleRalleRelV2 by engine mode; these store the result, send analytics
 * and run a post-processing job. The UI reads everything through StateFlows and buffered event
 * flows. The skipNextResult flag is shared between cancelAnalysis and the two result handlers so
 * that a cancelled run's late result is dropped.
 */
package kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Size
import androidx.lifecycle.viewModelScope
import androidx.media3.transformer.Transformer
import app.ui.base.BaseViewModel
import app.support2.CommonUtils
import app.delegate2.AnalyticsConfig
import app.jalvira.video.TranscodingListener
import app.crashreport.DrasaZaReporter
import app.di.FlowHolder
import app.di.MutableEventFlow as MutableBufferedEventFlow
import app.swing.video.VideoWrapper
import androidx.media3.transformer.ProgressHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.data.firebase.fpm.FirebasePerformanceHelper
import kr.co.jaltabex.zenlevik.engine.ResultCode
import kr.co.jaltabex.zenlevik.engine.adapter.EngineExecutor
import kr.co.jaltabex.zenlevik.engine.adapter.FrameExtractProcessListener
import kr.co.jaltabex.zenlevik.engine.adapter.SwingProgressInterface
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFECameraId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERalleRel
import kr.co.jaltabex.zenlevik.engine.adapter.data.SwingAnalysisResultWithDebugMetadata
import kr.co.jaltabex.zenlevik.engine.adapter.model.GFERalleRelV2
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import app.zalvenex.JalviRaErrorType
import app.zalvenex.JalviRaStatus
import analysis.AnalysisType as ProcessState
import media.MediaExporter
import media.MediaTranscoder
import runnable.ProgressRunnable
import app.usecase.setting.GetUserEngineModeUseCase
import app.callbacks5.MoreButtonSheetListener
import app.image.StorageHelper
import app.image.StorageLocation
import app.swing4.SwingAnalyzer
import app.swing4.SwingType
import app.quasavex.CreateQuasaVexEntityUseCase
import app.rallerel.CreateSwingV2ResultAndGetSwingIdUseCase
import analytics.SwingEventTracker
import app.user.GetCurrentUserHandIdUseCase
import app.swing.EngineDebugInfoMetadata
import app.swing.SwingVideoMetadata
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.concurrent.Future

/**
 * In this file, repository.runSwing stores engine results of the older kind and
 * swingAnalysisUseCase stores V2 results. aiReportUseCase receives the stored value, and
 * transcoder.createExporter builds the Transformer.
 */
class JalviRaVideoAnalysisViewModel(
    val repository: AnalyticsConfig,
    val swingAnalysisUseCase: CreateSwingV2ResultAndGetSwingIdUseCase,
    val dataStore: MoreButtonSheetListener,
    val aiReportUseCase: CreateQuasaVexEntityUseCase,
    val reportRepository: GetCurrentUserHandIdUseCase,
    val videoRepository: MediaTranscoder,
    val transcoder: MediaExporter,
    val analyticsLogger: GetUserEngineModeUseCase
) : BaseViewModel() {

    /**
     * Cancelled with interruption and cleared by cancelAnalysis.
     */
    var analysisTask: Future<Void>? = null
    /**
     * Assigned by startAnalysis from createExporter; cancelAnalysis cancels it and sets it back to
     * null.
     */
    var transformer: Transformer? = null
    /**
     * Set by cancelAnalysis and reset by startAnalysis; each result handler clears it when it
     * drops a result.
     */
    var skipNextResult: Boolean = false

    /**
     * Main-looper handler that runs ProgressRunnable; it is kept so cancelAnalysis can remove
     * every posted callback.
     */
    var handler: Handler? = null
    /**
     * Must be set before startAnalysis; if it is null, startAnalysis reports a failure and
     * copyVideoToCache throws.
     */
    var selectedVideo: SwingVideoMetadata? = null

    /**
     * Holds the value returned when a result is stored; an empty string means storing failed and
     * selects the failure branch in both handlers.
     */
    var analysisVideoPath = ""
    /**
     * handleAnalysisDone checks isAdvancedEngine on this to choose between the V2 result path and
     * the older one.
     */
    var engineMode = GFEEngineMode.DEPRECATED

    /**
     * cancelAnalysis reaches into this session's frame extractor and analysis job to stop them.
     */
    val analysisSession: SwingAnalyzer = SwingAnalyzer()
    /**
     * metadataOrNull supplies the frame count for progress and the presence check in
     * handleAnalysisDone; videoInfo goes to storage and success analytics.
     */
    val analysisMetadataStore = VideoWrapper()
    val crashReporter = DrasaZaReporter()

    /**
     * Takes a snapshot of the current hand, direction, club and engine mode, plus whether a result
     * was stored. The count 1 and the back camera are always fixed. The result handlers call it
     * after both success and failure.
     */
    fun reportEngineAnalyticsEvent() {
        val handedId = handedFlow.value
        val isVideoValid = analysisVideoPath.isNotEmpty()
        val poseDirection = poseDirectionFlow.value
        val clubType = clubTypeFlow.value
        val engineMode = this.engineMode

        SwingEventTracker.trackAnalysisComplete(
            handedId,
            isVideoValid,
            poseDirection,
            clubType,
            1,
            GFECameraId.BACK,
            engineMode,
        )
    }

    /**
     * Forwards the engine's percent unchanged, so the engine decides the values beyond the
     * extraction stage.
     */
    val progressInterface = SwingProgressInterface { percent ->
        setProgressPercent(percent)
    }

    /**
     * Maps extraction progress into the overall bar. With 120 frames and 60 extracted, 60/120*15 =
     * 7.5, truncated to 7, plus 15 gives 22.
     */
    val frameExtractProcessListener: FrameExtractProcessListener = object : FrameExtractProcessListener {
        override fun getCurrentExtractedFrameSize(size: Int) {
            val frameCount = analysisMetadataStore.metadataOrNull()?.frameCount ?: 0
            // With an unknown or zero frame count, no progress is reported, which also avoids
            // dividing by zero.
            if (frameCount == 0) {
                return
            }
            // A complete extraction pins the bar at exactly 30.
            if (size == frameCount) {
                setProgressPercent(30)
                return
            }
            // Frame extraction covers the 15..30 range of the overall progress.
            setProgressPercent((size.toFloat() / frameCount * 15).toInt() + 15)
        }
    }

    /**
     * Tears down every stage in turn: the frame extractor, the analysis job, the engine, the
     * transformer, the future and the progress handler. The state returns to NONE at the end.
     * reportAnalysisFailure calls this too, so every failure also stops the run and arms
     * skipNextResult.
     */
    fun cancelAnalysis() {
        analysisSession.analysisRunning = true

        val frameExtractor = analysisSession.frameExtractor
        frameExtractor.cancelled = true
        frameExtractor.shutdownExecutor()
        // Cancels with interruption before dropping the reference so the extraction task cannot
        // keep running unseen.
        frameExtractor.pendingTask?.cancel(true)
        frameExtractor.pendingTask = null

        analysisSession.analysisJob.cancel()
        EngineExecutor.terminate()
        // A result already on its way from the engine is dropped by the next handleRalleRel or
        // handleRalleRelV2 call, which clears this flag.
        skipNextResult = true
        transformer?.cancel()
        transformer = null
        analysisTask?.cancel(true)
        analysisTask = null
        // Passing null removes all posted runnables, including ProgressRunnable, which stops
        // progress polling.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        setProcessState(ProcessState.NONE)
    }

    /**
     * After this call, startAnalysis reports a failure until a video is selected again.
     */
    suspend fun clearSelectedVideo() {
        selectedVideo = null
    }

    /** Stops whatever analysis is still running when the screen closes. */
    fun release() = cancelAnalysis()

    /**
     * Resets the state and the skip flag first, so a flag left by an earlier cancel does not drop
     * this run's result.
     */
    fun startAnalysis(streamSwing: Boolean) {
        setProcessState(ProcessState.NONE)
        skipNextResult = false
        val currentVideo: SwingVideoMetadata? = selectedVideo
        if (currentVideo == null) {
            reportAnalysisFailure()
            return
        }
        // Runs outside the try block, so an exception while copying reaches the caller instead of
        // the transcoding failure path.
        val videoPath = copyVideoToCache()
        setProgressPercent(0)
        // The stream path skips transcoding and does not set the SWING_ANALYSIS state here.
        if (streamSwing) {
            encodedVideoAnalysis(currentVideo, true, false)
            return
        }

        setProcessState(ProcessState.SWING_ANALYSIS)

        // The performance trace starts before the exporter exists. The catch block below closes it
        // marked FAIL; otherwise the listener receives it.
        val transcodingAnalysisFPMWrapper = FirebasePerformanceHelper().transcodingFPM()
        transcodingAnalysisFPMWrapper.addAttributes("TRANSCODING_ANALYSIS_TYPE" to "transformer")
        transcodingAnalysisFPMWrapper.startTrace()

        try {
            val listener = TranscodingListener(
                transcodingAnalysisFPMWrapper,
                this,
                currentVideo,
                videoPath,
            )
            // The exporter is sized from the source video's width and height and given the cached
            // path and the listener.
            transformer = transcoder.createExporter(
                Size(
                    currentVideo.width,
                    currentVideo.height,
                ),
                videoPath,
                listener,
            )
            // Progress is polled by a runnable on the main thread with a fresh ProgressHolder; the
            // handler is stored first so cancelAnalysis can remove it.
            val loop = Looper.getMainLooper()
            val mainHandler = Handler(loop)
            handler = mainHandler
            val progressHolder = ProgressHolder()
            mainHandler.post(ProgressRunnable(this, progressHolder))
        } catch (e: Exception) {
            transcodingAnalysisFPMWrapper.addAttributes("TRANSCODING_RESULT" to "FAIL")
            transcodingAnalysisFPMWrapper.stopTrace()
            setProcessState(ProcessState.NONE)
            CommonUtils.logMessage("TAG_DEBUG", "exception erupt when transcoding, $e")
            reportTranscodingFailure(e.toString())
            reportAnalysisFailure(errorType = JalviRaErrorType.TRANSCODING_FAIL)
        }
    }

    /**
     * Emits only when both club and direction differ from NONE; the hand is not checked because it
     * starts as RIGHT_HANDED.
     */
    fun checkAnalysisOptionSelected() {
        if (clubTypeState.value != GFEClubType.NONE && poseDirectionState.value != GFEPoseDirection.NONE) {
            viewModelScope.launch {
                optionSelectedSource.emit(DialogEvent.AnalysisOptionSelected(Unit))
            }
        }
    }

    /**
     * Pose direction and club start as NONE until the user picks them.
     */
    val poseDirectionState = MutableStateFlow(GFEPoseDirection.NONE)
    val poseDirectionFlow: StateFlow<GFEPoseDirection> = poseDirectionState.asStateFlow()

    val clubTypeState = MutableStateFlow(GFEClubType.NONE)
    val clubTypeFlow: StateFlow<GFEClubType> = clubTypeState.asStateFlow()

    val handedState = MutableStateFlow(GFEHandedId.RIGHT_HANDED)
    val handedFlow: StateFlow<GFEHandedId> = handedState.asStateFlow()

    /** Whether the club/direction/hand selector menu is open. */
    val selectorVisible = MutableStateFlow(false)

    /**
     * Passed as the AI-request flag when either kind of result is stored.
     */
    val useAiState = MutableStateFlow(true)
    val useAiFlow: StateFlow<Boolean> = useAiState.asStateFlow()

    /**
     * Single source for dialog and player-status events; the screen collects it through
     * dialogEvents.
     */
    val dialogEventSource = MutableBufferedEventFlow<DialogEvent>()
    val dialogEvents: FlowHolder<DialogEvent> = FlowHolder(dialogEventSource)

    /**
     * Emitted only by checkAnalysisOptionSelected.
     */
    val optionSelectedSource = MutableBufferedEventFlow<DialogEvent.AnalysisOptionSelected>()

    @Suppress("unused")
    val optionSelectedEvents: FlowHolder<DialogEvent.AnalysisOptionSelected> = FlowHolder(optionSelectedSource)

    /** The option-selected events as the menu button's collector takes them. */
    val selectedMenu get() = optionSelectedEvents.flow

    /**
     * Written only through setProgressPercent, which always writes on the main dispatcher.
     */
    val progressPercentState = MutableStateFlow(0)

    /** 변환 진행률 입니다. [0..100] */
    val progressPercentFlow: StateFlow<Int> = progressPercentState.asStateFlow()

    @Suppress("unused")
    val messageState = MutableStateFlow("")

    @Suppress("unused")
    val messageFlow: StateFlow<String> = messageState.asStateFlow()

    /**
     * Written only through setProcessState from the view model scope.
     */
    val processStateHolder = MutableStateFlow(ProcessState.NONE)

    /** 분석 프로세스 현재 진행 상태를 전달합니다. */
    @Suppress("unused")
    val processStateFlow: StateFlow<ProcessState> = processStateHolder.asStateFlow()

    /** Id of the stored swing once the analysis is saved; the screen then returns it. */
    val analysisStatus = MutableStateFlow("")

    /**
     * Each event's type property picks the dialog to show. TRANSCODING_FAIL and WRONG_DIRECTION
     * have their own dialogs, and every other error type gets the generic analysis-failure dialog.
     */
    sealed class DialogEvent {
        data class DialogType(val jalviRaErrorType: JalviRaErrorType) : DialogEvent()
        data class AnalysisOptionSelected(val allSelected: Unit) : DialogEvent()
        data class PlayerStatus(val status: JalviRaStatus) : DialogEvent()

        /** The dialog to show for this event, if any. */
        val type: kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.DialogType?
            get() = when (this) {
                is DialogType -> when (jalviRaErrorType) {
                    JalviRaErrorType.TRANSCODING_FAIL -> kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.DialogType.ShowTranscodingFailedDialog
                    JalviRaErrorType.WRONG_DIRECTION -> kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.DialogType.ShowWrongPoseDirection
                    else -> kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.DialogType.ShowVideoAnalysisFailDialog
                }
                is PlayerStatus -> if (status == JalviRaStatus.VIDEO_NOT_SUPPORT) kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.DialogType.ShowLoadVideoNotSupportDialog else null
                is AnalysisOptionSelected -> null
            }
    }

    /** The player could not read the video: the user is told it is not supported. */
    fun setStatus(status: JalviRaStatus) {
        // Emits any status; only VIDEO_NOT_SUPPORT maps to a dialog, and the rest yield a null
        // type.
        viewModelScope.launch { dialogEventSource.emit(DialogEvent.PlayerStatus(status)) }
    }

    /**
     * Logs the failure with the message and deletes the current swing in a coroutine. It cancels
     * the analysis and then emits the error dialog, which defaults to FAIL_ANALYSIS.
     */
    fun reportAnalysisFailure(
        errorType: JalviRaErrorType = JalviRaErrorType.FAIL_ANALYSIS,
        message: String = "",
    ) {
        FirebaseAnalyticsAccessor.reportEventJalviRaAnalyzeFailed(message)
        viewModelScope.launch {
            app.jalvira.video.DeleteIfExistCurrentSwingJob(this@JalviRaVideoAnalysisViewModel)()
        }
        cancelAnalysis()
        setDialogStatus(errorType = errorType)
    }

    /**
     * Copies the picked content URI to a fixed cache file and returns its absolute path. Every
     * call writes to the same recorded0 name, so it overwrites the previous copy.
     */
    fun copyVideoToCache(): String {
        val videoPath = selectedVideo
        videoPath?.uri?.let { uri ->
            val context: Context = ZenleVikApp.context
            val contentResolver = context.contentResolver
            val cursor = contentResolver.query(uri, null, null, null, null)
            var inputStream: InputStream? = null
            var fos: FileOutputStream? = null

            try {
                val nameIndex = cursor?.getColumnIndex("_display_name")

                cursor?.moveToFirst()

                // A missing cursor, missing name column or null name aborts with "no name".
                val video = nameIndex?.let { cursor?.getString(it) } ?: throw Exception("no name")
                // The suffix starts at the first dot, so "swing.final.mp4" gives ".final.mp4" and
                // a name without a dot gives none.
                val dotIndex = video.indexOf('.')

                val suffix =
                    if (dotIndex == -1) "" else video.substring(startIndex = dotIndex)
                val path2 = StorageHelper.getDirPath(context,
                    StorageLocation.CACHE, "") + "/recorded" + 0 + suffix
                val path = File(path2)

                inputStream = contentResolver.openInputStream(uri)
                fos = FileOutputStream(path)

                // A null stream makes available() null, which aborts the copy before any bytes are
                // written.
                val available = inputStream?.available()
                val bufferSize = available ?: throw Exception("buffer size is null")
                // The buffer is capped at 1 MiB (1048576 bytes) and is smaller when available()
                // reports less, or the default size when available() reports nothing.
                val buffer = ByteArray(
                    size =
                        if (bufferSize > 1048576) {
                            // For example, available() of 5,000,000 gives 1048576 and 200,000
                            // gives 200000; a report of 0 uses the standard library's default
                            // buffer size.
                            1048576
                        } else if (bufferSize <= 0) {
                            DEFAULT_BUFFER_SIZE
                        } else {
                            bufferSize
                        },
                )

                // Copies until read returns -1, writing only the bytes read in each pass.
                while (true) {
                    val bytesRead = inputStream!!.read(buffer)
                    if (bytesRead == -1) break

                    fos.write(buffer, 0, bytesRead)
                }

                return path.absolutePath
            } catch (e: Exception) {
                CommonUtils.logErrorMessage("TAG_DEBUG", e.message)
                throw e
            } finally {
                cursor?.close()
                inputStream?.close()
                fos?.close()
            }
        }
            ?: throw NullPointerException("current Video Path is null")
    }

    /**
     * Club types or directions other than those listed are reported as "default"; the video's
     * original resolution is sent as a second event.
     */
    fun reportAnalysisSuccess() {
        val videoPose: String =
            when (poseDirectionState.value) {
                GFEPoseDirection.FRONT -> "front"
                GFEPoseDirection.SIDE -> "side"
                else -> "default"
            }

        val tabType: String =
            when (clubTypeState.value) {
                GFEClubType.DRIVER -> "driver"
                GFEClubType.IRON -> "iron"
                else -> "default"
            }
        FirebaseAnalyticsAccessor.reportEventJalviRaAnalyzeSuccess(videoPose, tabType)
        FirebaseAnalyticsAccessor.reportEventSwingVideoResolution(analysisMetadataStore.videoInfo.originResolution)
    }

    /**
     * Records the progress reached at failure, plus the video's name, duration, size and
     * dimensions when a video is selected.
     */
    fun reportTranscodingFailure(message: String?) {
        val percent: Int? = progressPercentFlow.value
        val currentVideo = selectedVideo
        val map = LinkedHashMap<String, Any>()
        map["record_exception_type"] = "TRANSCODING_FAIL"
        map["percent"] = percent ?: 0
        map["exception_message"] = message ?: ""
        if (currentVideo != null) {
            map["name"] = currentVideo.name
            map["duration"] = currentVideo.duration
            map["sizeInMb"] = currentVideo.fileSize
            map["width"] = currentVideo.width
            map["height"] = currentVideo.height
        }
        crashReporter.recordExceptionWithKeys(Exception("Where:JalviRaVideoAnalysisViewModel"), map)
    }

    /**
     * Dispatches to Main so extractor and engine threads can call it; the write happens later, in
     * dispatch order.
     */
    fun setProgressPercent(progress: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            progressPercentState.value = progress
        }
    }

    fun setDialogStatus(errorType: JalviRaErrorType) {
        viewModelScope.launch {
            dialogEventSource.emit(DialogEvent.DialogType(errorType))
        }
    }

    fun setProcessState(state: ProcessState) {
        viewModelScope.launch {
            processStateHolder.value = state
        }
    }

    /**
     * Stores a V2 result, then runs the AI report, analytics and post-processing. A null result
     * throws instead of showing a dialog.
     */
    suspend fun handleRalleRelV2(
        ralleRelJson: String,
        ralleRelV2: GFERalleRelV2?,
    ) {
        val logPathTag: String = "TAG_DEBUG"
        CommonUtils.logMessage(logPathTag, "is swing analysis success")
        // The first check drops a result that arrives after cancelAnalysis.
        if (this.skipNextResult) {
            this.skipNextResult = false
            return
        }
        if (ralleRelV2 == null) {
            throw NullPointerException("ralleRelV2 is null")
        }
        val swingPath = StorageHelper.getSwingVideoPath()
        val swingType = SwingType.LOAD
        val videoInfo = analysisMetadataStore.videoInfo
        val aiRequestEnabled = useAiFlow.value

        this.analysisVideoPath =
            swingAnalysisUseCase.createSwingV2ResultAndGetId(
                swingPath,
                swingType,
                ralleRelV2,
                ralleRelJson,
                videoInfo,
                "",
                aiRequestEnabled,
            )
        // Progress reaches 100 even when storing returned an empty value.
        this.setProgressPercent(progress = 100)
        if (this.analysisVideoPath.isNotEmpty()) {
            // Checked again because storing suspends, and a cancel can arrive during it; the
            // stored result is then kept but not followed up.
            if (this.skipNextResult) {
                this.skipNextResult = false
                return
            }
            val path = this.analysisVideoPath
            // True marks a V2 result; handleRalleRel passes false for the older engine.
            aiReportUseCase.invoke(path, true)
            this.reportAnalysisSuccess()
            FirebaseAnalyticsAccessor.reportEventAiReportEnterFromAnalyzed()
            // The post-processing job runs on the main dispatcher.
            withContext(Dispatchers.Main) {
                app.jalvira.video.PostProcessingSetStatusAltJob(this@JalviRaVideoAnalysisViewModel)()
            }
            this.reportEngineAnalyticsEvent()
        } else {
            // An empty return is a failure: the failure path runs, then engine analytics are still
            // sent.
            this.reportAnalysisFailure()
            this.reportEngineAnalyticsEvent()
        }
    }

    /**
     * Same flow as handleRalleRelV2, but stores the result through runSwing and ends with
     * postProcessingSetStatusJob.
     */
    suspend fun handleRalleRel(gfeRalleRel: GFERalleRel?, engineDebugInfoMetadata: EngineDebugInfoMetadata?) {
        val logPathTag: String = "TAG_DEBUG"
        CommonUtils.logMessage(logPathTag, "is swing analysis success")
        if (this.skipNextResult) {
            this.skipNextResult = false
            return
        }
        if (gfeRalleRel == null) {
            throw NullPointerException("ralleRel is null")
        }
        val swingPath = StorageHelper.getSwingVideoPath()
        val swingType = SwingType.LOAD
        val videoInfo = analysisMetadataStore.videoInfo
        val aiRequestEnabled = useAiFlow.value

        // Unlike the V2 path, this store also receives the engine debug metadata.
        this.analysisVideoPath =
            repository.runSwing(
                swingPath,
                swingType,
                gfeRalleRel,
                videoInfo,
                "",
                engineDebugInfoMetadata,
                aiRequestEnabled,
            )
        this.setProgressPercent(progress = 100)
        if (this.analysisVideoPath.isNotEmpty()) {
            if (this.skipNextResult) {
                this.skipNextResult = false
                return
            }
            val path = this.analysisVideoPath
            aiReportUseCase.invoke(path, false)
            this.reportAnalysisSuccess()
            FirebaseAnalyticsAccessor.reportEventAiReportEnterFromAnalyzed()
            withContext(Dispatchers.Main) {
                app.jalvira.video.PostProcessingSetStatusJob(this@JalviRaVideoAnalysisViewModel)()
            }
            this.reportEngineAnalyticsEvent()
        } else {
            this.reportAnalysisFailure()
            this.reportEngineAnalyticsEvent()
        }
    }

    /**
     * Routes a finished engine run. Missing video metadata fails the run and clears the engine
     * result. A failed result code shows a dialog, and a success goes to the old or V2 handler by
     * engine mode.
     */
    suspend fun handleAnalysisDone(result: SwingAnalysisResultWithDebugMetadata) {
        val swingAnalysisResult = result.swingAnalysisResult
        if (this.analysisMetadataStore.metadataOrNull() == null) {
            this.reportAnalysisFailure()
            EngineExecutor.clearUnstableSwingAnalysisResult(swingAnalysisResult)
            return
        }
        val resultCode = swingAnalysisResult.result_code
        if (resultCode != ResultCode.kSuccess) {
            // A wrong swing direction only shows its dialog; it does not call
            // reportAnalysisFailure, so nothing is cancelled or logged as a failure.
            if (resultCode == ResultCode.kFailedWrongSwingDirection) {

                CommonUtils.logMessage("TAG_DEBUG", "error erupt! result code : kFailedWrongSwingDirection")
                this.setDialogStatus(
                    errorType = JalviRaErrorType.WRONG_DIRECTION,
                )
                return
            }
            CommonUtils.logMessage("TAG_DEBUG", "error erupt in executeAnalysisDone")

            // Any other failure code is sent as the failure message by its enum name.
            this.reportAnalysisFailure(message = swingAnalysisResult.result_code.name)
        } else if (!engineMode.isAdvancedEngine()) {
            // The older engine's result is converted with the back camera id before storing.
            val toGFERalleRel =
                EngineExecutor.toGFERalleRel(
                    swingAnalysisResult,
                    GFECameraId.BACK
                )
            handleRalleRel(toGFERalleRel, result.engineDebugInfoMetadata)
        } else {

            // The advanced engine's value is serialized to JSON and also converted to a V2 result;
            // both go to handleRalleRelV2.
            val value = swingAnalysisResult.value
            val jsonString: String = value.ToJson()
            handleRalleRelV2(
                jsonString,
                EngineExecutor.toGFERalleRelV2(
                    value,
                ),
            )
        }
    }
}
