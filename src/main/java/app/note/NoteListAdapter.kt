/*
 * Shows a list of notes, followed by rows that are not notes, through one ListAdapter. Each note
 * is bound into a FullFormBinding view: nickname, public or private state, translation state,
 * comment count, helpful count and emoticon reactions. User actions never change the bound item.
 * They reach the shared listener as the old item plus a modified copy, or through other click
 * handlers that receive the holder and item. The listener and hidden flag are read only at bind
 * time, so a change to either shows only in rows bound afterwards. Every row whose item is not a
 * note is bound as a footer.
 */
package app.note

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.sydetro.SydeTroListInfoItem
import app.sydetro.SydeTroListItem
import app.community.note.SydeTroListener
import app.community.note.FooterViewHolder
import app.databinding.FullFormBinding
import app.databinding.LinearContainerBase
import app.listeners.MultiActionClickListener2
import app.listeners.MultiClickListener
import app.firebase.UserInfoState
import app.usersetting.ClickActionListener
import emoji.EmojiBalloonFactory
import app.view2.makeGone
import app.view2.makeVisible
import app.view2.setDebouncedClickListener
import kr.co.jaltabex.zenlevik.R

class NoteListAdapter : ListAdapter<SydeTroListItem, RecyclerView.ViewHolder>(
    DIFF_CALLBACK
) {
    /**
     * Copied into each NoteViewHolder on bind, and every click handler reads it from the holder.
     * Rows bound while this is null therefore turn their actions into no-ops, because every call
     * goes through a null-safe call.
     */
    var listener: SydeTroListener? = null

    /**
     * When true, the nickname line is hidden on every note row.
     */
    var hidden: Boolean = false

    /**
     * The note layout is used only when the wrapped item is a SydeTroListInfoItem; every other
     * item gets the default type and a footer holder.
     */
    override fun getItemViewType(position: Int): Int =
        if ((currentList[position]).item is SydeTroListInfoItem) TYPE_NOTE else TYPE_DEFAULT

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any holder that is not a NoteViewHolder only has its footer container background
        // cleared.
        if (holder is NoteViewHolder) {
            val item =
                currentList[position].item as SydeTroListInfoItem
            // Set before any click handler below is created, since each of them reaches the
            // listener through the holder.
            holder.listener = listener
            holder.binding.run {
                nicknameText.let {
                    if (hidden) {
                        it.makeGone()
                    } else {
                        it.makeVisible()
                        val nickname = item.nickname
                        // An empty nickname shows a placeholder string in gray instead of a blank
                        // green line. Both branches set the color because a reused view keeps the
                        // last one it had.
                        if (nickname.isEmpty()) {
                            it.text =
                                holder.getStringResource(kr.co.jaltabex.zenlevik.R.string.hidden_nickname)
                            it.setTextColor(it.context.getColor(kr.co.jaltabex.zenlevik.R.color.color_gray))
                        } else {
                            it.text = nickname
                            it.setTextColor(it.context.getColor(kr.co.jaltabex.zenlevik.R.color.color_green_main))
                        }
                    }
                }
                val isPrivateNote = item.isPublicItem.not()

                // This if expression also sets chipLabel2 as a side effect, and its value becomes
                // label1's text. A private note gets the private label and an empty date. A public
                // note gets the public label plus a second string, and its own date.
                label1.text = if (isPrivateNote) {
                    chipLabel2.text = holder.getStringResource(R.string.private_memo)
                    ""
                } else {
                    chipLabel2.text =
                        "${holder.getStringResource(R.string.public_memo)} ${holder.getStringResource(2132017413)} "
                    item.date
                }

                titleText.text = holder.getStringResource(item.categoryType.labelResId)

                // A null description falls back to a placeholder string. The translation branch
                // below may replace what value1 shows.
                val description = item.description ?: holder.getStringResource(
                    kr.co.jaltabex.zenlevik.R.string.no_interest
                )
                value1.text = description

                // Only the user's own notes show the picked-date chip; every other note hides it.
                if (item.isMyNoteItem) {
                    chipContainer2.makeVisible()
                    val text =
                        "${holder.getStringResource(kr.co.jaltabex.zenlevik.R.string.interested_section)} : ${item.userPickedDate}"
                    chipLabel.text = text
                } else chipContainer2.makeGone()

                if (isPrivateNote) contentPanel.makeGone() else contentPanel.makeVisible()

                val chipContainer = chipContainer
                if (item.isNeedTranslate) {
                    chipContainer.makeVisible()
                    val translateInfo = item.translateInfo
                    // Result code 2 shows the failure text and clears the footer listener, so a
                    // recycled view keeps no listener from an earlier note.
                    if (translateInfo.translateResultCode == 2) {
                        text10.text =
                            holder.getStringResource(R.string.google_translated_failed)
                        text11.makeGone()
                        footerPanel.setOnClickListener(null)
                    } else {
                        // Any non-zero currentStatus shows the translated description and the
                        // second text line. Zero shows the original description, or an empty
                        // string when it is null, with a prompt to translate.
                        val hasTranslatedDescription = translateInfo.currentStatus != 0
                        val translatedDescription: String? = if (hasTranslatedDescription) {
                            text10.text =
                                holder.getStringResource(R.string.google_translated)
                            text11.makeVisible()
                            translateInfo.translatedDescription
                        } else {
                            text11.makeGone()
                            text10.text =
                                holder.getStringResource(R.string.google_translated_try_now)
                            item.description ?: ""
                        }
                        value1.text = translatedDescription
                        // Kind 1 of NoteClickAction passes the note id to the listener's
                        // onItemSelected.
                        footerPanel.setDebouncedClickListener(NoteClickAction(holder, item, 1))
                    }
                } else {
                    chipContainer.makeGone()
                    // A note that needs no translation still gets a footer click handler, which
                    // replaces whichever handler a reused view held.
                    footerPanel.setOnClickListener(ClickActionListener(4))
                }


                // Zero comments shows an edit prompt. Otherwise the plural resource chooses its
                // wording from commentCount and inserts that same number.
                text1.text = if (item.commentCount == 0) {
                    holder.getStringResource(R.string.comment_edit)
                } else {
                    text1.resources.getQuantityString(
                        R.plurals.article_comment_count, item.commentCount, item.commentCount
                    )
                }


                row8.isSelected = item.isHelpfulClicked
                // A note marked helpful whose count is still zero displays 1, so the mark never
                // appears without a number. For example, isHelpfulClicked true with helpfulCount 0
                // gives the message followed by 1, while false with 0 gives the message alone.
                val helpfulCount =
                    if (item.isHelpfulClicked and (item.helpfulCount == 0)) 1 else item.helpfulCount
                text9.text = if (helpfulCount == 0) {
                    holder.getStringResource(R.string.evaluate_message)
                } else {
                    "${holder.getStringResource(R.string.evaluate_message)} $helpfulCount"
                }

                row8.run {
                    // A guest is sent to login; otherwise the helpful mark flips and the count
                    // follows it, never below zero.
                    setDebouncedClickListener {
                        if (UserInfoState.isGuest()) {
                            holder.listener?.onLoginRequired()
                        } else {
                            // The direction comes from the row's selected state, which was set
                            // from isHelpfulClicked above. Selected with count 3 sends a copy that
                            // is unselected with 2; unselected with 3 sends selected with 4.
                            val selected = isSelected
                            holder.listener?.updateNoteState(
                                item,
                                item.copy(
                                    isHelpfulClicked = !selected,
                                    helpfulCount = if (selected) maxOf(item.helpfulCount - 1, 0) else item.helpfulCount + 1,
                                )
                            )
                        }
                    }
                }



                tagContainer.run {
                    // A private note of another user hides the reaction area and the report icon,
                    // and shows the alternate divider. The user's own private note hides only the
                    // reaction area and still gets the comment, report and other handlers further
                    // down. A public note also gets its reaction rows and the balloon.
                    if (isPrivateNote && (item.isMyNoteItem.not())) {
                        makeGone()
                        icon1.makeGone()
                        divider2.makeGone()
                        divider3.makeVisible()
                        divider1.setOnClickListener(ClickActionListener(4))
                    } else {
                        if (isPrivateNote) {
                            makeGone()
                        } else {
                            divider3.makeGone()
                            makeVisible()
                            // All seven reaction rows start hidden, so a reused view keeps none
                            // from an earlier note. Only types in emoticonList with a positive
                            // count are shown again.
                            val row4 = row4.also { it.makeGone() }
                            val row6 = row6.also { it.makeGone() }
                            val row7 = row7.also { it.makeGone() }
                            val row3 = row3.also { it.makeGone() }
                            val row5 = row5.also { it.makeGone() }
                            val row2 = row2.also { it.makeGone() }
                            val row1 = row1.also { it.makeGone() }
                            // Each reaction's type code picks both its row and its count text.
                            // Codes 101 to 106 each have their own pair, and any other code uses
                            // row4 with text5.
                            item.emoticonList.forEach { reactCount ->
                                val emojiView: View = when (reactCount.type) {
                                    101 -> row6
                                    102 -> row7
                                    103 -> row3
                                    104 -> row5
                                    105 -> row2
                                    106 -> row1
                                    else -> row4
                                }
                                // updateEmoticon keeps a type in the list at count zero after its
                                // last removal, so such entries reach this branch and stay hidden.
                                reactCount.count.let { count ->
                                    if (count <= 0) {
                                        emojiView.makeGone()
                                    } else {
                                        emojiView.makeVisible()
                                        emojiView.isSelected = reactCount.isSelected
                                        // Clicking a shown reaction toggles that same type through
                                        // kind 0 of NoteClickListener.
                                        emojiView.setOnClickListener(
                                            NoteClickListener(
                                                holder, item, reactCount, 0
                                            )
                                        )

                                        val countView: TextView = when (reactCount.type) {
                                            101 -> text7
                                            102 -> text8
                                            103 -> text4
                                            104 -> text6
                                            105 -> text3
                                            106 -> text2
                                            else -> text5
                                        }
                                        countView.text = count.toString()
                                    }
                                }
                            }

                            // Posted so it runs after this bind's layout pass.
                            // The reaction balloon opens under the reaction icon; a guest is sent to
                            // login instead.
                            root.post {
                                // A new balloon is built on every bind. Its callback toggles the
                                // chosen emoji through the holder, which is the same path as
                                // tapping a reaction that is already shown.
                                val balloon = EmojiBalloonFactory.createEmojiBalloon(root.context) { emoji -> holder.updateEmoticon(item, emoji) }
                                iconView.setDebouncedClickListener { view ->
                                    if (UserInfoState.isGuest()) holder.listener?.onLoginRequired() else balloon.showAlignBottom(view)
                                }
                            }
                        }

                        divider1.setOnClickListener(MultiClickListener(11, holder, item))

                        icon1.makeVisible()
                        divider2.makeVisible()
                        divider2.setDebouncedClickListener(
                            NoteClickAction(
                                holder, item, 0
                            )
                        )
                        text1.setOnClickListener(MultiActionClickListener2(12, item, holder))

                    }
                }
            }
        } else (holder as? FooterViewHolder)?.binding?.containerLayout?.background = null
    }

    /**
     * The view type from getItemViewType picks the layout. Any type other than TYPE_NOTE gets a
     * footer holder inflated from LinearContainerBase.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_NOTE) {
            val binding = FullFormBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            NoteViewHolder(binding)
        } else {
            FooterViewHolder(
                LinearContainerBase.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }


    private class DiffCallback : DiffUtil.ItemCallback<SydeTroListItem>() {
        override fun areItemsTheSame(
            oldItem: SydeTroListItem, newItem: SydeTroListItem
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: SydeTroListItem, newItem: SydeTroListItem
        ): Boolean {
            val oldInfoItem = oldItem.item
            return if (oldInfoItem is SydeTroListInfoItem && newItem.item is SydeTroListInfoItem) {
                oldInfoItem.id == newItem.item.id
            } else oldItem == newItem
        }
    }

    companion object {
        private val DIFF_CALLBACK = DiffCallback()
        internal const val TYPE_NOTE = 1
        private const val TYPE_DEFAULT = 0

    }
}
