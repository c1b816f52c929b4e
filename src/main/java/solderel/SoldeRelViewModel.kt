/*
 * Holds shared state for the analysis loading flow. That state is the progress value, exposed
 * read-only as a StateFlow starting at 0, plus three mutable visibility flags. One-off back and ad
 * events are published through SharedFlows wrapped in FlowHolder.
 */
package solderel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.FlowHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SoldeRelViewModel : ViewModel() {

    private val progressState = MutableStateFlow(0)
    val progress = progressState.asStateFlow()

    /**
     * Created with no replay or buffer, so emit waits for active collectors and drops the event
     * when none are collecting.
     */
    private val _backEvents = MutableSharedFlow<ViewEvent>()
    val backEventsFlow = FlowHolder(_backEvents)

    private val _adEvents = MutableSharedFlow<ViewEvent>()
    val adEventsFlow = FlowHolder(_adEvents)

    /**
     * The emit runs in a coroutine launched from viewModelScope, because emit suspends and this
     * function is called from non-suspending code.
     */
    fun handleAds(isSubscribeUser: Boolean) {
        viewModelScope.launch {
            _adEvents.emit(ViewEvent.ShowAdsEvent(isSubscribeUser))
        }
    }

    /** An imported video's analysis was started (after the ad, for free users). */
    val analysisStarted = MutableStateFlow(false)
    val progressVisible = MutableStateFlow(false)
    val interstitialVisible = MutableStateFlow(false)

    fun setAnalysisStarted(isStarted: Boolean) {
        analysisStarted.value = isStarted
    }

    fun setProgressVisible(visible: Boolean) {
        progressVisible.value = visible
    }

    fun setInterstitialVisible(visible: Boolean) {
        interstitialVisible.value = visible
    }

    /**
     * The value written here is what the fragment's progress collector renders.
     */
    fun setProgressValue(value: Int) {
        progressState.value = value
    }

    fun onBackButtonClick() {
        viewModelScope.launch {
            _backEvents.emit(ViewEvent.BackButtonClick(Unit))
        }
    }

    sealed class ViewEvent {
        data class ShowAdsEvent(val isSubscribeUser : Boolean) : ViewEvent()
        data class BackButtonClick(val clicked: Unit) : ViewEvent()
    }
}
