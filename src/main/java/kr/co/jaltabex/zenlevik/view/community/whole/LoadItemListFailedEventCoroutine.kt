/*
 * Emits a LoadItemListFailedEvent, whose argument is Unit from the empty run block, on the view
 * model's failedFlow.
 */
package kr.co.jaltabex.zenlevik.view.community.whole

import kr.co.jaltabex.zenlevik.view.community.whole.CommunityWholeListViewModel.ViewEvent

internal suspend fun executeLoadItemListFailedEvent(viewModel: CommunityWholeListViewModel){

    viewModel.failedFlow.emit(ViewEvent.LoadItemListFailedEvent(run {})
    )
}
