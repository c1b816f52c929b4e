/*
 * Emits SkipCoachMarkPressed for the given section into currentCoachMarkFlow.
 */
package app.coachmark

internal suspend fun CoachMarkViewModel.setSkipCoachMarkJob(event: CoachMarkSection) {
    currentCoachMarkFlow.emit(CoachMarkViewModel.CoachMarkEvent.SkipCoachMarkPressed(event))
}
