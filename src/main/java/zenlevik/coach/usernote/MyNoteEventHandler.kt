package zenlevik.coach.usernote

import androidx.lifecycle.viewModelScope
import category.CoachMyNoteCategory
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.coach.my_note.CoachMyNoteEventViewModel.Event.NoteEvent

/**
 * 번역 요청을 처리한다.
 */
internal class MyNoteEventHandler(
    private val fragment: CoachUserWriteNoteListFragment
) : (NoteEvent?) -> Unit {

    private fun handleEvent(event: NoteEvent?) {
        // Only translation requests for the MY_NOTE category are handled here, and null events are
        // dropped.
        if (event != null && event.category == CoachMyNoteCategory.MY_NOTE) {
            val viewModel = fragment.noteListViewModel
            // Launched in the ViewModel scope so the translation survives view recreation.
            viewModel.viewModelScope.launch {
                viewModel.translateNoteContent(event.noteId)
            }
        }
    }

    override fun invoke(event: NoteEvent?) {
        handleEvent(event)
    }
}
