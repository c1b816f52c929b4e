/*
 * Reloads the popular list on each login-request emission. isLoading is cleared first, so
 * PopularListScrollListener's paging check is not left blocked.
 */
package community.popular.list

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.community.CommunityEventViewModel

class RefreshEventEmitter<T>(
	private val fragment: CommunityPopularListFragment
) : FlowCollector<T> {

	override suspend fun emit(value: T) {
		// Any other value type makes this cast throw ClassCastException.
		val event = value as CommunityEventViewModel.Event.RefreshPopularListEvent
		fragment.popularViewModel.isLoading = false
		fragment.popularViewModel.initPopularNoteList()
	}
}
