/*
 * Shows each PracticeTheme as a card bearing its title string, and reports a card tap to
 * onItemClick as a position. Rows match by equality in DIFF_CALLBACK.
 */
package problemlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractCardItemBinding
import app.practice.problem.PracticeTheme

/** The posture drills of one step and pose direction; a tap hands the item's position to onItemClick. */
class ProblemListAdapter(diffCallback: DiffUtil.ItemCallback<PracticeTheme>) :
    ListAdapter<PracticeTheme, ProblemListAdapter.ViewHolder>(diffCallback) {

    var onItemClick: (Int) -> Unit = DefaultItemClick

    class ViewHolder(val binding: AbstractCardItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(AbstractCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvTitle.setText(getItem(position).titleRes)
        /**
         * Reads the position at tap time, not at bind time, so it stays right after rows move.
         * During a removal it can be RecyclerView.NO_POSITION (-1).
         */
        holder.binding.root.setOnClickListener { onItemClick(holder.bindingAdapterPosition) }
    }

    companion object {
        val DefaultItemClick: (Int) -> Unit = {}

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PracticeTheme>() {
            // An edited theme counts as a different item, so DiffUtil removes and inserts it
            // rather than rebinding it in place.
            override fun areItemsTheSame(oldItem: PracticeTheme, newItem: PracticeTheme) = oldItem == newItem
            override fun areContentsTheSame(oldItem: PracticeTheme, newItem: PracticeTheme) = oldItem == newItem
        }
    }
}
