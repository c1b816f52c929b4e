/*
 * Writes the total swing count into the tab at index 0, as the swing picture label with the count
 * in parentheses.
 */
package quasavex

import kr.co.jaltabex.zenlevik.R

import kotlinx.coroutines.flow.FlowCollector

// スイング数の変化を購読する
class TotalSwingCountEmitter(private val fragment: QuasaVexFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val countText = when {
            // As with the favorite tab, 1000 shows as "999+" and 42 shows as "42".
            value > 999 -> "999+"
            else -> value.toString()
        }
        fragment.binding.tabs.setTabName(0, fragment.getString(R.string.swing_picture) + " (${countText})")
    }
}
