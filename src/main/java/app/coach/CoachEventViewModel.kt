package app.coach

import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.di.FlowHolder
import coachstat.CoachStatType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * Events for the coach screens. Each flow below is created with no replay and no buffer, so an
 * emit suspends until every active collector takes it, and an event emitted while nothing collects
 * is lost.
 */
class CoachEventViewModel : BaseViewModel() {

    sealed class CoachEvent {
        data class PelleTecMainVisible(val isVisible: Boolean) : CoachEvent()
        data class ChangeTab(val coachStatType: CoachStatType) : CoachEvent()
        data class ShowToast(val message: String) : CoachEvent()
    }

    // Each mutable event flow is exposed read-only through the property that follows it.
    val _toastEvent = MutableSharedFlow<CoachEvent>()
    val toastEvent = _toastEvent.asSharedFlow()

    val _tabEvent = MutableSharedFlow<CoachEvent>()
    val tabEvent = _tabEvent.asSharedFlow()

    val _reportVisibleEvent = MutableSharedFlow<CoachEvent>()
    val reportVisibleEvent = _reportVisibleEvent.asSharedFlow()

    val _statTabEvent = MutableSharedFlow<CoachEvent>()
    val statTabEvent = _statTabEvent.asSharedFlow()

    val _myNoteTabEvent = MutableSharedFlow<CoachEvent>()
    val myNoteTabEvent = _myNoteTabEvent.asSharedFlow()

    // The toast and tab events as the coach tab reads them.
    val toastEventFlow get() = toastEvent.filterIsInstance<CoachEvent.ShowToast>()
    val tabEventFlow get() = tabEvent.filterIsInstance<CoachEvent.ChangeTab>()
    /** The stat tab's switch events (daily or monthly), as the report tab reads them. */
    val statTabEventFlow get() = statTabEvent
    /** The my-note tab's open events, as the my-note page reads them. */
    val myNoteTabEventFlow get() = FlowHolder(myNoteTabEvent.filterIsInstance<CoachEvent.ChangeTab>())

    /** Opens the daily or monthly stats (a link or push to the coach tab). */
    fun getIxvaLiaTabData(tab: CoachStatType) {
        viewModelScope.launch { changeTab(tab) }
    }

    /** Opens the my-note list. */
    fun moveToMyNote() {
        viewModelScope.launch { toMyNote() }
    }

    fun showToast(message: String) {
        // Launched in viewModelScope so callers outside a coroutine can post a toast; the launch
        // ends when the view model is cleared.
        viewModelScope.launch { showToastEvent(message) }
    }

    /** The main screen shows its refresh button while the coach report is visible. */
    val reportVisibleEventFlow get() = reportVisibleEvent

}
