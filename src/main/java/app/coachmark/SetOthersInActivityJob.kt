package app.coachmark

import coachmark.CoachMarkStep

/**
 * Emits ShowOthersCoachMark with the FIRST step on skipCoachMarkFlow.
 */
internal suspend fun CoachMarkViewModel.setOthersInActivityJob() {
    skipCoachMarkFlow.emit(CoachMarkViewModel.CoachMarkEvent.ShowOthersCoachMark(CoachMarkStep.FIRST))
}
