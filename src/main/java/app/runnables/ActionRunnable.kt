/*
 * Performs one single-step UI action on arg0, chosen by taskId and cast to the type that branch
 * needs; ids other than 1, 7 and 10 do nothing. Task 1 selects the first tab, task 7 sets the
 * search input field's input type, and task 10 scrolls the timelines to the bottom selected frame.
 */
package app.runnables

import kr.co.jaltabex.zenlevik.util.ui.gf.GFInput
import kr.co.jaltabex.zenlevik.util.ui.gf.segment.GFSegmentedButtonV2
import app.databinding.SegmentedTabBinding
import app.databinding.SearchBinding2
import app.allaren.posture.PostureCompareFragment

class ActionRunnable(private val arg0 : Any?, val taskId: Int) : Runnable {
    override fun run() {
        when (taskId) {
            1 -> {
                this.arg0 as GFSegmentedButtonV2
                (this.arg0.binding as SegmentedTabBinding).tabLayout.select(0)
            }
            7 -> {
                this.arg0 as GFInput
                (this.arg0.binding as SearchBinding2).inputField.inputType = 18
            }
            10 -> {
                this.arg0 as PostureCompareFragment
                val poseCompareFragment = arg0
               poseCompareFragment.scrollTimeLines(poseCompareFragment.bottomSelectedFrame, false, false, false)
            }
        }
    }
}
