/*
 * Handles each sign-up event from the login view model. Google and Apple sign-ups first log a
 * Mixpanel "Register Start" event, then every event opens the nickname sign-up screen through the
 * activity's result launcher with a slide-in transition. The provider comes from clamping the
 * event's code to 0..6 and indexing AuthProvider.entries, a lookup done once for analytics and
 * again for the SignUpData extra.
 */
package kr.co.jaltabex.zenlevik.view.login

import account.AuthProvider
import account.SignUpData
import analytics.MixpanelEvent
import android.content.Intent
import android.os.Build
import app.dispatch2.ActivityTransitionHelper
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.signup.nickname.SignUpNicknameActivity

object CollectSignUpNicknameEvent {
    suspend fun collect(activity: LoginActivity) {
        val binding = activity.viewModel.toSignUpNicknameEvent
        binding.collect(SignUpNicknameNavigator(activity))
    }

    private class SignUpNicknameNavigator(private val activity: LoginActivity) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {

            // Only ToSignUpNickname events are expected; any other value fails the cast.
            val signUpType = (value as LoginViewModel.LoginEvent.ToSignUpNickname).signUpType

            //Start mixPanel tracking SignUp
            when (AuthProvider.entries[signUpType.code.coerceIn(0, 6)]) {
                //google
                AuthProvider.GOOGLE -> {
                    MixpanelEvent("Register Start").apply {
                        this.addProperty("google", "login method")
                    }.send()
                }

                //apple
                AuthProvider.APPLE -> {
                    MixpanelEvent("Register Start").apply {
                        this.addProperty("apple", "login method")
                    }.send()
                }

                else -> {}
            }
            //End mixPanel tracking SignUp

            //고정닉네임 회원가입 페이지
            val intent = Intent(
                activity,
                SignUpNicknameActivity::class.java
            )
            // The clamp keeps out-of-range codes inside 0..6, so a code of 9 becomes index 6 and a
            // code of -1 becomes index 0.
            intent.putExtra(
                "userSignUpData", SignUpData(
                    provider = AuthProvider.entries[signUpType.code.coerceIn(0, 6)]
                )
            )
            intent.putExtra("signUpType", signUpType)
            // Launching through the result launcher lets the login activity receive the sign-up
            // screen's result.
            activity.activityResultLauncher.launch(intent)
            //인텐트 엑티비티 애니메이션 처리
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // Android 14 and newer use the helper; older versions fall back to the deprecated
                // overridePendingTransition.
                ActivityTransitionHelper.applyOpenTransition(activity)
            } else {
                @Suppress("DEPRECATION")
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.none)
            }
        }
    }
}
