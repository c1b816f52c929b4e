/*
 * Shows history items in a RecyclerView and picks a layout from each item's card type: a
 * rhythm-and-tempo card, an add-practice button, or a blank holder for any other type.
 * onCreateViewHolder and onBindViewHolder must agree on these types, because binding casts
 * itemObject according to the holder class. The companion diff callback lets submitList rebind
 * only the rows that changed, and onDetailPressed must be set before any card is bound.
 */
package app.drarelor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DataBindingBase
import app.listeners.DispatchingClickListener
import app.text.TextFormats
import app.time.DateFormatter
import kr.co.jaltabex.zenlevik.R
import dalnedor.DalneDorCardType
import dalnedor.DalneDorAddButton
import dalnedor.DalneDorItem
import dalnedor.DalneDorItemObject
import dalnedor.DalneDorIxraToCard
import ui.holder.BindingViewHolder
import ui.holder.PlainViewHolder

class DalneDorAdapter(
    diffCallback: DiffUtil.ItemCallback<DalneDorItem>
) : ListAdapter<DalneDorItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Each card's click listener receives this together with its card; if a card is bound before
     * it is set, reading it throws UninitializedPropertyAccessException.
     */
    lateinit var onDetailPressed: (String) -> Unit

    /**
     * The card type's value doubles as the view type, so items of the same type always reuse the
     * same holder layout.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).itemObject.type.value

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is IxraToViewHolder -> {
                // Reads the holder's current adapter position, not the position argument.
                val item = getItem(holder.bindingAdapterPosition)
                val card = item.itemObject as DalneDorIxraToCard
                val detailButtonListener = onDetailPressed

                holder.binding.apply {
                    val goalRhythm = card.goalRhythm
                    val formattedGoalRhythm = TextFormats.formatHundredScaleOneDecimal(goalRhythm)
                    val formattedAverageRhythm =
                        TextFormats.formatHundredScaleOneDecimal(card.averageRhythm)
                    val formattedAverageTempo =
                        TextFormats.formatHundredScaleTwoDecimal(card.averageTempo)
                    val formattedPracticeScore =
                        TextFormats.formatHundredScaleOneDecimal(card.practiceScore)

                    tempoText.text = TextFormats.replaceTokens(holder.getString(R.string.score_tempo_title),
                        formattedGoalRhythm)
                    bpmText.text =
                        TextFormats.replaceTokens(holder.getString(R.string.score_bpm_title),
                            formattedAverageTempo)
                    titleText.text = TextFormats.replaceTokens(holder.getString(R.string.score_tempo_title),
                        formattedAverageRhythm)
                    scoreText.text =
                        TextFormats.replaceTokens(holder.getString(R.string.score_score_title),
                            formattedPracticeScore)

                    recordView.apply {
                        // The goal is scaled by ten and truncated for the record view, e.g. 12.37
                        // becomes 123.
                        centerValue = (goalRhythm * 10).toInt()
                        rhythmValues =
                            card.rhythmList.map { ((it as Number).toFloat() * 10).toInt() }.toMutableList()
                        // Redraws the record view now that both values have changed.
                        invalidate()
                    }

                    dateText.text =
                        DateFormatter.instance.formatIsoDateTimeLocal(card.startDateTime)

                    // The listener is replaced on each bind, so a recycled view reports this row's
                    // card.
                    root.setOnClickListener(
                        DispatchingClickListener(detailButtonListener, card)
                    )
                }
            }

            is BindingViewHolder -> {
                val item = getItem(holder.bindingAdapterPosition)
                val noCardItem = item.itemObject as DalneDorAddButton
                holder.binding.textView.apply {
                    // The view may be recycled, so it is enabled again and given this item's
                    // listener on each bind.
                    isEnabled = true
                    setOnClickListener(noCardItem.onClickListener)
                }
            }

            is PlainViewHolder -> {

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            DalneDorCardType.RHYTHM_TEMPO_CARD.value -> IxraToViewHolder(
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.item_practice_history_rhythm_tempo_card,
                    parent,
                    false
                )
            )

            // Add-practice button
            2 -> BindingViewHolder(
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.item_practice_history_add_button,
                    parent,
                    false
                )
            )

            else -> PlainViewHolder(
                DataBindingBase.inflate(
                    layoutInflater,
                    parent,
                    false
                ).root
            )
        }
    }

    companion object {
        /**
         * Items count as the same only when they are equal, so a card that is no longer equal is
         * removed and inserted rather than updated in place.
         */
        val diffCallback = object : DiffUtil.ItemCallback<DalneDorItem>() {
            override fun areItemsTheSame(
                oldItem: DalneDorItem,
                newItem: DalneDorItem
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: DalneDorItem,
                newItem: DalneDorItem
            ): Boolean {
                val old = oldItem.itemObject

                return when (old.type) {
                    DalneDorCardType.RHYTHM_TEMPO_CARD -> when (newItem.itemObject.type) {
                        // Two cards with equal practiceId count as unchanged, so edits to other
                        // card fields are not rebound; mixed types fall back to plain equality.
                        DalneDorCardType.RHYTHM_TEMPO_CARD -> (old as DalneDorIxraToCard).practiceId ==
                                (newItem.itemObject as DalneDorIxraToCard).practiceId

                        else -> oldItem == newItem
                    }

                    else -> oldItem == newItem
                }
            }
        }
    }
}
