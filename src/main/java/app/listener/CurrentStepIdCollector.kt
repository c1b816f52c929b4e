/*
 * Reacts to each step event by clearing step focus and relabelling the step; for any step other
 * than NONE it also seeks the player to that step's stored frame and shows the thumbnail.
 * collect() suspends on stepEventFlow until it completes or is cancelled.
 */
package app.listener

import app.action.StepFocus
import app.databinding.GuideLineContentBinding
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.GuideLineActivity
import app.view2.makeVisible

class CurrentStepIdCollector(private val activity: GuideLineActivity) {

    class CurrentStepIdEmitter<T>(private val activity: GuideLineActivity) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val currentStepId = value as GFEStepId
            activity.setStepFocus(StepFocus.UNFOCUSED)

            activity.updateStepLabel(currentStepId)

            if (currentStepId != GFEStepId.NONE) {
                // stepFrames is indexed by swigValue, so a step whose swigValue is 3 seeks to
                // stepFrames[3]; the seek is skipped when player is null.
                activity.player?.seekTo(activity.stepFrames[currentStepId.swigValue])

                (activity.binding as GuideLineContentBinding).thumbnailImage.makeVisible()
            }
        }
    }

    suspend fun collect() {
        val updateScope = activity.analysisViewModel.stepEventFlow
        updateScope.collect(CurrentStepIdEmitter(activity))
    }

}
