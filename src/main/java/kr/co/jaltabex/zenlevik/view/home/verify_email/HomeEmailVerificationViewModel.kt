/*
 * Exposes two event streams to the home screen: whether to show the verification view, and the
 * result of sending a verification email. Each mutable flow comes from StateFlowFactory and is
 * wrapped in a FlowHolder for observers. The extension functions in this package emit into the
 * mutable flows and set userEmail.
 */
package kr.co.jaltabex.zenlevik.view.home.verify_email

import androidx.lifecycle.ViewModel
import auth.LoginProviderResolver
import app.di.FlowHolder
import app.support2.StateFlowFactory
import app.usecase.signup.UpdateUserNightPushNotificationInRemoteUseCase

class HomeEmailVerificationViewModel(
    val sendEmailUseCase: UpdateUserNightPushNotificationInRemoteUseCase,
    val authProvider: LoginProviderResolver,
    val verificationStatusUseCase: UpdateUserNightPushNotificationInRemoteUseCase
) : ViewModel() {

    val mutableVerifyState = StateFlowFactory.create<VerifyEvent>()
    val verifyState = FlowHolder(mutableVerifyState)

    val mutableSendResult = StateFlowFactory.create<VerifyEvent.ShowSendVerifyEmailResult>()
    val sendResult = FlowHolder(mutableSendResult)

    var userEmail: String = ""

    sealed class VerifyEvent {
        data class ShowVerifyView(val isVisible: Boolean) : VerifyEvent()
        data class ShowSendVerifyEmailResult(val isSuccess: Boolean) : VerifyEvent()
    }
}
