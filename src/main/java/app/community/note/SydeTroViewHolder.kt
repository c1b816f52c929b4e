/*
 * Binds one note row and turns an emoticon tap into an updated copy of the note, which goes to
 * listener instead of changing the row. hideEmoticonCountLayouts hides all seven count layouts.
 */
package app.community.note

import androidx.recyclerview.widget.RecyclerView
import app.sydetro.SydeTroListInfoItem
import app.databinding.ScoreCardBindingBase
import app.view2.makeGone
import emoji.EmojiType
import reaction.ReactionCount

class SydeTroViewHolder(
    val binding: ScoreCardBindingBase,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val viewType = 0
    }

    /**
     * Stays null until the owner sets it, and while it is null every callback here is skipped.
     */
    var listener: SydeTroListener? = null

    fun getStringRes(id: Int) = binding.root.context.getString(id)

    fun hideEmoticonCountLayouts() {
        binding.sydeTroReportEmoticonGolfigiCountLayout.makeGone()
        binding.sydeTroReportEmoticonSmileCountLayout.makeGone()
        binding.sydeTroReportEmoticonThumbsUpCountLayout.makeGone()
        binding.sydeTroReportEmoticonFireCountLayout.makeGone()
        binding.sydeTroReportEmoticonQuestionCountLayout.makeGone()
        binding.sydeTroReportEmoticonExclamationCountLayout.makeGone()
        binding.sydeTroReportEmoticonCryingCountLayout.makeGone()
    }

    fun applyEmoticonReaction(itemData: SydeTroListInfoItem, emojiType: EmojiType) {
        val current = itemData.emoticonList.toMutableList()
        // A type that is already in the list is toggled in place; any other type is appended as
        // selected with count 1.
        val updated = if (current.isNotEmpty() && current.any { it.type == emojiType.code }) {
            current.map { entry ->
                if (entry.type == emojiType.code) {
                    val updatedSelected = !entry.isSelected
                    // For example, selected with count 3 becomes unselected with 2, unselected
                    // with 3 becomes selected with 4, and selected with 0 stays at 0.
                    val updatedCount = if (entry.isSelected) {
                        (entry.count - 1).coerceAtLeast(0)
                    } else {
                        entry.count + 1
                    }
                    ReactionCount(entry.type, updatedCount, updatedSelected)
                } else {
                    entry
                }
            }
        } else {
            current + ReactionCount(emojiType.code, 1, true)
        }

        // Sends the unchanged item together with a copy that holds the new list; the list in
        // itemData is not modified.
        listener?.updateNoteState(
            oldItem = itemData,
            newItem = itemData.copy(emoticonList = updated.toMutableList())
        )
    }
}
