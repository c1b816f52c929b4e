/*
 * Emits the event that makes the screen show its exclude confirmation dialog.
 */
package kr.co.jaltabex.zenlevik.view.goodandbadstep

suspend fun excludePressedCoroutine(model: GoodAndBadStepViewModel) {
    model.eventSink.emit(GoodAndBadStepViewModel.UiEvent.ShowExcludeDialog(Unit))
}
