/*
 * Shows community notes in a RecyclerView and diffs submitted lists with SydeTroDiffCallback. Each
 * SydeTroListItem wraps an item: a SydeTroListInfoItem becomes a note row bound to
 * SydeTroViewHolder, and anything else becomes a footer row. Binding fills in the author,
 * visibility, category, emoticon counts, comment count, helpful count and translation state, and
 * attaches click handlers built from the holder and the item. The listener is copied onto a note
 * holder only when it binds, so a listener set later reaches only rows bound after that.
 */
package app.community.note

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.callbacks4.CallbackRunnable
import app.sydetro.SydeTroListInfoItem
import app.sydetro.SydeTroListItem
import app.databinding.LinearContainerBase
import app.databinding.ScoreCardBindingBase
import ixrato.sync.IxraToLambda
import app.listeners.DispatchingClickListener
import app.listeners.MultiActionClickListener2
import app.usersetting.ClickActionListener
import app.view2.makeGone
import app.view2.makeVisible
import app.view2.setDebouncedClickListener
import kr.co.jaltabex.zenlevik.R

/**
 * SydeTroListAdapter 클래스
 * - 커뮤니티 게시글 목록을 표시하기 위한 RecyclerView 어댑터
 */
class SydeTroListAdapter :
    ListAdapter<SydeTroListItem, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * Handed to every note holder in onBindViewHolder and may stay null.
     */
    var listener: SydeTroListener? = null

    class SydeTroDiffCallback : DiffUtil.ItemCallback<SydeTroListItem>() {
        override fun areItemsTheSame(
            oldItem: SydeTroListItem,
            newItem: SydeTroListItem,
        ): Boolean {
            val oldConverter = oldItem.item
            val newConverter = newItem.item
            // Two note rows are the same item when their ids match, so an edited note updates in
            // place. Any other pair, footers included, is the same only when the wrappers are
            // equal.
            return if (oldConverter is SydeTroListInfoItem && (newConverter is SydeTroListInfoItem)) {
                oldConverter.id == newConverter.id
            } else {
                oldItem == newItem
            }
        }

        /**
         * Any difference found by equals on the wrappers rebinds that row.
         */
        override fun areContentsTheSame(
            oldItem: SydeTroListItem,
            newItem: SydeTroListItem,
        ): Boolean = oldItem == newItem
    }

    override fun getItemViewType(position: Int): Int {
        val converter = getItem(position).item
        // Every item that is not a note, whatever its type, is laid out as a footer.
        return if (converter is SydeTroListInfoItem) GOLF_NOTE_ITEM_TYPE else FOOTER_ITEM_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only GOLF_NOTE_ITEM_TYPE gets a note holder, and any other view type gets a footer
        // holder.
        return if (viewType == GOLF_NOTE_ITEM_TYPE) {
            val binding = ScoreCardBindingBase.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            SydeTroViewHolder(binding)
        } else {
            val binding = LinearContainerBase.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            FooterViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SydeTroViewHolder) {
            // The item is read at bindingAdapterPosition rather than at the position argument. The
            // cast relies on getItemViewType sending only SydeTroListInfoItem rows to
            // SydeTroViewHolder.
            val item = getItem(holder.bindingAdapterPosition).item as SydeTroListInfoItem
            holder.listener = listener

            holder.binding.apply {
                val nickname = item.nickname

                // An empty nickname falls back to the default nickname string in gray. Both
                // branches set a color, so a recycled view never keeps the previous row's color.
                if (nickname.isEmpty()) {
                    parText.text = holder.getStringRes(R.string.str_default_nickname)
                    parText.setTextColor(root.context.getColor(R.color.gray700))
                } else {
                    parText.text = nickname
                    parText.setTextColor(root.context.getColor(R.color.black_000000))
                }

                val isPublic = item.isPublicItem

                var descriptionText = ""
                // Private notes show the private label and clear the subtitle, so a recycled date
                // does not linger.
                if (isPublic) {

                    tagText.text = "${holder.getStringRes(R.string.str_public)} ${holder.getStringRes(R.string.str_like)} "

                    subtitleView.text = item.date
                } else {
                    tagText.text = holder.getStringRes(R.string.str_private)
                    subtitleView.text = ""
                }

                // 카테고리 타입 스트링 값
                val categoryTitle = holder.getStringRes(item.categoryType.labelResId)
                titleView.text = categoryTitle

                // 감정 표현 레이아웃 숨기기
                holder.hideEmoticonCountLayouts()

                // 공개 게시글의 감정 표현 개수 표시
                if (isPublic) {
                    // Every chip was hidden just above, so only entries with a positive count
                    // become visible, and a private note shows none.
                    for (emoticon in item.emoticonList) {
                        val (key, value, isClick) = emoticon
                        // Keys 100 to 106 each pick one chip layout. An unknown key falls back to
                        // chipTwoLayout, the layout used for key 100.
                        val emoticonLayout = when (key) {
                            100 -> chipTwoLayout
                            101 -> chipFourLayout
                            102 -> chipFiveLayout
                            103 -> chipOneLayout
                            104 -> chipThreeLayout
                            105 -> chipLayout
                            106 -> detailsLayout
                            else -> chipTwoLayout // 기본값
                        }

                        // A count of zero or less hides the chip. Otherwise the chip's selected
                        // state follows isClick.
                        if (value <= 0) {
                            emoticonLayout.makeGone()
                        } else {
                            emoticonLayout.makeVisible()
                            emoticonLayout.isSelected = isClick

                            // The handler is built with the holder, the note and this specific
                            // emoticon entry.
                            emoticonLayout.setOnClickListener(
                                NoteClickHandler(0, holder, item, emoticon)
                            )

                            // Text views follow the same key order as the layouts, and an unknown
                            // key writes into valueOne. For example, key 103 with value 4 shows
                            // chipOneLayout, and labelOne reads 4.
                            val emoticonTextView = when (key) {
                                100 -> valueOne
                                101 -> valueThree
                                102 -> valueFour
                                103 -> labelOne
                                104 -> valueTwo
                                105 -> timeText
                                106 -> notesText
                                else -> valueOne
                            }
                            emoticonTextView.text = value.toString()
                        }
                    }

                    // Posted to the root's message queue, so it runs after this bind call returns.
                    // It is posted only for public notes.
                    root.post(CallbackRunnable(this, holder, item, 5))
                }

                val description = item.description
                val isPopular = item.isPopular
                val voteCount = item.commentCount
                // A count of 0 shows the no-comment string. Any other count uses the plural
                // resource with the count as both the quantity and the format argument.
                val handlerText = when (voteCount) {
                    0 -> holder.getStringRes(R.string.no_comment)
                    else -> ratingText.resources.getQuantityString(
                        R.plurals.comment_word,
                        voteCount,
                        voteCount
                    )
                }

                // A null description shows the empty-content string, and the translation branch
                // below can replace this text.
                val fuckingDescription = description ?: holder.getStringRes(R.string.str_empty_content)
                scoreView.text = fuckingDescription
                ratingText.text = handlerText

                if (isPopular) popularText.makeVisible() else popularText.makeGone()


                chipSixLayout.setSelected(item.isHelpfulClicked)

                val helpfulCount = item.helpfulCount

                // A clicked note whose count is still 0 shows 1, so a clicked note never reads
                // zero. For example, clicked with 0 shows 1, while clicked with 5 shows 5.
                val fuck =
                    if (item.isHelpfulClicked && helpfulCount == 0) {
                        1
                    } else {
                        helpfulCount
                    }

                // A zero count shows the bare helpful label. Otherwise the number follows the
                // label after a space, e.g. the label then 3.
                val helpfulCountText = if (fuck == 0) {
                    holder.getStringRes(R.string.btn_helpful)
                } else {
                    "${holder.getStringRes(R.string.btn_helpful)} $fuck"
                }

                valueFive.text = helpfulCountText

                // Rebuilt on every bind with the current holder and item.
                chipSixLayout.setDebouncedClickListener(IxraToLambda(holder, this, item, 1))

                // A note that needs no translation hides the translation row and gets a
                // ClickActionListener on the footer, replacing any listener left on a recycled
                // view.
                if (!item.isNeedTranslate) {
                    tagLayout.makeGone()
                    footerLayout.setOnClickListener(ClickActionListener(4))
                } else {
                    tagLayout.makeVisible()
                    val translateResult = item.translateInfo
                    val translateResultId = translateResult.translateResultCode

                    val chipBtnTitle = valueSix
                    val footerTitle = footerText

                    // Result code 2 shows the no-translation message and clears the footer
                    // listener, so a recycled view keeps no listener from an earlier note.
                    if (translateResultId == 2) {
                        val translateResultText = holder.getStringRes(R.string.no_trans_content)
                        chipBtnTitle.text = translateResultText
                        footerTitle.makeGone()
                        footerLayout.setOnClickListener(null)
                    } else {
                        // Status 0 shows the original description with the translate label. Any
                        // other value shows the footer title, the translated text and the
                        // show-original label.
                        val isResultTaken = translateResult.currentStatus
                        val resultText = when (isResultTaken) {
                            0 -> {
                                footerTitle.makeGone()
                                // With a null description, descriptionText stays empty, so
                                // scoreView ends up empty instead of showing the empty-content
                                // string.
                                if (description != null) {
                                    descriptionText = description
                                }
                                holder.getStringRes(R.string.btn_translate)
                            }

                            else -> {
                                footerTitle.makeVisible()
                                descriptionText = translateResult.translatedDescription
                                holder.getStringRes(R.string.btn_origin_trans)
                            }
                        }

                        chipBtnTitle.text = resultText
                        // This replaces the scoreView text set from the description above.
                        scoreView.text = descriptionText

                        footerLayout.setDebouncedClickListener(NoteClickLambda(1, holder, item))
                    }
                }

                // These listeners are attached on every bind, whatever the visibility or
                // translation state.
                val clickActionListener = MultiActionClickListener2(7, holder, item)
                dividerTop.setOnClickListener(clickActionListener)
                dividerBottom.setDebouncedClickListener(NoteClickLambda(0, holder, item))

                val clickActionListener2 = DispatchingClickListener(11, item, holder)
                headerLayout.setOnClickListener(clickActionListener2)
            }
        } else if (holder is FooterViewHolder) {
            // A footer only resets its background to white and carries no data or listeners.
            holder.binding.apply {
                containerLayout.background =
                    containerLayout.resources.getDrawable(R.color.white, null)
            }
        }
    }

    companion object {
        /**
         * Returned by getItemViewType, and onCreateViewHolder tells them apart.
         */
        const val FOOTER_ITEM_TYPE = 0
        const val GOLF_NOTE_ITEM_TYPE = 1

        // 데이터셋을 비교하기 위한 DiffUtil 콜백 객체를 생성함
        val diffCallback = SydeTroDiffCallback()
    }
}
