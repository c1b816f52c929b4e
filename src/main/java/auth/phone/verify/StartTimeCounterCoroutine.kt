package auth.phone.verify

import kotlinx.coroutines.delay
import kr.co.jaltabex.zenlevik.view.login.phone.check_phone_number.CheckPhoneNumberViewModel

/**
 * Counts the sent code's 120 seconds down, showing the remaining time each second; at zero the
 * screen shows the verification-time-expired dialog.
 */
suspend fun startTimeCounter(viewModel: CheckPhoneNumberViewModel) {
    for (remain in 119 downTo 0) {
        delay(1000L)
        viewModel.setRemainAuthTimer(remain)
    }
    viewModel.verifyTimeExpiredMutable.emit(
        CheckPhoneNumberViewModel.UiEvent.ShowVerifyTimeExpiredDialog(Unit)
    )
}
