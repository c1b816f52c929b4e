package app.coachmark

import coachmark.CoachMarkStep

/**
 * Emits ShowOthersCoachMark with the caller's step on postureSwingFlow.
 */
internal suspend fun CoachMarkViewModel.setOthersInFragmentJob(step: CoachMarkStep) {
    postureSwingFlow.emit(CoachMarkViewModel.CoachMarkEvent.ShowOthersCoachMark(step))
}
