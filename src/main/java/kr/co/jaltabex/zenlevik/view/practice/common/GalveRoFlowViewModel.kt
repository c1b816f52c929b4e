/*
 * Times the feedback phase of a practice screen and turns its analysis result into a workflow
 * state. startShowFeedbackCounter runs a once-only, one-second countdown into countdown and then
 * emits FeedbackTimeFinish on events, and onProgressFilled emits that same event directly.
 * reportFeedbackOutcome sets feedbackState and isPracticeStarted from the result, the
 * practice-active flag and the swing counts.
 */
package kr.co.jaltabex.zenlevik.view.practice.common

import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.practice.model.PracticeAnalysisResult
import app.practice.model.PracticeWorkFlowStatus

class GalveRoFlowViewModel : BaseViewModel() {
    sealed class FlowEvent {
        data class FeedbackTimeFinish(val event: Unit) : FlowEvent()
    }

    private var flowJob: Job? = null
    /**
     * Never reset here, so only the first startShowFeedbackCounter call on an instance starts a
     * countdown.
     */
    private var isCounterStarted = false

    private val _feedbackState = MutableStateFlow(PracticeWorkFlowStatus.NONE)
    val feedbackState = _feedbackState.asStateFlow()

    private val _countdown = MutableStateFlow<Int?>(null)
    val countdown = _countdown.asStateFlow()

    /**
     * With no replay, an event emitted while nothing collects is lost.
     */
    private val _events = MutableSharedFlow<FlowEvent>()
    val events = _events.asSharedFlow()

    var isPracticeStarted = false

    init {
        PracticeAnalysisResult.NONE
    }

    override fun onCleared() {
        // The countdown coroutine is held in flowJob so it can be cancelled here.
        flowJob?.cancel()
        flowJob = null
    }

    fun startShowFeedbackCounter(countFrom: Int, finalFeedbackResult: PracticeAnalysisResult?) {
        viewModelScope.launch {
            if (isCounterStarted) return@launch
            isCounterStarted = true

            // 실패 결과는 10초 동안 카운트
            val totalTime = when (finalFeedbackResult) {
                PracticeAnalysisResult.FAIL, PracticeAnalysisResult.FAIL_DIRECTION -> 10
                else -> countFrom
            }

            flowJob =
                viewModelScope.launch {
                    // With countFrom 3 this publishes 3, 2, 1 a second apart and emits the event
                    // after about three seconds. A FAIL result counts 10 down to 1 whatever
                    // countFrom is. A count of zero or less emits at once.
                    repeat(totalTime) { index ->
                        val time = totalTime - index
                        _countdown.value = time
                        delay(1000)
                    }
                    _events.emit(FlowEvent.FeedbackTimeFinish(Unit))
                }
        }
    }

    /** The chart's feedback bar filled with no detail page after it: the feedback time is over. */
    fun onProgressFilled() {
        viewModelScope.launch { _events.emit(FlowEvent.FeedbackTimeFinish(Unit)) }
    }

    fun reportFeedbackOutcome(
        isPracticeActive: Boolean,
        swingDetectedCount: Int,
        totalSetCounts: Int?,
        finalFeedbackResult: PracticeAnalysisResult?,
    ) {
        isPracticeStarted = isPracticeActive
        // A null result leaves feedbackState as it was, and isPracticeStarted is already updated.
        if (finalFeedbackResult == null) return
        when (finalFeedbackResult) {
            PracticeAnalysisResult.FAIL, PracticeAnalysisResult.FAIL_DIRECTION -> {
                // Active practice ends as failed: 0 swings gives FINISH_FAILED_NO_SWING, and any
                // other count gives FINISH_FAILED_HAVE_SWING.
                if (isPracticeActive) {
                    // 녹화 실패 -> 스윙 유무에 따른 실패 종료 상태
                    if (swingDetectedCount == 0) {
                        _feedbackState.value = PracticeWorkFlowStatus.FINISH_FAILED_NO_SWING
                    } else {
                        _feedbackState.value = PracticeWorkFlowStatus.FINISH_FAILED_HAVE_SWING
                    }
                } else {
                    // 녹화 실패 -> 재시작
                    isPracticeStarted = true
                    _feedbackState.value = PracticeWorkFlowStatus.RECORD_RESTART
                }
            }

            PracticeAnalysisResult.NONE -> {}

            else -> {
                isPracticeStarted = false
                // Any other result needs a non-null totalSetCounts, or !! throws. For example, 5
                // swings of 5 gives FINISH_SUCCESS, and 3 of 5 gives RECORD_RESTART.
                if (swingDetectedCount == totalSetCounts!!) {
                    _feedbackState.value = PracticeWorkFlowStatus.FINISH_SUCCESS
                } else {
                    _feedbackState.value = PracticeWorkFlowStatus.RECORD_RESTART
                }
            }
        }
    }
}
