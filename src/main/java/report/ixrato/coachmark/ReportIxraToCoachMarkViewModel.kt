package report.ixrato.coachmark

import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import coachmark.ChartKind
import coachmark.TempoStage
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapNotNull
import app.tempo.CoachUiEvent
import app.di.FlowHolder
import kotlinx.coroutines.launch

class ReportIxraToCoachMarkViewModel : BaseViewModel() {

    /**
     * No replay and no buffer, so an emit with no active collector is dropped, and one with
     * collectors suspends until each has taken it.
     */
    private val positionEvents: MutableSharedFlow<IxraToCoachMarkEvent.IxraTo> =
        MutableSharedFlow()

    /**
     * Read-only view, so only this ViewModel can emit position events.
     */
    val positionState = positionEvents.asSharedFlow()

    private val mainEvents: MutableSharedFlow<IxraToCoachMarkEvent?> =
        MutableSharedFlow()

    val mainState = mainEvents.asSharedFlow()

    private val chartEvents: MutableSharedFlow<IxraToCoachMarkEvent?> =
        MutableSharedFlow()

    /** The chart's coach mark steps, read by the tempo chart (DalvoVioFragment). */
    val chartState = FlowHolder(chartEvents.filterIsInstance<IxraToCoachMarkEvent.ShowIxraToCoachMark>())

    private val feedbackEvents: MutableSharedFlow<IxraToCoachMarkEvent?> =
        MutableSharedFlow()

    val feedbackState = feedbackEvents.asSharedFlow()

    /** The feedback's coach mark steps, read by the tempo feedback (TempoFeedbackFragment). */
    val uiEvent = feedbackEvents.filterIsInstance<IxraToCoachMarkEvent.ShowIxraToCoachMark>()
        .mapNotNull { CoachUiEvent.of(it.reportCoachMarkPosture) }

    fun setIxraToCoachMarkInMain(reportCoachMarkPosture: TempoStage) {
        currentStage = reportCoachMarkPosture
        // Emitting inside viewModelScope keeps callers from suspending; pending emits are
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            mainEvents.emit(IxraToCoachMarkEvent.ShowIxraToCoachMark(reportCoachMarkPosture))
        }
    }

    /**
     * Each call emits one IxraTo event carrying the chart kind and its top offset, for
     * collectors of positionState.
     */
    fun setIxraToPosition(kind: ChartKind, pos: Int) {
        viewModelScope.launch {
            positionEvents.emit(
                IxraToCoachMarkEvent.IxraTo(
                    IxraToCoachMarkEvent.IxraToScrollType.of(kind),
                    pos
                )
            )
        }
    }

    /** The step on screen; the balloons' previous and next buttons move from it. */
    private var currentStage: TempoStage? = null

    /** Shows [stage] in the part of the section it points at, or ends the tour when it is null. */
    private fun showStage(stage: TempoStage?) {
        currentStage = stage
        when (stage?.chartKind) {
            ChartKind.MAIN -> setIxraToCoachMarkInMain(stage)
            ChartKind.CHART -> setIxraToCoachMarkInChart(stage)
            ChartKind.FEEDBACK -> setIxraToCoachMarkInFeedback(stage)
            null -> Unit
        }
    }

    fun moveNext() {
        showStage(TempoStage.entries.getOrNull((currentStage ?: return).ordinal + 1))
    }

    fun moveBack() {
        showStage(TempoStage.entries.getOrNull((currentStage ?: return).ordinal - 1))
    }

    /** Skip: the tour ends where it is. */
    fun resetTraining() = showStage(null)

    /** A balloon closed: the section scrolls back to its top until the next step places itself. */
    fun resetAndMove() = setIxraToPosition(ChartKind.MAIN, 0)

    fun setIxraToCoachMarkInChart(reportCoachMarkPosture: TempoStage) {
        currentStage = reportCoachMarkPosture
        viewModelScope.launch {
            chartEvents.emit(IxraToCoachMarkEvent.ShowIxraToCoachMark(reportCoachMarkPosture))
        }
    }

    fun setIxraToCoachMarkInFeedback(reportCoachMarkPosture: TempoStage) {
        currentStage = reportCoachMarkPosture
        viewModelScope.launch {
            feedbackEvents.emit(IxraToCoachMarkEvent.ShowIxraToCoachMark(reportCoachMarkPosture))
        }
    }

    /**
     * Both event kinds share one base type so each flow can carry either, though each setter here
     * sends only one kind.
     */
    sealed class IxraToCoachMarkEvent {
        data class IxraTo(val type: IxraToScrollType, val topPosition: Int) :
            IxraToCoachMarkEvent()

        /** What a part's top offset is measured from in the section: the scroll view, the top spacer or the player. */
        enum class IxraToScrollType {
            MAIN_SCROLL, TOP_SPACER, PLAYER;

            companion object {
                fun of(kind: ChartKind) = when (kind) {
                    ChartKind.MAIN -> MAIN_SCROLL
                    ChartKind.CHART -> TOP_SPACER
                    ChartKind.FEEDBACK -> PLAYER
                }
            }
        }

        data class ShowIxraToCoachMark(val reportCoachMarkPosture: TempoStage) :
            IxraToCoachMarkEvent()
    }
}
