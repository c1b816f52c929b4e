/*
 * Sends a show or hide loading flag through the view model's resultChannel.
 */
package app.phonepassword

import kr.co.jaltabex.zenlevik.view.mypage.account_management.password.change_password.phone.PhonePasswordChangeViewModel

suspend fun PhonePasswordChangeViewModel.emitLoading(show: Boolean) {
    resultChannel.emit(show)
}
