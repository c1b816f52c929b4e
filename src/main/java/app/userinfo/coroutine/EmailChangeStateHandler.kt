/*
 * Each call replaces the root view's window-insets listener, so only the latest flag counts. While
 * that flag is true, any insets pass without a visible keyboard clears focus and runs the field's
 * onFocusChanged(false), which hides its controls and restores the stored address.
 */
package app.userinfo.coroutine

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kr.co.jaltabex.zenlevik.view.mypage.user_info.UserInfoSettingActivity

class EmailChangeStateHandler(
    private val activity: UserInfoSettingActivity,
    private val emailField: AccountEmailField
) : (Boolean) -> Unit {

    override fun invoke(isChangeActive: Boolean) {
        ViewCompat.setOnApplyWindowInsetsListener(activity.binding.root) { _, insets ->
            // keyboard closed while the email is being changed: leave the editing state
            if (isChangeActive && !insets.isVisible(WindowInsetsCompat.Type.ime())) {
                activity.currentFocus?.clearFocus()
                emailField.onFocusChanged(false)
            }
            insets
        }
    }
}
