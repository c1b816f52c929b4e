/*
 * Focuses the activity's primary input field through that field's delayed focus call.
 */
package loginpassword

import kr.co.jaltabex.zenlevik.view.login.phone.password.LoginWithPhonePasswordActivity

class InputKeyboardShowCoroutine(private val activity: LoginWithPhonePasswordActivity) {
    suspend fun invokeSuspend() {
        activity.binding.primaryInput.focusEditTextDelayed()
    }
}
