/*
 * Emits ChangeButtonToClose on the view model's shared flow; if nothing is collecting, the event
 * is dropped.
 */
package ui.onboarding

suspend fun ZenlevikGuideOnBoardingViewModel.nextButtonCoroutine() {
    eventChannel.emit(ZenlevikGuideOnBoardingViewModel.Event.ChangeButtonToClose(Unit))
}
