/*
 * Wraps the given flag in a ShowLoadingEvent and emits it on loadingFlow, suspending until emit
 * returns.
 */
package kr.co.jaltabex.zenlevik.view.community.my_note.helpful

import kr.co.jaltabex.zenlevik.view.community.my_note.helpful.CommunityHelpfulListViewModel.HelpfulListEvent

internal suspend fun CommunityHelpfulListViewModel.showLoadingCoroutine(isShowLoading: Boolean) {
    loadingFlow.emit(HelpfulListEvent.ShowLoadingEvent(isShowLoading))
}
