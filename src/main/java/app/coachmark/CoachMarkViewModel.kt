/*
 * Chooses which coach mark section to show when a user tab is selected and sends coach mark events
 * out over separate shared flows, each also wrapped in a FlowHolder for its consumer.
 * onUserTabSelected checks sections in a fixed order: the header first, then the section for the
 * selected tab, then OTHERS, and otherwise calls reset. processingFlow is true from the moment a
 * section event is sent until the next tab selection or reset. Every emit runs in a viewModelScope
 * coroutine. These MutableSharedFlows have no replay, so a collector that subscribes after an emit
 * never sees that event.
 */
package app.coachmark

import app.ui.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import coachmark.NoteCoachMarkStep
import coachmark.FullSwingCoachMarkType
import coachmark.HeaderCoachMark
import report.UserTab
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.di.FlowHolder
import app.analysis.AnalysisPosition

class CoachMarkViewModel
    : BaseViewModel() {

    // Each subclass carries the data for one kind of step. Consumers match on the subclass to tell
    // the flows' events apart.
    sealed class CoachMarkEvent {
        data class ScrollEvent(
            val scrollPosition: Int,
            val isExpandedAppBar: Boolean
        ) : CoachMarkEvent()

        data class ShowHeaderCoachMark(
            val reportHeaderCoachMark: HeaderCoachMark
        ) : CoachMarkEvent()

        data class ShowCoachMark(val type: CoachMarkSection) : CoachMarkEvent()
        data class SkipCoachMarkPressed(val type: CoachMarkSection) : CoachMarkEvent()

        data class ShowFullSwingCoachMark(val type: FullSwingCoachMarkType) : CoachMarkEvent()
        data class ShowPostureAllaRenToolTip(val event: Unit) : CoachMarkEvent()
        data class ShowOthersCoachMark(val type: NoteCoachMarkStep) : CoachMarkEvent()
    }

    // Carries ShowCoachMark events from setCurrentCoachMarkEvent. The paired FlowHolder wraps the
    // same flow instance.
    val coachMarkFlow = MutableSharedFlow<CoachMarkEvent>()
    val coachMarkEvents = FlowHolder(coachMarkFlow)

    val currentCoachMarkFlow = MutableSharedFlow<CoachMarkEvent>()
    val currentCoachMarkEvents = FlowHolder(   currentCoachMarkFlow)

    val headerActivityFlow = MutableSharedFlow<CoachMarkEvent>()
    val headerActivityEvents = FlowHolder(headerActivityFlow)

    val headerFragmentFlow = MutableSharedFlow<CoachMarkEvent>()
    val headerFragmentEvents = FlowHolder(headerFragmentFlow)

    val scrollEventFlow = MutableSharedFlow<CoachMarkEvent>()
    val scrollEventEvents = FlowHolder(scrollEventFlow)

    val fullSwingFragmentFlow = MutableSharedFlow<CoachMarkEvent>()
    val fullSwingFragmentEvents = FlowHolder(fullSwingFragmentFlow)

    val fullSwingActivityFlow = MutableSharedFlow<CoachMarkEvent>()
    val fullSwingActivityEvents = FlowHolder( fullSwingActivityFlow)

    val skipCoachMarkFlow = MutableSharedFlow<CoachMarkEvent>()
    val skipCoachMarkEvents = FlowHolder( skipCoachMarkFlow)

    val postureSwingFlow = MutableSharedFlow<CoachMarkEvent>()
    val postureSwingEvents = FlowHolder( postureSwingFlow)

    val othersFlow = MutableSharedFlow<CoachMarkEvent>()
    val othersEvents = FlowHolder(othersFlow)

    // Internal, so only this module writes it. Outside code reads it through processingState,
    // which is read-only.
    internal val processingFlow = MutableStateFlow(false)
    val processingState = processingFlow.asStateFlow()

    // Example: the header is already shown, the tab is FULL_SWING, and FULL_SWING is shown too.
    // OTHERS is not yet shown, so the OTHERS section is emitted. If OTHERS had also been shown,
    // reset would run instead.
    fun onUserTabSelected(userTab: UserTab, isPostureSectionExist: Boolean) {
        // This clears the flag at once. setCurrentCoachMarkEvent sets it back to true only later,
        // inside its coroutine.
        processingFlow.value = false
        when {

            // The header takes priority over every tab. No tab-specific section can start until it
            // has been shown.
            !CoachMarkSection.HEADER.isShown() -> setCurrentCoachMarkEvent(type = CoachMarkSection.HEADER)
            else -> when (userTab) {
                UserTab.POSTURE_ANALYSIS -> {
                    when {
                        // This needs both conditions. When the posture section is absent, this
                        // falls through to OTHERS even if POSTURE was never shown.
                        !CoachMarkSection.POSTURE.isShown() && isPostureSectionExist -> setCurrentCoachMarkEvent(type = CoachMarkSection.POSTURE)
                        else -> {
                            if (!CoachMarkSection.OTHERS.isShown()) setCurrentCoachMarkEvent(type = CoachMarkSection.OTHERS) else reset()
                        }
                    }
                }
                UserTab.FULL_SWING -> {
                    when {
                        !CoachMarkSection.FULL_SWING.isShown() -> setCurrentCoachMarkEvent(type = CoachMarkSection.FULL_SWING)
                        else -> {
                            if (!CoachMarkSection.OTHERS.isShown()) setCurrentCoachMarkEvent(type = CoachMarkSection.OTHERS) else reset()
                        }

                    }
                }
                UserTab.RHYTHM_TEMPO -> {
                    when {
                        !CoachMarkSection.RHYTHM.isShown() -> setCurrentCoachMarkEvent(type = CoachMarkSection.RHYTHM)
                        else -> {
                            if (!CoachMarkSection.OTHERS.isShown()) setCurrentCoachMarkEvent(type = CoachMarkSection.OTHERS) else reset()
                        }
                    }
                }
                else -> {
                    if (!CoachMarkSection.OTHERS.isShown()) setCurrentCoachMarkEvent(type = CoachMarkSection.OTHERS) else reset()
                }
            }
        }
    }

    fun reset() {
        processingFlow.value = false
        // Runs the suspend helper in a coroutine so callers are not blocked. processingFlow is
        // already false before it starts.
        viewModelScope.launch { setPostureSwingTooltipJob() }
    }

    /** The posture section's coach mark target: the report scrolls to it, keeping the app bar open for the problem title. */
    fun setPostureAnalysisPosition(type: AnalysisPosition, topPosition: Int) =
        setCoachMarkScrollEvent(topPosition, type == AnalysisPosition.PROBLEM_TITLE)

    // isExpandedAppBar travels with the position, so the collector of scrollEventFlow receives
    // both in one ScrollEvent.
    fun setCoachMarkScrollEvent(scrollPosition: Int, isExpandedAppBar: Boolean) {
        viewModelScope.launch { scrollEventFlow.emit(CoachMarkEvent.ScrollEvent(scrollPosition = scrollPosition, isExpandedAppBar = isExpandedAppBar)) }
    }

    // Returns the launched Job. The event goes to headerFragmentFlow, not to the activity flow
    // that setHeaderCoachMarkPage uses.
    fun setHeaderCoachMarkPageInFragment (reportHeaderCoachMark: HeaderCoachMark) =
        viewModelScope.launch { headerFragmentFlow.emit(CoachMarkEvent.ShowHeaderCoachMark(reportHeaderCoachMark = reportHeaderCoachMark)) }

    /** Shows the given page of the header coach mark on the report screen. */
    fun setHeaderCoachMarkPage(reportHeaderCoachMark: HeaderCoachMark) =
        viewModelScope.launch { HeaderActivityEmitter(this@CoachMarkViewModel, reportHeaderCoachMark).emit() }

    /** Shows the given step of the full swing coach mark on the report screen. */
    fun setFullSwingCoachMark(type: FullSwingCoachMarkType) =
        viewModelScope.launch { FullSwingActivityEmitter(this@CoachMarkViewModel, type).emit() }

    /** The footer's "other functions" coach mark steps, and whether to show the compare tooltip. */
    val showOthersCoachMarkEvent = postureSwingFlow.filterIsInstance<CoachMarkEvent.ShowOthersCoachMark>()
    // Emits a Boolean for each event on othersFlow. It is true only for ShowPostureAllaRenToolTip
    // and false for every other event type.
    val postureAllaRenTooltip = othersFlow.map { it is CoachMarkEvent.ShowPostureAllaRenToolTip }

    // The flag is set inside the coroutine, before emit, so it stays true while emit suspends for
    // subscribers.
    fun setCurrentCoachMarkEvent(type: CoachMarkSection) {
        viewModelScope.launch {
            processingFlow.value = true
            coachMarkFlow.emit(CoachMarkEvent.ShowCoachMark(type = type))
        }
    }

    // Delegates to the suspend helper setSkipCoachMarkJob in viewModelScope. Its work is cancelled
    // with the view model.
    fun showCoachMarkSection(type: CoachMarkSection) {
        viewModelScope.launch { setSkipCoachMarkJob(type) }
    }

    // Launches setOthersInFragmentJob with the given step, so callers from the UI do not need to
    // suspend.
    fun setOthersCoachMark(type: NoteCoachMarkStep) {
        viewModelScope.launch { setOthersInFragmentJob(type) }
    }

}
