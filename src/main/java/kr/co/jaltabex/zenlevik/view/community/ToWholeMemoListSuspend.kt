/*
 * Extension that emits a ToWholeMemoListEvent on myNotesFlow, suspending until the flow accepts
 * it.
 */
package kr.co.jaltabex.zenlevik.view.community

suspend fun CommunityEventViewModel.ToWholeMemoListSuspend() {
    myNotesFlow.emit(CommunityEventViewModel.Event.ToWholeMemoListEvent(Unit))
}
