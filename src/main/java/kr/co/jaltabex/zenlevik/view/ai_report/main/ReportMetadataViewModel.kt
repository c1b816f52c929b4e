package kr.co.jaltabex.zenlevik.view.ai_report.main

import analytics.AnalyticsStatus
import api.ApiRequests as FirebaseAnalyticsManager
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import collect.CollectDataUseCase as CoroutineDispatcherProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEAbnormality
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode
import kr.co.jaltabex.zenlevik.util.BuildFlags
import app.pro.ProUseCases as ReportRepository
import app.braralix.GetIxraToMetadataUseCase
import app.user.subscribe.CheckIsSubscribeUserUseCase
import app.swing.ProSwingSession as ProSwingScore
import app.swing.IxraToMetadata as SmartBallRecalculatedPoseList
import app.swing.SwingMetadata
import app.rallerel.DeleteMultipleSwingUseCase as CachedSwingDataUseCase
import app.rallerel.RalleRelLoader

/**
 * The two CachedSwingDataUseCase parameters have the same type, so argument order decides which
 * instance each name holds.
 */
class ReportMetadataViewModel(
    val checkIsSubscribeUserUseCase: CheckIsSubscribeUserUseCase,
    val loadPreferencesUseCase: RalleRelLoader,
    val reportRepository: ReportRepository,
    val getIxraToMetadataUseCase: GetIxraToMetadataUseCase,
    val getCachedSwingDataUseCase: CachedSwingDataUseCase,
    val saveCachedSwingDataUseCase: CachedSwingDataUseCase,
    val coroutineDispatcher: CoroutineDispatcherProvider,
    val firebaseAnalyticsManager: FirebaseAnalyticsManager
) : BaseViewModel() {
    var isReady: Boolean = false
    var isLoading: Boolean = false

    var abnormality: GFEAbnormality? = null
    var isPlaying: Boolean = false

    val _engineStateFlow = MutableSharedFlow<Event>()
    val engineStateFlow = _engineStateFlow.asSharedFlow()

    /**
     * Starts as true, so collectors see the failure state before any update arrives.
     */
    val _analyticsFailureStateFlow = MutableStateFlow(true)
    val analyticsFailureStateFlow = _analyticsFailureStateFlow.asStateFlow()

    /** Whether the swing counts in the user's analysis; excluding it (SetSwingAnalysisExcludeAction) clears it. */
    val analyticsEnabledState = MutableStateFlow(true)
    val analyticsEnabled = analyticsEnabledState.asStateFlow()

    var swingMetadata: SwingMetadata = SwingMetadata()
    /**
     * Zero-sized placeholders stand in until loadPoseDetails replaces them; readers never see
     * null.
     */
    var smartBallRecalculatedPoseList: SmartBallRecalculatedPoseList = SmartBallRecalculatedPoseList(0)
    var proSwingScore: ProSwingScore = ProSwingScore()
    var beforeSmartBallRecalculatedPoseList: SmartBallRecalculatedPoseList = SmartBallRecalculatedPoseList(0)
    var analyticsStatus: AnalyticsStatus = AnalyticsStatus.ANALYTICS_STATUS_NORMAL
    var uuidStr: String = ""

    /**
     * 현재 분석 상태가 실패인지 확인합니다.
     */
    fun isAnalyticsFailed(): Boolean =
        (analyticsStatus == AnalyticsStatus.ANALYTICS_STATUS_FAIL)

    /**
     * 스윙의 버전 코드 접두사에 해당하는 엔진이 Advanced 엔진인지 여부입니다.
     */
    val useGfeV2: Boolean
        get() = GFEEngineMode.fromVersionPrefix(swingMetadata.mediaInfo).isAdvancedEngine()

    /**
     * 준비 상태이거나 샘플 스윙이거나 빌드 플래그가 켜져 있으면 true 입니다.
     */
    fun isDemoMode(): Boolean =
        isReady || hasSampleSwingId() || BuildFlags.debugEnabled || BuildFlags.verboseLoggingEnabled

    /** Whether this swing has rhythm and tempo data to show: a plausible tempo was loaded for it. */
    fun isIxraToAvailable(): Boolean = smartBallRecalculatedPoseList.isPlausible()

    /**
     * 샘플 스윙 식별자를 가진 스윙인지 여부입니다.
     */
    fun hasSampleSwingId(): Boolean =
        swingMetadata.videoName.contains("sample_swing_id")


    sealed class Event {
        data class MetadataLoadStatus(val isSuccess: Boolean) : Event()
    }

    /**
     * 분석 정보를 다시 불러오고 로드 결과를 방출합니다.
     *
     * @param isSuccess 방출할 [Event.MetadataLoadStatus]의 성공 여부입니다.
     */
    fun refreshAnalysisInfo(isSuccess: Boolean) {
        // Scores are fetched before the pose details because loadPoseDetails reads
        // proSwingScore.calculatePoseList for its comparison list. The event carries the isSuccess
        // argument as given, whatever the loads return.
        viewModelScope.launch {
            fetchScores()
            loadPoseDetails(swingMetadata.mediaInfo, swingMetadata.videoName)
            _engineStateFlow.emit(Event.MetadataLoadStatus(isSuccess))
        }
    }

    /**
     * 저장소로부터 프로 스윙 점수를 가져옵니다.
     */
    internal suspend fun fetchScores() {
        // A null result from the repository becomes an empty ProSwingScore, so later reads never
        // meet null.
        proSwingScore = reportRepository
            .getProSwingMetadata(
                isReady,
                swingMetadata.poseDirection,
                swingMetadata.clubType,
            ) ?: ProSwingScore()
    }

    /**
     * 지정된 항목에 대한 상세 포즈 데이터를 로드합니다.
     *
     * @param versionCodePrefix 분석 엔진의 버전 코드 접두사입니다.
     * @param saIn 세션 또는 요청 식별자입니다.
     */
    suspend fun loadPoseDetails(versionCodePrefix: String, saIn: String) {
        // A null use case result becomes an empty list of size 0, not null.
        smartBallRecalculatedPoseList = getIxraToMetadataUseCase.invoke(
            saIn,
            GFEEngineMode.fromVersionPrefix(versionCodePrefix),
        ) ?: SmartBallRecalculatedPoseList(0)

        // 준비 상태가 아니거나 포즈 리스트가 유효하면,
        // 프로 스윙 템포를 적용한 비교용 리스트를 새로 만듭니다.
        if (!isReady || smartBallRecalculatedPoseList.isPlausible()) {
            // A fresh instance is built before applyTempo, so tempo from an earlier call never
            // carries over.
            beforeSmartBallRecalculatedPoseList = SmartBallRecalculatedPoseList(0)
            beforeSmartBallRecalculatedPoseList.applyTempo(proSwingScore.tempo)
        }
    }
}
