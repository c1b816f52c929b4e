/*
 * Suspends for as long as the caller's coroutine runs and restyles the email row on each value of
 * phoneFlagState: true greys the input text and hides the overlay with makeGone, and false makes
 * the text white and shows the overlay again.
 */
package app.userinfo.coroutine

import app.view2.makeGone
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.mypage.user_info.UserInfoSettingActivity

suspend fun collectIsEmailChangeActive(activity: UserInfoSettingActivity) {
    activity.viewModel.phoneFlagState.collect { isChangeActive ->
        val emailOverlayView = activity.binding.userInfoSettingEmailOverlayView
        val inputField = activity.binding.inputField
        if(isChangeActive){
            inputField.setTextColor(activity.getColor(R.color.color_gray_999999))
            emailOverlayView.makeGone()
        }
        else {
            inputField.setTextColor(activity.getColor(R.color.color_white))
            emailOverlayView.makeVisible()
        }
    }
}
