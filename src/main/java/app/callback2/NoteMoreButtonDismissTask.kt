/*
 * Acts for the note more-button screen, picked by kind. Kind 0 dismisses and forgets
 * analyticsTracker, then starts note deletion. Other kinds clear reportSheet and finish.
 */
package app.callback2

import androidx.lifecycle.viewModelScope
import kr.co.jaltabex.zenlevik.view.community.note.more_button.SydeTroMoreButtonActivity
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.community.note.more_button.deleteNote

class NoteMoreButtonDismissTask(
    val activity: SydeTroMoreButtonActivity,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                activity.analyticsTracker?.dismiss()
                activity.analyticsTracker = null
                // The view model and note id are read into locals before launch, so the coroutine
                // deletes the note the screen held when invoked.
                val vm = activity.viewModel
                val noteId = activity.noteId
                // Deletion runs in viewModelScope, so it is tied to the view model's lifetime
                // rather than the activity's.
                vm.viewModelScope.launch { deleteNote(vm, noteId) }
            }

            else -> {
                activity.reportSheet = null
                activity.finish()
            }
        }
    }
}
