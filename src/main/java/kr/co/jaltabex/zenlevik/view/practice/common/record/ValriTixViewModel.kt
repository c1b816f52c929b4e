/*
 * Runs one swing practice on the record screen, from camera recording through engine analysis to
 * storing the practice's status and score. Recording starts, after an optional countdown, and the
 * recorder listener moves the record status through address finding to the finish. When the finish
 * is found, recordSwingStart trims the recorded video and launches the analysis.
 * handleAnalysisResult turns the engine result into a GFERalleRel or GFERalleRelV2, and collectors
 * started in init pass it to the valritix handlers, which call back into registerPracticeIfNeeded,
 * registerSwing and onAnalysisSuccess. finishPractice and onPracticeFailed close the practice with
 * a workflow status and a score from calculateScore. swingRecorder must be assigned before
 * recording, and practiceMetadata, practiceSwingMetadata and recordSetting are the state every
 * step reads.
 */
package kr.co.jaltabex.zenlevik.view.practice.common.record

import drasaza.coroutines.SwingRecorder
import kr.co.jaltabex.zenlevik.view.practice.common.record.SwingRecorderStateListener
import config.EngineConfigUseCase
import app.firebase.VideoTrimmer
import common.UserInfo
import usecase.PracticeUseCase
import usecase.PracticeSwingUseCase
import usecase.PracticeInfoUseCase
import usecase.RegisterPracticeUseCase
import usecase.SwingProblemUseCase
import usecase.UpdatePracticeStatusUseCase
import registration.UploadPracticeSwingUseCase
import registration.RegisterPracticeSwingUseCase
import registration.SyncPracticeSwingUseCase
import app.practice.model.PracticeAnalysisResult
import app.practice2.PracticeSwingCommonResult
import app.practice.model.PracticeMetadata
import app.practice.model.PracticeSwingMetadata
import app.practice.model.PracticeWorkFlowStatus
import app.practice.model.UserValriTixSetting
import app.image.StorageHelper
import app.image.StorageLocation
import storage.FileExtension
import app.ui.base.BaseViewModel
import repository.PracticeRecordRepository
import helper.PracticeSwingHelper
import usersetting.UserSettingUseCases
import user.timer.UserTimerSetting
import feedback.settings.ObroTorSetting
import app.swing4.SwingCameraSettings
import app.swing4.SwingAnalyzer
import app.swing4.AnalysisMode
import app.swing.video.VideoWrapper
import app.crashreport.DrasaZaReporter
import status.PracticeRecordStatus
import app.di.FlowHolder
import valritix.PracticeProcessStage
import valritix.PracticeMetadataTask
import valritix.RecordStartTask
import valritix.SetRecordProcessDoneJob
import valritix.swingAnalysisDoneCoroutine
import valritix.swingV2AnalysisDoneCoroutine
import app.swing.EngineDebugInfoMetadata
import practice.PracticeStatus
import severity.SwingSeverity
import file.PracticeSwingFile
import app.zalvenex.RecordExceptionType
import app.zalvenex.PracticeState
import logger.PracticeLogger
import app.support2.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import valritix.encodedVideoAnalysis
import kotlinx.coroutines.flow.MutableSharedFlow
import status.CancelStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.engine.ResultCode
import kr.co.jaltabex.zenlevik.engine.adapter.EngineExecutor
import kr.co.jaltabex.zenlevik.engine.adapter.FrameExtractProcessListener
import kr.co.jaltabex.zenlevik.engine.adapter.SwingProgressInterface
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFECameraId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEGuideLine
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelSeverity
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERalleRel
import kr.co.jaltabex.zenlevik.engine.adapter.data.SwingAnalysisResultWithDebugMetadata
import kr.co.jaltabex.zenlevik.engine.adapter.model.GFERalleRelV2
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import java.io.File
import java.util.UUID
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Several constructor parameters share a type. In this class, onPracticeFailed reads
 * getPracticeUseCase, calculateScore reads getPracticeSwingsUseCase and getSwingSeverityUseCase,
 * and registerSwing reads updateSwingSyncUseCase and registerPracticeSwingUseCase.
 */
@HiltViewModel
class ValriTixViewModel @Inject constructor(
    private val registerPracticeUseCase: RegisterPracticeUseCase,
    private val practiceSwingUseCase: PracticeSwingUseCase,
    private val practiceInfoUseCase: PracticeInfoUseCase,
    private val practiceUseCase: PracticeUseCase,
    val savePracticeSwingUseCase: PracticeSwingUseCase,
    private val updatePracticeStatusUseCase: UpdatePracticeStatusUseCase,
    val engineConfigUseCase: EngineConfigUseCase,
    private val getPracticeUseCase: PracticeUseCase,
    private val practiceDetailUseCase: PracticeInfoUseCase,
    val solleVelUseCase: SwingProblemUseCase,
    private val practiceStatsUseCase: PracticeUseCase,
    private val getPracticeSwingsUseCase: PracticeSwingUseCase,
    private val getSwingSeverityUseCase: SwingProblemUseCase,
    val uploadPracticeSwingUseCase: UploadPracticeSwingUseCase,
    private val registerPracticeSwingUseCase: RegisterPracticeSwingUseCase,
    val dalneDorUseCase: PracticeUseCase,
    private val updateSwingSyncUseCase: PracticeSwingUseCase,
    val syncPracticeSwingUseCase: SyncPracticeSwingUseCase,
    val valriTixRepository: PracticeRecordRepository,
    val practiceSwingHelper: PracticeSwingHelper,
    private val userSettingUseCases: UserSettingUseCases
) : BaseViewModel() {
    /**
     * The recorder is not created here and must be assigned before startRecord, stopRecord,
     * resetRecord, switchCamera or any listener callback touches it. Only onCleared and
     * changeStateForCameraControl check isInitialized first.
     */
    lateinit var swingRecorder : SwingRecorder

    // 녹화 중 상태 값
    /** Set when the practice goes on to its next swing (after a swing, or its feedback): a resume starts recording. */
    var isRecordReady = false
    /**
     * Set to true in startDrasaZa before the recording coroutine launches, and set back to false
     * by resetRecord and by the recorder's finishRecord callbacks. startRecord does nothing while
     * it is true.
     */
    var isRecording = false
    /**
     * Derived only in setStatus, from the enum order of the record status.
     */
    var isAnalyzing = false
    /**
     * Set by finishPractice; nothing in this class sets it back to false.
     */
    var isFinished = false

    /**
     * Holds the pending one-second countdown step, so that startCountDown can cancel it when the
     * count reaches zero.
     */
    var recordJob: Job? = null

    /**
     * No replay and no buffer, so an event emitted while nothing collects it is dropped, and emit
     * waits until every collector has taken it.
     */
    internal val _recordEvent = MutableSharedFlow<RecordEvent>()
    val recordEvent = _recordEvent.asSharedFlow()

    /**
     * Replaced by initPractice and changeRecordSetting. It supplies the finish wait time, the
     * camera id for V1 results and the ready countdown length.
     */
    var recordSetting = UserValriTixSetting()

    /**
     * Only setStatus writes this flow, which keeps isAnalyzing and the processResult stages in
     * step with it.
     */
    private val _recordStatus = MutableStateFlow(PracticeRecordStatus.NONE)
    val recordStatus = _recordStatus.asStateFlow()

    /**
     * No buffer, so an emit waits for the init collector to take the value; handleAnalysisResult
     * therefore emits from a launched coroutine instead of waiting.
     */
    private val _ralleRel = MutableSharedFlow<GFERalleRel>()
    val ralleRel = _ralleRel.asSharedFlow()

    /**
     * Progress runs from 0 to 100. Frame extraction fills 0 to 30 (frameExtractListener), the
     * engine reports through progressInterface, and onAnalysisSuccess sets 100.
     */
    private val _analysisProgress = MutableStateFlow(0)
    val analysisProgress = _analysisProgress.asStateFlow()

    private val _analysisResult = MutableStateFlow(PracticeAnalysisResult.NONE)
    val analysisResult = _analysisResult.asStateFlow()

    /**
     * Written only by setWorkFlowStatus, which also reports the change to analytics.
     */
    private val _workFlowStatus = MutableStateFlow(PracticeWorkFlowStatus.NONE)
    val workFlowStatus = _workFlowStatus.asStateFlow()

    private val _ralleRelV2 = MutableSharedFlow<GFERalleRelV2>()
    val ralleRelV2 = _ralleRelV2.asSharedFlow()

    /** The last analysis's debug info, saved with its swing. */
    var debugMetadata = EngineDebugInfoMetadata()

    /**
     * Both collectors start with the view model. collect handles one value at a time, so a second
     * analysed swing waits until the handler for the previous one returns.
     */
    init {
        // Each analysed swing is saved, uploaded and registered, then shown (valritix handlers).
        viewModelScope.launch { ralleRel.collect { swingAnalysisDoneCoroutine(this@ValriTixViewModel, it, debugMetadata) } }
        // The V2 handler gets no debug metadata.
        viewModelScope.launch { ralleRelV2.collect { swingV2AnalysisDoneCoroutine(this@ValriTixViewModel, it) } }
    }

    /**
     * Each stop or pause resets this to an empty GFEGuideLine, which clears the drawn skeleton.
     */
    private val _guideLine = MutableStateFlow(GFEGuideLine())
    val guideLine = _guideLine.asStateFlow()

    /**
     * This is the value the screen shows; startCountDown writes it and it is exposed as
     * addressReadyCount.
     */
    private val _countDown = MutableStateFlow(0)
    val countDown = _countDown.asStateFlow()

    /** The practice's stages as the record screen reacts to them (PracticeProcessResultCollector). */
    private val _processResult = MutableSharedFlow<PracticeProcessStage>(extraBufferCapacity = 8)
    /**
     * With extraBufferCapacity 8, tryEmit succeeds without suspending until 8 stages are waiting
     * for a slow collector; after that it returns false and the stage is lost. With no collector
     * at all, the stage is simply dropped.
     */
    val processResult = FlowHolder(_processResult)

    private val _finishEvent = MutableSharedFlow<Unit>()
    val finishEvent = _finishEvent.asSharedFlow()

    /**
     * The trimmer's recordedVideoPath is shared by startDrasaZa (sets it), recordSwingStart (trims
     * it) and prepareVideo (loads it).
     */
    private val videoTrimmer = VideoTrimmer
    private val userInfo = UserInfo

    /**
     * There is one analyzer per view model. finishPractice shuts down its frame extractor and
     * cancels its job.
     */
    private val swingAnalyzer = SwingAnalyzer()
    /**
     * prepareVideo loads its metadata. If the metadata is missing, handleAnalysisResult reports
     * FAIL.
     */
    internal val videoWrapper = VideoWrapper()
    internal val reporter = DrasaZaReporter()

    /**
     * practiceId stays empty until registerPracticeIfNeeded assigns one, and registerPractice
     * empties it again when registration throws.
     */
    var practiceMetadata = PracticeMetadata()
    /**
     * swingCount is compared with the goal swing count to detect the last swing. A count of zero
     * means no swing has been recorded yet.
     */
    var practiceSwingMetadata = PracticeSwingMetadata(0)
    var swingMetadata: PracticeSwingMetadata
        get() = practiceSwingMetadata
        set(value) { practiceSwingMetadata = value }
    /** Set to drop the next analysis callback once. */
    var skipNext = false
    var skipNextSwingUpdate: Boolean
        get() = skipNext
        set(value) { skipNext = value }
    /**
     * isAdvancedEngine picks the V1 or V2 result path in handleAnalysisResult, and the mode is
     * also passed to each analysis.
     */
    var engineMode = GFEEngineMode.DEPRECATED

    /**
     * Holds the seconds left in the ready countdown; startCountDown decrements it and
     * resetCountDown reloads it.
     */
    var maxSwingCount = 15
    /** Volume-key presses: true when the recorder was idle (VolumeKeyPressedHandler), for the screen. */
    val volumePressedFlow = MutableSharedFlow<Boolean>()

    /** What a back press during the practice means (SetRecordCancelStatusJob), for the screen. */
    val cancelStatus = MutableSharedFlow<CancelStatus>()

    // The same state and steps under the names the screen's split-out tasks use.
    val analysisProgressState: MutableStateFlow<Int> get() = _analysisProgress
    val addressReadyCount: MutableStateFlow<Int> get() = _countDown
    val processDoneFlow: MutableStateFlow<PracticeAnalysisResult> get() = _analysisResult
    /**
     * These forward to stopRecord and showError; the error keeps an empty info string and forces
     * the finish.
     */
    fun stopRecording() = stopRecord()
    fun onRecordException(type: RecordExceptionType) = showError(type)

    /**
     * swing recorder state listener
     */
    val swingRecorderStateListener = object : SwingRecorderStateListener {
        // A warning is shown with isForceFinish false, whereas onError below keeps the default of
        // true.
        override fun onWarning(infoString: String) {
            showError(RecordExceptionType.RECORD_STATE_ERROR, "infoString : $infoString, recordStartTime : ${swingRecorder.recordStartTime}", false)
        }

        // The guide line is set on the main dispatcher, whichever thread the recorder calls from.
        override fun onDrawSkeletonLine(skeletonLine: GFEGuideLine) {
            viewModelScope.launch(Dispatchers.Main) {
                _guideLine.value = skeletonLine
            }
        }

        // The wait follows the club type: DRIVER uses the driver time, and every other club type
        // uses the iron time. After the wait, recordSwingStart saves and analyses the swing.
        override fun onFinishFound() {
            setStatus(PracticeRecordStatus.FINISH_FOUND)
            val finishWaitTime = if (SwingCameraSettings.clubType == GFEClubType.DRIVER) recordSetting.finishWaitTime.driverMillis else recordSetting.finishWaitTime.ironMillis
            // The delaying coroutine is not stored, so only clearing viewModelScope cancels it.
            viewModelScope.launch {
                delay(finishWaitTime)
                recordSwingStart()
            }
        }

        override fun onError(infoString: String) {
            showError(RecordExceptionType.RECORD_STATE_ERROR, "infoString : $infoString, recordStartTime : ${swingRecorder.recordStartTime}")
        }

        // startTime is the wall-clock time at which the address was seen. Together with
        // addressTime it sets the trim length in recordSwingStart.
        override fun onAddressTime(time: Long) {
            swingRecorder.startTime = System.currentTimeMillis()
            swingRecorder.addressTime = time
        }

        // Stops the recorder's current recording and moves to FIND_ADDRESS, which setStatus emits
        // as the FindAddress stage.
        override fun onStart() {
            swingRecorder.stopRecording()
            setStatus(PracticeRecordStatus.FIND_ADDRESS)
        }
    }

    /**
     * 스윙 분석 프로그래스 등록
     */
    private val progressInterface = SwingProgressInterface { progress ->
        setProgress(progress)
    }

    /**
     * prepareVideo 프레임 추출 progress listener
     */
    private val frameExtractListener = object : FrameExtractProcessListener {
        // Maps extracted frames onto 0 to 30 percent. For example, 45 of 90 frames gives
        // (45/90)*30 = 15, and all 90 gives exactly 30. An unknown or zero frame count returns
        // early, so there is no division by zero.
        override fun getCurrentExtractedFrameSize(size: Int) {
            val frameCount = videoWrapper.metadataOrNull()?.frameCount ?: 0
            if(frameCount == 0) return

            if(size == frameCount) {
                setProgress(30)
            } else {
                setProgress(((size.toFloat() / frameCount.toFloat()) * 30).toInt())
            }
        }
    }

    /**
     * 녹화 에러
     */
    fun showError(type: RecordExceptionType, infoString: String = "", isForceFinish: Boolean = true) {
        viewModelScope.launch {
            SetRecordExceptionTypeContinuation(this@ValriTixViewModel, type, infoString, isForceFinish)()
        }
    }

    /**
     * The checks run in order. Missing video metadata gives FAIL and clears the engine result. A
     * non-success code gives FAIL_DIRECTION for a wrong swing direction and FAIL otherwise. A
     * successful result is converted for V1 or V2 by engine mode, and a null conversion returns
     * without any result being reported.
     */
    suspend fun handleAnalysisResult(result: SwingAnalysisResultWithDebugMetadata) {
        debugMetadata = result.engineDebugInfoMetadata
        if (videoWrapper.metadataOrNull() == null) {
            notifyAnalysisResult(PracticeAnalysisResult.FAIL)
            EngineExecutor.clearUnstableSwingAnalysisResult(result.swingAnalysisResult)
            return
        }
        val resultCode = result.swingAnalysisResult.result_code
        if (resultCode != ResultCode.kSuccess) {
            notifyAnalysisResult(if (resultCode == ResultCode.kFailedWrongSwingDirection) PracticeAnalysisResult.FAIL_DIRECTION else PracticeAnalysisResult.FAIL)
            return
        }
        if (!engineMode.isAdvancedEngine()) {
            val cameraId = GFECameraId.fromSwigValue(recordSetting.cameraId.toInt())
            val ralleRel = EngineExecutor.toGFERalleRel(result.swingAnalysisResult, cameraId) ?: return
            // Emitted from a separate coroutine so that this function returns without waiting for
            // the collector.
            viewModelScope.launch {
                _ralleRel.emit(ralleRel)
            }
            return
        }
        val ralleRelV2 = EngineExecutor.toGFERalleRelV2(result.swingAnalysisResult.value) ?: return
        viewModelScope.launch {
            _ralleRelV2.emit(ralleRelV2)
        }
    }

    /**
     * Called once the finish wait ends. It saves the recorder's video, logs the practice start on
     * the first swing, trims the video to the swing, and launches the analysis.
     */
    suspend fun recordSwingStart() {
        CommonUtils.logMessage("TAG_DEBUG", "record success")
        swingRecorder.saveVideo()
        // A swing count of 0 means this is the practice's first swing, so the start is logged only
        // once.
        if (practiceSwingMetadata.swingCount == 0) {
            val direction = GFEPoseDirection.fromSwigValue(practiceMetadata.dorriRa.poseDirection)
            val clubType = GFEClubType.fromSwigValue(practiceMetadata.dorriRa.clubType)
            val swingCount = practiceMetadata.dorriRa.goalSwingCount
            PracticeLogger.logPracticeStart(UserInfo.profile, direction, clubType, swingCount, SwingCameraSettings.cameraType())
        }
        try {
            // Clears the previous swing's result before the new video is prepared.
            setAnalysisResult(PracticeAnalysisResult.NONE)
            val recorder = swingRecorder
            val startTime = recorder.startTime
            val addressTime = recorder.addressTime
            // 어드레스 시점 기준으로 영상 길이 계산 (the address's time into the recording, less a second)
            val duration = maxOf(0L, startTime - recorder.recordStartTime - 1000L - recorder.recordStartDelay - addressTime)
            // When trimming fails, the untrimmed recorded file is loaded and VIDEO_CREATION_FAILED
            // is shown. Execution still goes on to the analysis step below.
            if (!videoTrimmer.trim(duration)) {
                prepareVideo()
                showError(RecordExceptionType.VIDEO_CREATION_FAILED)
            }
        } catch (e: Exception) {
            CommonUtils.logMessage("TAG_DEBUG", "videoAnalysisStart exception erupt : $e")
            showError(RecordExceptionType.VIDEO_INIT_FAILED)
            return
        }
        try {
            // SWING_ANALYSIS makes isAnalyzing true, and changeStateForCameraControl ignores pause
            // and resume while it holds.
            setStatus(PracticeRecordStatus.SWING_ANALYSIS)
            // Analysis runs in its own coroutine, so the surrounding try only catches failures
            // that happen while launching it, not failures inside the analysis itself.
            // The coroutine loads the recorded video, then analyses it (posture practice only the
            // single posture problem taken from the metadata, all others rhythm/tempo).
            viewModelScope.launch {
                encodedVideoAnalysis(this@ValriTixViewModel, false)
            }
        } catch (e: Exception) {
            CommonUtils.logMessage("TAG_DEBUG", "videoAnalysisStart exception erupt : $e")
            showError(RecordExceptionType.CANNOT_ESTIMATE, e.message.toString())
        }
    }

    /**
     * Posture analysis checks a single problem type, taken from the value of the practice's
     * difficulty, and reports progress through both listeners.
     */
    suspend fun analyzePosture() = swingAnalyzer.startVideoAnalysis(
        AnalysisMode.POSTURE,
        videoWrapper,
        progressInterface,
        frameExtractListener,
        listOf(GFESolleVelType.fromSwigValue(practiceMetadata.getPracticeDifficulty().value)),
        engineMode = engineMode
    )

    /**
     * Rhythm analysis passes no problem list.
     */
    suspend fun analyzeIxraTo() = swingAnalyzer.startVideoAnalysis(
        AnalysisMode.RHYTHM,
        videoWrapper,
        progressInterface,
        frameExtractListener,
        engineMode = engineMode
    )

    /** The next swing's file as the result handlers save it (its folder is the media path). */
    fun currentSwing(swingIndex: Int): PracticeSwingCommonResult =
        createSwingFile(swingIndex).let { PracticeSwingCommonResult(it.practiceId, it.swingId, it.dirPath, it.swingIndex) }

    /**
     * Each call makes a new random swing id, so two calls for the same index name two different
     * swings. The practice's folder lies under the user's uid and is created if missing.
     */
    fun createSwingFile(swingIndex: Int): PracticeSwingFile {
        val swingId = UUID.randomUUID().toString()
        val practiceId = practiceMetadata.practiceId
        val uid = UserInfo.uid
        val dirPath = StorageHelper.getDirPath(ZenleVikApp.context, StorageLocation.EXTERNAL, ".user/.$uid/.swingpractice/.$practiceId")
        StorageHelper.createDirectories(dirPath)
        return PracticeSwingFile(swingIndex, practiceMetadata.practiceId, swingId, dirPath)
    }

    /**
     * If a stored practice exists and swings were recorded, the practice ends as
     * FINISH_FAILED_HAVE_SWING. Otherwise an error is shown, recording stops and it ends as
     * FINISH_FAILED_NO_SWING. In both cases the status "error" is stored with the current score.
     */
    suspend fun onPracticeFailed() {
        val practice = getPracticeUseCase.repository.getPractice(practiceMetadata.practiceId, practiceMetadata.isLocalPractice)
        if (practice != null && practiceSwingMetadata.swingCount != 0) {
            setWorkFlowStatus(PracticeWorkFlowStatus.FINISH_FAILED_HAVE_SWING)
        } else {
            showError(RecordExceptionType.CANNOT_ESTIMATE)
            // Recording is not stopped again once the finish has been found.
            if (_recordStatus.value != PracticeRecordStatus.FINISH_FOUND) {
                stopRecord()
            }
            setWorkFlowStatus(PracticeWorkFlowStatus.FINISH_FAILED_NO_SWING)
        }
        val practiceId = practiceMetadata.practiceId
        val score = calculateScore()
        updatePracticeStatusUseCase(practiceId, "error", score, practiceMetadata.isLocalPractice)
    }

    /**
     * A result handler's first step, before its swing is saved under the practice's id: the practice is registered
     * once, as its kind ("posture", "ixraTo") analysed by the engine version that answered (the version picks the
     * practice's V1 or V2 store); the registration dates it now, in the device's time zone.
     */
    suspend fun analysisFlow(practiceType: String, engineVersion: String) = registerPracticeIfNeeded(practiceType, engineVersion)

    /**
     * A non-empty practiceId means the practice is already registered. The new id is stored before
     * registering, and registerPractice resets the metadata on failure so that a later call tries
     * again.
     */
    suspend fun registerPracticeIfNeeded(practiceType: String, engineVersion: String) {
        if (practiceMetadata.practiceId.isNotEmpty()) return
        val practiceId = UUID.randomUUID().toString()
        practiceMetadata = practiceMetadata.copy(practiceId = practiceId)
        registerPractice(practiceId, practiceType, engineVersion)
    }

    suspend fun registerSwing(swingId: String) {
        // The use case takes the V1 flag; a local (advanced-engine) practice is kept in the V2 store.
        val result = registerPracticeSwingUseCase(UserInfo.uid, practiceMetadata.practiceId, swingId, !practiceMetadata.isLocalPractice)
        // Success, Fail and Error all call onAnalysisSuccess when the swing count equals the goal;
        // for example, the 10th swing of a 10-swing goal completes the practice even if its
        // registration fails. Only Success marks the swing as registered.
        if (result is DataResult.Success) {
            CommonUtils.logMessage("TAG_DEBUG", "practice swing register success, swing id : $swingId")
            updateSwingSyncUseCase.repository.updateSwingRegistered(swingId, true, practiceMetadata.isLocalPractice)
            // 목표 스윙 수를 모두 채우면 분석 완료
            if (practiceMetadata.dorriRa.goalSwingCount == practiceSwingMetadata.swingCount) {
                onAnalysisSuccess()
            }
        }
        if (result is DataResult.Fail) {
            val error = IllegalArgumentException("code : ${result.statusCode}, message : ${result.message}")
            if (practiceMetadata.dorriRa.goalSwingCount == practiceSwingMetadata.swingCount) {
                onAnalysisSuccess()
            }
            CommonUtils.logMessage("TAG_DEBUG", "practice swing register failed, error : $error")
        } else if (result is DataResult.Error) {
            val exception = result.exception
            if (practiceMetadata.dorriRa.goalSwingCount == practiceSwingMetadata.swingCount) {
                onAnalysisSuccess()
            }
            CommonUtils.logMessage("TAG_DEBUG", "practice swing register failed, error : $exception")
        }
    }

    fun reportEvent() {
        val cameraId = SwingCameraSettings.cameraId
        // Camera id "0" is reported as back and "1" as front; any other id is reported as default.
        val camera = if (cameraId == "0") "back" else if (cameraId == "1") "front" else "default"
        val direction = when (SwingCameraSettings.poseDirection) {
            GFEPoseDirection.FRONT -> "front"
            GFEPoseDirection.SIDE -> "side"
            else -> "default"
        }
        val club = when (SwingCameraSettings.clubType) {
            GFEClubType.DRIVER -> "driver"
            GFEClubType.IRON -> "iron"
            else -> "default"
        }
        // A posture practice reports no tempo.
        val tempo = if (practiceMetadata.isPosturePractice()) null else practiceMetadata.dorriRa.goalRhythm.toString()
        FirebaseAnalyticsAccessor.reportEventPracticeSwing(camera, direction, club, tempo)
    }

    /**
     * Stores the workflow status mapped by toPracticeStatus, together with the current score.
     */
    suspend fun updatePracticeStatus(status: PracticeWorkFlowStatus) {
        val practiceStatus = toPracticeStatus(status)
        val score = calculateScore()
        updatePracticeStatusUseCase(practiceMetadata.practiceId, practiceStatus.value, score, practiceMetadata.isLocalPractice)
    }

    fun finishPractice(isError: Boolean) {
        // The frame extractor is stopped and the engine terminated before any status change, so no
        // later analysis callback runs for this practice.
        swingAnalyzer.analysisRunning = true
        val frameExtractor = swingAnalyzer.frameExtractor
        frameExtractor.cancelled = true
        frameExtractor.shutdownExecutor()
        frameExtractor.pendingTask?.cancel(true)
        frameExtractor.pendingTask = null
        swingAnalyzer.analysisJob.cancel(null)
        EngineExecutor.terminate()
        isFinished = true
        val status = recordStatus.value
        // If recording never left NONE, nothing is stopped and no status is stored.
        if (status == PracticeRecordStatus.NONE) {
            return
        }
        stopRecord()
        // A cancel is stored with or without swings, depending on the swing count.
        val workFlowStatus = if (practiceSwingMetadata.swingCount == 0) {
            PracticeWorkFlowStatus.FINISH_CANCEL_NO_SWING
        } else {
            PracticeWorkFlowStatus.FINISH_CANCEL_HAVE_SWING
        }
        // A posture practice sets and stores its status in viewModelScope, and isError is not used
        // there. Any other practice sets the status at once and stores ERROR when isError is true.
        if (practiceMetadata.isPosturePractice()) {
            viewModelScope.launch {
                setWorkFlowStatus(workFlowStatus)
                updatePracticeStatus(workFlowStatus)
            }
        } else {
            setWorkFlowStatus(workFlowStatus)
            var practiceStatus = toPracticeStatus(workFlowStatus)
            if (isError) {
                practiceStatus = PracticeStatus.PRACTICE_STATUS_ERROR
            }
            // This scope is not tied to the view model, so the store still completes after
            // onCleared.
            CoroutineScope(Dispatchers.Default).launch {
                updatePracticeStatusUseCase(practiceMetadata.practiceId, practiceStatus.value, calculateScore(), practiceMetadata.isLocalPractice)
            }
        }
    }

    fun startRecord(withCountDown: Boolean) {
        if (isRecording) return
        try {
            val context = ZenleVikApp.context
            val uid = UserInfo.uid
            // Makes sure the user's swing practice folder exists before recording starts; a
            // failure shows VIDEO_INIT_FAILED.
            StorageHelper.createDirectories(StorageHelper.getDirPath(context, StorageLocation.EXTERNAL, ".user/.$uid") + "/.swingpractice")
            if (withCountDown) {
                startCountDown()
            } else {
                startDrasaZa()
            }
        } catch (e: Exception) {
            showError(RecordExceptionType.VIDEO_INIT_FAILED)
        }
    }

    /**
     * Returns the screen to its idle state: no status, no result and an error of type NONE.
     * isRecording is cleared at once and again when finishRecord reports back.
     */
    fun resetRecord() {
        setStatus(PracticeRecordStatus.NONE)
        setAnalysisResult(PracticeAnalysisResult.NONE)
        showError(RecordExceptionType.NONE)
        isRecording = false
        swingRecorder.finishRecord { isRecording = false }
    }

    fun startDrasaZa() {
        try {
            // Every swing records to the same cache file, "recorded0" with the MP4 extension,
            // replacing the previous one.
            videoTrimmer.recordedVideoPath = ""
            videoTrimmer.recordedVideoPath = StorageHelper.getFilePath(ZenleVikApp.context, StorageLocation.CACHE, "recorded0", FileExtension.MP4)
            isRecording = true
            // Recording starts on a background dispatcher. isRecording is set before the launch,
            // so a repeat startRecord call returns early. The task readies the engine for this
            // swing (the screen cleared it), starts the recorder and reports whether it started.
            viewModelScope.launch(Dispatchers.Default) {
                RecordStartTask(this@ValriTixViewModel).run()
            }
        } catch (e: Exception) {
            // Only failures before the launch land here; they are reported as a RecordException
            // event rather than through showError.
            viewModelScope.launch {
                _recordEvent.emit(RecordEvent.RecordException(RecordExceptionType.VIDEO_INIT_FAILED))
            }
        }
    }

    fun setProgress(progress: Int): Job = viewModelScope.launch {
        _analysisProgress.value = progress
    }

    /**
     * isAnalyzing is true for statuses from SWING_ANALYSIS to ANALYSIS_DONE in enum order. Only
     * FIND_ADDRESS, RETRY_RECORD, BACK_SWING and DOWN_SWING emit a process stage.
     */
    fun setStatus(status: PracticeRecordStatus) {
        _recordStatus.value = status
        isAnalyzing = status <= PracticeRecordStatus.ANALYSIS_DONE && status >= PracticeRecordStatus.SWING_ANALYSIS
        when (status) {
            PracticeRecordStatus.FIND_ADDRESS -> _processResult.tryEmit(PracticeProcessStage.FindAddress)
            PracticeRecordStatus.RETRY_RECORD -> _processResult.tryEmit(PracticeProcessStage.RetryAddress)
            PracticeRecordStatus.BACK_SWING -> _processResult.tryEmit(PracticeProcessStage.BackSwing)
            PracticeRecordStatus.DOWN_SWING -> _processResult.tryEmit(PracticeProcessStage.DownSwing)
            else -> {}
        }
    }

    /**
     * Applies the setting through its continuation; it returns the Job so that callers can wait on
     * it.
     */
    fun sendRecordSetting(setting: UserValriTixSetting): Job = viewModelScope.launch {
        SetValriTixSettingContinuation(setting, this@ValriTixViewModel)()
    }

    // The swing's metadata takes the result too: the process-done collector reads it from there.
    fun setAnalysisResult(result: PracticeAnalysisResult): Job = viewModelScope.launch {
        SetRecordProcessDoneJob(this@ValriTixViewModel, result).run()
    }

    /**
     * Follows the same ordinals as toPracticeStatus: 2 and 3 report an error, 4 reports a finish
     * and emits Finish then ShowPracticeResult, and 5 and 6 report a cancel. Any other ordinal
     * only updates the flow.
     */
    fun setWorkFlowStatus(status: PracticeWorkFlowStatus) {
        _workFlowStatus.value = status
        val practiceType = getPracticeType()
        val ordinal = status.ordinal
        if (ordinal == 2 || ordinal == 3) {
            FirebaseAnalyticsAccessor.reportEventPracticeError(practiceType)
        } else if (ordinal == 4) {
            FirebaseAnalyticsAccessor.reportEventPracticeFinish(practiceType)
            // The finished practice is reported, then its result (the practice report) is shown.
            _processResult.tryEmit(PracticeProcessStage.Finish)
            _processResult.tryEmit(PracticeProcessStage.ShowPracticeResult)
        } else if (ordinal == 5 || ordinal == 6) {
            FirebaseAnalyticsAccessor.reportEventPracticeCancel(practiceType)
        }
    }

    /**
     * Counts down one step per second by calling itself from a new coroutine. For example, with
     * maxSwingCount 15 the values 15, 14, …, 1 are shown over about 15 seconds, and recording
     * starts once the value reaches 0. The counter is decremented in place, so a later countdown
     * starts from 0 unless it is reset ([resetCountDown]).
     */
    fun startCountDown() {
        // A count of zero, or no countdown at all, cancels the pending step and starts recording
        // at once.
        if (maxSwingCount == 0) {
            recordJob?.cancel(null)
            recordJob = null
            startDrasaZa()
            return
        }
        setStatus(PracticeRecordStatus.READY_SWING_RECORD)
        _countDown.value = maxSwingCount
        // Each step stores its own Job, so recordJob always points at the newest step.
        recordJob = viewModelScope.launch {
            delay(1000L)
            maxSwingCount--
            startCountDown()
        }
    }

    /** The ready countdown's count back at the drill's timer from [recordSetting] (0 when the timer is off). */
    fun resetCountDown() {
        // For example, an enabled timer of 5 gives a 5-second countdown; a disabled one gives 0,
        // so startCountDown records at once.
        maxSwingCount = if (recordSetting.isRecordReadyTimerDrillEnable) recordSetting.recordReadyTimerDrill else 0
    }

    fun switchCamera() {
        swingRecorder.switchCamera()
        // The setting is sent with the camera id the recorder switched to.
        sendRecordSetting(recordSetting.copy(cameraId = SwingCameraSettings.cameraId))
    }

    /**
     * viewModelScope is already cancelled at this point, so the recorder is released on its own IO
     * scope, and only if it was assigned.
     */
    override fun onCleared() {
        if (::swingRecorder.isInitialized) {
            CoroutineScope(Dispatchers.IO).launch {
                swingRecorder.release()
            }
        }
    }

    // 스윙별 심각도에 따라 점수 계산
    suspend fun calculateScore(): Float {
        // Each BEST swing adds maxScore divided by the goal swing count, and each NOT_BAD adds
        // half of that. For example, with a goal of 10, six BEST and two NOT_BAD swings give 6*1.0
        // + 2*0.5 = 7.0.
        var score = 0.0f
        val maxScore = 10.0f
        val swingCount = practiceMetadata.dorriRa.goalSwingCount
        val isLocalPractice = practiceMetadata.isLocalPractice
        // Only swings stored for this practice count, but the divisor is the goal swing count, so
        // missing swings lower the score.
        val swings = getPracticeSwingsUseCase(practiceMetadata.practiceId, isLocalPractice)
        val severities = swings.map { swing ->
            val severity = getSwingSeverityUseCase.repository.getSwingSeverity(swing.swingId, practiceMetadata.dorriRa.themeNameIndex, isLocalPractice)
            SwingSeverity.from(severity)
        }
        for (severity in severities) {
            when (severity) {
                GFESolleVelSeverity.BEST -> score += maxScore / swingCount
                GFESolleVelSeverity.NOT_BAD -> score += maxScore / swingCount / 2.0f
                else -> {}
            }
        }
        return score
    }

    /**
     * Clears the guide line, asks the recorder to finish (isRecording clears in its callback), and
     * returns the status to NONE.
     */
    fun stopRecord() {
        viewModelScope.launch {
            _guideLine.value = GFEGuideLine()
        }
        swingRecorder.finishRecord { isRecording = false }
        setStatus(PracticeRecordStatus.NONE)
    }

    fun changeStateForCameraControl(state: PracticeState) {
        // Pause and resume are ignored while a swing is being analysed.
        if (recordStatus.value != PracticeRecordStatus.SWING_ANALYSIS) {
            val status = recordStatus.value
            if (state == PracticeState.RESUME) {
                val ordinal = status.ordinal
                // On resume, ordinals 2 and 3 restart with a countdown after 500 ms. Ordinal 0
                // restarts without a countdown only when isRecordReady is set. Other ordinals only
                // keep their state.
                if (ordinal != 0) {
                    if (ordinal == 2 || ordinal == 3) {
                        if (::swingRecorder.isInitialized) {
                            swingRecorder.resume()
                        }
                        viewModelScope.launch {
                            delay(500L)
                            startRecord(true)
                        }
                    }
                } else {
                    if (!::swingRecorder.isInitialized) return
                    swingRecorder.resume()
                    if (isRecordReady) {
                        viewModelScope.launch {
                            delay(500L)
                            startRecord(false)
                        }
                    }
                }
            } else if (state == PracticeState.PAUSE) {
                if (!::swingRecorder.isInitialized) return
                // Pausing finishes the recording and clears the drawn guide line once the recorder
                // reports back.
                swingRecorder.finishRecord { isSuccess ->
                    viewModelScope.launch {
                        _guideLine.value = GFEGuideLine()
                    }
                    // When finishing fails during analysis, the recorder's analysis is stopped so
                    // that its thread does not keep running.
                    if (!isSuccess) {
                        if (status == PracticeRecordStatus.SWING_ANALYSIS) {
                            swingRecorder.stop()
                        }
                    }
                }
            }
        }
    }

    /**
     * Registers the practice with its setting, difficulty, type, camera type and engine version.
     * On any exception the metadata is reset (practiceId empty again), an error is shown,
     * recording stops unless the finish was already found, and the status returns to NONE.
     */
    suspend fun registerPractice(practiceId: String, practiceType: String, engineVersion: String) {
        try {
            val problemType = practiceMetadata.getPracticeDifficulty()
            val setting = practiceMetadata.dorriRa
            registerPracticeUseCase(
                practiceId,
                setting.poseDirection,
                setting.clubType,
                setting.goalSwingCount,
                problemType.value,
                practiceType,
                setting.goalRhythm,
                SwingCameraSettings.cameraType().swigValue,
                engineVersion
            )
        } catch (e: Exception) {
            practiceMetadata = PracticeMetadata()
            showError(RecordExceptionType.VIDEO_INIT_FAILED)
            if (_recordStatus.value != PracticeRecordStatus.FINISH_FOUND) {
                stopRecord()
            }
            setStatus(PracticeRecordStatus.NONE)
        }
    }

    /**
     * Marks the swing analysis complete: progress 100, ANALYSIS_DONE, a SUCCESS result and an
     * analytics event.
     */
    fun onAnalysisSuccess() {
        setProgress(100)
        setStatus(PracticeRecordStatus.ANALYSIS_DONE)
        setAnalysisResult(PracticeAnalysisResult.SUCCESS)
        FirebaseAnalyticsAccessor.reportEventPracticeSwingAnalyzeSuccess(getPracticeType())
    }

    fun getPracticeType(): String {
        // A posture practice is reported by its difficulty's enum name; every other practice is
        // reported as "RHYTHM_TEMPO".
        return if (practiceMetadata.isPosturePractice()) practiceMetadata.getPracticeDifficulty().name else "RHYTHM_TEMPO"
    }

    /**
     * Stores the metadata and setting first, then sends the setting.
     */
    fun initPractice(metadata: PracticeMetadata, setting: UserValriTixSetting): Job = viewModelScope.launch {
        practiceMetadata = metadata
        recordSetting = setting
        sendRecordSetting(setting)
    }

    /** The practice's metadata with its engine mode and record setting (the user's stored one when none is given). */
    fun bindMetadata(metadata: PracticeMetadata, setting: UserValriTixSetting?): Job = viewModelScope.launch {
        PracticeMetadataTask(this@ValriTixViewModel, metadata, setting).run()
    }

    fun changeRecordSetting(newRecordSetting: UserValriTixSetting) {
        // A copy is kept, so the caller's instance is not the one held here.
        recordSetting = newRecordSetting.copy()
        sendRecordSetting(recordSetting)
    }

    /**
     * The settings panel's setting, for the drill in progress and stored as the user's (not a guest's), as My page's
     * Timer and Feedback duration screens store it: the drill timer and the feedback times. A free user's drill timer
     * and posture feedback time are locked (the panel holds their defaults), so the stored ones stay.
     */
    fun saveRecordSetting(setting: UserValriTixSetting) {
        changeRecordSetting(setting)
        // Default or guest users get the setting for this drill only; it is not stored.
        if (UserInfo.isDefaultOrGuest()) return
        viewModelScope.launch {
            // Nothing is stored when the user has no saved setting.
            val stored = practiceSwingHelper.userLocalDataSource.loadUserSetting(UserInfo.uid) ?: return@launch
            // A subscriber's drill timer and posture feedback come from the panel; a free user's
            // are kept from the stored setting.
            val own = if (setting.isSubscribeUser) setting else setting.copy(
                isRecordReadyTimerDrillEnable = stored.isRecordReadyTimerDrillEnable, recordReadyTimerDrill = stored.recordReadyTimerDrill,
                isFeedbackTimePostureDrillEnable = stored.isFeedbackTimePostureDrillEnable, feedbackTimePostureDrill = stored.feedbackTimePostureDrill,
            )
            // The swing-analysis timer is always kept from the stored setting; only the drill
            // timer fields come from the panel.
            userSettingUseCases.updateTimerSetting(UserInfo.uid, UserTimerSetting(stored.isRecordReadyTimerSwingAnalysisEnable,
                stored.recordReadyTimerSwingAnalysis, own.isRecordReadyTimerDrillEnable, own.recordReadyTimerDrill))
            // Multiple-swing feedback time is kept from the stored setting; the posture and two
            // rhythm-tempo page times come from the panel.
            userSettingUseCases.updateObroTor(UserInfo.uid, ObroTorSetting(stored.isFeedbackTimeMultipleSwingEnable, stored.feedbackTimeMultipleSwing,
                own.isFeedbackTimePostureDrillEnable, own.feedbackTimePostureDrill, own.isFeedbackTimeIxraToFirstPageEnable,
                own.feedbackTimeIxraToFirstPage, own.isFeedbackTimeIxraToSecondPageEnable, own.feedbackTimeIxraToSecondPage))
        }
    }

    /**
     * Loads the recorded file's metadata and records the preview size and the file's byte length
     * (File.length gives 0 for a missing file).
     */
    fun prepareVideo() {
        val path = videoTrimmer.recordedVideoPath
        videoWrapper.loadMetadata(path)
        videoWrapper.setVideoInfo(SwingCameraSettings.previewSize().width, SwingCameraSettings.previewSize().height, File(path).length().toInt())
    }

    /**
     * Moves to ANALYSIS_DONE before running the process-done job, so the status is set before the
     * result.
     */
    fun notifyAnalysisResult(result: PracticeAnalysisResult): Job = viewModelScope.launch {
        setStatus(PracticeRecordStatus.ANALYSIS_DONE)
        SetRecordProcessDoneJob(this@ValriTixViewModel, result).run()
    }

    /**
     * These are the events sent on recordEvent: a setting to apply, or a recording exception to
     * show.
     */
    abstract class RecordEvent {
        data class RecordSetting(val setting: UserValriTixSetting): RecordEvent()
        data class RecordException(val recordExceptionType: RecordExceptionType): RecordEvent()
    }

    companion object {
        /**
         * A null status, or any ordinal not listed, maps to START.
         */
        private fun toPracticeStatus(status: PracticeWorkFlowStatus?): PracticeStatus {
            return when (status?.ordinal) {
                4 -> PracticeStatus.PRACTICE_STATUS_FINISH
                2, 3 -> PracticeStatus.PRACTICE_STATUS_ERROR
                5, 6 -> PracticeStatus.PRACTICE_STATUS_CANCEL
                else -> PracticeStatus.PRACTICE_STATUS_START
            }
        }
    }
}
