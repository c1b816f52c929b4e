/*
 * Forwards each remaining-time event from the view model's remainAuthTimeFlow into the screen's
 * titleText. Each value is cast to ShowRemainAuthTime, and its currTime string is shown unchanged.
 */
package kr.co.jaltabex.zenlevik.view.login.phone.check_phone_number

import kotlinx.coroutines.flow.FlowCollector

class RemainAuthTimeEventCollector(private val activity: CheckPhoneNumberActivity) {
    suspend fun collect() {
        activity.viewModel
            .remainAuthTimeFlow.flow.collect(RemainAuthTimeEventEmitter(activity))
    }

    private class RemainAuthTimeEventEmitter<T>(private val activity: CheckPhoneNumberActivity) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val event = value as CheckPhoneNumberViewModel.UiEvent.ShowRemainAuthTime
            activity.binding.titleText.setText(event.currTime)
        }
    }
}
