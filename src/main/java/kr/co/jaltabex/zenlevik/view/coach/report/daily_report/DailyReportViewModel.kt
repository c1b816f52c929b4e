/*
 * Holds the daily report's state as nine nullable MutableStateFlow sections, each exposed through
 * a FlowHolder and all starting at null. Two more effect flows cover the offline and load-failure
 * cases. The activity launches sampleSwingData or initData in viewModelScope, and each hands this
 * view model to a separate coroutine object. The internal aliases give that code direct access to
 * the mutable flows, while the public holders wrap them for readers. Repository and session store
 * arrive through Hilt constructor injection.
 */
package kr.co.jaltabex.zenlevik.view.coach.report.daily_report

import app.ui.base.BaseViewModel
import app.dailyreport3.DailyReportLocalRepository as CallbackKey
import app.dailyreport.DailyReportCard
import app.dailyreport2.DailyReportAdCard
import app.model.DailyReportSwingTempo
import app.report.improvement.ImprovedProblemData
import app.report.rhythm.DailyReportIxraToData
import app.report.score.AnalysisScoreData
import app.report.swing.DailyReportSwingStepData
import dailyreport.posture.PostureProblemData
import report.analysis.DailyReportAnalysisDayAndCount
import app.dailyreport.DailyReportCardData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.di.FlowHolder
import app.support2.StateFlowFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import repository.DailyReportRepository

@HiltViewModel
class DailyReportViewModel @Inject constructor(
    val repository: DailyReportRepository,
    val sessionStore: CallbackKey
) : BaseViewModel() {

    /**
     * Section content by number: 1 card list, 2 day-and-count list, 3 IxraTo data, 4 analysis
     * score, 5 swing step, 6 posture problem, 7 improved problem, 8 swing tempo, 9 ad card.
     */
    private val _sectionFlow1 = MutableStateFlow<List<DailyReportCard>?>(null)
    val sectionState1 = FlowHolder(_sectionFlow1)

    private val _sectionFlow2 = MutableStateFlow<List<DailyReportAnalysisDayAndCount>?>(null)
    val sectionState2 = FlowHolder(_sectionFlow2)

    private val _sectionFlow3 = MutableStateFlow<DailyReportIxraToData?>(null)
    val sectionState3 = FlowHolder(_sectionFlow3)

    private val _sectionFlow4 = MutableStateFlow<AnalysisScoreData?>(null)
    val sectionState4 = FlowHolder(_sectionFlow4)

    private val _sectionFlow5 = MutableStateFlow<DailyReportSwingStepData?>(null)
    val sectionState5 = FlowHolder(_sectionFlow5)

    private val _sectionFlow6 = MutableStateFlow<PostureProblemData?>(null)
    val sectionState6 = FlowHolder(_sectionFlow6)

    private val _sectionFlow7 = MutableStateFlow<ImprovedProblemData?>(null)
    val sectionState7 = FlowHolder(_sectionFlow7)

    private val _sectionFlow8 = MutableStateFlow<DailyReportSwingTempo?>(null)
    val sectionState8 = FlowHolder(_sectionFlow8)

    private val _sectionFlow9 = MutableStateFlow<DailyReportAdCard?>(null)
    val sectionState9 = FlowHolder(_sectionFlow9)

    // The section flows under the names the loading coroutines emit into and the collectors read.
    internal val sectionFlow1 get() = _sectionFlow1
    internal val sectionFlow2 get() = _sectionFlow2
    internal val sectionFlow3 get() = _sectionFlow3
    internal val sectionFlow4 get() = _sectionFlow4
    internal val sectionFlow5 get() = _sectionFlow5
    internal val sectionFlow6 get() = _sectionFlow6
    internal val sectionFlow7 get() = _sectionFlow7
    internal val sectionFlow8 get() = _sectionFlow8
    internal val sectionFlow9 get() = _sectionFlow9
    /**
     * Unlike the aliases above, these two return the FlowHolder wrappers of sections 3 and 5, not
     * the mutable flows.
     */
    internal val ixraToReportFlow get() = sectionState3
    internal val swingFlow get() = sectionState5

    private val _offlineState = StateFlowFactory.create<UiEffect.ShowOffline>()
    val offlineEvents = FlowHolder(_offlineState)

    private val _dataLoadFailedState = StateFlowFactory.create<UiEffect.ShowDataLoadFailed>()
    val dataLoadFailedEvents = FlowHolder(_dataLoadFailedState)

    // The two effect flows under the names the loading coroutines emit into.
    internal val offlineChannel get() = _offlineState
    internal val dataLoadFailedChannel get() = _dataLoadFailedState

    /**
     * Starts as an empty string; outside code gets only the read-only view, while code in the
     * module can write the mutable flow.
     */
    internal val stateFlow = MutableStateFlow("")
    val stateFlowView = stateFlow.asStateFlow()

    /**
     * Page state starts empty for each new view model.
     */
    var pageState = DailyReportCardData()

    // UI 이벤트 및 액션
    sealed class UiEffect {
        // Both effects carry only Unit, so any two instances of the same effect compare equal as
        // data classes.
        data class ShowOffline(val event: Unit) : UiEffect()
        data class ShowDataLoadFailed(val event: Unit) : UiEffect()
    }

    /**
     * Loading runs in the loading coroutines, which call the repository; callers launch it in viewModelScope and observe
     * results through the flows above.
     */
    public suspend fun sampleSwingData() {
        // A new coroutine object holding this view model is built for each call, so repeated loads
        // share no state through it.
        SampleSwingDataCoroutine(this).invoke()
    }

    public suspend fun initData(date: String) {
        // The date is passed unchanged, so an empty string reaches the coroutine when the intent
        // had no dailyReportDate.
        InitDataCoroutine(this, date).invoke()
    }
}
