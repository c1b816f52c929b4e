/*
 * Asks the activity's input field to show the keyboard, and does nothing else.
 */
package findpassword.internal

import kr.co.jaltabex.zenlevik.view.login.email.password.find_password.LoginWithEmailFindPasswordActivity

suspend fun showInputKeyboardCoroutine(activity: LoginWithEmailFindPasswordActivity) {
  activity.binding.input.showKeyboard()
}
