/*
 * Turns a day's good and bad step responses into step metadata lists and signals when they are
 * ready. initStepLists runs both evaluations in viewModelScope and stores the results in
 * swingSteps and previousSwingSteps. It then publishes their sizes to swingStepState and emits on
 * isInitDoneEvents. Errors travel on a separate flow that the eruptErrorEvent extension emits
 * into. A step entry gets an image path only when the local swing path is non-empty and the step
 * image file is found.
 */
package kr.co.jaltabex.zenlevik.view.coach.report.daily_report.swing_step

import app.ui.base.BaseViewModel
import app.report.swing.DailyReportSwingStep
import app.report.swing.DailyReportSwingStepSize
import app.di.FlowHolder
import app.di.MutableEventFlow
import app.media.MediaRepo.stepImagePath as imagePath
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import app.swing.GoodAndBadStepMetadata
import swing.GoodAndBadType as StepType
import app.swing.sample.CheckSampleSwingExistUseCase
import app.firebase.UserInfoState

class DailyReportSwingStepViewModel(
    private val checkSampleSwingExistUseCase: CheckSampleSwingExistUseCase,
) : BaseViewModel() {

    /**
     * Internal so the eruptErrorEvent extension can emit into it.
     */
    internal val mutableErrorEvents: MutableEventFlow<SwingStepEvent.ErrorEvent> = MutableEventFlow()
    val errorEvents = FlowHolder(mutableErrorEvents)

    private val mutableIsInitDoneEvents: MutableEventFlow<SwingStepEvent.IsInitDoneSwingStep> = MutableEventFlow()
    val isInitDoneEvents = FlowHolder(mutableIsInitDoneEvents)

    /**
     * Starts at (-1, -1), values no list size can take, so observers can tell lists not yet built
     * from empty ones.
     */
    private val mutableSwingStepState = MutableStateFlow(DailyReportSwingStepSize(-1, -1))
    val swingStepState = FlowHolder(mutableSwingStepState)

    /**
     * Good steps; only initStepLists writes it. previousSwingSteps receives the bad steps.
     */
    var swingSteps: List<GoodAndBadStepMetadata> = listOf()
        private set
    var previousSwingSteps: List<GoodAndBadStepMetadata> = listOf()

    /**
     * Keeps the response order and skips entries whose swingId is empty or whose step is NONE.
     * Every other entry yields a GOOD item whose image path is empty unless isFileAvailable
     * accepts both paths. Handedness is read from UserInfoState at call time.
     */
    suspend fun evaluateGoodSteps(responses: List<DailyReportSwingStep>): MutableList<GoodAndBadStepMetadata> = mutableListOf<GoodAndBadStepMetadata>().apply {
        responses.forEach { stepData ->
            if (stepData.swingId.isNotEmpty()) {
                stepData.step.takeIf { it != GFEStepId.NONE }?.let { step ->
                    val targetSwingPath =
                        checkSampleSwingExistUseCase.repository.isSwingExistInLocal(stepData.swingId)
                    val imagePath = imagePath(targetSwingPath, step)
                    if (isFileAvailable(targetSwingPath, imagePath)) {
                        add(
                            GoodAndBadStepMetadata(
                                StepType.GOOD,
                                step,
                                stepData.swingId,
                                imagePath,
                                UserInfoState.handedId,
                            ),
                        )
                    } else {
                        add(
                            GoodAndBadStepMetadata(
                                StepType.GOOD,
                                step,
                                stepData.swingId,
                                "",
                                UserInfoState.handedId,
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * Same filtering and image check as evaluateGoodSteps, but each item is tagged BAD.
     */
    suspend fun evaluateBadSteps(responses: List<DailyReportSwingStep>): MutableList<GoodAndBadStepMetadata> = mutableListOf<GoodAndBadStepMetadata>().apply {
        responses.forEach { stepData ->
            if (stepData.swingId.isNotEmpty()) {
                stepData.step.takeIf { it != GFEStepId.NONE }?.let { step ->
                    val targetSwingPath =
                        checkSampleSwingExistUseCase.repository.isSwingExistInLocal(stepData.swingId)
                    val imagePath = imagePath(targetSwingPath, step)
                    if (isFileAvailable(targetSwingPath, imagePath)) {
                        add(
                            GoodAndBadStepMetadata(
                                StepType.BAD,
                                step,
                                stepData.swingId,
                                imagePath,
                                UserInfoState.handedId,
                            ),
                        )
                    } else {
                        add(
                            GoodAndBadStepMetadata(
                                StepType.BAD,
                                step,
                                stepData.swingId,
                                "",
                                UserInfoState.handedId,
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds the good (swingSteps) and bad (previousSwingSteps) step lists of the day, publishes
     * their sizes and tells the screen the lists are ready.
     */
    fun initStepLists(goodStepList: List<DailyReportSwingStep>, badStepList: List<DailyReportSwingStep>) {
        // The lists are assigned before the size state and the done event, so anyone reacting to
        // either one reads the new lists.
        viewModelScope.launch {
            swingSteps = evaluateGoodSteps(goodStepList)
            previousSwingSteps = evaluateBadSteps(badStepList)
            mutableSwingStepState.value = DailyReportSwingStepSize(swingSteps.size, previousSwingSteps.size)
            mutableIsInitDoneEvents.emit(SwingStepEvent.IsInitDoneSwingStep(Unit))
        }
    }

    /**
     * False when either path is empty, when the image file is missing, or when the existence check
     * throws.
     */
    private fun isFileAvailable(targetSwingPath: String, imagePath: String): Boolean {
        return if (targetSwingPath.isEmpty() || imagePath.isEmpty()) {
            false
        } else {
            try {
                if (imagePath.isNotEmpty() && !File(imagePath).exists()) {
                    // File does not exist
                    false
                } else {
                    true
                }
            } catch (e: Exception) {
                false
            }
        }
    }

    /**
     * Events carry only Unit, so the event type itself is the signal.
     */
    sealed class SwingStepEvent {
        data class ErrorEvent(val error: Unit) : SwingStepEvent()

        data class IsInitDoneSwingStep(val isInitDone: Unit) : SwingStepEvent()
    }
}
