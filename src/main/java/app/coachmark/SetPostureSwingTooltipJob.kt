/*
 * Emits a ShowPostureAllaRenToolTip event, carrying Unit, into othersFlow.
 */
package app.coachmark

internal suspend fun CoachMarkViewModel.setPostureSwingTooltipJob() {
    othersFlow.emit(CoachMarkViewModel.CoachMarkEvent.ShowPostureAllaRenToolTip(Unit))
}
