/*
 * Shows posture history items in a RecyclerView through a ListAdapter, which diffs each submitted
 * list with DIFF_CALLBACK. Each item's type value becomes its view type. onCreateViewHolder turns
 * the view type into a posture card holder, a binding holder for view type 2, or a plain holder
 * for any other value. onBindViewHolder then fills each holder by its class. Posture cards get a
 * score, a handed title, a date, a swing count and a completion tag. Binding holders get the
 * item's click listener, and plain holders are left as inflated.
 */
package history.posture

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DataBindingBase
import app.databinding.TagItemBindingBase
import app.databinding.TextBinding
import app.tag.TagSize
import app.text.HandedDirectionText
import app.text.TextFormats
import app.text.replaceTokens
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import dalnedor.DalneDorAddButton
import dalnedor.DalneDorCardType
import dalnedor.DalneDorItem
import dalnedor.DalneDorPostureCard
import ui.holder.BindingViewHolder
import ui.holder.PlainViewHolder
import java.util.Locale

class PostureHistoryAdapter(diffCallback: DiffUtil.ItemCallback<DalneDorItem>) :
    ListAdapter<DalneDorItem, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * This value picks the holder class, and onBindViewHolder casts itemObject by that class. An
     * item whose type does not match its itemObject therefore throws ClassCastException when
     * bound.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).itemObject.type.value

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PostureCardHolder -> {
                // The item is read at bindingAdapterPosition, not at the position argument.
                val item = getItem(holder.bindingAdapterPosition).itemObject as DalneDorPostureCard
                val binding = holder.binding
                // Incomplete cards show a not-yet text in place of a score. Complete cards format
                // item.score with formatHundredScaleOneDecimal. Either string is then put into the
                // caption_grade_score template by replaceTokens.
                val score = item.isComplete.run {
                    if(this) TextFormats.formatHundredScaleOneDecimal(item.score) else binding.root.resources.getString(R.string.golfing_history_swing_not_yet)
                }

                holder.scoreView.text = binding.root.resources.getString(R.string.caption_grade_score)
                    .replaceTokens(score)

                holder.problemTitleView.text =
                    HandedDirectionText.getHandedDirectionLabel(
                        holder.binding.root.resources.getString(item.themeIdx),
                        if (item.hand.lowercase(Locale.getDefault()) == "left") {
                            GFEHandedId.LEFT_HANDED
                        } else {
                            GFEHandedId.RIGHT_HANDED
                        }
                    )

                holder.dateView.text = item.time
                // Shows progress as swings over goal. For example, a swingCount of 12 and a
                // goalSwingCount of 30 show 12/30.
                holder.countView.text = "${item.swingCount}/${item.goalSwingCount}"

                holder.completeTag.apply {
                    // Both branches set every style field, so a recycled holder never keeps the
                    // previous card's tag look.
                    if (item.isComplete) {
                        applyTagStyle(
                            gfTagStyle = TagSize.TAG_SIZE_S,
                            tagBackgroundColor = R.color.blue_m_3,
                            tagTextColor = R.color.blue_m_01,
                            tagTextResId = R.string.practice_history_complete
                        )
                    } else {
                        applyTagStyle(
                            gfTagStyle = TagSize.TAG_SIZE_S,
                            tagBackgroundColor = R.color.white,
                            tagTextColor = R.color.black_m_04,
                            tagTextResId = R.string.practice_history_incomplete
                        )
                    }
                }
            }

            is BindingViewHolder -> {
                val item = getItem(holder.bindingAdapterPosition).itemObject as DalneDorAddButton
                holder.binding.textView.apply {
                    // Each bind re-enables the button and sets the current item's listener, which
                    // replaces any listener left from an earlier item.
                    isEnabled = true
                    setOnClickListener(item.onClickListener)
                }
            }

            is PlainViewHolder -> {
                // do nothing.
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A view type that matches neither branch, including values unknown to DalneDorCardType,
        // gets a plain holder that onBindViewHolder leaves untouched.
        return if (viewType == DalneDorCardType.POSTURE_CARD.value) {
            PostureCardHolder(
                TagItemBindingBase.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else if (viewType == 2) { // add button
            BindingViewHolder(
                TextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            PlainViewHolder(
                DataBindingBase.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).root
            )
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<DalneDorItem> =
            object : DiffUtil.ItemCallback<DalneDorItem>() {
                override fun areItemsTheSame(
                    oldItem: DalneDorItem,
                    newItem: DalneDorItem
                ): Boolean {
                    // Items count as the same only when they are equal. A changed item is
                    // therefore treated as removed and inserted, not updated in place.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: DalneDorItem,
                    newItem: DalneDorItem
                ): Boolean {
                    // DiffUtil calls this only for pairs that areItemsTheSame accepted. When both
                    // items are posture cards, only practiceId is compared. Any other pair falls
                    // back to equality.
                    return if (oldItem.itemObject.type.value == DalneDorCardType.POSTURE_CARD.value &&
                        newItem.itemObject.type.value == DalneDorCardType.POSTURE_CARD.value
                    ) {
                        (oldItem.itemObject as DalneDorPostureCard).practiceId ==
                            (newItem.itemObject as DalneDorPostureCard).practiceId
                    } else {
                        oldItem == newItem
                    }
                }
            }
    }
}
