/*
 * Emits a ShowOthersCoachMark event for the given step into postureSwingFlow.
 */
package app.coachmark

import coachmark.NoteCoachMarkStep

internal suspend fun CoachMarkViewModel.setOthersInFragmentJob(step: NoteCoachMarkStep) {
    postureSwingFlow.emit(CoachMarkViewModel.CoachMarkEvent.ShowOthersCoachMark(step))
}
