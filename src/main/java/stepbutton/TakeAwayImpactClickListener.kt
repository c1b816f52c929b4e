/*
 * Turns a click into a swing step picked by variant and sends it to selectStep on the fragment's
 * view model, shared with the activity.
 */
package stepbutton

import android.view.View
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId

// 클릭 리스너
class TakeAwayImpactClickListener(
    private val fragment: StepButtonFragment,
    private val variant: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only 0 gives TAKE_AWAY; every other value gives IMPACT.
        when (variant) {
            0 -> {
                val id = GFEStepId.TAKE_AWAY
                // ViewModel로 클릭 이벤트 전달
                fragment.viewModel.selectStep(id)
            }
            else -> {
                val id = GFEStepId.IMPACT
                // ViewModel로 클릭 이벤트 전달
                fragment.viewModel.selectStep(id)
            }
        }
    }
}
