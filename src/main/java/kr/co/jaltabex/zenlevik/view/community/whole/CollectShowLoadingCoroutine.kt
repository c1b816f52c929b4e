/*
 * Collects loading events for the whole list and passes each isLoading flag to
 * CommunityWholeListFragment.showLoadingState. run suspends on loadingState until it is cancelled.
 */
package kr.co.jaltabex.zenlevik.view.community.whole

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.community.whole.CommunityWholeListViewModel.ViewEvent
import community.whole.CommunityWholeListFragment

/**
 * @see CommunityWholeListFragment.collectShowLoadingEvent()
 * launch 1 in [CommunityWholeListFragment.collectShowLoadingEvent()]
 */
object CollectShowLoadingCoroutine {
    /** The collecting job in the form the fragment starts it with (fragment, no continuation). */
    operator fun invoke(fragment: CommunityWholeListFragment, continuation: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
        { run(fragment) }


    class ShowLoadingCollector<T >(
        private val fragment: CommunityWholeListFragment
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            (value as ViewEvent.ShowLoadingEvent).run {
                // An event that arrives before eventViewModel is initialized is dropped, not
                // queued. A later event is the only way to change the indicator once it is
                // initialized.
                if (fragment.eventViewModel.initialized) CommunityWholeListFragment.showLoadingState(fragment, isLoading)
            }
        }
    }
    suspend fun run(fragment: CommunityWholeListFragment) {
        with(fragment) {
            listViewModel.loadingState.collect(ShowLoadingCollector(fragment))
        }
    }
}
