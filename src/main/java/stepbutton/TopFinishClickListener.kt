/*
 * Turns a click into a swing step picked by variant and sends it to selectStep on the fragment's
 * view model, shared with the activity.
 */
package stepbutton

import android.view.View
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId

// 클릭 리스너
class TopFinishClickListener(
    private val fragment: StepButtonFragment,
    private val variant: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only 0 gives TOP; every other value gives FINISH.
        when (variant) {
            0 -> {
                val id = GFEStepId.TOP
                // ViewModel로 클릭 이벤트 전달
                fragment.viewModel.selectStep(id)
            }
            else -> {
                val id = GFEStepId.FINISH
                // ViewModel로 클릭 이벤트 전달
                fragment.viewModel.selectStep(id)
            }
        }
    }
}
