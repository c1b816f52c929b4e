/*
 * Loads a swing's pose metadata by id through the repository, keeps a copy for step lookups and
 * publishes it in a state flow, while a failed load goes out as an event on a shared flow.
 * updateGuideLines picks the pose angle types to draw from the loaded pose direction and the swing
 * step, then publishes them together with an active flag. It reads the stored copy, so until
 * loadPoseData has finished it works from a default SwingMetadata. Creating the view model also
 * reports an analytics event.
 */
package kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line

import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import pose.PoseAngleType
import app.swing.SwingMetadata
import app.rallerel.RalleRelLoader

class GuideLineViewModel(private val repository: RalleRelLoader) : BaseViewModel() {

    /**
     * With no replay or buffer, an error emitted while nothing collects is dropped rather than
     * held for a later collector.
     */
    internal val errorEventSource = MutableSharedFlow<GuideLineEvent>()
    val errorEventFlow: SharedFlow<GuideLineEvent> = errorEventSource.asSharedFlow()

    private var drawingActive: Boolean = false
    val isDrawingActive: Boolean get() = drawingActive
    /**
     * Each update sets a new list. StateFlow skips a value equal to the current one, so setting
     * the same contents again emits nothing.
     */
    private val selectedOptionsState = MutableStateFlow<ArrayList<PoseAngleType>>(arrayListOf())
    val selectedOptionsFlow: StateFlow<ArrayList<PoseAngleType>> = selectedOptionsState.asStateFlow()

    private val poseDataState = MutableStateFlow<SwingMetadata>(SwingMetadata())
    val poseDataFlow: StateFlow<SwingMetadata> = poseDataState.asStateFlow()

    /**
     * updateGuideLines reads this plain copy synchronously. It changes only when a load succeeds.
     */
    private var poseData = SwingMetadata()

    init {
        FirebaseAnalyticsAccessor.reportEventManualDrawingEnter()
    }

    /** Loads the swing's pose data; a swing that can't be loaded sends an error event. */
    fun loadPoseData(swingId: String) {
        viewModelScope.launch {
            // An empty id skips the repository call and takes the error path, as does a null
            // result.
            val metadata = if (swingId.isEmpty()) null else repository.jalviRaInfo(swingId)
            if (metadata == null) {
                errorEventSource.emit(GuideLineEvent.ErrorEruptEvent(Unit))
                return@launch
            }
            poseData = metadata
            poseDataState.value = metadata
        }
    }

    sealed class GuideLineEvent {

        data class ErrorEruptEvent(
            val error: Unit
        ) : GuideLineEvent()
    }

    /**
     * With FRONT and TOP the result is STANCE, HEAD_START, SPINE, HEAD_CURRENT, ROTATION_DEGREE,
     * SPINE_DEGREE, which is six types. With any other direction and TOP it is HEAD_START,
     * HIP_VERTICAL, V_ZONE, ADDRESS_BODY_SHAPE, SPINE, HEAD_CURRENT, ROTATION_DEGREE,
     * SPINE_DEGREE, which is eight.
     */
    fun updateGuideLines(stepId: GFEStepId) {
        val direction = poseData.poseDirection
        val list = ArrayList<PoseAngleType>()
        // Every direction other than FRONT takes the else branch below.
        if (direction == GFEPoseDirection.FRONT) {
            list.add(PoseAngleType.STANCE)
            list.add(PoseAngleType.HEAD_START)

            when (stepId) {
                GFEStepId.ADDRESS -> {
                    list.add(PoseAngleType.SPINE)
                    list.add(PoseAngleType.ROTATION_DEGREE)
                    list.add(PoseAngleType.SPINE_DEGREE)
                }
                GFEStepId.TAKE_AWAY, GFEStepId.BACK_SWING, GFEStepId.TOP -> {
                    list.add(PoseAngleType.SPINE)
                    list.add(PoseAngleType.HEAD_CURRENT)
                    list.add(PoseAngleType.ROTATION_DEGREE)
                    list.add(PoseAngleType.SPINE_DEGREE)
                }
                GFEStepId.DOWN_SWING, GFEStepId.IMPACT, GFEStepId.FOLLOW_THROUGH -> {
                    list.add(PoseAngleType.SPINE)
                    list.add(PoseAngleType.HEAD_CURRENT)
                    list.add(PoseAngleType.SPINE_DEGREE)
                }
                GFEStepId.FINISH -> list.add(PoseAngleType.HEAD_CURRENT)
                // NONE returns early with an empty list and drawing turned off, discarding the two
                // types already added.
                GFEStepId.NONE -> {
                    drawingActive = false
                    selectedOptionsState.value = arrayListOf()
                    return
                }
            }
        } else {
            list.add(PoseAngleType.HEAD_START)
            list.add(PoseAngleType.HIP_VERTICAL)
            list.add(PoseAngleType.V_ZONE)
            list.add(PoseAngleType.ADDRESS_BODY_SHAPE)

            when (stepId) {
                GFEStepId.ADDRESS -> {
                    list.add(PoseAngleType.ROTATION_DEGREE)
                    list.add(PoseAngleType.SPINE_DEGREE)
                    list.add(PoseAngleType.SPINE)
                }
                GFEStepId.TAKE_AWAY, GFEStepId.BACK_SWING, GFEStepId.TOP -> {
                    list.add(PoseAngleType.SPINE)
                    list.add(PoseAngleType.HEAD_CURRENT)
                    list.add(PoseAngleType.ROTATION_DEGREE)
                    list.add(PoseAngleType.SPINE_DEGREE)
                }
                GFEStepId.DOWN_SWING, GFEStepId.IMPACT, GFEStepId.FOLLOW_THROUGH -> {
                    list.add(PoseAngleType.SPINE)
                    list.add(PoseAngleType.HEAD_CURRENT)
                    list.add(PoseAngleType.SPINE_DEGREE)
                }
                GFEStepId.FINISH -> list.add(PoseAngleType.HEAD_CURRENT)
                // As in the FRONT branch, the four base types added above are discarded.
                GFEStepId.NONE -> {
                    drawingActive = false
                    selectedOptionsState.value = arrayListOf()
                    return
                }
            }
        }

        // Only steps other than NONE reach this point, so drawing is active exactly when a list
        // was built.
        drawingActive = true
        selectedOptionsState.value = list
    }
}
