/*
 * Holds the selected swing step and publishes it through a replaying event flow, a state flow and
 * a plain field, all three updated by selectStep.
 */
package stepbutton

import app.ui.base.BaseViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId

// ViewModel
class StepButtonViewModel : BaseViewModel() {
    // 이벤트 (마지막 값 1개 재생)
    private val _stepEvents = MutableSharedFlow<GFEStepId>(
        replay = 1,
        extraBufferCapacity = 2,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val stepEventFlow = _stepEvents
        .asSharedFlow()

    // 상태 (항상 유효, UI는 collect)
    val stepState = MutableStateFlow(GFEStepId.ADDRESS)
    val stepStates = stepState
        .asStateFlow()

    var currentStep = GFEStepId.ADDRESS

    /**
     * tryEmit cannot fail with DROP_OLDEST; the state flow ignores a repeat of its value, but the
     * event flow still emits it.
     */
    fun selectStep(stepId: GFEStepId) {
        // 선택 이벤트 발행
        _stepEvents.tryEmit(stepId)
        stepState.value = stepId
        currentStep = stepId
    }
}
