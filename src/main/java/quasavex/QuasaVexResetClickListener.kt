/*
 * Handles two reset buttons: mode 0 asks the main view model to load its initial data, and any
 * other mode sets the filter's start and end time to 0 and reapplies the filter.
 */
package quasavex

import android.view.View

class QuasaVexResetClickListener(
    private val frag: QuasaVexFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val mainViewModel = frag.mainViewModel
                mainViewModel.loadInitialData()
            }

            else -> {
                val viewModel = frag.quasaVexViewModel
                val filterState = viewModel.filterState
                filterState.startTime = 0L
                filterState.endTime = 0L
                viewModel.applyFilter()
            }
        }
    }
}
