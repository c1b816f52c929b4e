/*
 * Serves as a LiveData callback whose behavior is fixed by type at construction. With type 0 it
 * clears the list in the view model's scope. With any other type it replaces a changed note in
 * place.
 */
package zenlevik.coach.usernote

import androidx.lifecycle.viewModelScope
import app.sydetro.SydeTroListInfoItem
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.user_write.clearList

internal class NoteListEventHandler(
    private val type: Int,
    private val fragment: CoachUserWriteNoteListFragment
) : (Any?) -> Unit {

    private fun onRefresh(signal: Unit) {
        val viewModel = fragment.noteListViewModel
        viewModel.viewModelScope.launch { viewModel.clearList() }
    }

    private fun onItemChanged(item: SydeTroListInfoItem?) {
        if (item != null) {
            fragment.noteListViewModel.updateItem(item, false)
        }
    }

    override fun invoke(value: Any?) {
        when (type) {
            // The casts throw ClassCastException if a value of another type arrives. A null item
            // is ignored.
            0 -> onRefresh(value as Unit)
            else -> onItemChanged(value as SydeTroListInfoItem?)
        }
    }
}
