/*
 * Collects list updates from the fragment's view model and renders them. Each event clears
 * loadInProgress and submits a copy of the list to the adapter, then shows either the empty layout
 * or the list. When a non-empty list has a scroll position other than -1, it nudges the
 * RecyclerView so the target row is not mostly hidden above the top edge.
 */
package kr.co.jaltabex.zenlevik.view.coach.my_note.list.user_write

import kotlin.math.abs
import kotlinx.coroutines.flow.FlowCollector
import app.coach.ClickDispatcher
import zenlevik.coach.usernote.CoachUserWriteNoteListFragment
import app.support2.UiHelper
import app.view2.makeGone
import app.view2.makeVisible

suspend fun CoachUserWriteNoteListFragment.collectMyNoteList() {
    noteListViewModel.itemListState.collect(MyNoteListCollector(this))
}

class MyNoteListCollector(
    private val fragment: CoachUserWriteNoteListFragment
) : FlowCollector<CoachUserWriteNoteListViewModel.UiEvent.NoteItemList> {
    override suspend fun emit(value: CoachUserWriteNoteListViewModel.UiEvent.NoteItemList) {

        fragment.noteListViewModel.loadInProgress = false

        // A copy is submitted because the view model keeps mutating and re-emitting the same
        // ArrayList.
        fragment.adapter.submitList(value.list.toMutableList())

        if(value.list.isEmpty()) {

            fragment.binding.run {

                coachUserWriteNoteListLoadingLottieView.makeGone()
                coachUserWriteNoteListLoadingLottieView.pauseAnimation()

                coachUserWriteNoteListRecyclerView.makeGone()
                coachUserWriteNoteListEmptyLayout.makeVisible()

                emptyText.setOnClickListener(ClickDispatcher(fragment, 10))
            }

        } else {

            fragment.binding.run {

                fragment.showLoading(false)

                coachUserWriteNoteListRecyclerView.makeVisible()
                coachUserWriteNoteListEmptyLayout.makeGone()

                val position = value.scrollPosition.takeIf { it != -1 }

                position?.let { scrollPosition ->

                    val viewHolder = fragment.binding.coachUserWriteNoteListRecyclerView.findViewHolderForAdapterPosition(scrollPosition)

                    // The view holder is null when that row is not currently laid out, and then no
                    // scroll happens.
                    if (viewHolder != null) {
                        val itemView = viewHolder.itemView

                        // pull the item back into view when more than a fifth of it is hidden above the top
                        itemView?.takeIf { it.top < 0 && abs(it.top) > it.height * 0.2 }?.let {
                            // Example: a 200 px row with top at -60 exceeds the 40 px limit. If 20
                            // dp is 60 px, it scrolls by -120, so the row's top ends about 20 dp
                            // below the list's top.
                            val scrollAmount = it.top - UiHelper.intDpToPx(20, fragment.requireContext())
                            fragment.binding.coachUserWriteNoteListRecyclerView.smoothScrollBy(0, scrollAmount)
                        }
                    }
                }
            }
        }
    }

}
