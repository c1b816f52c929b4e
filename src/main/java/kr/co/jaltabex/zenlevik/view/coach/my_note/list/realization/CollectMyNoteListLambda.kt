/*
 * Applies each list state from the view model to the fragment. A copy of the rows goes to the
 * adapter, then either the empty layout or the list is shown. When the event names a scroll
 * position, a row partly scrolled off the top is brought back into view. Each received list also
 * clears the view model's isLoading flag.
 */
package kr.co.jaltabex.zenlevik.view.coach.my_note.list.realization

import app.view2.makeGone
import app.view2.makeVisible
import app.click.DispatchClickListener
import app.support2.UiHelper
import coach.realization.notelist.RealizationNoteListFragment
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.realization.CoachRealizationNoteListViewModel.Event
import kotlin.math.abs

class CollectMyNoteListLambda(private val fragment: RealizationNoteListFragment) {
    internal class MyNoteListCollector(private val fragment: RealizationNoteListFragment) : FlowCollector<Event.NoteItemList> {
        override suspend fun emit(value: Event.NoteItemList) {
            fragment.realizationViewModel.isLoading = false

            // Copying the rows means the adapter does not hold the view model's live noteItems,
            // which the lambdas keep changing in place.
            val list = value.list.toMutableList()
            fragment.adapter.submitList(list)


            // An empty list stops and hides the loading animation and shows the empty layout. The
            // title then gets its own click handler.
            if (value.list.isEmpty()) {
                with(fragment.binding) {
                    coachRealizationNoteListLoadingLottieView.makeGone()
                    coachRealizationNoteListLoadingLottieView.pauseAnimation()
                    coachRealizationNoteListRecyclerView.makeGone()
                    coachRealizationNoteListEmptyLayout.makeVisible()
                    titleView.setOnClickListener(DispatchClickListener(fragment, 1))
                }

            } else {
                with(fragment.binding) {
                    fragment.setLoading(false)
                    coachRealizationNoteListRecyclerView.makeVisible()
                    coachRealizationNoteListEmptyLayout.makeGone()

                    // Pull the target item back into view when more than 20% of it is scrolled off the top
                    value.scrollPosition.takeIf { position -> position != -1 }?.let { targetPosition ->
                        fragment.binding.coachRealizationNoteListRecyclerView.findViewHolderForAdapterPosition(targetPosition)?.let {
                            it.itemView?.let { item ->
                                if (item.top < 0 && abs(item.top) > item.height * 0.2) {
                                    fragment.binding.coachRealizationNoteListRecyclerView.smoothScrollBy(
                                        0,
                                        item.top - UiHelper.intDpToPx(
                                            20,
                                            fragment.requireContext()
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    suspend operator fun invoke() {
        fragment.realizationViewModel.noteList.flow.collect(MyNoteListCollector(fragment))
    }
}
