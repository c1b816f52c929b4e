/*
 * Moves the user on to the nickname sign-up screen when a user-data-empty event arrives. It reads
 * the typed text from the form, hides the keyboard and launches SignUpNicknameActivity with an
 * updated copy of userSignUpData, then plays a slide-in animation.
 */
package kr.co.jaltabex.zenlevik.view.login.phone.password

import android.content.Intent
import android.os.Build
import android.view.inputmethod.InputMethodManager
import app.databinding.FormBaseBinding
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.signup.nickname.SignUpNicknameActivity
import model.AuthProvider
import app.dispatch2.ActivityTransitionHelper

class UserDataEmptyEventObserver(private val activity: LoginWithPhonePasswordActivity) :
    FlowCollector<LoginWithPhonePasswordViewModel.ViewEvent.UserDataEmptyEvent> {

    override suspend fun emit(value: LoginWithPhonePasswordViewModel.ViewEvent.UserDataEmptyEvent) {
        activity.run {
            // The cast throws ClassCastException if the activity's binding is not a
            // FormBaseBinding.
            val nickname = (binding as FormBaseBinding).secondaryInput.text

            val intent = Intent(this, SignUpNicknameActivity::class.java)
            val imm = getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // With no focused view there is no window token, so the keyboard is left as it is.
            currentFocus?.let { view ->
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }

            // 닉네임을 UserSignUpData에 추가
            intent.putExtra(
                "userSignUpData",
                userSignUpData.value?.copy(
                    nickname = nickname,
                    provider = AuthProvider.UPDATE_FIRE_STORE_PHONE
                )
            )

            // Launching through activityResultLauncher sends the nickname screen's result back to
            // this activity's registered callback. If userSignUpData held no value, the extra is
            // null.
            activityResultLauncher.launch(intent)

            // 화면 전환 애니메이션(다음 화면으로)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ActivityTransitionHelper.applyOpenTransition(this)
            } else {
                overridePendingTransition(
                    R.anim.slide_in_from_right,
                    R.anim.slide_out_to_left,
                )
            }
        }
    }
}
