/*
 * Holds the recording cycle for DrasaZaActivity. startDrasaZa sets FIND_ADDRESS and either runs
 * the ready countdown or calls recordStart, which gives the recorder a new video path and starts
 * the record-time counter; when the recorder reports a swing, executeRecordDone takes over.
 * classifySwingAnalysisResult stores each successful result, counts it, and either starts the next
 * cycle or sets the analyzing flag once maxSwingCount swings are stored. Errors from these steps
 * go through postRecordState, which puts processState back to NONE and passes the exception type
 * on to SetRecordExceptionTypeCoroutine. The activity creates the recorder, and its uses here
 * first check that it is initialized.
 */
package kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main

import analysis.AnalysisType
import android.util.Size
import androidx.lifecycle.MutableLiveData
import app.camera.CameraActionListener
import androidx.lifecycle.viewModelScope
import app.braralix.GetIxraToMetadataUseCase
import app.crashreport.DrasaZaReporter
import app.di.FlowHolder
import app.firebase.VideoTrimmer
import app.image.StorageHelper
import app.quasavex.CreateQuasaVexEntityUseCase
import app.rallerel.CreateSwingV2ResultAndGetSwingIdUseCase
import app.rallerel.RalleRelLoader
import app.support2.CommonUtils
import app.swing.setting.UserDrasaZaSetting
import app.swing.video.VideoWrapper
import app.swing4.SwingAnalyzer
import app.swing4.SwingCameraSettings
import app.swing4.SwingType
import app.ui.base.BaseViewModel
import app.usecase.setting.GetUserEngineModeUseCase
import app.user.GetCurrentUserHandIdUseCase
import app.user.subscribe.CheckIsSubscribeUserUseCase
import app.zalvenex.RecordExceptionType
import drasaza.coroutines.SetRecordExceptionTypeCoroutine
import drasaza.coroutines.StartTimeCounterCoroutine
import drasaza.coroutines.StartTimeCounterLoop
import drasaza.coroutines.SwingRecorder
import drasaza.coroutines.engineInitContinuation
import drasaza.coroutines.executeRecordDone
import drasaza.coroutines.failedSwingAnalysisContinuation
import drasaza.coroutines.initDrasaZaContinuation
import drasaza.coroutines.norteVexContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kr.co.jaltabex.zenlevik.engine.ResultCode
import kr.co.jaltabex.zenlevik.engine.adapter.EngineExecutor
import kr.co.jaltabex.zenlevik.engine.adapter.FrameExtractProcessListener
import kr.co.jaltabex.zenlevik.engine.adapter.SwingProgressInterface
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEGuideLine
import kr.co.jaltabex.zenlevik.engine.adapter.data.SwingAnalysisResultWithDebugMetadata
import nortevex.NorteVexMetadata
import preference.UserPreferenceUseCase
import app.callbacks5.MoreButtonSheetListener
import zenlevik.usecase.setting.GetUserDrasaZaSettingUseCase
import zenlevik.usecase.setting.UpdateUserSettingInRemoteUseCase

/**
 * Swing recording screen state: the record settings, the recorder, the address-ready countdown,
 * the analysis of each recorded swing through the engine and the per-swing feedback.
 */
class DrasaZaViewModel(
    val recordFileManager: GetCurrentUserHandIdUseCase,
    val swingAnalysisUseCase: CreateSwingV2ResultAndGetSwingIdUseCase,
    val swingMetaRepository: RalleRelLoader,
    val aiReportUseCase: CreateQuasaVexEntityUseCase,
    val userSettings: MoreButtonSheetListener,
    val ralleRelRepository: GetIxraToMetadataUseCase,
    val userSession: CheckIsSubscribeUserUseCase,
    val engineProcessor: GetUserEngineModeUseCase,
    val swingStorage: GetUserDrasaZaSettingUseCase,
    val videoRepository: UserPreferenceUseCase,
    val shotRepository: UpdateUserSettingInRemoteUseCase,
) : BaseViewModel() {

    /**
     * Assigned by the activity's setupCameraPreview; it stays initialized after release.
     */
    lateinit var swingRecorder: SwingRecorder

    fun swingRecorderReady() = ::swingRecorder.isInitialized

    /** Camera events: a camera error ends the cycle (the camera reports the preview running as started, before any recording). */
    val cameraActionListener = object : CameraActionListener {
        override fun onPreviewSizeChosen(size: Size) = Unit
        override fun onRecordingStarted() = Unit
        // Each camera error posts CAMERA_READY_FAILED, which also returns processState to NONE.
        override fun onCameraError() = postRecordState(RecordExceptionType.CAMERA_READY_FAILED)
    }

    var swingSetting = UserDrasaZaSetting()
    /** The user's engine mode; it may arrive after the camera has started, and the engine is then made again in it. */
    var engineMode = GFEEngineMode.DEPRECATED
        set(value) {
            // Only a real change with an existing recorder prepares the engine again; before the
            // camera starts, setupCameraPreview's own prepareEngine uses the current mode, and
            // setting the same mode again does nothing.
            val changed = field != value
            field = value
            if (changed && swingRecorderReady()) prepareEngine()
        }
    var isFeedbackEnabled = false
    var isCameraInitializing = false
    var isStopping = false
    var isRecordStopped = false
    /**
     * Set by the cancel-analysis dialog, cleared when classifySwingAnalysisResult drops one
     * result, and cleared by each startDrasaZa.
     */
    var isSkipNextResult = false
    /**
     * 0 skips the ready countdown and records at once.
     */
    var addressReadyDurationSeconds = 0
    /**
     * With the default 1, the first stored swing ends the set and sets the analyzing flag.
     */
    var maxSwingCount = 1
    var analyzedSwingCount = 0
    var currentSwingId = ""
    /**
     * Updated by postRecordState when an id is given and by every stored swing; handed to
     * failedSwingAnalysisContinuation.
     */
    var lastSwingId = ""

    var addressReadyTimerJob: Job? = null
    var feedbackVisibilityJob: Job? = null
    private var recordTimerJob: Job? = null

    val cameraManager = Mutex()
    val swingAnalyzer = SwingAnalyzer()
    val videoMetadataHolder = VideoWrapper()
    /**
     * VideoTrimmer holds the current video path, set by recordStart and read by initVideoInfo.
     */
    val videoFileManager = VideoTrimmer
    val frameExtractor = DrasaZaReporter()

    sealed class RecordEvent {
        data class RecordSettingEvent(val setting: UserDrasaZaSetting) : RecordEvent()
        data class FeedbackVisibilityToastEvent(val isVisible: Boolean) : RecordEvent()
        data class ShowNorteVexEvent(val unit: Unit) : RecordEvent()
    }

    /**
     * These shared flows have no replay or buffer, so a value emitted while the activity's
     * collectors are stopped is dropped.
     */
    val eventChannel = MutableSharedFlow<RecordEvent>()
    val eventFlow = FlowHolder(eventChannel)
    val toastChannel = MutableSharedFlow<RecordEvent>()
    val toastFlow = FlowHolder(toastChannel)
    val feedbackChannel = MutableSharedFlow<RecordEvent>()
    val feedbackFlow = FlowHolder(feedbackChannel)
    /**
     * A volume press emits true when no cycle is running and false otherwise.
     */
    val analysisChannel = MutableSharedFlow<Boolean>()
    val analysisFlow = FlowHolder(analysisChannel)

    val processState = MutableStateFlow(AnalysisType.NONE)
    val countdown = MutableStateFlow(0)
    /**
     * Starts at 60, and resetRecording sets it back to 60.
     */
    val mutableProgress = MutableStateFlow(60)
    val progress = FlowHolder(mutableProgress)
    val mutableAnalyzing = MutableStateFlow(false)
    val analyzing = FlowHolder(mutableAnalyzing)
    val feedbackVisible = MutableStateFlow(false)
    val cameraSettingsState = MutableStateFlow<NorteVexMetadata?>(null)
    val cameraSettings = FlowHolder(cameraSettingsState.filterNotNull())

    /**
     * Frame extraction fills 0 to 30, the engine's listener posts its own percent, and a stored
     * swing sets 100.
     */
    val progressValue = MutableLiveData(0)
    val progressLiveData = progressValue
    val errorLiveData = MutableLiveData(RecordExceptionType.NONE)
    val isBusyLiveData = MutableLiveData(false)
    val skeletonLineLiveData = MutableLiveData<GFEGuideLine?>(null)

    val progressListener = SwingProgressInterface { percent ->
        viewModelScope.launch { progressValue.value = percent }
    }

    val frameExtractListener: FrameExtractProcessListener = object : FrameExtractProcessListener {
        override fun getCurrentExtractedFrameSize(frameSize: Int) {
            val frameCount = videoMetadataHolder.metadataOrNull()?.frameCount ?: return
            // Missing metadata or a zero frame count posts nothing, which also avoids dividing by
            // zero; for example, 150 of 300 frames gives 0.5 × 30 = 15.
            if (frameCount == 0) return
            viewModelScope.launch { progressValue.value = (frameSize.toFloat() / frameCount * 30).toInt() }
        }
    }

    /** Loads the user's record settings (or the last swing's, when retrying one) and the engine mode. */
    fun initDrasaZa(isFirstLaunch: Boolean, lastSwingId: String?, clubType: Int, directionType: Int): Job =
        viewModelScope.launch { initDrasaZaContinuation(this@DrasaZaViewModel, isFirstLaunch, lastSwingId, clubType, directionType) }

    fun updateSwingSetting(drasaZaSettings: UserDrasaZaSetting): Job =
        viewModelScope.launch { drasaZaSettingCoroutine(drasaZaSettings) }

    fun setProcessState(type: AnalysisType) {
        processState.value = type
    }

    fun setFeedbackVisible(visible: Boolean) {
        // Cancelling the pending visibility job keeps a delayed change from overriding this one.
        feedbackVisibilityJob?.cancel()
        feedbackVisibilityJob = null
        feedbackVisible.value = visible
    }

    fun toggleFeedback(): Job {
        // The flag flips before the toast coroutine starts, so the toast can show the new state.
        isFeedbackEnabled = !isFeedbackEnabled
        return viewModelScope.launch { showFeedbackToastCoroutine() }
    }

    suspend fun norteVexTimer() = norteVexTimerCoroutine()

    suspend fun retryVideoAnalysis() = retryVideoAnalysisStartCoroutine()

    fun onVolumePressed(): Job = viewModelScope.launch { analysisChannel.emit(processState.value == AnalysisType.NONE) }

    /** Starts one recording cycle: the recorder looks for the address pose, after the ready countdown. */
    fun startDrasaZa(withAnalysis: Boolean) {
        // Clearing these flags keeps the previous cycle's stop or cancel from affecting this one.
        isRecordStopped = false
        isStopping = false
        isSkipNextResult = false
        setProcessState(AnalysisType.FIND_ADDRESS)
        // For example, with a 3-second duration and withAnalysis true the countdown shows 3, 2, 1
        // over three seconds and then records; with duration 0 or withAnalysis false recording
        // starts at once.
        if (withAnalysis && addressReadyDurationSeconds > 0) startAddressReadyTimer() else recordStart()
    }

    fun startAddressReadyTimer() {
        // Cancelling any earlier countdown keeps two timers from both calling recordStart.
        addressReadyTimerJob?.cancel()
        addressReadyTimerJob = viewModelScope.launch {
            for (count in addressReadyDurationSeconds downTo 1) {
                countdown.value = count
                delay(1000L)
            }
            countdown.value = 0
            // The job field is cleared before recordStart so cancelAddressJob does not cancel a
            // finished timer.
            addressReadyTimerJob = null
            recordStart()
        }
    }

    /** Records until the swing is found or the 60 s limit runs out. */
    fun recordStart() {
        // Without a recorder this returns silently, and processState stays as the caller set it.
        if (!::swingRecorder.isInitialized) return
        try {
            // Each cycle gets a new path from StorageHelper, which is stored in VideoTrimmer so
            // that initVideoInfo reads the same file later.
            VideoTrimmer.videoPath = StorageHelper.getSwingVideoPath()
            swingRecorder.startRecord(
                VideoTrimmer.videoPath, swingSetting.isRecordWithSound,
                onGuideline = { viewModelScope.launch { skeletonLineLiveData.value = it } },
            ) { onSwingRecorded() }
        } catch (e: Exception) {
            // A null exception message becomes the text "null" here.
            postRecordState(RecordExceptionType.VIDEO_INIT_FAILED, e.message.toString())
            return
        }
        recordTimerJob?.cancel()
        // The two counter steps run one after the other in a single job, so one cancel stops both.
        recordTimerJob = viewModelScope.launch {
            StartTimeCounterCoroutine(this@DrasaZaViewModel)()
            StartTimeCounterLoop(this@DrasaZaViewModel)()
        }
    }

    private fun onSwingRecorded() {
        // The record-time counter stops before the recorded swing is handed to executeRecordDone.
        recordTimerJob?.cancel()
        viewModelScope.launch { executeRecordDone(this@DrasaZaViewModel) }
    }

    fun switchCamera() {
        if (::swingRecorder.isInitialized) swingRecorder.switchCamera()
    }

    fun cancelAddressJob() {
        addressReadyTimerJob?.cancel()
        addressReadyTimerJob = null
        // Both the countdown and the record-time counter are cancelled, and the countdown reads 0
        // again.
        recordTimerJob?.cancel()
        recordTimerJob = null
        countdown.value = 0
    }

    fun stopRecorder() {
        cancelAddressJob()
        // isRecordStopped makes finishDrasaZa skip analysing the recording.
        isRecordStopped = true
        if (::swingRecorder.isInitialized) swingRecorder.stop()
        setProcessState(AnalysisType.NONE)
    }

    /** Ends the current cycle: the recorded part is analysed unless the recording was stopped. */
    suspend fun finishDrasaZa() {
        if (isRecordStopped) return
        executeRecordDone(this)
    }

    fun resetRecording() {
        // isSkipNextResult is left as it is, so a cancel that sets it before this reset still
        // drops the running result.
        stopRecorder()
        analyzedSwingCount = 0
        mutableProgress.value = 60
        mutableAnalyzing.value = false
        skeletonLineLiveData.value = null
        errorLiveData.value = RecordExceptionType.NONE
    }

    fun initVideoInfo(): Boolean {
        // Both a null metadata result and a thrown exception post VIDEO_INIT_FAILED and return
        // false.
        return try {
            videoMetadataHolder.loadMetadata(VideoTrimmer.videoPath)
            if (videoMetadataHolder.metadataOrNull() == null) {
                postRecordState(RecordExceptionType.VIDEO_INIT_FAILED)
                false
            } else true
        } catch (e: Exception) {
            postRecordState(RecordExceptionType.VIDEO_INIT_FAILED, e.message.toString())
            false
        }
    }

    suspend fun initEngine(): ResultCode = engineInitContinuation(this)

    /** Sets the engine up for the chosen settings while the camera opens. */
    fun prepareEngine(): Job = viewModelScope.launch(Dispatchers.Default) {
        isCameraInitializing = true
        val result = initEngine()
        isCameraInitializing = false
        if (result != ResultCode.kSuccess) postRecordState(RecordExceptionType.ENGINE_INIT_FAILED)
    }

    fun postRecordState(
        exceptionType: RecordExceptionType,
        message: String = "",
        swingId: String = "",
        isRetryEnabled: Boolean = false,
        showError: Boolean = true,
    ) {
        // An empty swingId keeps the earlier lastSwingId.
        if (swingId.isNotEmpty()) lastSwingId = swingId
        viewModelScope.launch {
            setProcessState(AnalysisType.NONE)
            // With isRetryEnabled true the first argument is false whatever showError is; the
            // reset to NONE runs in the launched coroutine, after this method returns.
            SetRecordExceptionTypeCoroutine(showError && isRetryEnabled.not(), this@DrasaZaViewModel, exceptionType, message, true)()
        }
    }

    fun reportError(message: String, showError: Boolean) {
        CommonUtils.logMessage("TAG_DEBUG", message)
        // The message is logged first and then posted as CANNOT_ESTIMATE, with showError passed
        // through.
        postRecordState(RecordExceptionType.CANNOT_ESTIMATE, message, showError = showError)
    }

    /** Stores a successful swing and shows its feedback, or reports why the engine refused it. */
    suspend fun classifySwingAnalysisResult(result: SwingAnalysisResultWithDebugMetadata) {
        val swingAnalysisResult = result.swingAnalysisResult
        // The skip drops exactly one result and then clears itself.
        if (isSkipNextResult) {
            isSkipNextResult = false
            return
        }
        val resultCode = swingAnalysisResult.result_code
        if (resultCode != ResultCode.kSuccess) {
            // A failed result is cleared before the failure is reported, so nothing below reads
            // it.
            EngineExecutor.clearUnstableSwingAnalysisResult(swingAnalysisResult)
            if (resultCode == ResultCode.kFailedWrongSwingDirection) {
                postRecordState(RecordExceptionType.WRONG_POSE_DIRECTION, resultCode.name)
            } else {
                // The third argument tells the continuation whether this set already stored a
                // swing.
                failedSwingAnalysisContinuation(this, lastSwingId, analyzedSwingCount > 0)
            }
            return
        }
        val swingPath = StorageHelper.getSwingVideoPath()
        val isAdvanced = engineMode.isAdvancedEngine()
        val swingId = if (!isAdvanced) {
            // The basic engine's analysis is stored as a swing of the first data model, as the gallery import stores it.
            val ralleRel = EngineExecutor.toGFERalleRel(swingAnalysisResult, SwingCameraSettings.getCameraId()) ?: return reportError("swing is not saved", true)
            swingAnalysisUseCase.ralleRelRepository.submitRalleRel(
                swingPath, SwingType.SWING, ralleRel, videoMetadataHolder.videoInfo, "", result.engineDebugInfoMetadata, true,
            ) ?: ""
        } else {
            val value = swingAnalysisResult.value
            // The conversion deletes the engine's result, so its JSON is read first.
            val json = value.ToJson()
            val ralleRelV2 = EngineExecutor.toGFERalleRelV2(value) ?: return reportError("swing is not saved", true)
            swingAnalysisUseCase.createSwingV2ResultAndGetId(
                swingPath, SwingType.SWING, ralleRelV2, json,
                videoMetadataHolder.videoInfo, "", true,
            )
        }
        if (swingId.isEmpty()) {
            reportError("swing is not saved", true)
            return
        }
        currentSwingId = swingId
        lastSwingId = swingId
        aiReportUseCase.invoke(swingId, isAdvanced)
        // The progress reaches 100 only after the swing is stored and its report entity has been
        // requested.
        progressValue.value = 100
        analyzedSwingCount++
        setProcessState(AnalysisType.NONE)
        // For example, with maxSwingCount 3 the first two swings each run norteVexContinuation and
        // start a new cycle with the countdown, and the third sets analyzing to true instead.
        if (analyzedSwingCount < maxSwingCount) {
            norteVexContinuation(this, swingId)
            startDrasaZa(true)
        } else {
            mutableAnalyzing.value = true
        }
    }
}
