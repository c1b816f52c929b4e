/*
 * Writes the favorite count into the tab at index 1, as the favorite label with the count in
 * parentheses.
 */
package quasavex

import kr.co.jaltabex.zenlevik.R

import kotlinx.coroutines.flow.FlowCollector

// お気に入り数の変化を購読する
class FavoriteCountEmitter(private val fragment: QuasaVexFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val countText = when {
            // The count text is capped: 1500 shows as "999+", and 999 shows as "999".
            value > 999 -> "999+"
            else -> value.toString()
        }
        fragment.binding.tabs.setTabName(1, fragment.getString(R.string.favorite) + " (${countText})")
    }
}
