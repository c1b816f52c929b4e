package auth.phone.verify

import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.view.login.phone.check_phone_number.CheckPhoneNumberViewModel

suspend fun authStatusCollector(model: CheckPhoneNumberViewModel, status: FirebaseAuthResultStatus) = with(model) {
    // Forwards the auth status unchanged into the view model's shared flow, suspending until
    // collectors accept it.
    showKeyboardMutable.emit(status)
}
