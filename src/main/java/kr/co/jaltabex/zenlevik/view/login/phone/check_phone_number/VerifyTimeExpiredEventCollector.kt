/*
 * Collects the view model's verifyTimeExpiredFlow and opens the activity's expired-time dialog for
 * each event. The event carries only Unit, so its contents are never read.
 */
package kr.co.jaltabex.zenlevik.view.login.phone.check_phone_number

import kotlinx.coroutines.flow.FlowCollector

class VerifyTimeExpiredEventCollector(private val activity: CheckPhoneNumberActivity) {
    suspend fun collect() {
        activity.viewModel
            .verifyTimeExpiredFlow.flow.collect(VerifyTimeExpiredEventEmitter(activity))
    }

    private class VerifyTimeExpiredEventEmitter<T>(private val activity: CheckPhoneNumberActivity) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val event = value as CheckPhoneNumberViewModel.UiEvent.ShowVerifyTimeExpiredDialog
            activity.showVerifyTimeExpiredDialog()
        }
    }
}
