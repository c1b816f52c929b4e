/*
 * Starts a note translation when a translate request arrives for the helpful category, running
 * TranslateNoteContentAction in the list view model's scope.
 */
package app.coach.helpfulnote

import androidx.lifecycle.viewModelScope
import app.coach.mynote.CoachMyNoteCategory
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.coach.my_note.CoachMyNoteEventViewModel

class HelpfulNoteEventHandler(private val fragment: HelpfulNoteFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val event = p1 as CoachMyNoteEventViewModel.CoachMyNoteEvent.TranslateNoteItem?
        if (event != null && event.filterType == CoachMyNoteCategory.HELPFUL) {
            fragment.helpfulViewModel.viewModelScope.launch {
                TranslateNoteContentAction(fragment.helpfulViewModel, event.noteId)()
            }
        }
    }

}
