/*
 * Handles the list screen's select-all and filter buttons, with mode choosing the action. Mode 0
 * sets every item's selection in the view model to one value and records the new all-selected
 * state. Any other mode copies the view model's filter state into the filter console, then shows
 * the console and hides the title.
 */
package quasavex

import android.view.View
import app.databinding.QuasaVexBinding
import app.view2.makeGone
import app.view2.makeVisible

class QuasaVexActionClickListener(
    private val frag: QuasaVexFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val viewModel = frag.quasaVexViewModel
                // The select-all target is the inverse of the all-selected state, so each tap
                // toggles between selecting and clearing every item.
                val selectAll = !viewModel.mutableIsAllSelected.value
                val quasaVexFlow = viewModel.mutableQuasaVex
                val list = quasaVexFlow.value

                // With a null list nothing changes, including the all-selected flag.
                if (list != null) {
                    // Items are replaced with copies, building a new list, so the flow receives a
                    // different list instance from the old one.
                    val newValue = list.toMutableList()
                    newValue.forEachIndexed { i, value ->
                        newValue[i] = value.copy(isSelected = selectAll)
                    }
                    quasaVexFlow.value = newValue
                    val selectAllFlow = viewModel.mutableIsAllSelected
                    selectAllFlow.value = selectAll
                    viewModel.setLoading(false)
                }
            }

            else -> {
                val filterState = frag.quasaVexViewModel.filterState
                val direction = filterState.direction
                val club = frag.quasaVexViewModel.filterState.club
                val startTime = frag.quasaVexViewModel.filterState.startTime
                val endTime = frag.quasaVexViewModel.filterState.endTime
                // The !! throws NullPointerException if the fragment's binding is null.
                val binding = frag.binding!! as QuasaVexBinding

                val filterConsole = binding.quasaVexFilterConsole
                filterConsole.selectDirection(direction)
                filterConsole.selectClub(club)
                filterConsole.setDateRange(startTime, endTime)

                binding.quasaVexFilterConsole.makeVisible()
                binding.quasaVexTitle.makeGone()
            }
        }
    }
}
