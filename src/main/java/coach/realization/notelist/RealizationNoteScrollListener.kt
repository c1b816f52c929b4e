/*
 * Pages the note list during scrolling. It asks the view model for the next page when no load is
 * running, the error layout is hidden, a loading placeholder row exists, and the last visible row
 * is near the end.
 */
package coach.realization.notelist

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.viewModelScope
import android.view.View
import app.sydetro.SydeTroListLoadingItem
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.realization.loadMyNoteList

class RealizationNoteScrollListener(private val fragment: RealizationNoteListFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The cast throws if the RecyclerView uses any layout manager other than
        // LinearLayoutManager.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        val adapter = fragment.adapter
        val viewModel = fragment.realizationViewModel
        val isLoadingItem = adapter.currentList.any { it.item is SydeTroListLoadingItem }
        // Load the next page once the end of the list comes near
        if (!viewModel.isLoading && lastVisiblePosition >= adapter.itemCount - 5 &&
            fragment.binding.coachRealizationNoteListErrorLayout.visibility != View.VISIBLE && isLoadingItem) {
            viewModel.viewModelScope.launch { viewModel.loadMyNoteList() }
        }
    }
}
