/*
 * Emits a MY_NOTE ChangeTab event on the tab flow first, then on the my-note flow.
 */
package app.coach

import coachstat.CoachStatType

suspend fun CoachEventViewModel.toMyNote() {
    this@toMyNote._tabEvent.emit(CoachEventViewModel.CoachEvent.ChangeTab(CoachStatType.MY_NOTE))
    _myNoteTabEvent.emit(CoachEventViewModel.CoachEvent.ChangeTab(CoachStatType.MY_NOTE))
}
