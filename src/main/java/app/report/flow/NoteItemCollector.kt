/*
 * Feeds each note state value from the note view model to a NoteItemEmitter.
 */
package app.report.flow

import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity

suspend fun ReportActivity.collectNoteItem() {
    noteViewModel.state.collect(NoteItemEmitter(this))
}
