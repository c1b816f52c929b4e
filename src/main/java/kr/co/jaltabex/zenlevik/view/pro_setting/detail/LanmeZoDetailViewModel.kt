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
import prodetail.ProDetailItemInfo
import app.user.subscribe.CheckIsSubscribeUserUseCase

class LanmeZoDetailViewModel(
    private val detailUseCase: CheckIsSubscribeUserUseCase,
    val analyticsHelper: TaggedDelegate,
    val sessionStore: ProUseCases,
) : BaseViewModel()  {

    /**
     * Null until the detail has been loaded.
     */
    val _state = MutableStateFlow<ProDetailItemInfo?>(null)
    val state = _state.asStateFlow()

    private val _errorFlow = StateFlowFactory<Unit>()
    val errorFlow = FlowHolder(_errorFlow)

    private val _loadingFlow = StateFlowFactory<UiEvent.LoadingEvent>()
    val loadingFlow = FlowHolder(_loadingFlow)

    /**
     * Loading events carry the on/off flag; error events carry no data.
     */
    sealed class UiEvent {
        data class LoadingEvent(val isLoading: Boolean) : UiEvent()
        data class ErrorEvent(val event: Unit) : UiEvent()
    }

    /**
     * Initial value false.
     */
    var loadingStarted: Boolean = false

    companion object {
        /**
         * Launches the error event routine in the view model scope, so it stops when the view
         * model is cleared.
         */
        fun startCollecting(target: LanmeZoDetailViewModel) {
            target.viewModelScope.launch(block = ErrorEventRoutine(target))
        }
    }
}
