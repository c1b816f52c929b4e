/*
 * Observes translation requests from the activity's event view model and forwards them to the
 * fragment's list view model. Null events, and events whose filter type is not MY_NOTE, are
 * ignored. Accepted ones run translateNoteContent in the view model's scope rather than the
 * view's.
 */
package zenlevik.coach.usernote

import androidx.lifecycle.viewModelScope
import category.CoachMyNoteCategory
import kotlinx.coroutines.launch
import androidx.lifecycle.Observer
import kr.co.jaltabex.zenlevik.view.coach.my_note.CoachMyNoteEventViewModel.CoachMyNoteEvent.TranslateNoteItem as NoteEvent

/**
 * 번역 요청을 처리한다.
 */
internal class MyNoteEventHandler(
    private val fragment: CoachUserWriteNoteListFragment
) : Observer<NoteEvent?> {

    private fun handleEvent(event: NoteEvent?) {
        if (event != null && event.filterType == CoachMyNoteCategory.MY_NOTE) {
            val viewModel = fragment.noteListViewModel
            viewModel.viewModelScope.launch {
                viewModel.translateNoteContent(event.noteId)
            }
        }
    }

    override fun onChanged(value: NoteEvent?) {
        handleEvent(value)
    }
}
