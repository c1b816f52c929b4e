/*
 * Collects the whole-list view model's item events in the fragment and hands each list to the
 * adapter. run collects itemsState, a SharedFlow that never completes, so it suspends until its
 * coroutine is cancelled. Each event marks eventViewModel as loaded, submits a copy of the list,
 * clears isLoading and may then adjust the scroll.
 */
package kr.co.jaltabex.zenlevik.view.community.whole

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ErrorListBinding
import kotlin.math.abs
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.community.whole.CommunityWholeListViewModel.ViewEvent
import community.whole.CommunityWholeListFragment

/**
 * @see CommunityWholeListFragment.collectList()
 * launch 1 in [CommunityWholeListFragment.collectList()]
 */
object CollectListCoroutine {
    /** The collecting job in the form the fragment starts it with (fragment, no continuation). */
    operator fun invoke(fragment: CommunityWholeListFragment, continuation: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
        { run(fragment) }


    class CollectListCollector<T >(
        private val fragment: CommunityWholeListFragment
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Any other ViewEvent type fails this cast with a ClassCastException.
            val event = value as ViewEvent.NoteItemList
            fragment.eventViewModel.loadEvent()

            // The adapter gets a new ArrayList, not the view model's itemList, which keeps
            // changing.
            val list = ArrayList(event.list)
            fragment.adapter.submitList(list)
            fragment.listViewModel.isLoading = false

            val smoothScrollPosition = event.scrollPosition.let { if (it == RecyclerView.NO_POSITION) null else it }

            smoothScrollPosition?.let {
                // This returns null when the row is not laid out, and then nothing scrolls.
                val viewHolder = (fragment.binding!! as ErrorListBinding).communityWholeList.findViewHolderForLayoutPosition(it)
                viewHolder?.itemView?.run {
                    // Scrolls only when more than 20% of the row is above the top edge. With
                    // height 500 and top -150, 150 > 100, so the list scrolls by -150 and brings
                    // the row's top into view. With top -80 it stays still.
                    if (top < 0 && abs(top) > height * 0.2) {
                        (fragment.binding!! as ErrorListBinding).communityWholeList.smoothScrollBy(0, top)
                    }
                }
            }
        }
    }
    suspend fun run(fragment: CommunityWholeListFragment) {
        with(fragment) {
            listViewModel.itemsState.collect(CollectListCollector(fragment))
        }
    }
}
