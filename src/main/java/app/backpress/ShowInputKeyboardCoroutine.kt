/*
 * Shows the soft keyboard for the nickname screen's input field through its input-form binding.
 */
package app.backpress

import app.databinding.InputFormBaseBinding
import kr.co.jaltabex.zenlevik.view.signup.nickname.SignUpNicknameActivity

suspend fun showInputKeyboardCoroutine(activity: SignUpNicknameActivity) {
    with(activity) {
        (binding as InputFormBaseBinding).input.showKeyboard()
    }
}
