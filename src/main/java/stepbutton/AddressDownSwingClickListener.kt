/*
 * Turns a click into a swing step chosen by variant and passes it to selectStep on the fragment's
 * activity-scoped view model.
 */
package stepbutton

import android.view.View
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId

// 클릭 리스너
class AddressDownSwingClickListener(
    private val fragment: StepButtonFragment,
    private val variant: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only 0 gives ADDRESS; every other value gives DOWN_SWING.
        when (variant) {
            0 -> {
                val id = GFEStepId.ADDRESS
                // ViewModel로 클릭 이벤트 전달
                fragment.viewModel.selectStep(id)
            }
            else -> {
                val id = GFEStepId.DOWN_SWING
                // ViewModel로 클릭 이벤트 전달
                fragment.viewModel.selectStep(id)
            }
        }
    }
}
