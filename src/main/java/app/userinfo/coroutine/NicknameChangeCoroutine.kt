/*
 * Checks a typed nickname through the view model and updates the bottom sheet: the validity flag
 * first, then feedback per result. VALID shows the modify text, the valid divider colour and a
 * blue subtitle; ALREADY_USED shows the duplicate error; VALIDATING clears feedback; any other
 * result shows its own message.
 */
package app.userinfo.coroutine

import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.mypage.user_info.UserInfoSettingActivity
import app.nickname.NicknameBottomSheet
import validation.NicknameCheckResult

suspend fun nicknameChange(
    activity: UserInfoSettingActivity,
    text: String,
    sheet: NicknameBottomSheet
) {
    val vm = activity.viewModel

    val result = vm.checkNickname(text)
    sheet.onValidityChanged(result == NicknameCheckResult.VALID)

    when (result) {
        NicknameCheckResult.VALID -> {
            sheet.showFeedback(R.string.modify)
            sheet.binding.divider.setBackgroundResource(R.color.divider_nickname_valid)
            sheet.binding.subtitleText.setTextColor(
                sheet.context?.let {
                    it.getColor(R.color.defaults_blue50)
                } ?: ZenleVikApp.AppHelper.getColor(R.color.defaults_blue50)
            )
            sheet.setConfirmSelected(false)
        }

        NicknameCheckResult.ALREADY_USED -> {
            sheet.showError(R.string.error_nickname_duplicate)
        }

        NicknameCheckResult.VALIDATING -> sheet.resetFeedback()

        else -> {
            sheet.showError(result.messageResId)
        }
    }
}
