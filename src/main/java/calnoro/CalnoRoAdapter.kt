/*
 * Shows a list of icon-and-label entries in a RecyclerView and diffs list updates with the
 * companion callback. Each holder keeps the click callback that is current when the holder is
 * created. Each bind sets the row's icon and label text, plus a click listener that reports the
 * entry's idx.
 */
package calnoro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconTextBaseBinding
import app.ui.helpers.safeImageLoad

class CalnoRoAdapter(diffCallback: DiffUtil.ItemCallback<CalnoRoIconItem>): ListAdapter<CalnoRoIconItem,RecyclerView.ViewHolder>(diffCallback){
    var onItemClick: (iconIdx: Int) -> Unit = {}

    companion object {
        /**
         * Two entries are the same row when their idx matches. Contents compare by data class
         * equality over all three fields, so a changed icon or title rebinds the row.
         */
        val diffCallback = object : DiffUtil.ItemCallback<CalnoRoIconItem>() {
            override fun areContentsTheSame(
                oldItem: CalnoRoIconItem,
                newItem: CalnoRoIconItem,

                ): Boolean = oldItem == newItem

            override fun areItemsTheSame(
                oldItem: CalnoRoIconItem,
                newItem: CalnoRoIconItem,
                ): Boolean = oldItem.idx == newItem.idx
        }
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = IconTextBaseBinding.inflate(layoutInflater, parent, false)
        // onItemClick is read when the holder is created, so a callback assigned after holders
        // exist does not reach them.
        return CalnoRoViewHolder(binding,onItemClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CalnoRoViewHolder
        val item = getItem(position)
        holder.binding.apply {
            this.icon.safeImageLoad(item.iconResId)
            this.label.setText(root.context.getText(item.titleResId))
        }
        holder.itemView.setOnClickListener {
            holder.onClickItem(item.idx)
        }
    }
}
