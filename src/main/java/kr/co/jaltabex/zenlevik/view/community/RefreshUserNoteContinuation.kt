/*
 * Emits a RefreshFabButtonClickEvent on memoListRequestFlow, suspending the caller until the emit
 * returns.
 */
package kr.co.jaltabex.zenlevik.view.community

internal suspend inline fun Unit.refreshUserNote(eventViewModel: CommunityEventViewModel) {
    eventViewModel.memoListRequestFlow.emit(CommunityEventViewModel.Event.RefreshFabButtonClickEvent(Unit))
}
