package app.di.activity

import android.content.Context
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.data.firebase.auth.AuthenticationWrapper
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.login.LoginActivity
import login.LoginType

/**
 * 애플 로그인을 수행합니다.
 *
 * 처리 순서:
 * 1. 네트워크 연결 여부 확인 및 미연결 시 알림 다이얼로그 표시
 * 2. 로그인 시도 분석 로그 전송
 * 3. 애플 로그인 진행 플래그 설정
 * 4. AuthenticationWrapper.signUpWithApple() 호출
 * 5. 로그인 결과 처리(performAppleLoginResult)
 * 6. 마지막 로그인 타입 저장 (Apple)
 *
 * @param activity 로그인을 진행하는 LoginActivity
 */
suspend fun appleLogin(activity: LoginActivity) {
    val context: Context = ZenleVikApp.context

    // When offline, the dialog is shown and the function returns before the analytics event or the
    // pending flag is set.
    if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
        LoginActivity.showDialog(activity)
        return
    }

    FirebaseAnalyticsAccessor.reportEventAppleStartButtonClick()

    // 애플 로그인 진행 플래그 설정
    activity.viewModel.pendingLoginSuccess = true

    // The flag is set before this call, so it is already true while sign-up is in progress.
    val authResult = AuthenticationWrapper.signUpWithApple(activity)

    // 애플 로그인 결과 처리
    AppleLoginResultCoroutine(authResult, activity.viewModel).run()

    // No branch returns after sign-up, so Apple is saved as the latest provider whatever the
    // result.
    LoginActivity.saveLatestLoginProvider(LoginType.APPLE)
}
