/*
 * Wraps the message in a ShowToast event and emits it on the toast flow.
 */
package app.coach

suspend fun CoachEventViewModel.showToastEvent(message: String) {
    this@showToastEvent._toastEvent.emit(CoachEventViewModel.CoachEvent.ShowToast(message))
}
