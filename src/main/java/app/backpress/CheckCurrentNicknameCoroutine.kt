/*
 * Checks a typed nickname with the repository, after reporting a duplicate-check click to
 * analytics for Apple or Google sign-ups. Loading is turned on before the call and turned off for
 * each result.
 */
package app.backpress

import auth.AuthProvider
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.view.signup.nickname.SignUpNicknameViewModel

suspend fun checkCurrentNicknameCoroutine(viewModel: SignUpNicknameViewModel, text: String) = with(viewModel) {
    setLoading(true)

    with(FirebaseAnalyticsAccessor) {
        when (signUpData.provider) {
            AuthProvider.APPLE -> reportEventAppleSignUpDuplicateClick()
            AuthProvider.GOOGLE -> reportEventGoogleSignUpDuplicateClick()
            else -> {}
        }
    }

    when(val result = repository.checkNicknameAvailable(text)) {
        is DataResult.Success ->  {
            // Only a successful true result saves the nickname into the sign-up data. Any
            // non-success result resets the status to NORMAL.
            if (result.data) {
                signUpData = signUpData.copy(nickname = text)
                setNicknameNotiStatus(NicknameStatus.VALID)
            } else {
                setNicknameNotiStatus(NicknameStatus.DUPLICATED)
            }
            setLoading(false)
        }
        else -> {
            setNicknameNotiStatus(NicknameStatus.NORMAL)
            setLoading(false)
        }
    }
}
