/*
 * Wraps isVisible in a PelleTecMainVisible event and emits it on the report-visibility flow.
 */
package app.coach

suspend fun CoachEventViewModel.setPelleTecMainVisible(isVisible: Boolean) {
    this@setPelleTecMainVisible._reportVisibleEvent.emit(CoachEventViewModel.CoachEvent.PelleTecMainVisible(isVisible))
}
