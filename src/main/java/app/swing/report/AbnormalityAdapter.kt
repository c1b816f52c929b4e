/*
 * Shows a list of AiReportAbnormalityItem cards, each inflated from a data-binding layout and
 * filled with its icon, title and description. The shared diffCallback lets ListAdapter work out
 * what changed between submitted lists.
 */
package app.swing.report

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.databinding.DataBindingUtil
import app.databinding.CardItemBinding2
import kr.co.jaltabex.zenlevik.R
import app.view.util.ViewUtils
import app.ui.helpers.safeImageLoad

class AbnormalityAdapter(
    diffCallback: DiffUtil.ItemCallback<AiReportAbnormalityItem>
) : ListAdapter<AiReportAbnormalityItem, AbnormalityViewHolder>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<AiReportAbnormalityItem>() {
            override fun areContentsTheSame(oldItem: AiReportAbnormalityItem, newItem: AiReportAbnormalityItem): Boolean {
                // Uses data-class equality, so icon, title and description must all match.
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: AiReportAbnormalityItem, newItem: AiReportAbnormalityItem): Boolean {
                // Items count as the same entry when their titles match, so two items with equal
                // titles are diffed as one entry whose content changed.
                return oldItem.title == newItem.title
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbnormalityViewHolder {
        // attachToRoot is false because RecyclerView attaches the holder's view itself.
        val binding = DataBindingUtil.inflate<CardItemBinding2>(
            LayoutInflater.from(parent.context), R.layout.view_item_ai_report_swing_abnormality, parent, false
        )

        return AbnormalityViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AbnormalityViewHolder, position: Int) {
        val item = getItem(position)

        with(holder.binding) {
            // The title fills captionView and the description fills titleView.
            iconView.safeImageLoad(item.iconResId)
            captionView.text = item.title
            titleView.text = item.description
        }
    }
}
