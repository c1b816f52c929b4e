/*
 * Holds one note row's binding, plus the listener that the adapter assigns to it on every bind.
 * Emoticon changes are never applied in place. A new reaction list is built, and the listener
 * receives the old item together with a copy that carries that list, so without a listener the
 * toggle does nothing.
 */
package app.note

import androidx.recyclerview.widget.RecyclerView
import app.sydetro.SydeTroListInfoItem
import app.community.note.SydeTroListener
import app.databinding.FullFormBinding
import reaction.ReactionCount
import emoji.EmojiType
import kotlin.math.max

class NoteViewHolder(val binding: FullFormBinding) : RecyclerView.ViewHolder(binding.root) {
    var listener: SydeTroListener? = null

    // Toggles the emoticon: one less (not below zero) when already selected, one more otherwise;
    // adds it with a count of one when the note has none of this type yet.
    fun updateEmoticon(item: SydeTroListInfoItem, emoji: EmojiType) {
        // Works on a copy made by toMutableList, so the add below never changes the list the bound
        // item still holds. For example, selected with count 2 becomes unselected with 1, and
        // unselected with 0 becomes selected with 1.
        val newEmoticonList = item.emoticonList.toMutableList().run {
            if (any {
                    it.type == emoji.code
                }) {
                map {
                    if (it.type == emoji.code) {
                        ReactionCount(it.type, it.count.let { count ->
                            if (it.isSelected) max(count - 1, 0) else count + 1
                        }, !it.isSelected)
                    } else {
                        it
                    }
                }
            } else {
                this.also {
                    it.add(
                        ReactionCount(
                            emoji.code, 1, true
                        )
                    )
                }
            }
        }
        listener?.updateNoteState(
            item, item.copy(
                emoticonList = newEmoticonList.toMutableList()
            )
        )
    }

    /**
     * Resolved against the row's current context, so the text follows that context's
     * configuration.
     */
    fun getStringResource(id: Int): String {
        return binding.root.context.getString(id)
    }


    companion object {
        internal const val TYPE_DEFAULT = 0

    }
}
