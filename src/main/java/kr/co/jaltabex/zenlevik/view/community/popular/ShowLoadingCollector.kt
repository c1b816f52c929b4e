/*
 * Passes each loading flag to fragment.showLoading, but only once eventViewModel is initialized;
 * events that arrive earlier are dropped.
 */
package kr.co.jaltabex.zenlevik.view.community.popular

import community.popular.list.CommunityPopularListFragment
import kotlinx.coroutines.flow.FlowCollector

class ShowLoadingCollector(private val fragment: CommunityPopularListFragment): FlowCollector<CommunityPopularListViewModel.UiEvent> {
    override suspend fun emit(value: CommunityPopularListViewModel.UiEvent) {
        // Any event other than ShowLoadingEvent fails this cast.
        val uiEvent = value as CommunityPopularListViewModel.UiEvent.ShowLoadingEvent
        if (fragment.eventViewModel.initialized) {
            fragment.showLoading(uiEvent.isLoading)
        }
    }
}
