/*
 * Holds one full comment row's binding and the listener the adapter assigns at bind time. It turns
 * a reaction tap into a new reaction list for the activity's comment view model, and it looks up
 * strings through the row's context.
 */
package sydetro.comment

import app.databinding.GfcViewSydeTroDetailCommentBinding

import emoji.EmojiType

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import zenlevik.ui.listener.NoteDetailReloader

import kotlinx.coroutines.launch

import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailCommentViewModel

import reaction.ReactionCount
import app.community.comment.SydeTroCommentInfoItem

class CommentViewHolder(val binding: GfcViewSydeTroDetailCommentBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var listener: NoteDetailReloader? = null

    /**
     * Works on a copy of emoticonList, so the bound item is not changed. A missing type is added
     * with count 1 and selected. An existing type flips isSelected and moves its count by one,
     * never below 0, so count 3 selected becomes 2 unselected. Without a listener nothing is sent.
     */
    fun toggleReaction(containerCommentItem: SydeTroCommentInfoItem, emojiType: EmojiType) {
        val reactionEntries = containerCommentItem.emoticonList.toMutableList()
        val updatedEntries = if (reactionEntries.none { it.type == emojiType.code }) {
            reactionEntries.add(
                ReactionCount(
                    emojiType.code,
                    1,
                    true
                )
            )
            reactionEntries
        } else {
            reactionEntries.map {
                if (it.type == emojiType.code) {
                    val selected = !it.isSelected
                    val count = (if (it.isSelected) maxOf(it.count - 1, 0) else it.count + 1)
                    ReactionCount(
                        it.type,
                        count,
                        selected
                    )
                } else {
                    it
                }
            }
        }

        listener?.let {
            // updateComment receives the copy holding the new list first and the original item
            // second.
            val source = containerCommentItem.copy(
                emoticonList = updatedEntries.toMutableList()
            )
            val dest = containerCommentItem

            val activity = it.activity
            val viewModel: SydeTroDetailCommentViewModel = activity.commentViewModel
            viewModel.viewModelScope.launch {
                viewModel.updateComment(source, dest)
            }
        }
    }

    fun getString(@StringRes id: Int): String {
        return binding.root.context.getString(id)
    }
}
