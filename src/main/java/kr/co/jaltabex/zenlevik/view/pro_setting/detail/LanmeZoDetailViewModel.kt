/*
 * Holds the detail screen's state: a nullable ProDetail in a state flow wrapped by DebugStateFlow,
 * plus error and loading flows from StateFlowFactory. These flows are exposed through FlowHolder
 * so the activity can collect them. startCollecting launches ErrorEventRoutine in viewModelScope,
 * which ends when the view model is cleared.
 */
package kr.co.jaltabex.zenlevik.view.pro_setting.detail

import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.support2.StateFlowFactory
import app.callbacks.TaggedDelegate
import app.di.FlowHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.pro.ProUseCases
import app.detail.ProDetail
import flowutil.DebugStateFlow
import app.user.subscribe.CheckIsSubscribeUserUseCase

class LanmeZoDetailViewModel(
    val detailUseCase: CheckIsSubscribeUserUseCase,
    val analyticsHelper: TaggedDelegate,
    val sessionStore: ProUseCases,
) : BaseViewModel()  {

    /**
     * Null until a detail has been set.
     */
    internal val mutableState = MutableStateFlow<ProDetail?>(null)
    val state = DebugStateFlow(mutableState.asStateFlow())

    internal val _errorFlow = StateFlowFactory.create<Unit>()
    val errorFlow = FlowHolder(_errorFlow)

    internal val _loadingFlow = StateFlowFactory.create<UiEvent.LoadingEvent>()
    val loadingFlow = FlowHolder(_loadingFlow)

    sealed class UiEvent {
        data class LoadingEvent(val isLoading: Boolean) : UiEvent()
        data class ErrorEvent(val event: Unit) : UiEvent()
    }

    var loadingStarted: Boolean = false

    /** Shows the error state: the detail could not be loaded (no pro, offline or a failed request). */
    fun startCollecting() = startCollecting(this)

    companion object {
        // Each call launches a new coroutine, so calling it twice runs two routines.
        fun startCollecting(target: LanmeZoDetailViewModel) {
            target.viewModelScope.launch(block = ErrorEventRoutine(target))
        }
    }
}
