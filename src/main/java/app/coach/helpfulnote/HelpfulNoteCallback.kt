/*
 * Turns an observed value into a list action: kind 0 clears the helpful list inside the view
 * model's scope, and any other kind bookmarks the value as a list item.
 */
package app.coach.helpfulnote

import androidx.lifecycle.viewModelScope
import app.sydetro.SydeTroListInfoItem
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.helpful.clearList

class HelpfulNoteCallback(private val fragment: HelpfulNoteFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> fragment.helpfulViewModel.viewModelScope.launch {
                fragment.helpfulViewModel.clearList()
            }

            else -> {
                (p1 as SydeTroListInfoItem?).addBookmarkNoteItem(withUndoPossible = false)
            }
        }
    }

    private fun SydeTroListInfoItem?.addBookmarkNoteItem(withUndoPossible: Boolean) {
        // A null item is ignored, and this path never offers undo.
        this?.let {
            fragment.helpfulViewModel.addBookmarkNoteItem(it, withUndoPossible)
        }
    }
}
