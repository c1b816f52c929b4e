/*
 * Forwards the given Boolean into the view model's navigationMutable flow and suspends until the
 * emit finishes.
 */
package auth.phone.verify

import kr.co.jaltabex.zenlevik.view.login.phone.check_phone_number.CheckPhoneNumberViewModel

suspend fun loadingVisibleCollector(viewModel: CheckPhoneNumberViewModel, data: Boolean) = with(viewModel) {
    navigationMutable.emit(data)
}
