/*
 * Emits a LoadItemListFailedEvent carrying Unit on the view model's failureFlow, suspending until
 * emit returns.
 */
package kr.co.jaltabex.zenlevik.view.community.my_note.helpful

import kr.co.jaltabex.zenlevik.view.community.my_note.helpful.CommunityHelpfulListViewModel.HelpfulListEvent

internal suspend fun CommunityHelpfulListViewModel.executeLoadItemListFailedEventCoroutine() {
    failureFlow.emit(HelpfulListEvent.LoadItemListFailedEvent(Unit))
}
