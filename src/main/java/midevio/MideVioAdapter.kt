/*
 * Shows SwingCountItem entries as SwingCountItemView cells and colors each cell from the item's
 * problemSeverity and from whether its position equals selectedIndex. onCreateViewHolder builds a
 * bare view that fills its parent. onBindViewHolder sets the first-item flag and the fill color,
 * then invalidates the view so it redraws. selectedIndex is read only at bind time, so a row shows
 * a new value only after it is rebound.
 */
package midevio

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelSeverity
import swingcount.SwingCountItem

class MideVioAdapter(diffCallback: DiffUtil.ItemCallback<SwingCountItem>) :
    ListAdapter<SwingCountItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Position of the highlighted row; it starts at 0, so the first row is highlighted until this
     * changes.
     */
    var selectedIndex = 0

    class SwingCountViewHolder(val view: SwingCountItemView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = SwingCountItemView(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return SwingCountViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, rawPosition: Int) {
        with(holder as SwingCountViewHolder) {
            val item = getItem(rawPosition)
            // Compares against adapterPosition, the holder's current position, rather than
            // rawPosition.
            val isSelected = selectedIndex == adapterPosition
            view.isFirstItem = adapterPosition == 0
            // Each severity maps to a selected/unselected pair of colors. For example, WRONG gives
            // error when selected and errorVariantDark otherwise, and any other severity falls
            // back to surface or primaryVariant.
            val color = when (item.problemSeverity) {
                GFESolleVelSeverity.BEST -> if (isSelected) view.resolveColor(R.color.primary_opposite) else view.resolveColor(R.color.translucent_25)
                GFESolleVelSeverity.NOT_BAD -> if (isSelected) view.resolveColor(R.color.secondary) else view.resolveColor(R.color.secondaryVariant)
                GFESolleVelSeverity.WRONG -> if (isSelected) view.resolveColor(R.color.error) else view.resolveColor(R.color.errorVariantDark)
                else -> if (isSelected) view.resolveColor(R.color.surface) else view.resolveColor(R.color.primaryVariant)

            }
            // fillPaint is changed in place, so the invalidate call below is needed for onDraw to
            // paint the new color.
            view.fillPaint.color = color
            view.invalidate()
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SwingCountItem>() {

            // Items count as the same only when they are fully equal, while their contents are
            // compared by label alone.
            override fun areItemsTheSame(oldItem: SwingCountItem, newItem: SwingCountItem) = oldItem == newItem

            override fun areContentsTheSame(oldItem: SwingCountItem, newItem: SwingCountItem) = oldItem.label == newItem.label
        }
    }
}
