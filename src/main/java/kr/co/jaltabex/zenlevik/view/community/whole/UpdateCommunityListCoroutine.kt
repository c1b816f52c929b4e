/*
 * Replaces the first info row whose id matches the given item with a fresh wrapper and emits the
 * list; an empty list or no match returns without emitting.
 */
package kr.co.jaltabex.zenlevik.view.community.whole

import app.sydetro.SydeTroListInfoItem
import app.sydetro.SydeTroListItem
import kr.co.jaltabex.zenlevik.view.community.whole.CommunityWholeListViewModel.ViewEvent

internal suspend fun updateCommunityList(
  viewModel: CommunityWholeListViewModel,
  item: SydeTroListInfoItem,
  doManipulateHeader: Boolean = false
) {

    val list = viewModel.itemList
    if(list.isEmpty()) {
        return
    }
    val videoItemIndex = list.indexOfFirst {
        (it.item is SydeTroListInfoItem) && (it.item.id == item.id)
    }

    if (videoItemIndex == -1) return

    list[videoItemIndex] = SydeTroListItem(item)
    // targetPosition is the replaced index only when doManipulateHeader is true, else -1.
    viewModel.itemsFlow.emit(
        ViewEvent.ItemListUpdatedEvent(
            targetPosition = if (doManipulateHeader) videoItemIndex else -1,
            updateItemList = list
        )
    )
}
