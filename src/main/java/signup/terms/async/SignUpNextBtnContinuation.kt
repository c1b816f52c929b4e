/*
 * Checks whether a nickname is free and, if it is, records the marketing choice and passes the
 * sign-up to the step that fits its provider. run reads and replaces the view model's shared
 * signUpForm, so marketingAgreed is set before the provider branch reads that form. Every outcome
 * other than an available nickname emits ALREADY_NICKNAME_USED and then resets the view model's
 * state.
 */
package signup.terms.async

import kr.co.jaltabex.zenlevik.data.firebase.AuthProvider
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.signup.terms.SignUpTermViewModel
import signup.terms.status.SignUpStatus

class SignUpNextBtnContinuation(val viewModel  : SignUpTermViewModel,
                                val nickname : String
)
{

    suspend fun run() {
        when (val result = viewModel.authRepository.checkNicknameAvailable(nickname)) {

            is DataResult.Success -> {
                // true means the nickname can be used
                val nicknameAvailable = result.data
                if (nicknameAvailable) {
                    // marketingAgreed takes the value isSubmitting holds at this moment; copy
                    // keeps every other field of the form.
                    viewModel.signUpForm = viewModel.signUpForm.copy(
                        marketingAgreed = viewModel.isSubmitting
                    )
                    // This flag is saved as true for every available nickname, whether or not
                    // marketing was agreed.
                    ZenleVikApp.AppHelper.saveSettings(
                        mapOf(
                            "user_changed_marketing" to true
                        )
                    )
                    val currentTime = System.currentTimeMillis()
                    // The change time is written only when isSubmitting is true; otherwise no time
                    // is saved.
                    if (viewModel.isSubmitting) {
                        ZenleVikApp.AppHelper.saveSettings(
                            mapOf(
                                "user_marketing_changed_time" to currentTime
                            )
                        )
                    }

                    // next step depends on the sign-up channel: an e-mail sign-up creates its account; a
                    // Google or Apple one (signed in with the provider) and a phone one (verified, or signed in
                    // with its password) save the signed-in user's data
                    when (viewModel.signUpForm.provider) {
                        AuthProvider.EMAIL -> viewModel.submitEmailSignUp()
                        // GUEST and UPDATE_FIRE_STORE_EMAIL both finish straight through
                        // completeSignUp and differ only in the flag passed.
                        AuthProvider.GUEST -> viewModel.completeSignUp(false)
                        AuthProvider.GOOGLE, AuthProvider.APPLE, AuthProvider.NUMBER, AuthProvider.UPDATE_FIRE_STORE_PHONE ->
                            viewModel.autoSignUpWithCurrentUser()
                        AuthProvider.UPDATE_FIRE_STORE_EMAIL -> viewModel.completeSignUp(true)
                        else -> viewModel.emitStatus(SignUpStatus.FAIL)
                    }
                }
                else {
                    viewModel.emitStatus(SignUpStatus.ALREADY_NICKNAME_USED)
                    viewModel.resetState()
                }
            }

            is DataResult.Fail -> {
                // the exception is only created, not thrown
                IllegalArgumentException("code : ${result.statusCode}, message : ${result.message}")
                // A Fail shows the user the same used-nickname status as an unavailable nickname,
                // then clears the state.
                viewModel.emitStatus(SignUpStatus.ALREADY_NICKNAME_USED)
                viewModel.resetState()
            }

            is DataResult.Error -> {
                result.exception
                viewModel.emitStatus(SignUpStatus.ALREADY_NICKNAME_USED)
                viewModel.resetState()
            }
        }
    }
}
