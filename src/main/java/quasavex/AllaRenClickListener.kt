/*
 * Handles taps on the swing list screen, with the constructor's mode choosing the action. Mode 0
 * opens the comparison screen only when exactly two swings are selected, passing their ids as
 * extras and sending an analytics event before starting it. With any other count it launches a
 * coroutine that emits a toast event. Any other mode clears the club filter and reapplies the
 * filter.
 */
package quasavex

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.view.swing_compare.main.AllaRenActivity
import analytics.MixpanelEvent

class AllaRenClickListener(
    private val frag: QuasaVexFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val listValue =
                    frag.quasaVexViewModel.quasaVex.value ?: emptyList()
                val selectedItems = listValue.filter { it.isSelected }

                // A null list counts as empty, so having no selections also lands here, and the
                // early return keeps the comparison screen from opening.
                if (selectedItems.size != 2) {
                    val viewModel = frag.quasaVexViewModel
                    viewModel.viewModelScope.launch { CompareNotAvailableEventCoroutine(viewModel).invokeSuspend() }
                    return
                }

                // Compare the first and the last selected swing
                val firstSelected = listValue.first { it.isSelected }
                // With exactly two selected these are distinct items; for example, selections at
                // indices 0 and 2 give "swing_id" from index 0 and "bottom_swing_id" from index 2.
                val lastSelected = listValue.last { it.isSelected }

                val intent = Intent(frag.requireContext(), AllaRenActivity::class.java)
                intent.putExtra("swing_id", firstSelected.id)
                intent.putExtra("bottom_swing_id", lastSelected.id)

                val event = MixpanelEvent("Compare Mode Enter")
                event.addProperty("swing log", "source")
                event.send()

                frag.startActivity(intent)
            }

            else -> {
                val viewModel = frag.quasaVexViewModel
                val filterState = viewModel.filterState
                filterState.club = GFEClubType.NONE
                viewModel.applyFilter()
            }
        }
    }
}
