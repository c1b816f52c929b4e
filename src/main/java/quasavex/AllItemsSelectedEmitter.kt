/*
 * Mirrors the all-selected flag in the filter button's icon and the select-all label, so both
 * always show the same state.
 */
package quasavex

import android.widget.TextView
import kr.co.jaltabex.zenlevik.R

import kotlinx.coroutines.flow.FlowCollector

class AllItemsSelectedEmitter(private val fragment: QuasaVexFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // true picks the single filter icon and the all-selected text; false picks the
        // multiple-circle icon and the not-all-selected text.
        val resource = when {
            value -> R.drawable.icon_item_filter
            else -> R.drawable.icon_item_filter_multiple_circle
        }
        fragment.binding.filterButton.setImageResource(resource)
        fragment.binding.root.findViewById<TextView>(R.id.select_all_state_word)
            .setText(if (value) R.string.swing_list_all_selected else R.string.swing_list_not_all_selected)
    }
}
