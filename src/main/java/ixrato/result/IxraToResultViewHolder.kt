/*
 * Holds the inflated row binding and gives the adapter two helpers: one formats a Float into a
 * string resource template, the other sets one font on six text views of the row to show
 * selection.
 */
package ixrato.result

import androidx.recyclerview.widget.RecyclerView
import app.databinding.StatsBase
import app.text.fillValue
import app.text.formatDecimal

// The click listener is attached by the adapter while binding.
class IxraToResultViewHolder(
    val binding: StatsBase,
    onClick: ((Int) -> Unit)
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The value goes through formatDecimal and is then inserted by fillValue; the adapter uses
     * this for the tempo and the three phase times.
     */
    fun formatDrillResultScore(value: Float): String {
        val format = binding.root.context.getString(2132020089)
        return format.fillValue(value.formatDecimal())
    }

    /**
     * The adapter calls this on every bind with either the bold or the regular font, so all six
     * views match the row's selection state.
     */
    fun applyTypeface(fontId: Int) {
        binding.root.apply {
            binding.valueView.typeface = resources.getFont(fontId)
            binding.unitView.typeface = resources.getFont(fontId)
            binding.labelView.typeface = resources.getFont(fontId)
            binding.titleView.typeface = resources.getFont(fontId)
            binding.badgeView.typeface = resources.getFont(fontId)
            binding.subtitleView.typeface = resources.getFont(fontId)
        }
    }

}
