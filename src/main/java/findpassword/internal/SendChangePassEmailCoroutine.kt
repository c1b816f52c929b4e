/*
 * Shows a loading dialog and stores it on the activity. It then passes the input field's current
 * text to the activity's sendChangePassEmail.
 */
package findpassword.internal

import app.databinding.InputFieldBinding
import app.dialog3.LoadingDialogFragment
import kr.co.jaltabex.zenlevik.view.login.email.password.find_password.LoginWithEmailFindPasswordActivity

suspend fun sendChangePassEmailCoroutine(
  activity: LoginWithEmailFindPasswordActivity,
  binding: InputFieldBinding,
) {
  activity.loadingDialog =
    LoadingDialogFragment().apply {
      this.isLoading = true
      show(activity.supportFragmentManager, "isShowLoading")
    }
  LoginWithEmailFindPasswordActivity.sendChangePassEmail(activity, binding.input.text)
}
