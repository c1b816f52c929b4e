package kr.co.jaltabex.zenlevik.view.coach.report.daily_report

import app.ui.base.BaseViewModel
import callback.CallbackKey
import app.dailyreport.DailyReportCardData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.di.FlowHolder
import app.support2.StateFlowFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import picker.RandomPicker
import repository.DailyReportRepository

@HiltViewModel
class DailyReportViewModel @Inject constructor(
    val repository: DailyReportRepository,
    private val settings: RandomPicker,
    val sessionStore: CallbackKey
) : BaseViewModel() {

    /**
     * Each section has its own state flow so its fragment can update without waiting on the
     * others.
     */
    private val _cardListState = StateFlowFactory.create<DailyReportCardListView>()
    val cardListState = FlowHolder(_cardListState)

    private val _dailyScoreState = StateFlowFactory.create<DailyReportDailyScoreView>()
    val dailyScoreState = FlowHolder(_dailyScoreState)

    private val _dailyPostureProblemState = StateFlowFactory.create<DailyReportDailyPostureProblemView>()
    val dailyPostureProblemState = FlowHolder(_dailyPostureProblemState)

    private val _dailyCountListState = StateFlowFactory.create<DailyReportDailyCountListView>()
    val dailyCountListState = FlowHolder(_dailyCountListState)

    private val _improvedProblemState = StateFlowFactory.create<DailyReportImprovedProblemView>()
    val improvedProblemState = FlowHolder(_improvedProblemState)

    private val _ixraToState = StateFlowFactory.create<DailyReportIxraToView>()
    val ixraToState = FlowHolder(_ixraToState)

    private val _swingStepState = StateFlowFactory.create<DailyReportSwingStepView>()
    val swingStepState = FlowHolder(_swingStepState)

    private val _tempoState = StateFlowFactory.create<DailyReportTempoView>()
    val tempoState = FlowHolder(_tempoState)

    private val _advancedAdCardState = StateFlowFactory.create<DailyReportAdvancedAdCardView>()
    val advancedAdCardState = FlowHolder(_advancedAdCardState)

    /**
     * Offline and load failure are exposed as separate flows so the screen can add the failure
     * dialog only for the latter.
     */
    private val _offlineState = StateFlowFactory.create<UiEffect.ShowOffline>()
    val offlineEvents = FlowHolder(_offlineState)

    private val _dataLoadFailedState = StateFlowFactory.create<UiEffect.ShowDataLoadFailed>()
    val dataLoadFailedEvents = FlowHolder(_dataLoadFailedState)

    // The two effect flows under the names the loading coroutines emit into.
    internal val offlineChannel get() = _offlineState
    internal val dataLoadFailedChannel get() = _dataLoadFailedState

    /**
     * Every collector in the activity reads this single string flow; it starts empty before any
     * load.
     */
    internal val stateFlow = MutableStateFlow("")
    val stateFlowView = stateFlow.asStateFlow()

    /**
     * Page state starts at 0 for each new view model.
     */
    var pageState = DailyReportCardData(0)

    // UI 이벤트 및 액션
    sealed class UiEffect {
        data class ShowOffline(val event: Unit) : UiEffect()
        data class ShowDataLoadFailed(val event: Unit) : UiEffect()
    }

    /**
     * Loading is delegated to the repository; callers launch it in viewModelScope and observe
     * results through the flows above.
     */
    public suspend fun sampleSwingData() {
        repository.loadSampleReport()
    }

    public suspend fun initData(date: String) {
        repository.loadDailyReport(date)
    }
}
