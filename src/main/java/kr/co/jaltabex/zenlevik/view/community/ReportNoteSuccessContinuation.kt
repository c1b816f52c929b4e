/*
 * Emits a ReportNoteSuccessEvent on errorMessageFlow, suspending the caller until the emit
 * returns.
 */
package kr.co.jaltabex.zenlevik.view.community

internal suspend inline fun Unit.reportNoteSuccess(eventViewModel: CommunityEventViewModel) {
    eventViewModel.errorMessageFlow.emit(CommunityEventViewModel.Event.ReportNoteSuccessEvent(Unit))
}
