/*
 * Resets the whole community list and starts its first page load: it sets isLoading, shows the
 * spinner, clears and emits the empty list, clears the cursor, then launches
 * loadWholeCommunityList in viewModelScope without waiting for it.
 */
package kr.co.jaltabex.zenlevik.view.community.whole

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.community.whole.CommunityWholeListViewModel.ViewEvent

internal suspend fun initWholeCommunityList(viewModel: CommunityWholeListViewModel) {

    // A load already in flight makes this call a no-op.
    if (viewModel.isLoading) {
        return
    }

    viewModel.isLoading = true
    viewModel.showLoading(true)
    viewModel.itemList.clear()
    viewModel.itemsFlow.emit(
        ViewEvent.ItemListUpdatedEvent(-1, viewModel.itemList)
    )
    viewModel.nextCursor = null
    viewModel.viewModelScope.launch {
        loadWholeCommunityList(viewModel)

    }

}

/** The list reset and first page load, as the view model's loadMore starts it. */
internal object InitWholeCommunityListCoroutine {
    suspend fun run(viewModel: CommunityWholeListViewModel) = initWholeCommunityList(viewModel)
}
