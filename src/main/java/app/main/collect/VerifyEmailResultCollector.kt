/*
 * Shows the outcome of sending a verification email as a snackbar, collecting the send result flow
 * of the email verification view model obtained from the activity's delegate.
 */
package app.main.collect

import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.home.verify_email.HomeEmailVerificationViewModel
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import kotlinx.coroutines.flow.FlowCollector
import app.text.replaceTokens

class VerifyEmailResultCollector(private val activity: MainActivity) {

    suspend fun collect() {
        val emailVerificationViewModel = activity.emailVerificationViewModelDelegate.value as HomeEmailVerificationViewModel
        with(emailVerificationViewModel) {
            sendResult.flow.collect(VerifyEmailResultEmitter(activity))
        }
    }

    private class VerifyEmailResultEmitter(private val activity: MainActivity): FlowCollector<HomeEmailVerificationViewModel.VerifyEvent.ShowSendVerifyEmailResult?> {
        override suspend fun emit(
            value: HomeEmailVerificationViewModel.VerifyEvent.ShowSendVerifyEmailResult?
        ) {
            // Null results are skipped without touching the snackbar.
            if (value != null) {
                val snackBarText = if (value.isSuccess) {
                    // The address is read from the view model at the moment the result arrives,
                    // then substituted into the success string's tokens; a failure uses a fixed
                    // string with no address.
                    val viewModelEmail = (activity.emailVerificationViewModelDelegate.value as HomeEmailVerificationViewModel).userEmail
                    activity.getString(R.string.verifyEmailSnackBarSuccess).replaceTokens(viewModelEmail)
                } else {
                    activity.getString(R.string.verifyEmailSnackBarFailure)
                }
                with(activity.binding.snackBarTwo) {
                    setText(snackBarText)
                    show()
                }
            }
        }
    }
}
