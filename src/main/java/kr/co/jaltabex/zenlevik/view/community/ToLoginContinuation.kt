/*
 * Emits a ToLoginEvent on refreshRequestFlow, suspending until the emit returns.
 */
package kr.co.jaltabex.zenlevik.view.community

internal suspend inline fun Unit.toLogin(eventViewModel: CommunityEventViewModel) {
    eventViewModel.refreshRequestFlow.emit(CommunityEventViewModel.Event.ToLoginEvent(Unit))
}
