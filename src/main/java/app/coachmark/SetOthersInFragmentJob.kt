package app.coachmark

import coachmark.CoachMarkStep

/**
 * Emits ShowOthersCoachMark with the caller's step on postureSwingFlow.
 */
private suspend fun CoachMarkViewModel.setOthersInFragmentJob(step: CoachMarkStep) {
    postureSwingFlow.emit(CoachMarkViewModel.CoachMarkEvent.ShowOthersCoachMark(step))
}
