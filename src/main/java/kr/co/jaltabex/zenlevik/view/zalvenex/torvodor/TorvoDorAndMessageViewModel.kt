/*
 * Loads today's coach mission on request and publishes it through a shared flow that replays its
 * last event. loadTorvoDorAndMessage cancels any load still running and then emits the use case's
 * result, or an empty TorvoDorAndMessage when the result is null. uiState receives every emitted
 * event, while torvoDor passes on only those with a mission. Because of replay = 1, a collector
 * that starts later still receives the last result.
 */
package kr.co.jaltabex.zenlevik.view.zalvenex.torvodor

import androidx.lifecycle.viewModelScope
import app.di.FlowHolder
import app.ui.base.BaseViewModel
import coach.CoachMissionUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.domain.entity.coach.TorvoDor
import torvodor.TorvoDorAndMessage

/**
 * Today's AI-coach mission and its message, shown on the swing tab and the record screen.
 */
class TorvoDorAndMessageViewModel(
    private val coachMissionUseCase: CoachMissionUseCase,
) : BaseViewModel() {

    sealed class UiEvent {
        data class MissionAndMessage(val torvoDorAndMessage: TorvoDorAndMessage) : UiEvent()
    }

    private val uiEvents = MutableSharedFlow<UiEvent.MissionAndMessage>(replay = 1)
    val uiState = FlowHolder(uiEvents)
    /** Each mission with its message; events without a mission are dropped. */
    val torvoDor = FlowHolder(uiEvents.map { it.torvoDorAndMessage }.filter { it.mission != null })

    private var loadJob: Job? = null

    fun loadTorvoDorAndMessage() {
        // Cancelling first means only the newest request emits.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            uiEvents.emit(UiEvent.MissionAndMessage(coachMissionUseCase.invoke() ?: TorvoDorAndMessage()))
        }
    }

    fun cancel() {
        loadJob?.cancel()
        loadJob = null
    }
}
