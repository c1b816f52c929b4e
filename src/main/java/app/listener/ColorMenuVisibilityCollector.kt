/*
 * Shows the color selector while the delete flag in dalnoToViewModel is true and hides it when
 * false, by collecting isDeleting into a FlowCollector bound to the activity. collect() suspends
 * until that flow completes or its coroutine is cancelled.
 */
package app.listener

import app.databinding.GuideLineContentBinding
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.GuideLineActivity
import app.view2.makeGone
import app.view2.makeVisible

class ColorMenuVisibilityCollector(
    private val activity: GuideLineActivity,
) {
    class ColorMenuVisibilityEmitter<T>(
        private val activity: GuideLineActivity
        ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            (activity.binding as GuideLineContentBinding).colorSelector.run {
                // The value is cast to Boolean, so a non-Boolean emission throws
                // ClassCastException.
                if (value as Boolean) makeVisible()
                else makeGone()
            }
        }
    }

    suspend fun collect() {
        // Driven by the isDeleting flag, which the type 0 click in DalnoToClickListener
        // toggles.
        val updateScope = activity.dalnoToViewModel.isDeleting
        updateScope.collect(ColorMenuVisibilityEmitter(activity))
    }

}
