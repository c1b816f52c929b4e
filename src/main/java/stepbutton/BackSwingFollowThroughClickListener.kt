/*
 * Turns a click into a swing step chosen by variant and hands it to selectStep on the view model
 * the fragment shares with its activity.
 */
package stepbutton

import android.view.View
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId

// 클릭 리스너
class BackSwingFollowThroughClickListener(
    private val fragment: StepButtonFragment,
    private val variant: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only 0 gives BACK_SWING; every other value, not just 1, gives FOLLOW_THROUGH.
        when (variant) {
            0 -> {
                val id = GFEStepId.BACK_SWING
                // ViewModel로 클릭 이벤트 전달
                fragment.viewModel.selectStep(id)
            }
            else -> {
                val id = GFEStepId.FOLLOW_THROUGH
                // ViewModel로 클릭 이벤트 전달
                fragment.viewModel.selectStep(id)
            }
        }
    }
}
