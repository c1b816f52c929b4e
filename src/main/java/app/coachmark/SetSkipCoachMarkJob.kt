package app.coachmark

/**
 * Wraps the pressed coach mark type into SkipCoachMarkPressed on currentCoachMarkFlow.
 */
private suspend fun CoachMarkViewModel.setSkipCoachMarkJob(event: CoachMarkType) {
    currentCoachMarkFlow.emit(CoachMarkViewModel.CoachMarkEvent.SkipCoachMarkPressed(event))
}
