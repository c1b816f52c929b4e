/*
 * Shows or hides the option rows to match the option list the view model emits. Rows are found
 * through the selectedIndices map, which pairs each option id with its row's view id. A row whose
 * option id appears in the list becomes VISIBLE, and every other row becomes GONE. MANUAL_DRAW is
 * added to the list whenever the drawing view already holds actions, so its row stays shown.
 */
package app.listener

import android.view.View
import pose.PoseAngleType
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.GuideLineActivity

class VisibleOptionItemsCollector(
    private val activity: GuideLineActivity
) {
    suspend fun collect() {
        val vm = activity.guideLineViewModel
        vm.selectedOptionsFlow.collect(VisibleOptionItemsEmitter(activity))
    }

    class VisibleOptionItemsEmitter(
        private val activity: GuideLineActivity
    ): FlowCollector<ArrayList<PoseAngleType>> {
        override suspend fun emit(value: ArrayList<PoseAngleType>) {
            val campusView = activity.binding.drawableCustomView
            if (campusView.drawState.actions.isNotEmpty())  {
                value.add(PoseAngleType.MANUAL_DRAW)
            }

            val container = activity.binding.optionSelectView
            val idManager = container.selectedIndices
            val size = idManager.size()
            // For example, with rows mapped for SPINE and V_ZONE and a list that holds only SPINE,
            // the SPINE row ends VISIBLE and the V_ZONE row ends GONE.
            for (i in 0..<size) {
                val id = idManager.keyAt(i)
                val view = idManager[id]
                // If a mapped view is not found, the loop stops there, and the remaining rows keep
                // their current visibility.
                val foundItemByOptType = container.binding.contentLayout.findViewById<View?>(view) ?: break
                var isVisibleView = false
                for (visibleStyle in value) {
                    if (visibleStyle.id == id) {
                        foundItemByOptType.visibility = View.VISIBLE
                        isVisibleView = true
                    }
                }

                if (isVisibleView.not()) {
                    foundItemByOptType.visibility = View.GONE
                }
            }
            // A layout pass is requested so that rows now GONE give up their space.
            activity.binding.optionSelectView.requestLayout()
        }
    }
}
