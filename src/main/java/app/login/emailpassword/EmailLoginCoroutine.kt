package app.login.emailpassword

import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.login.email.password.LoginWithEmailPasswordViewModel

/**
 * Cancellation is only checked after each suspending step, so a cancel during a call takes effect
 * when it returns and signs the Firebase user out again.
 */
suspend fun LoginWithEmailPasswordViewModel.executeEmailLogin(
    email: String,
    password: String
) {
    try {
        setLoading(true)
        val userStatus = FirebaseAuthManager.loginUser(email, password)

        if (cancelled) {
            // 사용자가 제출 버튼을 클릭하고 응답을 기다리는 동안 취소 버튼을 클릭한 경우
            // 로그인 process 종료
            isProcessing = false
            validationUseCase.logoutFirebase()
            return
        }

        if (userStatus.isSuccess) {
            // 파이어베이스 유저 엑세스 토큰 값 초기화
            FirebaseAuthManager.initCurrentUserToken()

            // Token initialisation suspends too, so cancel is checked again before user validation
            // starts.
            if (cancelled) {
                isProcessing = false
                validationUseCase.logoutFirebase()
                return
            }

            // 로그인에 성공한 경우 유저 정보 점검
            executeUserValidation()

            // 이메일 로그인 후 로그 이벤트 기록
            ZenleVikApp.AppHelper.saveSettings(mapOf("login_email" to email))
        } else {
            // A cancel during a failed login has already cleared isProcessing, so it is left
            // alone.
            if (!cancelled) {
                isProcessing = false
            }
            emitLoginStatus(userStatus)
        }
    } catch (e: Exception) {
        // 로그인 실패 로깅
        crashReporter.logNonFatal(e, mapOf("where" to "checkEmail"))
        isProcessing = false
        emitLoginStatus(FirebaseAuthResultStatus.ERROR_UNKNOWN)
    } finally {
        setLoading(false)
        // Cancel is cleared on every exit path, so the next attempt never starts cancelled.
        cancelled = false
    }
}
