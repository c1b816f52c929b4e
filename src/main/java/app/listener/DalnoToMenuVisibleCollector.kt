/*
 * Puts the drawing view into the mode that matches the view model's saving flag. When the flag is
 * true, the view switches to DRAW, clears its selection and redraws. When it is false, the view
 * switches back to EDIT. collect() suspends its caller while isSaving is collected, so it has to
 * run in its own coroutine.
 */
package app.listener

import app.dalnoto.ManualMode
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.GuideLineActivity

class DalnoToMenuVisibleCollector(
    private val activity: GuideLineActivity
) {
    suspend fun collect() {
        val vm = activity.dalnoToViewModel
        vm.isSaving.collect(MenuVisibleEmitter(activity))
    }

    class MenuVisibleEmitter(
        private val activity: GuideLineActivity
    ): FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            val visibleId = value
            val binding = activity.binding
            val customView = binding.drawableCustomView
            val viewState = customView.drawState

            if (visibleId) {
                viewState.manualMode = ManualMode.DRAW
                viewState.clearSelection()
                customView.invalidate()
            } else {
                // Nothing is invalidated here, so returning to EDIT mode does not trigger a redraw
                // by itself.
                viewState.manualMode = ManualMode.EDIT
            }
        }

    }
}
