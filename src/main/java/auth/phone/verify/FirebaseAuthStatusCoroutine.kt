/*
 * Collects the view model's status flow into AuthStatusCollector, suspending until the flow
 * completes or is cancelled.
 */
package auth.phone.verify

import kr.co.jaltabex.zenlevik.view.login.phone.check_phone_number.CheckPhoneNumberActivity

suspend fun CheckPhoneNumberActivity.collectFirebaseAuthStatusEvent() {
    viewModel.showKeyboardFlow.flow.collect(
        AuthStatusCollector(this)
    )
}
