/*
 * Collects signInResultFlow into VerifyAuthNumberStatusCollector, so each request type triggers an
 * SMS send or resend.
 */
package auth.phone.verify

import kr.co.jaltabex.zenlevik.view.login.phone.check_phone_number.CheckPhoneNumberActivity

suspend fun CheckPhoneNumberActivity.collectVerifyAuthNumberStatus() {
    viewModel.signInResultFlow.flow.collect(
        VerifyAuthNumberStatusCollector(this)
    )
}
