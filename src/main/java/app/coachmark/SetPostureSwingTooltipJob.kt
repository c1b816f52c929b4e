package app.coachmark

/**
 * Emits the posture swing compare tooltip event on othersFlow.
 */
private suspend fun CoachMarkViewModel.setPostureSwingTooltipJob() {
    othersFlow.emit(CoachMarkViewModel.CoachMarkEvent.ShowPostureAllaRenToolTip(Unit))
}
