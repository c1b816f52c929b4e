/*
 * Handles two list-screen buttons, with mode choosing the action. Mode 0 launches the delete-item
 * check in the view model's scope, so the check is cancelled if the view model is cleared. Any
 * other mode clears the pose direction filter and reapplies the filter.
 */
package quasavex

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.view.swing_list.checkDeleteSwingItemExist

class QuasaVexClickListener(
    private val frag: QuasaVexFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val viewModel = frag.quasaVexViewModel
                viewModel.viewModelScope.launch { viewModel.checkDeleteSwingItemExist() }
            }

            else -> {
                val viewModel = frag.quasaVexViewModel
                viewModel.filterState.direction = GFEPoseDirection.NONE
                viewModel.applyFilter()
            }
        }
    }
}
