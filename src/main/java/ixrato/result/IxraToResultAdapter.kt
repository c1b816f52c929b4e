/*
 * Shows one row per swing report item and tracks a single selected row. Binding writes the index,
 * rhythm ratio and four formatted times, then styles the row as selected or not. A row click moves
 * selectedPosition, calls notifyItemChanged on the old and new rows so both are re-bound and
 * restyled, and then reports the new position to onItemClickListener, which is read at click time.
 */
package ixrato.result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat as AppColor
import app.databinding.StatsBase
import app.text.fillValue
import app.text.formatHundredScaleOneDecimal
import kr.co.jaltabex.zenlevik.R
import ixrato.PracticeIxraToReportItem

class IxraToResultAdapter(diffCallback: DiffUtil.ItemCallback<PracticeIxraToReportItem>) :
    ListAdapter<PracticeIxraToReportItem, RecyclerView.ViewHolder>(diffCallback) {

    var onItemClickListener: ((Int) -> Unit) = {}
    /**
     * -1 means no row is selected; this is an adapter position and nothing here shifts it when a
     * new list is submitted.
     */
    var selectedPosition: Int = -1
    var pendingPosition: Int = -1

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PracticeIxraToReportItem>() {
            // Rows are matched by swing index, so a new item with the same index counts as the
            // same row, changed or moved.
            override fun areItemsTheSame(
                oldItem: PracticeIxraToReportItem, newItem: PracticeIxraToReportItem
            ): Boolean = oldItem.index == newItem.index

            // Compared with equals, so any differing field makes the row re-bind.
            override fun areContentsTheSame(
                oldItem: PracticeIxraToReportItem, newItem: PracticeIxraToReportItem
            ): Boolean = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val b = StatsBase.inflate(LayoutInflater.from(parent.context), parent, false)
        return IxraToResultViewHolder(b, onItemClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as IxraToResultViewHolder
        val item = getItem(position)
        val binding = viewHolder.binding
        val root = binding.root
        binding.iconView.backgroundTintList =
            AppColor.getColorStateList(root.context, item.backgroundColorResId)
        binding.valueView.text = item.index.toString()
        val rhythm = item.swingRhythm.formatHundredScaleOneDecimal()
        val ratioFormat = root.context.getString(R.string.hand_rhythm_detail_fast_slow_ratio_value)
        binding.unitView.text = ratioFormat.fillValue(rhythm)
        binding.labelView.text = viewHolder.formatDrillResultScore(item.swingTempo)
        binding.titleView.text = viewHolder.formatDrillResultScore(item.backSwingSec)
        binding.subtitleView.text = viewHolder.formatDrillResultScore(item.downSwingSec)
        binding.badgeView.text = viewHolder.formatDrillResultScore(item.topPauseSec)

        // A new listener is set on every bind; it reads the holder's position when clicked, so it
        // stays correct after rows move.
        viewHolder.itemView.setOnClickListener {
            val clickedPosition = viewHolder.bindingAdapterPosition
            // Clicking the row that is already selected does nothing. This also stops a loop: the
            // fragment turns each selection change back into performClick on that row, and that
            // click ends here.
            if (clickedPosition == selectedPosition) return@setOnClickListener

            val previousPosition = selectedPosition
            selectedPosition = clickedPosition
            // With selectedPosition 2 and a click on row 5, rows 2 and 5 are both re-bound; -1
            // means there is no old row to clear.
            if (previousPosition != -1) notifyItemChanged(previousPosition)
            notifyItemChanged(clickedPosition)

            onItemClickListener(clickedPosition)
        }

        // Selection styling comes from selectedPosition at bind time, so the re-binds caused by
        // notifyItemChanged are what repaint the highlight.
        val isSelected = viewHolder.bindingAdapterPosition == selectedPosition
        val selectBg = getItem(viewHolder.bindingAdapterPosition).backgroundColorResId
        root.isSelected = isSelected

        if (isSelected) {
            // Highlight color that matches the item's status color
            val strokeColor = when (selectBg) {
                // Each listed item colour maps to its own highlight colour; any other id gets one
                // shared default.
                2131100519 -> 2131100508
                2131100501 -> 2131100499
                2131100599 -> 2131100596
                2131100495 -> 2131100492
                else -> 2131100542
            }

            root.setBackgroundColor(root.context.getColor(strokeColor))
            viewHolder.applyTypeface(R.font.pretendard_bold)
        } else {
            // Unselected rows get a fixed background and the regular font, which also clears an
            // old highlight when a holder is recycled.
            root.setBackgroundColor(root.context.getColor(2131099681))
            viewHolder.applyTypeface(R.font.pretendard_regular)
        }
    }

}
