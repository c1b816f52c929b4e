package report.ixrato.coachmark

import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import coachmark.ChartKind
import coachmark.TempoStage
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ReportIxraToCoachMarkViewModel : BaseViewModel() {

    /**
     * No replay and no buffer, so an emit with no active collector is dropped, and one with
     * collectors suspends until each has taken it.
     */
    private val positionEvents: MutableSharedFlow<IxraToCoachMarkEvent?> =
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

    val chartState = chartEvents.asSharedFlow()

    private val feedbackEvents: MutableSharedFlow<IxraToCoachMarkEvent?> =
        MutableSharedFlow()

    val feedbackState = feedbackEvents.asSharedFlow()

    fun setIxraToCoachMarkInMain(reportCoachMarkPosture: TempoStage) {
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
    fun setIxraToPosition(type: ChartKind, topPosition: Int) {
        viewModelScope.launch {
            positionEvents.emit(
                IxraToCoachMarkEvent.IxraTo(
                    type,
                    topPosition
                )
            )
        }
    }

    fun setIxraToCoachMarkInChart(reportCoachMarkPosture: TempoStage) {
        viewModelScope.launch {
            chartEvents.emit(IxraToCoachMarkEvent.ShowIxraToCoachMark(reportCoachMarkPosture))
        }
    }

    fun setIxraToCoachMarkInFeedback(reportCoachMarkPosture: TempoStage) {
        viewModelScope.launch {
            feedbackEvents.emit(IxraToCoachMarkEvent.ShowIxraToCoachMark(reportCoachMarkPosture))
        }
    }

    /**
     * Both event kinds share one base type so each flow can carry either, though each setter here
     * sends only one kind.
     */
    sealed class IxraToCoachMarkEvent {
        data class IxraTo(val type: ChartKind, val topPosition: Int) :
            IxraToCoachMarkEvent()

        data class ShowIxraToCoachMark(val reportCoachMarkPosture: TempoStage) :
            IxraToCoachMarkEvent()
    }
}
