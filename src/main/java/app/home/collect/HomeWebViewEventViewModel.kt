package app.home.collect

import app.di.FlowHolder
import app.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Shared by MainActivity and the home tab: carries the home web view's loading state and the
 * default loading dialog requests to the activity's collectors.
 */
class HomeWebViewEventViewModel : BaseViewModel() {

    sealed class LoadingEvent {
        data class ShowDefaultLoading(val isLoading: Boolean) : LoadingEvent()
        data class ShowHomeWebViewLoading(val isLoading: Boolean) : LoadingEvent()
    }

    /** Whether the home web view is loading; the fragment checks it before starting a load. */
    var isLoading = false

    private val defaultLoadingEvents = MutableSharedFlow<LoadingEvent>()
    val defaultLoading = FlowHolder(defaultLoadingEvents.asSharedFlow())

    private val homeWebViewLoadingEvents = MutableSharedFlow<LoadingEvent>()
    val homeWebViewLoading = FlowHolder(homeWebViewLoadingEvents.asSharedFlow())

    suspend fun showDefaultLoading(isLoading: Boolean) {
        defaultLoadingEvents.emit(LoadingEvent.ShowDefaultLoading(isLoading))
    }

    suspend fun setHomeWebViewLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        homeWebViewLoadingEvents.emit(LoadingEvent.ShowHomeWebViewLoading(isLoading))
    }
}

/** Sets the home web view's loading state and tells MainActivity to show or hide its overlay. */
@Suppress("FunctionName")
suspend fun SetHomeWebViewLoadingContinuation(viewModel: HomeWebViewEventViewModel, isLoading: Boolean) =
    viewModel.setHomeWebViewLoading(isLoading)
