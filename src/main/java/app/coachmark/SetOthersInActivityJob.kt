/*
 * Emits a ShowOthersCoachMark event at the FIRST step into skipCoachMarkFlow.
 */
package app.coachmark

import coachmark.NoteCoachMarkStep

internal suspend fun CoachMarkViewModel.setOthersInActivityJob() {
    skipCoachMarkFlow.emit(CoachMarkViewModel.CoachMarkEvent.ShowOthersCoachMark(NoteCoachMarkStep.FIRST))
}
