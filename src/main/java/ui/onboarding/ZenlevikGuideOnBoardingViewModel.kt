/*
 * Holds the guide's current page index as a state flow, plus a stream of one-shot events for the
 * guide screen.
 */
package ui.onboarding

import androidx.lifecycle.ViewModel
import app.di.FlowHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ZenlevikGuideOnBoardingViewModel : ViewModel() {

    val pageIndex = MutableStateFlow(0)
    val pageIndexState: StateFlow<Int> = pageIndex.asStateFlow()

    sealed class Event {
        data class ChangeButtonToClose(val changeButton: Unit) : Event()
    }

    /**
     * Has no replay or buffer, so events emitted while nobody collects are lost, and emit waits
     * for active collectors.
     */
    val eventChannel = MutableSharedFlow<Event>()
    val eventFlow = FlowHolder(eventChannel)
}
