/*
 * Pages the helpful list while it scrolls. When the last visible row nears the end and the
 * conditions below all hold, it launches the next loadCoachHelpfulNoteListCoroutine in the list
 * view model's scope.
 */
package app.coach.helpfulnote

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sydetro.SydeTroListLoadingItem
import app.databinding.FragmentCoachHelpfulNoteListBinding
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.helpful.loadCoachHelpfulNoteListCoroutine

class HelpfulNoteScrollListener(private val fragment: HelpfulNoteFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Assumes a LinearLayoutManager, and any other or missing manager fails the cast.
        val lastVisibleItemPosition = recyclerView.layoutManager.let {
            (it as LinearLayoutManager).findLastVisibleItemPosition()
        }
        fragment.helpfulAdapter.currentList.let { list ->
            // Load more once the end is near and a loading item is still in the list
            if (!fragment.helpfulViewModel.isRequesting
                && lastVisibleItemPosition >= fragment.helpfulAdapter.itemCount - 5
                && (fragment.viewBindingHolder as FragmentCoachHelpfulNoteListBinding).coachHelpfulNoteListErrorLayout.visibility != View.VISIBLE
                && (list.any { it.item is SydeTroListLoadingItem })
            ) {
                fragment.helpfulViewModel.viewModelScope.launch {
                    loadCoachHelpfulNoteListCoroutine(fragment.helpfulViewModel)
                }
            }
        }
    }
}
