/*
 * Requests the next page of popular notes while the list scrolls. On each scroll it compares the
 * last visible position with the adapter's size.
 */
package community.popular.list

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sydetro.SydeTroListLoadingItem

class PopularListScrollListener(
	private val fragment: CommunityPopularListFragment
) : RecyclerView.OnScrollListener() {

	override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
		val lm = recyclerView.layoutManager as LinearLayoutManager
		val lastVisibleItemPosition = lm.findLastVisibleItemPosition()

		// A loading item in the list means more pages remain. Without one, no load is requested.
		val isLoadingViewVisible = fragment.adapter
			.currentList
			.any { it.item is SydeTroListLoadingItem }

		// Load the next page once the last 5 items come into view
		if(!fragment.popularViewModel.isLoading && lastVisibleItemPosition >= fragment.adapter.itemCount - 5) {
			// A visible error layout stops scrolling from retrying a failed page.
			if(!fragment.binding.communityPopularErrorLayout.isVisible && isLoadingViewVisible) {
				fragment.popularViewModel.loadItemList()
			}
		}
	}
}
