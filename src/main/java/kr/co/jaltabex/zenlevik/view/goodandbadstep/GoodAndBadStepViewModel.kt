/*
 * Holds the step screen's state and its one-shot events: a state flow with the pro image path,
 * which stays empty until one is found, and a shared flow of UI events. The exclude actions launch
 * the top-level coroutine functions in viewModelScope, and those functions emit into eventSink and
 * use swingRepository.
 */
package kr.co.jaltabex.zenlevik.view.goodandbadstep

import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import app.callbacks5.MoreButtonSheetListener
import app.rallerel.DeleteMultipleSwingUseCase
import app.firebase.UserInfoState
import app.media.MediaRepo

class GoodAndBadStepViewModel(
    val swingRepository: DeleteMultipleSwingUseCase,
    val dataStore: MoreButtonSheetListener
) : BaseViewModel() {

    /**
     * No replay or buffer is set, so an event emitted while nothing is collecting is dropped
     * rather than delivered later.
     */
    val eventSink = MutableSharedFlow<UiEvent>()
    val uiEvents = eventSink.asSharedFlow()

    val swingIdState = MutableStateFlow("")
    val swingIdFlow = swingIdState.asStateFlow()

    /**
     * The pro's image of the step, for the pose and club of the swing, is published only for
     * subscribers.
     */
    fun InitProImagePath(swingId: String, isSubscribe: Boolean, stepId: GFEStepId) {
        viewModelScope.launch {
            if (isSubscribe) {
                // A null config leaves the state empty, so the activity shows no pro segments.
                val proMediaPath = dataStore.jalviRaConfig(UserInfoState.uid, swingId, isSubscribe) ?: return@launch
                // stepImagePath receives the config path with /.step_image appended, together with
                // the step id.
                swingIdState.value = MediaRepo.stepImagePath("$proMediaPath/.step_image", stepId)
            }
        }
    }

    fun excludePressed() {
        viewModelScope.launch {
            excludePressedCoroutine(this@GoodAndBadStepViewModel)
        }
    }

    fun excludeSwingAnalyze(swingId: String?) {
        viewModelScope.launch {
            excludeSwingAnalyzeCoroutine(swingId, this@GoodAndBadStepViewModel)
        }
    }

    sealed class UiEvent {
        data class ShowExcludeDialog(val showExcludeDialog: Unit) : UiEvent()
        data class SwingExcludeResult(val exclude: Unit) : UiEvent()
    }
}
